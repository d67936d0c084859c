/*
 * Registers one change forwarder for each SharedPreferences file name and keys it in
 * listenersByName, so repeat registrations are ignored. The name "__default__" selects the app's
 * default preferences. Listeners added through addListener are collected in a list, and both
 * methods synchronize on the instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class PreferenceRegistry {
    public final HashMap listenersByName = new HashMap();
    public final ArrayList listeners = new ArrayList();
    public final Context context;
    public final AppSettings store;

    public PreferenceRegistry(Context context, AppSettings store) {
        this.context = context;
        this.store = store;
    }

    public final synchronized void registerPreferences(String name) {
        if (this.listenersByName.containsKey(name)) {
            return;
        }
        SharedPreferences prefs = name == "__default__" ||
                (name != null && name.equals("__default__"))
                ?
                PreferenceManager.getDefaultSharedPreferences(context)
                :
                context.getSharedPreferences(name, Context.MODE_PRIVATE);

        PreferenceChangeForwarder forwarder = new PreferenceChangeForwarder(this, name);
        // Holding the forwarder in the map keeps a strong reference, because SharedPreferences
        // does not keep one for its listeners.
        this.listenersByName.put(name, forwarder);
        prefs.registerOnSharedPreferenceChangeListener(forwarder);
    }

    public final synchronized void addListener(PreferenceListener listener) {
        this.listeners.add(listener);
    }

}
