/*
 * Hosts the app's five tabbed screens in one container, with a bottom navigation bar, a toolbar
 * and a full-screen ad overlay. Tab changes come from the bar through onTabSelected, from searches
 * through onSearch and from back presses. All of them go through showFragment, which swaps the
 * container's fragment and tags it with its tab index. onBackPressed later reads that tag back to
 * keep currentTab, the bar and the title in line with what is shown. Showing Home also sends an ad
 * request whose reply reaches onFetchResult and then updateAd, which decides whether the overlay
 * appears.
 */
package com.cyridex.yemendirectory.activities;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.AdModel;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountFragment;
import unnamed.SessionPrefs;
import unnamed.AddChoiceDialog;
import unnamed.AppUtils;
import unnamed.BrowseFragment;
import unnamed.FetchResultListener;
import unnamed.ToolbarHelper;
import unnamed.HeaderLeftListener;
import unnamed.ToolbarActionListener;
import unnamed.HomeFragment;
import unnamed.HostActivity;
import unnamed.LocationHelper;
import unnamed.ModelParser;
import unnamed.NearbyFragment;
import unnamed.SearchFragment;
import unnamed.SearchListener;
import com.squareup.picasso.Picasso;
import unnamed.KeyboardWatcherLifecycleCallback;
import unnamed.KeyboardVisibilityWatcher;
import androidx.fragment.app.FragmentTransaction;
import unnamed.KeyboardWatcherUnregistrar;

public class MainActivity extends HostActivity implements HeaderLeftListener, ToolbarActionListener, SearchListener, FetchResultListener, AHBottomNavigation.OnTabSelectedListener, OnClickListener {

    /**
     * Last ad parsed from the server; null until the first reply, and read by updateAd and by the
     * ad click handlers.
     */
    public AdModel ad;
    /**
     * Index of the tab on screen, 0 to 4, matching both the bottom bar position and the fragment
     * tag.
     */
    public int currentTab;
    /**
     * Search text from onSearch, passed to the search tab as its "keyword" argument.
     */
    public String keyword;

    /**
     * Icon resource arrays; they are recycled at the end of onCreate, so they must not be read
     * after that.
     */
    public TypedArray iconArray;
    public TypedArray selectedIconArray;
    public String[] titles;

    public ToolbarHelper header;
    public FetchData fetchData;
    public LocationHelper locationHelper;

    public View adLayout;
    public View adSubmitLayout;
    public ImageView adCloseImage;
    public ImageView adPicImage;
    public AHBottomNavigation bottomNavigation;

    /**
     * Show content fragment inside the container
     * #param pos to check the position of content
     */
    public final void showFragment(int pos) {
        // Fragments are tagged with their tab index as a string, so a tab shown before is found
        // here and reused instead of being built again.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(pos));
        currentTab = pos;

        switch (pos) {
            case 0:
                if (currentFragment == null) {
                    currentFragment = new HomeFragment();
                }
                //load ads
                fetchData.endpoint = "ads.php";
                fetchData.action = "get_ads_one";
                fetchData.putParam("type", String.valueOf(7));
                // This request is sent quietly each time Home is shown. The reply arrives in
                // onFetchResult and fills the overlay through updateAd.
                fetchData.showLoading = false;
                fetchData.retryEnabled = false;
                fetchData.fetchJson();
                break;
            case 1:
                if (currentFragment == null) {
                    currentFragment = new BrowseFragment();
                }
                break;
            case 2:
                if (currentFragment == null) {
                    currentFragment = new SearchFragment();
                }
                // The arguments are set on every visit, so a reused SearchFragment gets the latest
                // keyword; "fromMain" marks it as opened from this screen.
                Bundle args = new Bundle();
                args.putString("keyword", keyword);
                args.putBoolean("fromMain", true);
                currentFragment.setArguments(args);
                break;
            case 3:
                if (currentFragment == null) {
                    currentFragment = new NearbyFragment();
                }
                break;
            case 4:
                if (currentFragment == null) {
                    currentFragment = new AccountFragment();
                }
                break;
        }
        // Home shows no title; every other tab does.
        header.showTitle(pos != 0);
        // The false argument asks AHBottomNavigation not to run its tab callback, so moving the
        // bar here does not call onTabSelected and loop back into showFragment.
        bottomNavigation.setCurrentItem(currentTab, false);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        // The tag given here is what onBackPressed parses back into a tab index, so it must stay
        // the plain number.
        ft.replace(R.id.activity_main_container, currentFragment, String.valueOf(pos));
        String name = String.valueOf(pos);
        if (!ft.isAddToBackStackAllowed()) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        // Each switch, including a repeat of the same tab, adds a back stack entry named after the
        // tab.
        ft.addToBackStack(name);
        // Allowing state loss lets the switch go through even after the activity state has been
        // saved, at the cost of it being dropped if that state is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public final boolean onTabSelected(int position, boolean wasSelected) {
        // Tapping the tab already shown does nothing and still reports success.
        if (!wasSelected) {
            // Nearby needs both the permission and location turned on; returning false leaves the
            // bar on the old tab while the request is shown.
            if (position == 3 && !locationHelper.hasLocationPermission()) {
                locationHelper.requestLocationPermission();
                return false;
            }
            if (position == 3 && !locationHelper.isLocationEnabled()) {
                locationHelper.requestLocationEnabled();
                return false;
            }
            // Account is only for logged-in users; others get the first dialog and stay on their
            // tab.
            if (position == 4 && !SessionPrefs.isLoggedIn()) {
                AppUtils.showFirstDialog(this);
                return false;
            }
            showFragment(position);
        }
        return true;
    }

