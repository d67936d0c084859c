// Stand-in for the settings provider LoginActivity asks once for its current settings.
package unnamed;

public final class AppConfigProvider {
    private static final AppConfigProvider INSTANCE = new AppConfigProvider();
    private final AppConfig config = new AppConfig();

    public static AppConfigProvider getInstance() {
        return INSTANCE;
    }

    public AppConfig getConfig() {
        return config;
    }
}
