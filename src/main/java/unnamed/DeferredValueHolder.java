/*
 * Shared singleton supplying flag values from a ValueHolder that starts with default values.
 */
package unnamed;

public final class DeferredValueHolder implements ValueSupplier {
    public static final DeferredValueHolder INSTANCE = new DeferredValueHolder();

    /**
     * Triggers load on the current flag values and reports true whenever load returns normally.
     */
    public static boolean ensureLoaded() {
        ((FlagValues) INSTANCE.get()).load();
        return true;
    }

    public final ValueHolder holder;

    public DeferredValueHolder() {
        holder = new ValueHolder<>(new DefaultFlagValues());
    }


    @Override
    public final Object get() {
        return holder.value;
    }
}
