// Stand-in for a dependency-injection library's shared providers, set by whoever wires the graph.
package unnamed;

public final class SourceHolder {
    public static Provider firstProvider;
    public static Provider secondProvider;
}
