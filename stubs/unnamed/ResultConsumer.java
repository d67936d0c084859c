// Stand-in for a consumer of task results.
package unnamed;

public interface ResultConsumer {
    void accept(Object value);
}
