/*
 * Shows one directory place: its contact rows, working hours, social links, image, video and
 * review lists, a static map and a banner ad. onCreate either takes a full PlaceModel from the
 * "model" extra and binds it at once through bindPlaceDetails, or keeps only an id, requests the
 * place from places.php through FetchData and binds it once onFetchResult has parsed the answer.
 * The place field is state shared by every handler: the click dispatcher, the map callback,
 * sharing, adding to contacts and favorite toggling all read it, and a favorite response flips its
 * favorite flag. Every tap on the registered views goes to one onClick, which picks its branch by
 * comparing the clicked view with the stored view fields.
 */
package com.cyridex.yemendirectory.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.PlaceModel;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionBarCallback;
import unnamed.ToolbarHelper;
import unnamed.AddImageBottomSheet;
import unnamed.AddReviewBottomSheet;
import unnamed.BannerAdListener;
import unnamed.AppUtils;
import unnamed.CategoryBottomSheet;
import unnamed.ContactCallback;
import unnamed.FetchResultListener;
import unnamed.HostActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.ImagesAdapter;
import unnamed.IntentUtils;
import unnamed.ModelParser;
import unnamed.ReviewsAdapter;
import unnamed.ScrollChangedListener;
import unnamed.SelectionDialog;
import unnamed.ToolbarActionListener;
import unnamed.SessionPrefs;
import unnamed.VideosAdapter;

public class DetailsActivity extends HostActivity implements View.OnClickListener, FetchResultListener, OnMapReadyCallback, ContactCallback, ToolbarActionListener, ActionBarCallback {

    /**
     * Request codes stored in FetchData.requestType. onFetchResult compares the returned type with
     * them to tell a place-details answer (1) from a favorite answer (2).
     */
    public final int requestPlaceInfo = 1;
    public final int requestFavorite = 2;

    /**
     * Banner ad. The lifecycle methods pause, resume and destroy it, and the close image hides it.
     */
    public AdView adView;
    /**
     * Current place. It starts as the serialized model from the intent or as an empty model that
     * holds only the id, and onFetchResult replaces it with the parsed server result.
     */
    public PlaceModel place;
    public NestedScrollView scrollView;
    /**
     * Map fragment from the layout. It is asked for a map only when the place has a non-zero
     * coordinate, and onMapReady then places the marker.
     */
    public SupportMapFragment mapFragment;
    /**
     * openedFromIntentId means only an id was received, so details must be fetched before binding.
     * favoriteRequestPending drops further favorite taps until the favorite response clears it.
     * adClosed is set when the user dismisses the banner.
     */
    public boolean openedFromIntentId, favoriteRequestPending, adClosed;
    /**
     * Row containers and dividers. bindPlaceDetails sets their visibility from the place data, and
     * many of them are also click targets in onClick.
     */
    public View mainLayout, categoryLayout, mapLayout, starsLayout, addressLayout, distanceLayout,
            phoneLayout, phone2Layout, mobileLayout, mobile2Layout, faxLayout, fax2Layout, emailLayout, websiteLayout,
            workingLayout, workingDividerView, mealsLayout, offersLayout, productsLayout, imagesLayout, videosLayout,
            reviewsLayout, imagesAddLayout, videosAddLayout, reviewsAddLayout, reviewsMoreLayout, editLayout,
            actionButtonsDividerView, videosDividerView;
    /**
     * The social images get their click listener from setSocialLink, not from onCreate. The other
     * clickable images are registered in onCreate.
     */
    public ImageView adImage, mapImage, logoImage, verifiedImage, featuredImage, whatsAppImage, facebookImage,
            twitterImage, instagramImage, linkedInImage, youTubeImage, mealsIconImage, offersIconImage,
            productsIconImage, imagesAddIconImage, reviewsAddIconImage, adCloseImage;
    /**
     * Several of these live inside shared row layouts, so onCreate looks them up inside their
     * section container.
     */
    public TextView categoryNameText, idText, nameText, reviewsCountText, descriptionText, addressText, distanceText,
            phoneText, phone2Text, mobileText, mobile2Text, faxText, fax2Text, emailText, websiteText, hoursText,
            daysText, statusText, mealsTitleText, offersTitleText, productsTitleText, imagesTitleText, videosTitleText,
            reviewsTitleText, imagesEmptyText, videosEmptyText, reviewsEmptyText, imagesAddTitleText, reviewsAddTitleText;
    /**
     * Images and videos scroll horizontally and reviews scroll vertically. All three have nested
     * scrolling turned off, so they move together with the outer NestedScrollView.
     */
    public RecyclerView imagesRecycler, videosRecycler, reviewsRecycler;
    public FloatingActionButton locationButton;

    /**
     * bindPlaceDetails gives each adapter its list by assigning a field and then calls
     * notifyDataSetChanged.
     */
    public ImagesAdapter imagesAdapter;
    public VideosAdapter videosAdapter;
    public ReviewsAdapter reviewsAdapter;

    /**
     * Toolbar helper. It holds the share action image and the favorite view, which
     * bindPlaceDetails makes visible.
     */
    public ToolbarHelper actionBarHelper;
    /**
     * One FetchData serves both the place request and the favorite requests. Its endpoint,
     * requestType, action and params are set before each fetchJson call.
     */
    public FetchData fetchData;

