// Stand-in for the base class of an empty placeholder subclass.
package unnamed;

public class PlaceholderBase {
}
