/*
 * Ad callbacks for the details screen's banner: a loaded ad reveals the banner with its close
 * icon, and a failure is only logged.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.cyridex.yemendirectory.activities.DetailsActivity;

/**
 * The banner listener of DetailsActivity: the banner and its close button start hidden and are
 * shown once an ad has loaded.
 */
public final class BannerAdListener extends AdListener {
    public final DetailsActivity activity;

    public BannerAdListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE);
        activity.adCloseImage.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Nothing changes visibility on failure, so the banner and close icon stay as they were.
        Log.d("ContentValues", error.toString());
    }
}
