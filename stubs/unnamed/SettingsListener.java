// Stand-in for the ads SDK's listener told when the ad settings map changes.
package unnamed;

import java.util.HashMap;

public interface SettingsListener {
    void onSettingsChanged(HashMap settings);
}
