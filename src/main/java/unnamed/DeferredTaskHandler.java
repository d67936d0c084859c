/*
 * Acts as an event callback and as a source of the current settings value. The two shared
 * instances hold no state and behave the same, so they differ only by identity. accept fires the
 * event it receives, and get reads the value from the registry's Settings.
 */
package unnamed;

import java.util.List;

public final class DeferredTaskHandler implements Callback, ResultSupplier {
    public static final DeferredTaskHandler emptyInstance = new DeferredTaskHandler();
    public static final DeferredTaskHandler errorInstance = new DeferredTaskHandler();
    @Override
    public void accept(Object o) {
        ((ResultEvent) o).onEvent();
    }

    @Override
    public Object get() {
        List defaults = Defaults.values;
        return ((Settings) SettingsRegistry.instance.get()).getValue();
    }
}
