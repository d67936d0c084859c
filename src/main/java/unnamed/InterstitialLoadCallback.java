/*
 * Handles interstitial ad load results for DetailsEventActivity. A failure logs the error and
 * clears the activity's ad reference. A success stores the ad and shows it only once the session
 * count has reached the threshold.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cyridex.yemendirectory.activities.DetailsEventActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final DetailsEventActivity activity;

    public InterstitialLoadCallback(DetailsEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("ContentValues", error.toString());
        activity.mInterstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        activity.mInterstitialAd = ad;

        // A count of 4 stores the ad without showing it; a count of 5 or more resets the count to
        // 0 and then shows the ad.
        if (SessionPrefs.getCount() >= 5) {
            SessionPrefs.setCount(0);
            activity.mInterstitialAd.show(activity);
        }
        Log.i("ContentValues", "onAdLoaded");
    }
}
