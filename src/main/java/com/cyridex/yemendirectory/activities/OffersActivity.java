package com.cyridex.yemendirectory.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyridex.yemendirectory.R;

import unnamed.hg0;
import unnamed.re;
import unnamed.HostActivity;
import unnamed.OfferListFragment;
import unnamed.TitleBar;

public class OffersActivity extends HostActivity {
    public int placeId;
    public View adLayout;
    public TitleBar titleBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the main layout; its ad area is hidden below because this screen shows no ad.
        setContentView(R.layout.activity_main);
        // Falls back to place 4679 when the caller passes no place_id.
        placeId = getIntent().getIntExtra("place_id", 4679);

        adLayout = findViewById(R.id.activity_main_ad_layout);
        titleBar = new TitleBar(this);

        adLayout.setVisibility(View.GONE);
        titleBar.setTitleRes(R.string.offers_title);
        titleBar.setup();

        final hg0 fragmentManager = W();
        re fragmentTransaction = new re(fragmentManager);
        fragmentTransaction.b_3 = R.anim.fade_in;
        fragmentTransaction.c = R.anim.fade_out;
        fragmentTransaction.d_3 = 0;
        fragmentTransaction.e = 0;
        // OfferListFragment gets the place id and the two flags from this arguments bundle, and it
        // fills activity_main_container.
        Bundle bundle = new Bundle();
        bundle.putInt("place_id", placeId);
        bundle.putBoolean("type", true);
        bundle.putBoolean("fromMain", true);
        Fragment fragment = new OfferListFragment();
        fragment.m0(bundle);
        fragmentTransaction.d(R.id.activity_main_container, fragment, null);
        fragmentTransaction.f();
    }
}
