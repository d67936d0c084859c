// Stand-in for a dependency-injection library's marker for injectable holders.
package unnamed;

public interface Injectable {
}
