// Stand-in for the ads SDK's holder of the current settings values.
package unnamed;

public final class SettingsRegistry {
    public static final SettingsRegistry instance = new SettingsRegistry();

    public Object get() {
        return (Settings) () -> null;
    }
}
