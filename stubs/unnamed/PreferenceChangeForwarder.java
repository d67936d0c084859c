// Stand-in for the ads SDK's change listener that passes a preferences change to the registry's listeners.
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

public class PreferenceChangeForwarder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceRegistry registry;
    public final String name;

    public PreferenceChangeForwarder(PreferenceRegistry registry, String name) {
        this.registry = registry;
        this.name = name;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        ArrayList listeners;
        synchronized (registry) {
            listeners = new ArrayList(registry.listeners);
        }
        for (Object listener : listeners) {
            ((PreferenceListener) listener).onPreferenceChanged(name, preferences, key);
        }
    }
}
