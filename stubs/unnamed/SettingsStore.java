// Stand-in for a library's settings store: the current settings snapshot.
package unnamed;

public final class SettingsStore {
    public static final SettingsStore INSTANCE = new SettingsStore();

    public volatile SettingsSnapshot snapshot = new SettingsSnapshot(null);

    public Object get() {
        return snapshot;
    }
}
