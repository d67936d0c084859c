// Stand-in for the ads SDK's settings module.
package unnamed;

public class SettingsModule {
}
