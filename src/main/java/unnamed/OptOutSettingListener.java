/*
 * When settings change, copies the content_vertical_opted_out value into the ad settings. A
 * missing value or any text other than "true", in any letter case, becomes false.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;

import java.util.HashMap;

public final class OptOutSettingListener implements SettingsListener {
    public final zzg settings;

    public OptOutSettingListener(zzj adSettings) {
        this.settings = adSettings;
    }

    @Override
    public final void onSettingsChanged(HashMap values) {
        this.settings.zzz(Boolean.parseBoolean((String) values.get("content_vertical_opted_out")));
    }
}