    /**
     * Update and add ad on image
     */
    public final void updateAd() {
        // An ad with id 0 counts as no ad, so the overlay stays hidden.
        if (ad != null && ad.getId() != 0) {
            adLayout.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(ad.getImageUrl())
                    .into(adPicImage);
            //link available?
            if (ad.getLinkUrl() != null && !ad.getLinkUrl().isEmpty()) {
                adSubmitLayout.setVisibility(View.VISIBLE);
            } else {
                adSubmitLayout.setVisibility(View.GONE);
            }
        } else {
            adLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first closes a visible ad overlay, through the same click path as its close button.
        if (adLayout.getVisibility() == View.VISIBLE) {
            onClick(adCloseImage);
        } else {
            int count = getSupportFragmentManager().getBackStackEntryCount();
            // With one entry left, popping would empty the container, so the activity finishes
            // instead.
            if (count > 1) {
                getSupportFragmentManager().popBackStackImmediate();
            } else {
                finish();
            }
            // The container's fragment tag is its tab index; for example, tag "2" after popping
            // back to search gives currentTab 2. The bar and title are then brought in line
            // without firing the tab callback.
            currentTab = Integer.parseInt(getSupportFragmentManager().findFragmentById(R.id.activity_main_container).getTag());
            bottomNavigation.setCurrentItem(currentTab, false);
            header.showTitle(currentTab != 0);
        }
    }

    // #######################################################################################
    //
    // Callback Callback Callback Callback Callback Callback Callback Callback Callback
    //
    // #######################################################################################

    @Override
    public void onClick(View v) {
        if (v == adCloseImage) {
            adLayout.setVisibility(View.GONE);
        } else if (v == adPicImage) {
            // Tapping the picture opens the offers of the ad's place and closes the overlay; this
            // reads the place from the parsed ad.
            Intent intent = new Intent(this, OffersActivity.class);
            intent.putExtra("place_id", ad.getPlaceModel().getId());
            startActivity(intent);
            adLayout.setVisibility(View.GONE);
        } else if (v == adSubmitLayout) {
            AppUtils.openWebsite(this, ad.getLinkUrl());
        }
    }

    // #######################################################################################
    //
    // Override Override Override Override Override Override Override Override Override
    //
    // #######################################################################################

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The three arrays are read in parallel by index, so main_titles and main_icons_selected
        // need at least as many entries as main_icons.
        iconArray = getResources().obtainTypedArray(R.array.main_icons);
        selectedIconArray = getResources().obtainTypedArray(R.array.main_icons_selected);
        titles = getResources().getStringArray(R.array.main_titles);
        adLayout = findViewById(R.id.activity_main_ad_layout);
        adSubmitLayout = findViewById(R.id.activity_main_ad_submit_layout);
        adCloseImage = findViewById(R.id.activity_main_ad_close_image);
        adPicImage = findViewById(R.id.activity_main_ad_pic_image);
        bottomNavigation = findViewById(R.id.activity_main_navigation);
        header = new ToolbarHelper(this);
        locationHelper = new LocationHelper(this);
        fetchData = new FetchData(this);

        // The overlay stays hidden until updateAd receives an ad with a non-zero id.
        adLayout.setVisibility(View.GONE);
        adSubmitLayout.setVisibility(View.GONE);
        adCloseImage.setOnClickListener(this);
        adPicImage.setOnClickListener(this);
        adSubmitLayout.setOnClickListener(this);

        // Screen height minus twice the default spacing, so the picture fills the overlay with a
        // margin.
        adPicImage.setMinimumHeight(AppUtils.getScreenHeight() - getResources().getDimensionPixelSize(R.dimen.default_spacing_x2));

        // Left toolbar button: its clicks go to the header helper, which has this activity as its
        // leftListener.
        header.leftLayout.setVisibility(View.VISIBLE);
        header.leftListener = this;
        header.leftImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(header.activity, R.drawable.ic_add_circled));
        header.leftImage.setOnClickListener(header);
        header.leftImage.setVisibility(View.VISIBLE);
        // Info action in the toolbar; its click arrives in onActionClick.
        header.addAction(this, R.drawable.ic_info, true);

