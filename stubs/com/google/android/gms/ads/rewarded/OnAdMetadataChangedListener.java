// Stand-in for the mobile ads SDK's listener told when an ad's metadata changes.
package com.google.android.gms.ads.rewarded;

public interface OnAdMetadataChangedListener {
    void onAdMetadataChanged();
}
