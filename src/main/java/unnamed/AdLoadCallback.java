/*
 * One class serves several ad-showing screens. The host is kept as a plain Object, and both store
 * and getActivity branch on its runtime type. The listed fragments supply their activity through
 * getHostActivity, and any other host is cast straight to Activity. A host must therefore be one
 * of those fragments or an Activity.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cyridex.yemendirectory.activities.DetailsAdActivity;
import com.cyridex.yemendirectory.activities.DetailsOfferActivity;
import com.cyridex.yemendirectory.activities.FavoriteActivity;
import com.cyridex.yemendirectory.activities.PlacesActivity;

/**
 * A screen's interstitial load callback: keeps the loaded ad on its host (cleared when loading
 * fails) and shows it once the stored ad count has reached 5, resetting the counter first, as
 * InterstitialLoadCallback does for DetailsEventActivity.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final Object host;

    public AdLoadCallback(Object host) {
        this.host = host;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("ContentValues", error.toString());
        // Storing null clears an ad kept on the host from an earlier load.
        store(null);
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // Stored before the count check, so the host keeps the ad even when it is not shown now.
        store(ad);
        // For example, a stored count of 7 shows the ad and restarts the count at 0.
        if (SessionPrefs.getCount() >= 5) {
            SessionPrefs.setCount(0);
            ad.show(getActivity());
        }
        Log.i("ContentValues", "onAdLoaded");
    }

    /**
     * A host of any other type keeps no reference to the ad.
     */
    private void store(InterstitialAd ad) {
        if (host instanceof SearchFragment) {
            ((SearchFragment) host).interstitialAd = ad;
        } else if (host instanceof NearbyFragment) {
            ((NearbyFragment) host).interstitialAd = ad;
        } else if (host instanceof PlacesActivity) {
            ((PlacesActivity) host).interstitialAd = ad;
        } else if (host instanceof FavoriteActivity) {
            ((FavoriteActivity) host).interstitialAd = ad;
        } else if (host instanceof DetailsAdActivity) {
            ((DetailsAdActivity) host).interstitialAd = ad;
        } else if (host instanceof DetailsOfferActivity) {
            ((DetailsOfferActivity) host).mInterstitialAd = ad;
        }
    }

    private Activity getActivity() {
        if (host instanceof SearchFragment) {
            return ((SearchFragment) host).getHostActivity();
        }
        if (host instanceof NearbyFragment) {
            return ((NearbyFragment) host).getHostActivity();
        }
        return (Activity) host;
    }
}
