/*
 * Adapts a result callback so that each accepted value is cast to Target and flushed, while the
 * constructor keeps only the target.
 */
package unnamed;

public final class ConsumerAdapter implements ResultConsumer {
    public final Object target;

    public ConsumerAdapter(TaskTransaction transaction, Object target, long time) {
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        ((Target) value).flush();
    }
}
