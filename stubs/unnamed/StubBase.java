// Stand-in for the base class of an empty default subclass.
package unnamed;

public class StubBase {
}
