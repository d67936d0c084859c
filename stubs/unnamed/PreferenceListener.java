// Stand-in for the ads SDK's listener told when a registered preferences file changes.
package unnamed;

import android.content.SharedPreferences;

public interface PreferenceListener {
    void onPreferenceChanged(String name, SharedPreferences preferences, String key);
}
