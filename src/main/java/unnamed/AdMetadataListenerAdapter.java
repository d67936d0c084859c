/*
 * Serves as both a value source and a listener action through two shared instances. As a source,
 * it reads the enabled state of the current ad-metadata flags. As an action, it fires an
 * ad-metadata-changed callback.
 */
package unnamed;

import com.google.android.gms.ads.rewarded.OnAdMetadataChangedListener;

import java.util.List;

public final class AdMetadataListenerAdapter implements ValueSource, ListenerAction {
    public static final AdMetadataListenerAdapter NOTIFIER = new AdMetadataListenerAdapter();
    public static final AdMetadataListenerAdapter FLAG_READER = new AdMetadataListenerAdapter();

    @Override
    public final Object supply() {
        // touches the flag list before reading the flag
        List list = FlagLists.ALL;
        return ((AdMetadataFlags) AdMetadataFlagHolder.INSTANCE.get()).enabled();
    }

    /**
     * The listener must be an OnAdMetadataChangedListener; any other object fails the cast with
     * ClassCastException.
     */
    @Override
    public final void invoke(Object listener) {
        ((OnAdMetadataChangedListener) listener).onAdMetadataChanged();
    }
}
