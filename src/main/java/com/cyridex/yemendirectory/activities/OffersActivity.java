/*
 * Hosts the offer list of one place inside the shared main layout. It reads the place id from the
 * intent, hides the ad area, titles the toolbar and swaps an OfferListFragment into the container.
 * The fragment's arguments carry the place id plus the "type" and "fromMain" flags, both set to
 * true.
 */
package com.cyridex.yemendirectory.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyridex.yemendirectory.R;

import androidx.fragment.app.FragmentTransaction;
import unnamed.HostActivity;
import unnamed.OfferListFragment;
import unnamed.ToolbarHelper;

public class OffersActivity extends HostActivity {
    public int placeId;
    public View adLayout;
    public ToolbarHelper titleBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Without a place_id extra, the fixed default 4679 is used as it stands.
        placeId = getIntent().getIntExtra("place_id", 4679);

        adLayout = findViewById(R.id.activity_main_ad_layout);
        titleBar = new ToolbarHelper(this);

        adLayout.setVisibility(View.GONE);
        titleBar.setTitle(R.string.offers_title);
        titleBar.init();

        // replace drops any fragment already in the container, and the fade animations apply to
        // this swap only.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        Bundle bundle = new Bundle();
        bundle.putInt("place_id", placeId);
        bundle.putBoolean("type", true);
        bundle.putBoolean("fromMain", true);
        Fragment fragment = new OfferListFragment();
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.activity_main_container, fragment, null);
        fragmentTransaction.commit();
    }
}