        //bottom bar items
        for (int i = 0; i < iconArray.length(); i++) {
            AHBottomNavigationItem item = new AHBottomNavigationItem(
                    titles[i],
                    iconArray.getResourceId(i, 0),
                    selectedIconArray.getResourceId(i, 0)
            );
            ArrayList<AHBottomNavigationItem> items = bottomNavigation.items;
            // The check runs before the add, so it warns only once the list already holds six or
            // more items.
            if (items.size() > 5) {
                Log.w("AHBottomNavigation", "The items list should not have more than 5 items");
            }
            items.add(item);
            // createItems runs after each add, so the bar is rebuilt once per item.
            bottomNavigation.createItems();
        }

        //style and design
        bottomNavigation.setVisibility(View.VISIBLE);
        bottomNavigation.setAccentColor(ContextCompat.getColor(this, R.color.mainColor));
        bottomNavigation.setInactiveColor(ContextCompat.getColor(this, R.color.mainColorGray));
        bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.bottomNavigation));
        bottomNavigation.setTitleTypeface(ResourcesCompat.getFont(this, R.font.the_sans_bold));
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setBehaviorTranslationEnabled(false);
        bottomNavigation.setOnTabSelectedListener(this);

        // Every read of the arrays is done above, so they can be recycled here.
        iconArray.recycle();
        selectedIconArray.recycle();

        //load first content
        showFragment(0);

        // keyboard visibility detection, not possible when the window is never resized
        if ((getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
                & WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
            // The masked bits equal ADJUST_NOTHING only when the window is set never to resize,
            // and then the layout-based keyboard detection below cannot work, so onCreate stops
            // here; Home has already been shown by then.
            throw new IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized");
        }
        // The first child of the content frame is the root of activity_main; its layout changes
        // are what the watcher measures.
        View rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Hides the bottom bar while the keyboard is open and shows it again when it closes.
        KeyboardVisibilityWatcher keyboardDetector = new KeyboardVisibilityWatcher(rootView,
                isOpen -> bottomNavigation.setVisibility(isOpen ? View.GONE : View.VISIBLE));
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardDetector);
        // The watcher is handed to an unregistrar, which goes to a lifecycle callback registered
        // on the whole application.
        KeyboardWatcherUnregistrar unregistrar = new KeyboardWatcherUnregistrar(this, keyboardDetector);
        getApplication().registerActivityLifecycleCallbacks(new KeyboardWatcherLifecycleCallback(this, unregistrar));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onFetchResult(int requestCode, int resultCode, JSONObject response) {
        try {
            // Request and result codes are ignored; any reply with a "result" object becomes the
            // new ad. On a JSON error the old ad and the overlay stay as they were.
            ad = ModelParser.parseAd(response.getJSONObject("result"));
            updateAd();
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onAddClick() {
        // Adding needs a logged-in user with both a name and a phone stored; each missing step
        // gets its own dialog.
        if (!SessionPrefs.isLoggedIn()) {
            AppUtils.showFirstDialog(this);
        } else if (SessionPrefs.getUserName().isEmpty() || SessionPrefs.getUserPhone().isEmpty()) {
            AppUtils.showSecondDialog(this);
        } else {
            AddChoiceDialog chooseDialog = new AddChoiceDialog();
            chooseDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public final void onSearch(String keyword) {
        // Stored before showFragment so the search tab's arguments carry it.
        this.keyword = keyword;
        showFragment(2);
        AppUtils.hideKeyboard(this);
    }

    @Override
    public final void onActionClick() {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

}
