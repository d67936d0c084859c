// Stand-in for a dependency-injection library's provider of the data dependency.
package unnamed;

public interface DataSource extends Provider {
}