    /**
     * Returns false for null and for size zero, so a null images list and an empty one are treated
     * alike.
     */
    public static boolean isNonEmptyList(ArrayList<?> list) {
        return list != null && list.size() > 0;
    }

    /**
     * Rejects only null and ""; a string of spaces counts as non-empty.
     */
    public static boolean isNonEmptyString(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * Hides the view when the value is null or empty but never sets it visible. A view hidden by
     * an earlier call stays hidden even if a later call passes text, unless other code shows it
     * again.
     */
    public static void setTextOrHide(TextView textView, String value) {
        if (isNonEmptyString(value)) {
            textView.setText(value);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // Called by the map fragment after getMapAsync in bindPlaceDetails. The marker position
        // comes from the current place coordinates.
        LatLng latLng = new LatLng(place.getLatitude(), place.getLongitude());
        try {
            // The map toolbar, zoom buttons and all gestures are switched off, so the map stays
            // static. Each remote failure is rethrown unchecked as RuntimeRemoteException.
            map.getUiSettings().delegate.disableMapToolbar();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            map.getUiSettings().delegate.disableZoomControls();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            map.getUiSettings().delegate.disableAllGestures();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // The marker icon is a drawable turned into a bitmap descriptor. The camera then moves
        // without animation to zoom 16, centred on the place.
        MarkerOptions options = new MarkerOptions();
        options.icon = AppUtils.getBitmapDescriptor(this, R.drawable.ic_marker_green_36dp);
        options.position(latLng);
        map.addMarker(options);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0F));
    }

    @Override
    public final void toggleFavorite() {
        // Gate order: not logged in shows the first dialog; logged in with an empty user name
        // shows the second dialog. A request is sent only after both checks pass and while no
        // favorite request is pending.
        if (!SessionPrefs.isLoggedIn()) {
            AppUtils.showFirstDialog(this);
        } else if (SessionPrefs.getUserName().isEmpty()) {
            AppUtils.showSecondDialog(this);
        } else if (!favoriteRequestPending) {
            fetchData.endpoint = "places_favorites.php";
            fetchData.requestType = requestFavorite;
            // The action comes from the current flag: a favorite place sends delete_favorites, any
            // other sends set_favorites. The local flag flips only when a successful response
            // arrives.
            fetchData.action = place.isFavorite() ? "delete_favorites" : "set_favorites";
            fetchData.putParam("place_id", String.valueOf(place.getId()));
            fetchData.dimBackground = true;
            fetchData.retryEnabled = true;
            fetchData.fetchJson();
            // The flag is set after the request starts. The favorite response in onFetchResult
            // resets it.
            favoriteRequestPending = true;
        }
    }

    /**
     * Opens a SelectionDialog about one contact field of this place. reportType is the number from
     * 1 to 8 that onClick gives each row, and fieldType groups the rows into phone, fax, email and
     * website.
     */
    public final void showReportDialog(int reportType, String fieldType, String content) {
        SelectionDialog.newInstance(place.getId(), reportType, fieldType, content).show(getSupportFragmentManager(), "");
    }

    @Override
    public final void addToContacts() {
        // Builds an insert intent for a new raw contact, prefilled with the place name. Email, the
        // first phone (as work) and the first mobile (as tertiary phone, typed mobile) are added
        // only when non-empty. For example, a place with a phone and no email gets only the NAME,
        // PHONE and PHONE_TYPE extras.
        Intent intent = IntentUtils.create(Intent.ACTION_INSERT, ContactsContract.RawContacts.CONTENT_TYPE)
                .putExtra(ContactsContract.Intents.Insert.NAME, place.getName());
        if (isNonEmptyString(place.getEmail())) {
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, place.getEmail())
                    .putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
        }
        if (isNonEmptyString(place.getPhone())) {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, place.getPhone())
                    .putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
        }
        if (isNonEmptyString(place.getMobile())) {
            intent.putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE, place.getMobile())
                    .putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Branches are chosen by identity comparison with the stored views. The final else handles
        // the six social images, which receive this listener only when they have a link.
        if (view == categoryLayout) {
            CategoryBottomSheet.newInstance(place.getCategoryModel().getId(), false).show(getSupportFragmentManager(), "");
        } else if (view == idText) {
            AppUtils.copyToClipboard(this, String.valueOf(place.getId()));
        } else if (view == adImage && place.getAdModel() != null) {
            // Handle the ad click according to its type
            Intent intent = null;
            // The ad type picks the target: 1 opens the link URL, 2 opens another details screen
            // by place id, 3 opens the ad details, 4 opens the offers of the ad's place and 5
            // opens the contest details. Types 1, 2 and 4 also need their link or place to be
            // non-null. Type 1 opens the site directly and leaves intent null, as does any other
            // type.
            if (place.getAdModel().getType() == 1 && place.getAdModel().getLinkUrl() != null) {
                // link
                AppUtils.openWebsite(this, place.getAdModel().getLinkUrl());
            } else if (place.getAdModel().getType() == 2 && place.getAdModel().getPlaceModel() != null) {
                // place
                intent = new Intent(this, DetailsActivity.class);
                // The new details screen receives only place_id, so it takes the fetch-by-id path
                // in its onCreate.
                intent.putExtra("place_id", place.getAdModel().getPlaceModel().getId());
            } else if (place.getAdModel().getType() == 3) {
                // ad
                intent = new Intent(this, DetailsAdActivity.class);
                intent.putExtra("ads_id", place.getAdModel().getId());
                intent.putExtra("ads_title", place.getAdModel().getTitle());
            } else if (place.getAdModel().getType() == 4 && place.getAdModel().getPlaceModel() != null) {
                // offers
                intent = new Intent(this, OffersActivity.class);
                intent.putExtra("place_id", place.getAdModel().getPlaceModel().getId());
            } else if (place.getAdModel().getType() == 5) {
                // contests
                intent = new Intent(this, DetailsContestActivity.class);
                intent.putExtra("ads_id", place.getAdModel().getId());
                intent.putExtra("ads_title", place.getAdModel().getTitle());
            }
            if (intent != null)
                startActivity(intent);
        } else if (view == mapImage || view == locationButton || view == addressLayout || view == distanceLayout) {
            // A place with both coordinates exactly 0 counts as having no location. One non-zero
            // coordinate is enough, so latitude 15.3 with longitude 0 still opens the map screen.
            if (place.getLatitude() != 0 || place.getLongitude() != 0) {
                Intent intent = new Intent(this, MapActivity.class);
                intent.putExtra("place_name", place.getName());
                intent.putExtra("latitude", place.getLatitude());
                intent.putExtra("longitude", place.getLongitude());
                startActivity(intent);
            }
        } else if (view == logoImage) {
            // Opens the full image URL, while bindPlaceDetails loads only the thumbnail into the
            // logo.
            Intent intent = new Intent(this, ImageViewerActivity.class);
            intent.putExtra("image", place.getImageUrl());
            startActivity(intent);
        } else if (view == phoneLayout) {
            // Each contact row opens the report dialog with its own number: phone 1, second phone
            // 2, mobile 3, second mobile 4, fax 5, second fax 6, email 7 and website 8.
            showReportDialog(1, "type_phone", place.getPhone());
        } else if (view == phone2Layout) {
            showReportDialog(2, "type_phone", place.getPhone2());
        } else if (view == mobileLayout) {
            showReportDialog(3, "type_phone", place.getMobile());
        } else if (view == mobile2Layout) {
            showReportDialog(4, "type_phone", place.getMobile2());
        } else if (view == faxLayout) {
            showReportDialog(5, "type_fax", place.getFax());
        } else if (view == fax2Layout) {
            showReportDialog(6, "type_fax", place.getFax2());
        } else if (view == emailLayout) {
            showReportDialog(7, "type_email", place.getEmail());
        } else if (view == websiteLayout) {
            showReportDialog(8, "type_website", place.getWebsiteUrl());
        } else if (view == mealsLayout) {
            Intent intent = new Intent(this, MealsActivity.class);
            intent.putExtra("place_id", place.getId());
            startActivity(intent);
        } else if (view == offersLayout) {
            Intent intent = new Intent(this, OffersActivity.class);
            intent.putExtra("place_id", place.getId());
            startActivity(intent);
        } else if (view == productsLayout) {
            Intent intent = new Intent(this, ProductsActivity.class);
            intent.putExtra("place_id", place.getId());
            // Products also passes the place's own products title.
            intent.putExtra("place_menu_title", place.getProductsTitle());
            startActivity(intent);
        } else if (view == editLayout) {
            // Editing needs a login plus both a user name and a phone in the session; if either is
            // empty the second dialog opens instead. toggleFavorite checks only the user name.
            if (!SessionPrefs.isLoggedIn()) {
                AppUtils.showFirstDialog(this);
            } else if (SessionPrefs.getUserName().isEmpty() || SessionPrefs.getUserPhone().isEmpty()) {
                AppUtils.showSecondDialog(this);
            } else {
                ModelParser.getInstance().openAddPlace(this, place);
            }
        } else if (view == imagesAddLayout) {
            if (!SessionPrefs.isLoggedIn()) {
                AppUtils.showFirstDialog(this);
            } else if (SessionPrefs.getUserName().isEmpty() || SessionPrefs.getUserPhone().isEmpty()) {
                AppUtils.showSecondDialog(this);
            } else {
                Bundle bundle = new Bundle();
                // The int id is autoboxed to Integer for putSerializable, and the bottom sheet
                // reads it from its arguments.
                bundle.putSerializable("place_id", place.getId());
                AddImageBottomSheet sheet = new AddImageBottomSheet();
                sheet.setArguments(bundle);
                sheet.show(getSupportFragmentManager(), "");
            }
        } else if (view == reviewsMoreLayout) {
            Intent intent = new Intent(this, ReviewsActivity.class);
            intent.putExtra("place_id", place.getId());
            intent.putExtra("type", true);
            startActivity(intent);
        } else if (view == reviewsAddLayout) {
            if (!SessionPrefs.isLoggedIn()) {
                AppUtils.showFirstDialog(this);
            } else if (SessionPrefs.getUserName().isEmpty() || SessionPrefs.getUserPhone().isEmpty()) {
                // This uses the same gate as editing and adding images.
                AppUtils.showSecondDialog(this);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("place_id", place.getId());
                AddReviewBottomSheet sheet = new AddReviewBottomSheet();
                sheet.setArguments(bundle);
                sheet.show(getSupportFragmentManager(), "");
            }
        } else if (view == adCloseImage) {
            // Closing the ad hides the banner and its close image, records the dismissal in
            // adClosed and resets the padding of mainLayout to zero on all sides.
            adView.setVisibility(View.GONE);
            adCloseImage.setVisibility(View.GONE);
            adClosed = true;
            mainLayout.setPadding(0, 0, 0, 0);
        } else {
            Intent intent = null;
            if (view == whatsAppImage) {
                // The link is built by putting the stored number into the send URL. The other
                // social images pass their stored URL as it is.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s", place.getWhatsApp())));
            } else if (view == facebookImage) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(place.getFacebookUrl()));
            } else if (view == twitterImage) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(place.getTwitterUrl()));
            } else if (view == instagramImage) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(place.getInstagramUrl()));
            } else if (view == linkedInImage) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(place.getLinkedInUrl()));
            } else if (view == youTubeImage) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(place.getYoutubeUrl()));
            }
            // Any failure from startActivity, such as no app able to handle the URI, is swallowed,
            // so a broken link does nothing.
            if (intent != null) {
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    // ignored
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // A serialized model in the "model" extra is used directly. Otherwise the id comes from
        // place_id, with 3837 when that extra is missing, and openedFromIntentId marks that the
        // details still have to be fetched.
        if (getIntent().hasExtra("model")) {
            place = (PlaceModel) getIntent().getSerializableExtra("model");
        } else {
            place = new PlaceModel();
            place.setId(getIntent().getIntExtra("place_id", 3837));
            openedFromIntentId = true;
        }

        mainLayout = findViewById(R.id.activity_details_main_layout);
        categoryLayout = findViewById(R.id.activity_details_category_layout);
        mapLayout = findViewById(R.id.activity_details_map_layout);
        starsLayout = findViewById(R.id.view_stars_layout);
        addressLayout = findViewById(R.id.activity_details_address_layout);
        distanceLayout = findViewById(R.id.activity_details_distance_layout);
        phoneLayout = findViewById(R.id.activity_details_phone_layout);
        phone2Layout = findViewById(R.id.activity_details_phone_2_layout);
        mobileLayout = findViewById(R.id.activity_details_mobile_layout);
        mobile2Layout = findViewById(R.id.activity_details_mobile_2_layout);
        faxLayout = findViewById(R.id.activity_details_fax_layout);
        fax2Layout = findViewById(R.id.activity_details_fax_2_layout);
        emailLayout = findViewById(R.id.activity_details_email_layout);
        websiteLayout = findViewById(R.id.activity_details_website_layout);
        workingLayout = findViewById(R.id.activity_details_working_layout);
        mealsLayout = findViewById(R.id.activity_details_meals_layout);
        offersLayout = findViewById(R.id.activity_details_offers_layout);
        productsLayout = findViewById(R.id.activity_details_products_layout);
        imagesLayout = findViewById(R.id.activity_details_images_layout);
        videosLayout = findViewById(R.id.activity_details_videos_layout);
        reviewsLayout = findViewById(R.id.activity_details_reviews_layout);
        editLayout = findViewById(R.id.activity_details_edit_layout);
        workingDividerView = findViewById(R.id.activity_details_working_divider_view);
        actionButtonsDividerView = findViewById(R.id.activity_details_action_btns_divider_view);
        videosDividerView = findViewById(R.id.activity_details_videos_divider_view);
        scrollView = findViewById(R.id.activity_details_scroll_view);
        locationButton = findViewById(R.id.activity_details_location_floating);

        // The three list sections reuse one row layout, so their inner views are looked up inside
        // each section's container. A lookup on the whole activity would return only the first
        // match.
        imagesAddLayout = imagesLayout.findViewById(R.id.row_details_list_add_layout);
        videosAddLayout = videosLayout.findViewById(R.id.row_details_list_add_layout);
        reviewsAddLayout = reviewsLayout.findViewById(R.id.row_details_list_add_layout);
        reviewsMoreLayout = reviewsLayout.findViewById(R.id.row_details_list_more_layout);
        
        categoryNameText = findViewById(R.id.activity_details_category_name_text);
        idText = findViewById(R.id.activity_details_id_text);
        nameText = findViewById(R.id.activity_details_name_text);
        reviewsCountText = findViewById(R.id.activity_details_reviews_text);
        descriptionText = findViewById(R.id.activity_details_description_text);
        addressText = findViewById(R.id.activity_details_address_text);
        distanceText = findViewById(R.id.activity_details_distance_text);
        phoneText = findViewById(R.id.activity_details_phone_text);
        phone2Text = findViewById(R.id.activity_details_phone_2_text);
        mobileText = findViewById(R.id.activity_details_mobile_text);
        mobile2Text = findViewById(R.id.activity_details_mobile_2_text);
        faxText = findViewById(R.id.activity_details_fax_text);
        fax2Text = findViewById(R.id.activity_details_fax_2_text);
        emailText = findViewById(R.id.activity_details_email_text);
        websiteText = findViewById(R.id.activity_details_website_text);
        daysText = findViewById(R.id.activity_details_days_text);
        hoursText = findViewById(R.id.activity_details_hours_text);
        statusText = findViewById(R.id.activity_details_status_text);

        // The meals, offers and products rows share one layout too, so each title and icon is
        // found inside its own row.
        mealsTitleText = mealsLayout.findViewById(R.id.row_submit_title_text);
        offersTitleText = offersLayout.findViewById(R.id.row_submit_title_text);
        productsTitleText = productsLayout.findViewById(R.id.row_submit_title_text);

        imagesTitleText = imagesLayout.findViewById(R.id.row_details_list_title_text);
        videosTitleText = videosLayout.findViewById(R.id.row_details_list_title_text);
        reviewsTitleText = reviewsLayout.findViewById(R.id.row_details_list_title_text);

        imagesEmptyText = imagesLayout.findViewById(R.id.row_details_list_empty_text);
        videosEmptyText = videosLayout.findViewById(R.id.row_details_list_empty_text);
        reviewsEmptyText = reviewsLayout.findViewById(R.id.row_details_list_empty_text);

        imagesAddTitleText = imagesLayout.findViewById(R.id.row_details_list_add_title_text);
        reviewsAddTitleText = reviewsLayout.findViewById(R.id.row_details_list_add_title_text);

        adImage = findViewById(R.id.activity_details_ad_image);
        mapImage = findViewById(R.id.activity_details_map_image);
        logoImage = findViewById(R.id.activity_details_logo_image);
        verifiedImage = findViewById(R.id.activity_details_verify_image);
        featuredImage = findViewById(R.id.activity_details_featured_image);
        whatsAppImage = findViewById(R.id.activity_details_social_whatsapp_image);
        facebookImage = findViewById(R.id.activity_details_social_facebook_image);
        twitterImage = findViewById(R.id.activity_details_social_twitter_image);
        instagramImage = findViewById(R.id.activity_details_social_instagram_image);
        linkedInImage = findViewById(R.id.activity_details_social_linkedin_image);
        youTubeImage = findViewById(R.id.activity_details_social_youtube_image);

        mealsIconImage = mealsLayout.findViewById(R.id.row_submit_icon_image);
        offersIconImage = offersLayout.findViewById(R.id.row_submit_icon_image);
        productsIconImage = productsLayout.findViewById(R.id.row_submit_icon_image);

        imagesAddIconImage = imagesLayout.findViewById(R.id.row_details_list_add_icon_image);
        reviewsAddIconImage = reviewsLayout.findViewById(R.id.row_details_list_add_icon_image);
        adCloseImage = findViewById(R.id.activity_details_ad_close_image);

        imagesRecycler = imagesLayout.findViewById(R.id.row_details_list_list_recycler);
        videosRecycler = videosLayout.findViewById(R.id.row_details_list_list_recycler);
        reviewsRecycler = reviewsLayout.findViewById(R.id.row_details_list_list_recycler);

        // The map is a fragment, not a view, so it is found through the fragment manager.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.activity_details_map_fragment);
        adView = findViewById(R.id.activity_details_ad_view);

        // The images adapter gets the place id at construction. In the fetch-by-id case the place
        // already holds the id from the intent at this point.
        imagesAdapter = new ImagesAdapter(this, place.getId());
        videosAdapter = new VideosAdapter(this);
        reviewsAdapter = new ReviewsAdapter(this);

        // FetchData reports back through this activity's FetchResultListener method and is given
        // activity_details_frame.
        fetchData = new FetchData(this, findViewById(R.id.activity_details_frame));

        (actionBarHelper = new ToolbarHelper(this)).init();
        // The helper forwards its button clicks to this activity
        actionBarHelper.callback = (ActionBarCallback) actionBarHelper.activity;
        // The helper itself is the share image's click listener and passes the click on through
        // its callback field, which was just set to this activity.
        actionBarHelper.actionImage.setOnClickListener(actionBarHelper);
        actionBarHelper.addAction(this, R.drawable.ic_share, false);

        // mainLayout stays hidden until bindPlaceDetails runs, so nothing half-filled shows while
        // a fetch is pending. The videos section never shows an add row or empty text.
        mainLayout.setVisibility(View.GONE);
        videosAddLayout.setVisibility(View.GONE);
        videosEmptyText.setVisibility(View.GONE);

        // The offers row gets a yellow background with a dark gray icon and title, unlike the
        // meals and products rows.
        offersLayout.setBackgroundResource(R.drawable.bg_submit_yellow);
        // These titles come from resources, so setTextOrHide hides one only if its resource string
        // is empty.
        setTextOrHide(mealsTitleText, getResources().getString(R.string.meals_title));
        setTextOrHide(offersTitleText, getResources().getString(R.string.offers_title));
        setTextOrHide(imagesTitleText, getResources().getString(R.string.details_images));
        setTextOrHide(videosTitleText, getResources().getString(R.string.details_videos));
        setTextOrHide(reviewsTitleText, getResources().getString(R.string.details_reviews));
        setTextOrHide(imagesEmptyText, getResources().getString(R.string.details_images_empty));
        setTextOrHide(reviewsEmptyText, getResources().getString(R.string.details_reviews_empty));

        // The action-row and add-row icons are set only once, here; bindPlaceDetails does not
        // change them.
        mealsIconImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(this, R.drawable.ic_meals));
        offersIconImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(this, R.drawable.ic_offers));
        productsIconImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(this, R.drawable.ic_products));
        imagesAddIconImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(this, R.drawable.ic_camera));
        reviewsAddIconImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(this, R.drawable.ic_write));

        offersIconImage.setColorFilter(ContextCompat.getColor(this, R.color.grayDarker));
        offersTitleText.setTextColor(ContextCompat.getColor(this, R.color.grayDarker));

        // The social images are missing from this list because setSocialLink registers them one
        // link at a time.
        categoryLayout.setOnClickListener(this);
        idText.setOnClickListener(this);
        adImage.setOnClickListener(this);
        mapImage.setOnClickListener(this);
        locationButton.setOnClickListener(this);
        logoImage.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        distanceLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        phone2Layout.setOnClickListener(this);
        mobileLayout.setOnClickListener(this);
        mobile2Layout.setOnClickListener(this);
        faxLayout.setOnClickListener(this);
        fax2Layout.setOnClickListener(this);
        emailLayout.setOnClickListener(this);
        websiteLayout.setOnClickListener(this);
        mealsLayout.setOnClickListener(this);
        offersLayout.setOnClickListener(this);
        productsLayout.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        imagesAddLayout.setOnClickListener(this);
        reviewsMoreLayout.setOnClickListener(this);
        reviewsAddLayout.setOnClickListener(this);
        adCloseImage.setOnClickListener(this);

        imagesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imagesRecycler.setAdapter(imagesAdapter);
        imagesRecycler.setNestedScrollingEnabled(false);

        videosRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        videosRecycler.setAdapter(videosAdapter);
        videosRecycler.setNestedScrollingEnabled(false);

        reviewsRecycler.setLayoutManager(new LinearLayoutManager(this));
        reviewsRecycler.setAdapter(reviewsAdapter);
        reviewsRecycler.setNestedScrollingEnabled(false);

        // The response is handled in onFetchResult under requestPlaceInfo. A failed fetch leaves
        // mainLayout hidden; a malformed answer shows the empty state.
        if (openedFromIntentId) {
            fetchData.endpoint = "places.php";
            fetchData.requestType = requestPlaceInfo;
            fetchData.action = "get_places_info";
            fetchData.putParam("place_id", String.valueOf(place.getId()));
            fetchData.fetchJson();
        } else {
            bindPlaceDetails();
        }

        // Scroll changes of the NestedScrollView go to a ScrollChangedListener created with this
        // activity.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this));

        // The ad starts loading now, but the banner and its close button start GONE. Revealing
        // them is left to BannerAdListener.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerAdListener(this));
        adCloseImage.setVisibility(View.GONE);
        adView.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the activity's own teardown. onPause pauses it before
        // super, and onResume resumes it after super.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    public final void bindPlaceDetails() {
        // Fills every section from place and makes the screen visible. It runs once from onCreate
        // for a passed model, or from onFetchResult after parsing. Most rows are shown or hidden
        // by null-or-empty checks, so an empty field and a null field are hidden the same way.
        mainLayout.setVisibility(View.VISIBLE);
        // The location button needs both coordinates non-zero, while onClick and the map request
        // need only one. So latitude 15.3 with longitude 0 hides the button, yet the address row
        // still opens the map.
        locationButton.setVisibility(place.getLatitude() != 0 && place.getLongitude() != 0 ? View.VISIBLE : View.GONE);
        verifiedImage.setVisibility(place.isVerified() ? View.VISIBLE : View.GONE);
        featuredImage.setVisibility(place.isFeatured() ? View.VISIBLE : View.GONE);
        descriptionText.setVisibility(isNonEmptyString(place.getDescription()) ? View.VISIBLE : View.GONE);
        // The distance row shows only for a distance above zero; 0 and negative values hide it.
        distanceLayout.setVisibility(place.getDistance() > 0 ? View.VISIBLE : View.GONE);
        phoneLayout.setVisibility(isNonEmptyString(place.getPhone()) ? View.VISIBLE : View.GONE);
        phone2Layout.setVisibility(isNonEmptyString(place.getPhone2()) ? View.VISIBLE : View.GONE);
        mobileLayout.setVisibility(isNonEmptyString(place.getMobile()) ? View.VISIBLE : View.GONE);
        mobile2Layout.setVisibility(isNonEmptyString(place.getMobile2()) ? View.VISIBLE : View.GONE);
        faxLayout.setVisibility(isNonEmptyString(place.getFax()) ? View.VISIBLE : View.GONE);
        fax2Layout.setVisibility(isNonEmptyString(place.getFax2()) ? View.VISIBLE : View.GONE);
        emailLayout.setVisibility(isNonEmptyString(place.getEmail()) ? View.VISIBLE : View.GONE);
        websiteLayout.setVisibility(isNonEmptyString(place.getWebsiteUrl()) ? View.VISIBLE : View.GONE);
        // Working time type 1 hides the whole working section. Type 2 keeps it but shows the
        // all-day string in place of the hours.
        workingLayout.setVisibility(place.getWorkingTimeType() == 1 ? View.GONE : View.VISIBLE);
        mealsLayout.setVisibility(place.isHasMeals() ? View.VISIBLE : View.GONE);
        offersLayout.setVisibility(place.isHasOffers() ? View.VISIBLE : View.GONE);
        productsLayout.setVisibility(place.isHasProducts() ? View.VISIBLE : View.GONE);
        videosLayout.setVisibility(isNonEmptyList(place.getVideosArrayList()) ? View.VISIBLE : View.GONE);
        imagesEmptyText.setVisibility(isNonEmptyList(place.getImagesArrayList()) ? View.GONE : View.VISIBLE);
        reviewsEmptyText.setVisibility(isNonEmptyList(place.getReviewsArrayList()) ? View.GONE : View.VISIBLE);
        // The more-reviews link needs at least one loaded review and a ranked counter above 2. For
        // example, a counter of 3 shows it and a counter of 2 does not.
        reviewsMoreLayout.setVisibility(isNonEmptyList(place.getReviewsArrayList()) && place.getRankedCounter() > 2 ? View.VISIBLE : View.GONE);
        // Stars and the review count are hidden for a public place and shown otherwise.
        starsLayout.setVisibility(place.isPublic() ? View.GONE : View.VISIBLE);
        reviewsCountText.setVisibility(place.isPublic() ? View.GONE : View.VISIBLE);
        AppUtils.setRatingStars(this, starsLayout, place.getRanked());
        // The map image is fully transparent when both coordinates are non-zero and opaque
        // otherwise.
        mapImage.setAlpha(place.getLatitude() != 0 && place.getLongitude() != 0 ? 0 : 1);

        // Loads the thumbnail asynchronously, resized on both sides to the same dimension
        // resource, into the logo image.
        RequestCreator logoRequest = Picasso.get().load(place.getThumbUrl());
        logoRequest.resizeDimen(R.dimen.default_spacing_x4_5, R.dimen.default_spacing_x4_5);
        logoRequest.placeholder();
        logoRequest.into(logoImage);

        setTextOrHide(categoryNameText, place.getCategoryModel().getTitle());
        // The id gets a trailing @ and ASCII digits in every locale, so id 42 shows as "42@".
        // Tapping it copies only the number.
        setTextOrHide(idText, String.format(Locale.ENGLISH, "%d@", place.getId()));
        setTextOrHide(nameText, place.getName());
        // The counter goes into a format string from resources, using the English locale so the
        // digits match the id text.
        setTextOrHide(reviewsCountText, String.format(Locale.ENGLISH, getResources().getString(R.string.details_ranked_counter), place.getRankedCounter()));
        setTextOrHide(descriptionText, place.getDescription());
        // Joins city and address with " - ", and a null address becomes "". So city "C" with no
        // address shows "C - ". The result is never empty, so this row is never hidden here.
        setTextOrHide(addressText, String.format("%s - %s", place.getCity(), place.getAddress() == null ? "" : place.getAddress()));
        setTextOrHide(distanceText, AppUtils.formatDistance(this, place.getDistance(), false));
        setTextOrHide(phoneText, place.getPhone());
        setTextOrHide(phone2Text, place.getPhone2());
        setTextOrHide(mobileText, place.getMobile());
        setTextOrHide(mobile2Text, place.getMobile2());
        setTextOrHide(faxText, place.getFax());
        setTextOrHide(fax2Text, place.getFax2());
        setTextOrHide(emailText, place.getEmail());
        setTextOrHide(websiteText, place.getWebsiteUrl());
        setTextOrHide(productsTitleText, place.getProductsTitle());

        //Handle working time
        setTextOrHide(daysText, place.getWorkingDays());
        // Type 2 shows the all-day string, and any other type shows the stored hours.
        setTextOrHide(hoursText, place.getWorkingTimeType() == 2 ? getResources().getString(R.string.add_place_other_working_all) : place.getWorkingHours());

        // The add-row titles use different strings depending on whether the list already has
        // entries.
        setTextOrHide(imagesAddTitleText, getResources().getString(isNonEmptyList(place.getImagesArrayList()) ? R.string.details_images_add_new : R.string.details_images_add));
        setTextOrHide(reviewsAddTitleText, getResources().getString(isNonEmptyList(place.getReviewsArrayList()) ? R.string.details_reviews_add_new : R.string.details_reviews_add));

        // Each social icon is dimmed and made unclickable when its link is missing.
        setSocialLink(whatsAppImage, place.getWhatsApp());
        setSocialLink(facebookImage, place.getFacebookUrl());
        setSocialLink(twitterImage, place.getTwitterUrl());
        setSocialLink(instagramImage, place.getInstagramUrl());
        setSocialLink(linkedInImage, place.getLinkedInUrl());
        setSocialLink(youTubeImage, place.getYoutubeUrl());

        // Each adapter receives the place's own list reference and is then fully refreshed. An
        // empty list hides its recycler, and the empty text shown above takes its place.
        if (isNonEmptyList(place.getImagesArrayList())) {
            imagesAdapter.images = place.getImagesArrayList();
            imagesAdapter.notifyDataSetChanged();
        } else {
            imagesRecycler.setVisibility(View.GONE);
        }

        if (isNonEmptyList(place.getVideosArrayList())) {
            videosAdapter.dataArray = place.getVideosArrayList();
            videosAdapter.notifyDataSetChanged();
        } else {
            videosRecycler.setVisibility(View.GONE);
        }

        if (isNonEmptyList(place.getReviewsArrayList())) {
            reviewsAdapter.dataArray = place.getReviewsArrayList();
            reviewsAdapter.notifyDataSetChanged();
        } else {
            reviewsRecycler.setVisibility(View.GONE);
        }

        // The map is requested only for a non-zero coordinate, so onMapReady is not triggered from
        // here for a place at 0,0.
        if (place.getLatitude() != 0 || place.getLongitude() != 0) {
            mapFragment.getMapAsync(this);
        }

        // The share action and the favorite view are made visible here, once place holds full
        // data.
        actionBarHelper.actionImage.setVisibility(View.VISIBLE);
        actionBarHelper.setFavoriteIcon(place.isFavorite() ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite);
        actionBarHelper.favoriteView.setVisibility(View.VISIBLE);
        // The status is hidden only for a passed model with working type 1. A place fetched by id
        // keeps it visible even with type 1.
        statusText.setVisibility(!openedFromIntentId && place.getWorkingTimeType() == 1 ? View.GONE : View.VISIBLE);
        // The text reads open when the place is open or has working type 2, and closed otherwise.
        // The colour depends on isOpen alone.
        statusText.setText(getResources().getString((place.isOpen() || place.getWorkingTimeType() == 2) ? R.string.details_status_open : R.string.details_status_close));
        statusText.setTextColor(ContextCompat.getColor(this, place.isOpen() ? R.color.mainColor : R.color.detailsRowTitleColor));
        // This divider shows when at least one of the meals, offers or products rows is shown.
        actionButtonsDividerView.setVisibility(place.isHasMeals() || place.isHasOffers() || place.isHasProducts() ? View.VISIBLE : View.GONE);
        videosDividerView.setVisibility(isNonEmptyList(place.getVideosArrayList()) ? View.VISIBLE : View.GONE);
        // The ad image loads only with an ad model and a non-empty image URL. The ad click handler
        // needs only the ad model.
        if (place.getAdModel() != null && place.getAdModel().getImageUrl() != null && !place.getAdModel().getImageUrl().isEmpty()) {
            RequestCreator adRequest = Picasso.get().load(place.getAdModel().getImageUrl());
            adRequest.fit();
            adRequest.into(adImage);
        }
    }

    public final void setSocialLink(ImageView image, String link) {
        // A missing link gives the icon half opacity and removes its listener. A present link
        // gives full opacity and routes taps to the final branch of onClick.
        image.setAlpha(link != null && !link.isEmpty() ? 1 : 0.5f);
        image.setOnClickListener(link == null || link.isEmpty() ? null : this);
    }

    @Override
    public final void onFetchResult(int requestType, int responseCode, JSONObject response) {
        // Only responseCode 0 is handled. Other codes change nothing on screen; they only clear
        // favoriteRequestPending, so the favorite can be tapped again.
        if (responseCode == 0) {
            try {
                if (requestType == requestPlaceInfo) {
                    // The parsed object replaces the id-only model entirely, and then the whole
                    // screen is bound.
                    place = ModelParser.parsePlace(this, response.getJSONObject("result"));
                    bindPlaceDetails();
                } else if (requestType == requestFavorite) {
                    // The local flag flips instead of being read back from the server. The action
                    // was chosen from the old flag, so the new value matches what was just done.
                    place.setFavorite(!place.isFavorite());
                    actionBarHelper.setFavoriteIcon(place.isFavorite() ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite);
                    Toast.makeText(this, getResources().getString(place.isFavorite() ? R.string.details_favorite_add : R.string.details_favorite_delete), Toast.LENGTH_LONG).show();
                    favoriteRequestPending = false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Only the place branch parses nested JSON. It adds FetchData's other view and
                // shows the empty-state image and text, while mainLayout stays hidden.
                if (requestType == requestPlaceInfo) {
                    fetchData.addOtherView();
                    fetchData.showEmptyState(R.drawable.img_empty, R.string.empty);
                }
            }
        } else if (requestType == requestFavorite) {
            favoriteRequestPending = false;
        }
    }

    @Override
    public final void onActionClick() {
        // Shares plain text through a chooser: the name, the share URL and "[city] address", each
        // followed by the system line separator, then a fixed closing text. When a phone is
        // present it gets its own line before the closing text, giving five lines instead of four.
        Intent intent = IntentUtils.create(Intent.ACTION_SEND, "text/plain");
        if (TextUtils.isEmpty(place.getPhone())) {
            intent.putExtra(Intent.EXTRA_TEXT, String.format("%s%s%s%s[%s] %s%s [ عبر تطبيق دليل اليمن ]", place.getName(), System.getProperty("line.separator"), place.getShareUrl(), System.getProperty("line.separator"), place.getCity(), place.getAddress(), System.getProperty("line.separator")));
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, String.format("%s%s%s%s[%s] %s%s%s%s [ عبر تطبيق دليل اليمن ]", place.getName(), System.getProperty("line.separator"), place.getShareUrl(), System.getProperty("line.separator"), place.getCity(), place.getAddress(), System.getProperty("line.separator"), place.getPhone(), System.getProperty("line.separator")));
        }
        startActivity(Intent.createChooser(intent, " مشاركة عبر :"));
    }
}
