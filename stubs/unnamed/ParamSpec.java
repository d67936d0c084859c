// Stand-in for a parameter specification placed at a row and column.
package unnamed;

public class ParamSpec {
}
