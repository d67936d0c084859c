// Stand-in for the ads SDK's task-graph source that carries its own name.
package unnamed;

public class NamedTask {
    public String name;
}
