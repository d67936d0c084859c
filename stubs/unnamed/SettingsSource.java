// Stand-in for a library supplier of the current settings.
package unnamed;

public interface SettingsSource {
    Object getSettings();
}
