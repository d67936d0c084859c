/*
 * Turns JSON objects and arrays from the server into app model objects such as places, categories,
 * ads, offers, events, jobs, support tickets, cities and currencies. The JSON parsers start from
 * an empty model, copy only the keys that are present, and print and swallow any JSONException, so
 * a partial model is still returned. List parsers loop over an array and hand each element to a
 * single-item parser, and composite parsers nest: parseDirectory builds sections through
 * parseSection, and parsePlace pulls in reviews, images, videos, an ad and a category. Beside them
 * sit unrelated static helpers for collections, colour math, system properties, file hashing,
 * bit-level frame headers, bundles and tri-state booleans, plus instance callbacks for six
 * interfaces. The parsers use none of the static fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.resources.MaterialAttributes;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.AddPlaceActivity;
import com.cyridex.yemendirectory.activities.CategoriesActivity;
import com.cyridex.yemendirectory.models.AboutModel;
import com.cyridex.yemendirectory.models.AccountModel;
import com.cyridex.yemendirectory.models.AdModel;
import com.cyridex.yemendirectory.models.CategoryModel;
import com.cyridex.yemendirectory.models.CityModel;
import com.cyridex.yemendirectory.models.CreditModel;
import com.cyridex.yemendirectory.models.CurrencyModel;
import com.cyridex.yemendirectory.models.DirectoryModel;
import com.cyridex.yemendirectory.models.EventModel;
import com.cyridex.yemendirectory.models.HistoryModel;
import com.cyridex.yemendirectory.models.ImageModel;
import com.cyridex.yemendirectory.models.JobModel;
import com.cyridex.yemendirectory.models.LinkModel;
import com.cyridex.yemendirectory.models.MealModel;
import com.cyridex.yemendirectory.models.MealSectionModel;
import com.cyridex.yemendirectory.models.OfferModel;
import com.cyridex.yemendirectory.models.PlaceAddedModel;
import com.cyridex.yemendirectory.models.PlaceModel;
import com.cyridex.yemendirectory.models.ProductModel;
import com.cyridex.yemendirectory.models.ReviewModel;
import com.cyridex.yemendirectory.models.SectionModel;
import com.cyridex.yemendirectory.models.SupportModel;
import com.cyridex.yemendirectory.models.VideoModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements six callback interfaces; the instance methods at the end of the class serve those
 * interfaces, while every parser and helper is static and needs no instance.
 */
@SuppressLint("RestrictedAPI")
public class ModelParser implements ComponentFactory, KeySerializer, PauseHandler, TaskObserver, OnUserEarnedRewardListener, SettingsSource {
    public static Boolean cachedFlag;
    /**
     * Filled lazily by getInstance; it is a separate object from the five eagerly created
     * constants below.
     */
    public static ModelParser instance;
    /**
     * Order matters to whoever indexes this array: position 0 is freezesAnimation and position 1
     * is loopCount.
     */
    public static final int[] ANIMATION_ATTRS = {R.attr.freezesAnimation, R.attr.loopCount};
    /**
     * parseAc4Header reads this table with a 4-bit index. Only indices 0..13 exist, which is why
     * that method range-checks the index first.
     */
    public static final int[] AC4_SAMPLE_COUNTS = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
    /**
     * DEFAULT, SHARED, PRIMARY, SECONDARY and BACKUP are five distinct instances created when the
     * class loads, so comparing any two of them with == gives false.
     */
    public static final ModelParser DEFAULT = new ModelParser();
    public static final ModelParser SHARED = new ModelParser();
    public static final ModeOption DEFAULT_OPTION = new ModeOption(0);
    public static final ModelParser PRIMARY = new ModelParser();
    public static final ModelParser SECONDARY = new ModelParser();
    public static final ModeSetting DEFAULT_SETTING = new ModeSetting(2);
    public static final ModelParser BACKUP = new ModelParser();
    /**
     * Same length as EVENT_SHORT_NAMES, 33 entries each, and lines up with it by position: index 1
     * "ad_click" sits opposite "_ac", and index 28 "ad_impression" sits opposite "_ai".
     */
    public static final String[] EVENT_NAMES = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward",
            "adunit_exposure", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
            "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase",
            "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update",
            "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view",
            "ga_extra_parameter", "app_background", "firebase_campaign"};
    public static final String[] IMPRESSION_EVENTS = {"ad_impression"};
    /**
     * The four app_store_* entries are identical to their long names, and "_cmp" appears twice,
     * opposite both "ga_campaign" and "firebase_campaign", so looking up a long name from a short
     * one is not one-to-one.
     */
    public static final String[] EVENT_SHORT_NAMES = {"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd", "_ae", "_ui", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug",
            "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai",
            "_vs", "_ep", "_ab", "_cmp"};
    /**
     * Twenty event names; no short-name counterpart for them is kept in this class.
     */
    public static final String[] ECOMMERCE_EVENTS = {"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart",
            "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart",
            "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund",
            "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};

    /**
     * Each single-object parser below follows this pattern: an absent key leaves the model's
     * default, and a key present with the wrong type makes getInt or getString throw
     * JSONException. The catch prints it and skips every later key, so fields set before the bad
     * key keep their values and the model is still returned.
     */
    public static HistoryModel parseHistory(JSONObject json) {
        HistoryModel historyModel = new HistoryModel();
        try {
            if (json.has("keyword_id")) {
                historyModel.setId(json.getInt("keyword_id"));
            }
            if (json.has("keyword_keyword")) {
                historyModel.setKeyword(json.getString("keyword_keyword"));
            }
            if (json.has("keyword_date")) {
                historyModel.setDate(json.getString("keyword_date"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return historyModel;
    }

    /**
     * All six keys are read as strings, including "video_id", so one image entry can also carry a
     * video id next to its image and thumbnail URLs.
     */
    public static ImageModel parseImage(JSONObject json) {
        ImageModel imageModel = new ImageModel();
        try {
            if (json.has("image")) {
                imageModel.setImageUrl(json.getString("image"));
            }
            if (json.has("image_thumb")) {
                imageModel.setThumbUrl(json.getString("image_thumb"));
            }
            if (json.has("user_name")) {
                imageModel.setUsername(json.getString("user_name"));
            }
            if (json.has("date")) {
                imageModel.setDate(json.getString("date"));
            }
            if (json.has("description")) {
                imageModel.setDescription(json.getString("description"));
            }
            if (json.has("video_id")) {
                imageModel.setVideoId(json.getString("video_id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return imageModel;
    }

    /**
     * Parses in array order. If an element is not a JSON object, getJSONObject throws, the loop
     * stops, and the images parsed up to that point are returned. A null array makes length()
     * throw NullPointerException, which is not caught here.
     */
    public static ArrayList parseImages(JSONArray jsonArray) {
        ArrayList images = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                images.add(parseImage(jsonArray.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return images;
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static ModelParser getInstance() {
        if (instance == null) {
            instance = new ModelParser();
        }
        return instance;
    }

    /**
     * After the job's own keys, parseJobPlace reads the job_place_* keys from this same flat
     * object to build the job's place. If an earlier key throws, that call is skipped and the job
     * keeps the model's default place.
     */
    public static JobModel parseJob(JSONObject json) {
        JobModel jobModel = new JobModel();
        try {
            if (json.has("job_id")) {
                jobModel.setJob_id(json.getInt("job_id"));
            }
            if (json.has("city_id")) {
                jobModel.setCityId(json.getInt("city_id"));
            }
            if (json.has("job_city_name")) {
                jobModel.setJob_city_name(json.getString("job_city_name"));
            }
            if (json.has("job_title")) {
                jobModel.setJob_title(json.getString("job_title"));
            }
            if (json.has("job_date")) {
                jobModel.setJob_date(json.getString("job_date"));
            }
            if (json.has("job_deadline")) {
                jobModel.setJob_deadline(json.getString("job_deadline"));
            }
            if (json.has("job_description")) {
                jobModel.setJob_description(json.getString("job_description"));
            }
            if (json.has("job_details")) {
                jobModel.setJob_details(json.getString("job_details"));
            }
            if (json.has("job_url")) {
                jobModel.setJob_url(json.getString("job_url"));
            }
            jobModel.setPlaceModel(parseJobPlace(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jobModel;
    }

    /**
     * Returns -1 for an empty list, so a loop that runs up to and including this index does
     * nothing.
     */
    public static final int lastIndex(List list) {
        RuntimeChecks.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    /**
     * The inner try keeps one bad entry from dropping the rest: a link whose title or url has the
     * wrong type is still added with whatever was read. The outer try only catches an element that
     * is not an object, which ends the loop with the links collected so far.
     */
    public static ArrayList parseLinks(JSONArray jsonArray) {
        ArrayList links = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                LinkModel linkModel = new LinkModel();
                try {
                    if (json.has("title")) {
                        linkModel.setTitle(json.getString("title"));
                    }
                    if (json.has("url")) {
                        linkModel.setUrl(json.getString("url"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                links.add(linkModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return links;
    }

    /**
     * Same two-level error handling as parseLinks. A section's "meals" array goes through
     * parseMeals, so a bad meal only affects that meal, while a bad "meals" value leaves the
     * section with its default meal list.
     */
    public static ArrayList parseMealSections(JSONArray jsonArray) {
        ArrayList sections = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                MealSectionModel mealSectionModel = new MealSectionModel();
                try {
                    if (json.has("section_name")) {
                        mealSectionModel.setName(json.getString("section_name"));
                    }
                    if (json.has("meals")) {
                        mealSectionModel.setMealsArrayList(parseMeals(json.getJSONArray("meals")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sections.add(mealSectionModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sections;
    }

    /**
     * Every array element yields one MealModel, even if both keys are missing or malformed, so the
     * result has one entry per object in the array.
     */
    public static ArrayList parseMeals(JSONArray jsonArray) {
        ArrayList meals = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                MealModel mealModel = new MealModel();
                try {
                    if (json.has("meal_name")) {
                        mealModel.setName(json.getString("meal_name"));
                    }
                    if (json.has("meal_description")) {
                        mealModel.setDescription(json.getString("meal_description"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                meals.add(mealModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return meals;
    }

    /**
     * "offer_images" is parsed through parseImages. The place comes from the offer_place_* keys of
     * this same object through parseOfferPlace, which runs only if no earlier key threw.
     */
    public static OfferModel parseOffer(JSONObject json) {
        OfferModel offerModel = new OfferModel();
        try {
            if (json.has("offer_id")) {
                offerModel.setId(json.getInt("offer_id"));
            }
            if (json.has("offer_title")) {
                offerModel.setTitle(json.getString("offer_title"));
            }
            if (json.has("offer_description")) {
                offerModel.setDescription(json.getString("offer_description"));
            }
            if (json.has("offer_share_url")) {
                offerModel.setShareUrl(json.getString("offer_share_url"));
            }
            if (json.has("offer_image")) {
                offerModel.setImageUrl(json.getString("offer_image"));
            }
            if (json.has("offer_date")) {
                offerModel.setDate(json.getString("offer_date"));
            }
            if (json.has("offer_images")) {
                offerModel.setImagesArrayList(parseImages(json.getJSONArray("offer_images")));
            }
            offerModel.setPlaceModel(parseOfferPlace(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return offerModel;
    }

    /**
     * Integer counters and status are read with getInt, so a value sent as a non-numeric string
     * throws and skips the rest. place_logo fills the thumbnail URL here.
     */
    public static PlaceAddedModel parsePlaceAdded(JSONObject json) {
        PlaceAddedModel placeAddedModel = new PlaceAddedModel();
        try {
            if (json.has("place_id")) {
                placeAddedModel.setId(json.getInt("place_id"));
            }
            if (json.has("place_status")) {
                placeAddedModel.setStatus(json.getInt("place_status"));
            }
            if (json.has("place_name")) {
                placeAddedModel.setName(json.getString("place_name"));
            }
            if (json.has("place_logo")) {
                placeAddedModel.setThumbUrl(json.getString("place_logo"));
            }
            if (json.has("place_city")) {
                placeAddedModel.setCity(json.getString("place_city"));
            }
            if (json.has("place_address")) {
                placeAddedModel.setAddress(json.getString("place_address"));
            }
            if (json.has("place_date")) {
                placeAddedModel.setDate(json.getString("place_date"));
            }
            if (json.has("place_visits")) {
                placeAddedModel.setVisits(json.getInt("place_visits"));
            }
            if (json.has("place_count_ranked")) {
                placeAddedModel.setRankedCounter(json.getInt("place_count_ranked"));
            }
            if (json.has("place_ranked")) {
                placeAddedModel.setRanked(json.getInt("place_ranked"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return placeAddedModel;
    }

    /**
     * Reads only keys with the event_place_ prefix, so the whole event object can be passed in;
     * the event's own keys are ignored.
     */
    public static PlaceModel parseEventPlace(JSONObject json) {
        PlaceModel placeModel = new PlaceModel();
        try {
            if (json.has("event_place_id")) {
                placeModel.setId(json.getInt("event_place_id"));
            }
            if (json.has("event_place_name")) {
                placeModel.setName(json.getString("event_place_name"));
            }
            if (json.has("event_place_thumb_pic")) {
                placeModel.setThumbUrl(json.getString("event_place_thumb_pic"));
            }
            if (json.has("event_place_city_name")) {
                placeModel.setCity(json.getString("event_place_city_name"));
            }
            if (json.has("event_place_address")) {
                placeModel.setAddress(json.getString("event_place_address"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return placeModel;
    }

    /**
     * Only job_place_* keys are read, so parseJob can pass its whole job object. The count under
     * job_place_count_ranked is stored through setRanked.
     */
    public static PlaceModel parseJobPlace(JSONObject json) {
        PlaceModel placeModel = new PlaceModel();
        try {
            if (json.has("job_place_id")) {
                placeModel.setId(json.getInt("job_place_id"));
            }
            if (json.has("job_place_name")) {
                placeModel.setName(json.getString("job_place_name"));
            }
            if (json.has("job_place_logo")) {
                placeModel.setThumbUrl(json.getString("job_place_logo"));
            }
            if (json.has("job_place_city")) {
                placeModel.setCity(json.getString("job_place_city"));
            }
            if (json.has("job_place_address")) {
                placeModel.setAddress(json.getString("job_place_address"));
            }
            if (json.has("job_place_count_ranked")) {
                placeModel.setRanked(json.getInt("job_place_count_ranked"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return placeModel;
    }

    /**
     * Keys are read in a fixed order, and the first wrong-typed key ends the parse, so everything
     * after it, including the category and distance steps at the end, is skipped. hostActivity is
     * only used for the distance step and may be null.
     */
    public static PlaceModel parsePlace(HostActivity hostActivity, JSONObject json) {
        PlaceModel placeModel = new PlaceModel();
        try {
            if (json.has("place_id")) {
                placeModel.setId(json.getInt("place_id"));
            }
            if (json.has("place_city_id")) {
                placeModel.setCityId(json.getInt("place_city_id"));
            }
            if (json.has("place_ranked")) {
                placeModel.setRanked(json.getInt("place_ranked"));
            }
            if (json.has("place_count_ranked")) {
                placeModel.setRankedCounter(json.getInt("place_count_ranked"));
            }
            if (json.has("place_visits")) {
                placeModel.setVisits(json.getInt("place_visits"));
            }
            if (json.has("place_working_time")) {
                placeModel.setWorkingTimeType(json.getInt("place_working_time"));
            }
            // Boolean flags arrive as integers, and only 1 counts as true: 0, 2 or -1 all give
            // false. A flag sent as JSON true or false makes getInt throw.
            if (json.has("place_verified")) {
                placeModel.setVerified(json.getInt("place_verified") == 1);
            }
            if (json.has("place_public")) {
                placeModel.setPublic(json.getInt("place_public") == 1);
            }
            if (json.has("place_featured")) {
                placeModel.setFeatured(json.getInt("place_featured") == 1);
            }
            if (json.has("place_working_status")) {
                placeModel.setOpen(json.getInt("place_working_status") == 1);
            }
            if (json.has("place_favorite")) {
                placeModel.setFavorite(json.getInt("place_favorite") == 1);
            }
            if (json.has("place_offers")) {
                placeModel.setHasOffers(json.getInt("place_offers") == 1);
            }
            if (json.has("place_resturant")) {
                placeModel.setHasMeals(json.getInt("place_resturant") == 1);
            }
            // hasProducts is true when the menu title is a non-empty string; the same key is
            // stored again as productsTitle further down.
            if (json.has("place_menu_title")) {
                placeModel.setHasProducts(!json.getString("place_menu_title").isEmpty());
            }
            if (json.has("place_latitude")) {
                placeModel.setLatitude(json.getDouble("place_latitude"));
            }
            if (json.has("place_longitude")) {
                placeModel.setLongitude(json.getDouble("place_longitude"));
            }
            if (json.has("place_name")) {
                placeModel.setName(json.getString("place_name"));
            }
            if (json.has("place_description")) {
                placeModel.setDescription(json.getString("place_description"));
            }
            if (json.has("place_address")) {
                placeModel.setAddress(json.getString("place_address"));
            }
            if (json.has("place_city")) {
                placeModel.setCity(json.getString("place_city"));
            }
            if (json.has("place_phone1")) {
                placeModel.setPhone(json.getString("place_phone1"));
            }
            if (json.has("place_phone2")) {
                placeModel.setPhone2(json.getString("place_phone2"));
            }
            if (json.has("place_mobile1")) {
                placeModel.setMobile(json.getString("place_mobile1"));
            }
            if (json.has("place_mobile2")) {
                placeModel.setMobile2(json.getString("place_mobile2"));
            }
            if (json.has("place_fax1")) {
                placeModel.setFax(json.getString("place_fax1"));
            }
            if (json.has("place_fax2")) {
                placeModel.setFax2(json.getString("place_fax2"));
            }
            if (json.has("place_working_days")) {
                placeModel.setWorkingDays(json.getString("place_working_days"));
            }
            if (json.has("place_working_hours")) {
                placeModel.setWorkingHours(json.getString("place_working_hours"));
            }
            if (json.has("place_email")) {
                placeModel.setEmail(json.getString("place_email"));
            }
            if (json.has("place_menu_title")) {
                placeModel.setProductsTitle(json.getString("place_menu_title"));
            }
            if (json.has("place_whatsapp")) {
                placeModel.setWhatsApp(json.getString("place_whatsapp"));
            }
            if (json.has("share_url")) {
                placeModel.setShareUrl(json.getString("share_url"));
            }
            // The thumbnail prefers place_thumb_pic and falls back to place_logo. Because
            // place_logo also sets the full image URL on the next step, a place with only a logo
            // ends up with equal thumbnail and image URLs.
            if (json.has("place_thumb_pic") || json.has("place_logo")) {
                placeModel.setThumbUrl(json.getString(json.has("place_thumb_pic") ? "place_thumb_pic" : "place_logo"));
            }
            if (json.has("place_logo")) {
                placeModel.setImageUrl(json.getString("place_logo"));
            }
            if (json.has("place_facebook")) {
                placeModel.setFacebookUrl(json.getString("place_facebook"));
            }
            if (json.has("place_twitter")) {
                placeModel.setTwitterUrl(json.getString("place_twitter"));
            }
            if (json.has("place_instagram")) {
                placeModel.setInstagramUrl(json.getString("place_instagram"));
            }
            if (json.has("place_linkedin")) {
                placeModel.setLinkedInUrl(json.getString("place_linkedin"));
            }
            if (json.has("place_youtube")) {
                placeModel.setYoutubeUrl(json.getString("place_youtube"));
            }
            if (json.has("place_website")) {
                placeModel.setWebsiteUrl(json.getString("place_website"));
            }
            // Reviews, images and videos each come from nested arrays through their own parsers; a
            // failure inside one of them is caught there and does not stop this method.
            if (json.has("place_feedback")) {
                placeModel.setReviewsArrayList(parseReviews(json.getJSONArray("place_feedback")));
            }
            if (json.has("place_images")) {
                placeModel.setImagesArrayList(parseImages(json.getJSONArray("place_images")));
            }
            if (json.has("place_videos")) {
                placeModel.setVideosArrayList(parseVideos(json.getJSONArray("place_videos")));
            }
            // The section ad is a nested object parsed by parseAd, which in turn builds its own
            // place from that ad object through parseAdPlace.
            if (json.has("place_section_ad")) {
                placeModel.setAdModel(parseAd(json.getJSONObject("place_section_ad")));
            }
            // The category comes from the place_section_* keys of this same flat object.
            placeModel.setCategoryModel(parsePlaceCategory(json));
            // Distance is set only when both place coordinates are non-zero, both host coordinates
            // are non-null and non-zero, and hostActivity itself is non-null; a place exactly on
            // latitude 0 or longitude 0 is treated as having no location. Example: place (15.35,
            // 44.2) with host latitude 15.3 but longitude null gets no distance.
            try {
                if (placeModel.getLatitude() != 0.0d && placeModel.getLongitude() != 0.0d && hostActivity != null && hostActivity.latitude != null) {
                    if (hostActivity.latitude.doubleValue() != 0.0d && hostActivity.longitude != null && hostActivity.longitude.doubleValue() != 0.0d) {
                        placeModel.setDistance(AppUtils.distanceMeters(hostActivity, placeModel.getLatitude(), placeModel.getLongitude()));
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return placeModel;
    }

    /**
     * Reads the same keys as parsePlace, with these differences: the id can also come from
     * ads_place_id, and there is no working-time type, no logo image URL, no nested ad and no
     * distance. That is why it needs no host activity and why parseAd and parseReview use it on
     * their own objects.
     */
    public static PlaceModel parseAdPlace(JSONObject json) {
        PlaceModel placeModel = new PlaceModel();
        try {
            if (json.has("place_id") || json.has("ads_place_id")) {
                // place_id wins when both ids exist. Example: {"ads_place_id": 7} gives id 7, and
                // {"place_id": 3, "ads_place_id": 7} gives id 3.
                placeModel.setId(json.getInt(!json.has("place_id") ? "ads_place_id" : "place_id"));
            }
            if (json.has("place_city_id")) {
                placeModel.setCityId(json.getInt("place_city_id"));
            }
            if (json.has("place_ranked")) {
                placeModel.setRanked(json.getInt("place_ranked"));
            }
            if (json.has("place_count_ranked")) {
                placeModel.setRankedCounter(json.getInt("place_count_ranked"));
            }
            if (json.has("place_visits")) {
                placeModel.setVisits(json.getInt("place_visits"));
            }
            if (json.has("place_verified")) {
                placeModel.setVerified(json.getInt("place_verified") == 1);
            }
            if (json.has("place_public")) {
                placeModel.setPublic(json.getInt("place_public") == 1);
            }
            if (json.has("place_featured")) {
                placeModel.setFeatured(json.getInt("place_featured") == 1);
            }
            if (json.has("place_working_status")) {
                placeModel.setOpen(json.getInt("place_working_status") == 1);
            }
            if (json.has("place_favorite")) {
                placeModel.setFavorite(json.getInt("place_favorite") == 1);
            }
            if (json.has("place_offers")) {
                placeModel.setHasOffers(json.getInt("place_offers") == 1);
            }
            if (json.has("place_resturant")) {
                placeModel.setHasMeals(json.getInt("place_resturant") == 1);
            }
            if (json.has("place_menu_title")) {
                placeModel.setHasProducts(!json.getString("place_menu_title").isEmpty());
            }
            if (json.has("place_latitude")) {
                placeModel.setLatitude(json.getDouble("place_latitude"));
            }
            if (json.has("place_longitude")) {
                placeModel.setLongitude(json.getDouble("place_longitude"));
            }
            if (json.has("place_name")) {
                placeModel.setName(json.getString("place_name"));
            }
            if (json.has("place_description")) {
                placeModel.setDescription(json.getString("place_description"));
            }
            if (json.has("place_address")) {
                placeModel.setAddress(json.getString("place_address"));
            }
            if (json.has("place_city")) {
                placeModel.setCity(json.getString("place_city"));
            }
            if (json.has("place_phone1")) {
                placeModel.setPhone(json.getString("place_phone1"));
            }
            if (json.has("place_phone2")) {
                placeModel.setPhone2(json.getString("place_phone2"));
            }
            if (json.has("place_mobile1")) {
                placeModel.setMobile(json.getString("place_mobile1"));
            }
            if (json.has("place_mobile2")) {
                placeModel.setMobile2(json.getString("place_mobile2"));
            }
            if (json.has("place_fax1")) {
                placeModel.setFax(json.getString("place_fax1"));
            }
            if (json.has("place_fax2")) {
                placeModel.setFax2(json.getString("place_fax2"));
            }
            if (json.has("place_working_days")) {
                placeModel.setWorkingDays(json.getString("place_working_days"));
            }
            if (json.has("place_working_hours")) {
                placeModel.setWorkingHours(json.getString("place_working_hours"));
            }
            if (json.has("place_email")) {
                placeModel.setEmail(json.getString("place_email"));
            }
            if (json.has("place_menu_title")) {
                placeModel.setProductsTitle(json.getString("place_menu_title"));
            }
            if (json.has("place_whatsapp")) {
                placeModel.setWhatsApp(json.getString("place_whatsapp"));
            }
            if (json.has("share_url")) {
                placeModel.setShareUrl(json.getString("share_url"));
            }
            if (json.has("place_thumb_pic") || json.has("place_logo")) {
                placeModel.setThumbUrl(json.getString(json.has("place_thumb_pic") ? "place_thumb_pic" : "place_logo"));
            }
            if (json.has("place_facebook")) {
                placeModel.setFacebookUrl(json.getString("place_facebook"));
            }
            if (json.has("place_twitter")) {
                placeModel.setTwitterUrl(json.getString("place_twitter"));
            }
            if (json.has("place_instagram")) {
                placeModel.setInstagramUrl(json.getString("place_instagram"));
            }
            if (json.has("place_linkedin")) {
                placeModel.setLinkedInUrl(json.getString("place_linkedin"));
            }
            if (json.has("place_youtube")) {
                placeModel.setYoutubeUrl(json.getString("place_youtube"));
            }
            if (json.has("place_website")) {
                placeModel.setWebsiteUrl(json.getString("place_website"));
            }
            if (json.has("place_feedback")) {
                placeModel.setReviewsArrayList(parseReviews(json.getJSONArray("place_feedback")));
            }
            if (json.has("place_images")) {
                placeModel.setImagesArrayList(parseImages(json.getJSONArray("place_images")));
            }
            if (json.has("place_videos")) {
                placeModel.setVideosArrayList(parseVideos(json.getJSONArray("place_videos")));
            }
            placeModel.setCategoryModel(parsePlaceCategory(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return placeModel;
    }

    /**
     * Only offer_place_* keys are read, so parseOffer can pass the whole offer object.
     */
    public static PlaceModel parseOfferPlace(JSONObject json) {
        PlaceModel placeModel = new PlaceModel();
        try {
            if (json.has("offer_place_id")) {
                placeModel.setId(json.getInt("offer_place_id"));
            }
            if (json.has("offer_place_name")) {
                placeModel.setName(json.getString("offer_place_name"));
            }
            if (json.has("offer_place_logo")) {
                placeModel.setThumbUrl(json.getString("offer_place_logo"));
            }
            if (json.has("offer_place_city")) {
                placeModel.setCity(json.getString("offer_place_city"));
            }
            if (json.has("offer_place_address")) {
                placeModel.setAddress(json.getString("offer_place_address"));
            }
            if (json.has("offer_place_ranked")) {
                placeModel.setRanked(json.getInt("offer_place_ranked"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return placeModel;
    }

    /**
     * The same hostActivity is passed to every parsePlace call, so all places in the list get
     * distances from the same host coordinates, or none do.
     */
    public static ArrayList parsePlaces(HostActivity hostActivity, JSONArray jsonArray) {
        ArrayList places = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                places.add(parsePlace(hostActivity, jsonArray.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return places;
    }

    /**
     * Reads three plain string keys.
     */
    public static ProductModel parseProduct(JSONObject json) {
        ProductModel productModel = new ProductModel();
        try {
            if (json.has("product_title")) {
                productModel.setTitle(json.getString("product_title"));
            }
            if (json.has("product_description")) {
                productModel.setDescription(json.getString("product_description"));
            }
            if (json.has("product_image")) {
                productModel.setImageUrl(json.getString("product_image"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return productModel;
    }

    /**
     * The review object also carries place keys, which parseAdPlace reads to attach a place; that
     * step runs only when none of the review's own keys threw.
     */
    public static ReviewModel parseReview(JSONObject json) {
        ReviewModel reviewModel = new ReviewModel();
        try {
            if (json.has("rank")) {
                reviewModel.setRank(json.getInt("rank"));
            }
            if (json.has("user_name")) {
                reviewModel.setName(json.getString("user_name"));
            }
            if (json.has("user_image")) {
                reviewModel.setImageUrl(json.getString("user_image"));
            }
            if (json.has("comment")) {
                reviewModel.setComment(json.getString("comment"));
            }
            if (json.has("date")) {
                reviewModel.setDate(json.getString("date"));
            }
            reviewModel.setPlaceModel(parseAdPlace(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reviewModel;
    }

    /**
     * Stops at the first element that is not an object and returns the reviews parsed before it.
     */
    public static ArrayList parseReviews(JSONArray jsonArray) {
        ArrayList reviews = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                reviews.add(parseReview(jsonArray.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reviews;
    }

    /**
     * list_type is read before "list" because it picks the parser. A missing list_type keeps the
     * model's default type, and then "list" is parsed only if that default matches one of the
     * handled values.
     */
    public static SectionModel parseSection(HostActivity hostActivity, JSONObject json) {
        SectionModel sectionModel = new SectionModel();
        try {
            if (json.has("list_type")) {
                sectionModel.setType(json.getInt("list_type"));
            }
            if (json.has("list_title")) {
                sectionModel.setTitle(json.getString("list_title"));
            }
            if (json.has("list")) {
                // 1 gives categories, 2 ads, 3 places and 5 reviews; any other type, 4 for
                // example, leaves "list" unread. For categories, parentId and selectedId are both
                // 0, so no "all" item is added, and the trailing "more" item is created with
                // selected true because 0 equals 0.
                if (sectionModel.getType() == 1) {
                    sectionModel.setCategoriesArrayList(parseCategories(hostActivity, json.getJSONArray("list"), false, true, 0, 0));
                } else if (sectionModel.getType() == 2) {
                    sectionModel.setAdsArrayList(parseAds(json.getJSONArray("list")));
                } else if (sectionModel.getType() == 3) {
                    sectionModel.setPlacesArrayList(parsePlaces(hostActivity, json.getJSONArray("list")));
                } else if (sectionModel.getType() == 5) {
                    sectionModel.setReviewsArrayList(parseReviews(json.getJSONArray("list")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sectionModel;
    }

    /**
     * Also used recursively by parseTicket for replies, so every nesting level gets the same
     * handling.
     */
    public static ArrayList parseTickets(JSONArray jsonArray) {
        ArrayList tickets = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                tickets.add(parseTicket(jsonArray.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tickets;
    }

    /**
     * Message, name, image and date each accept a ticket_-prefixed key and fall back to a plain
     * key, so one parser reads objects that use either naming; the prefixed key wins when both
     * exist. Example: {"message": "hi"} gives message "hi".
     */
    public static SupportModel parseTicket(JSONObject json) {
        SupportModel supportModel = new SupportModel();
        try {
            if (json.has("ticket_id")) {
                supportModel.setId(json.getInt("ticket_id"));
            }
            if (json.has("ticket_new_replies")) {
                supportModel.setNewReplies(json.getInt("ticket_new_replies"));
            }
            if (json.has("ticket_title")) {
                supportModel.setTitle(json.getString("ticket_title"));
            }
            if (json.has("ticket_message") || json.has("message")) {
                supportModel.setMessage(json.getString(!json.has("ticket_message") ? "message" : "ticket_message"));
            }
            if (json.has("ticket_creator_name") || json.has("name")) {
                supportModel.setName(json.getString(!json.has("ticket_creator_name") ? "name" : "ticket_creator_name"));
            }
            if (json.has("ticket_creator_image") || json.has("image")) {
                supportModel.setImageUrl(json.getString(!json.has("ticket_creator_image") ? "image" : "ticket_creator_image"));
            }
            if (json.has("ticket_date") || json.has("date")) {
                supportModel.setDate(json.getString(!json.has("ticket_date") ? "date" : "ticket_date"));
            }
            // Replies are parsed with parseTickets, which calls back into this method, so replies
            // can themselves hold ticket_replies to any depth.
            if (json.has("ticket_replies")) {
                supportModel.setRepliesArrayList(parseTickets(json.getJSONArray("ticket_replies")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return supportModel;
    }

    /**
     * Both keys are read as strings, so a numeric video_id is accepted as text.
     */
    public static ArrayList parseVideos(JSONArray jsonArray) {
        ArrayList videos = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                VideoModel videoModel = new VideoModel();
                try {
                    if (json.has("video_id")) {
                        videoModel.setId(json.getString("video_id"));
                    }
                    if (json.has("image")) {
                        videoModel.setThumbUrl(json.getString("image"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                videos.add(videoModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return videos;
    }

    /**
     * The set is sized up front from the element count through MapSizing.mapCapacity, then filled
     * in argument order. Duplicates collapse: hashSetOf(1, 1, 2) has size 2.
     */
    public static final HashSet hashSetOf(Object... elements) {
        HashSet set = new HashSet<>(MapSizing.mapCapacity(elements.length));
        ArrayHelpers.addAll(set, elements);
        return set;
    }

    // Converts the color to XYZ and returns true when its relative luminance is above one half.
    public static boolean isDarkColor(int color) {
        // The int 0 is fully transparent black and returns false without any math. For any other
        // colour the alpha channel plays no part in the result.
        if (color != 0) {
            // Reuses ColorUtils' per-thread scratch array instead of allocating; a thread that has
            // not used it yet gets a new three-element array stored for later calls.
            ThreadLocal threadLocal = ColorUtils.TEMP_ARRAY;
            double[] xyz = (double[]) threadLocal.get();
            if (xyz == null) {
                xyz = new double[3];
                threadLocal.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Each channel is converted from sRGB to linear light: values below 0.04045 are
            // divided by 12.92, and the rest use the 2.4 power curve. Example: 255 gives 1.0 and
            // 128 gives about 0.216.
            double sRed = red / 255.0;
            double linearRed;
            if (sRed < 0.04045) {
                linearRed = sRed / 12.92;
            } else {
                linearRed = Math.pow((sRed + 0.055) / 1.055, 2.4);
            }
            double sGreen = green / 255.0;
            double linearGreen;
            if (sGreen < 0.04045) {
                linearGreen = sGreen / 12.92;
            } else {
                linearGreen = Math.pow((sGreen + 0.055) / 1.055, 2.4);
            }
            double sBlue = blue / 255.0;
            double linearBlue;
            if (sBlue < 0.04045) {
                linearBlue = sBlue / 12.92;
            } else {
                linearBlue = Math.pow((sBlue + 0.055) / 1.055, 2.4);
            }
            // X and Z are written into the scratch array, but only Y below decides the result.
            xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0;
            // Y is the luminance row of the sRGB-to-XYZ matrix, scaled to 0..100. White gives 100,
            // so true; grey (128,128,128) gives about 21.6, so false; pure green gives 71.52, so
            // true; pure red gives 21.26, so false.
            double luminance = xyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0;
            xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0;
            if (luminance / 100.0 > 0.5) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null array fails the parameter check. An empty array returns a new empty ArrayList;
     * otherwise the array is wrapped in ArrayAsCollection and handed to the ArrayList constructor,
     * so the list starts with the elements in argument order.
     */
    public static final ArrayList arrayListOf(Object... elements) {
        RuntimeChecks.checkNotNullParameter(elements, "elements");
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new ArrayAsCollection(elements, true));
    }

    /**
     * Combines two JDK tests: isWhitespace covers tab, line feed and similar control characters,
     * and isSpaceChar covers Unicode space separators such as the no-break space U+00A0, which
     * isWhitespace excludes.
     */
    public static final boolean isWhitespaceChar(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /**
     * Scales the colour's own alpha by fraction and composites the result over background.
     * Example: an opaque colour with fraction 0.5 gets alpha round(127.5) = 128, close to an even
     * mix; fraction 0 leaves only the background, and fraction 1 keeps the colour's original
     * alpha.
     */
    public static int blendColor(float fraction, int background, int color) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * fraction)), background);
    }

    /**
     * A negative size throws before allocation; 0 gives an empty array, and any other size gives
     * an array whose slots are all null.
     */
    public static final Object[] arrayOfNulls(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        }
        return new Object[size];
    }

    /**
     * The returned list is immutable and always has size 1, even when element is null.
     */
    public static final List singletonListOf(Object element) {
        List list = Collections.singletonList(element);
        RuntimeChecks.checkNotNullExpressionValue(list, "singletonList(element)");
        return list;
    }

    /**
     * The completer and its SafeFuture are linked to each other before the listener is registered,
     * so the listener can complete the future when the deferred finishes. If invokeOnCompletion
     * throws, the future fails with that exception and is still returned. The tag stays
     * ListenableFutureTag.class until registration returns, and only then becomes the string.
     */
    public static CallbackToFutureAdapter.SafeFuture asListenableFuture(DeferredValue deferred) {
        CallbackToFutureAdapter.Completer completer = new CallbackToFutureAdapter.Completer<>();
        CallbackToFutureAdapter.SafeFuture future = new CallbackToFutureAdapter.SafeFuture<>(completer);
        completer.future = future;
        completer.tag = ListenableFutureTag.class;
        try {
            deferred.invokeOnCompletion(new DeferredCompletionListener(completer, deferred));
            completer.tag = "Deferred.asListenableFuture";
        } catch (Exception e) {
            future.delegate.setException(e);
        }
        return future;
    }

    /**
     * An empty array returns the shared EmptyList.INSTANCE rather than a new list, so callers
     * should not expect a distinct object per call.
     */
    public static final List listOf(Object... elements) {
        RuntimeChecks.checkNotNullParameter(elements, "elements");
        return elements.length > 0 ? ArrayHelpers.asList(elements) : EmptyList.INSTANCE;
    }

    /**
     * Only a root builder can be built: one with a backing builder throws IllegalStateException.
     * The same builder object is marked read-only and returned, not a copy.
     */
    public static final ListBuilder buildList(ListBuilder builder) {
        if (builder.backing != null) {
            throw new IllegalStateException();
        }
        builder.checkIsMutable();
        builder.readOnly = true;
        return builder;
    }

    /**
     * A file URI with a path is opened read-only and sent as a file descriptor; a content URI is
     * sent as the Uri itself; any other scheme throws SdkException. A file URI with a null path
     * also ends in that throw, because its scheme is not "content".
     */
    public static final ApiRequest newStagingResourceRequest(LoginToken token, Uri uri, RequestCallback callback) throws FileNotFoundException {
        String path = uri.getPath();
        boolean isFile = StringChecks.equalsNullable("file", uri.getScheme());
        RequestMethod method = RequestMethod.POST;
        if (isFile && path != null) {
            // ParcelFileDescriptor.open throws FileNotFoundException for a missing file, which
            // this method declares instead of catching.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
            ApiRequest.ResourceParcel resource = new ApiRequest.ResourceParcel<>(descriptor);
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("file", resource);
            // Both branches POST a one-entry bundle, keyed "file", to me/staging_resources with
            // the same token, callback and final argument 32.
            return new ApiRequest(token, "me/staging_resources", bundle, method, callback, 32);
        }
        if (!StringChecks.equalsNullable("content", uri.getScheme())) {
            throw new SdkException("The image Uri must be either a file:// or content:// Uri");
        }
        ApiRequest.ResourceParcel resource = new ApiRequest.ResourceParcel<>(uri);
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("file", resource);
        return new ApiRequest(token, "me/staging_resources", bundle, method, callback, 32);
    }

    /**
     * Size 0 becomes EmptyList.INSTANCE and size 1 becomes an immutable singleton list; lists of
     * two or more are returned as the same object.
     */
    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size == 1) {
                list = singletonListOf(list.get(0));
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Marks the backing map read-only after checkIsMutable, and returns the same builder object.
     */
    public static final SetBuilder buildSet(SetBuilder builder) {
        MapBuilder backing = builder.backingMap;
        backing.checkIsMutable();
        backing.readOnly = true;
        return builder;
    }

    /**
     * Only checks frame for null; it does nothing else.
     */
    public static final void probeCoroutineSuspended(ContinuationFrame frame) {
        RuntimeChecks.checkNotNullParameter(frame, "frame");
    }

    /**
     * Throws when 10 lies above the last value of the 2..36 bounds object; systemProp calls this
     * before parsing in base 10.
     */
    public static final void checkDecimalRadix() {
        if (!(10 <= new IntBounds(2, 36).last)) {
            throw new IllegalArgumentException("radix 10 was not in valid range " + new IntBounds(2, 36));
        }
    }

    /**
     * fromIndex is inclusive and toIndex exclusive; when fromIndex is not below toIndex nothing
     * happens, and an index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public static final void clearRange(int fromIndex, int toIndex, Object[] array) {
        RuntimeChecks.checkNotNullParameter(array, "<this>");
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

    /**
     * Wraps the exception so throwOnFailure can recognise and rethrow it later.
     */
    public static final Outcome.Failure createFailure(Throwable exception) {
        RuntimeChecks.checkNotNullParameter(exception, "exception");
        return new Outcome.Failure(exception);
    }

    /**
     * No elements give the shared EmptySet.INSTANCE and one gives an immutable singleton. More
     * than one gives a LinkedHashSet that keeps first-seen order and drops repeats: setOf("b",
     * "a", "b") iterates b then a.
     */
    public static final Set setOf(Object... elements) {
        int length = elements.length;
        Set result = EmptySet.INSTANCE;
        if (length > 0) {
            int size = elements.length;
            if (size != 0) {
                if (size != 1) {
                    LinkedHashSet set = new LinkedHashSet<>(MapSizing.mapCapacity(elements.length));
                    result = set;
                    ArrayHelpers.addAll(set, elements);
                } else {
                    result = Collections.singleton(elements[0]);
                    RuntimeChecks.checkNotNullExpressionValue(result, "singleton(element)");
                }
            }
        }
        return result;
    }

    /**
     * An exact match returns at once; otherwise a match needs ignoreCase. It compares the
     * upper-case forms, and if those differ it compares the lower-case forms of those upper-case
     * forms, so 'a' and 'A' match and so do pairs that only agree after lowering.
     */
    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        boolean equal = true;
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst != upperSecond && Character.toLowerCase(upperFirst) != Character.toLowerCase(upperSecond)
                ? false : equal;
    }

    // Reads a decimal long system property and checks that it lies in [minValue, maxValue].
    public static final long systemProp(String propertyName, long defaultValue, long minValue, long maxValue) {
        int cachedValue = SystemProperties.CACHED;
        String value = null;
        // A SecurityException is swallowed and treated like an unset property, so defaultValue is
        // returned without being checked against the range.
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException e) {}
        if (value != null) {
            checkDecimalRadix();
            int length = value.length();
            Long parsed;
            done: {
                invalid: {
                    // Digits are accumulated as a negative number, because Long.MIN_VALUE has no
                    // positive counterpart in a long; for a non-negative input the sign is flipped
                    // at the end. An empty string skips straight to the invalid result.
                    if (length != 0) {
                        char first = value.charAt(0);
                        long limit;
                        int index;
                        int negative;
                        // A first character below '0' can only be a sign. A lone sign, or any
                        // other character there, is invalid, so " 5" fails.
                        if (RuntimeChecks.compare(first, 48) < 0) {
                            if (length == 1) {
                                break invalid;
                            }
                            if (first == '-') {
                                // A leading '-' allows down to Long.MIN_VALUE; '+' or no sign
                                // limits the negative accumulator to -Long.MAX_VALUE.
                                limit = Long.MIN_VALUE;
                                index = 1;
                                negative = 1;
                            } else {
                                if (first != '+') {
                                    break invalid;
                                }
                                index = 1;
                                limit = -Long.MAX_VALUE;
                                negative = 0;
                            }
                        } else {
                            index = 0;
                            limit = -Long.MAX_VALUE;
                            negative = 0;
                        }
                        long result = 0L;
                        // limitBeforeMultiply starts at a preset bound. The first time result
                        // drops below it, it is replaced by limit / 10 and checked again, and a
                        // drop below that ends parsing as overflow; once replaced, any further
                        // drop ends parsing at once.
                        long limitBeforeMultiply = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                if (negative != 0) {
                                    parsed = result;
                                    break done;
                                }
                                parsed = -result;
                                break done;
                            }
                            // A non-decimal character anywhere ends parsing as invalid, so "5 "
                            // and "1e3" both fail.
                            int digit = Character.digit((int) value.charAt(index), 10);
                            if (digit < 0) {
                                break;
                            }
                            if (result < limitBeforeMultiply) {
                                if (limitBeforeMultiply != -256204778801521550L) {
                                    break;
                                }
                                limitBeforeMultiply = limit / 10;
                                if (result < limitBeforeMultiply) {
                                    break;
                                }
                            }
                            long multiplied = result * 10;
                            long digitValue = digit;
                            // result * 10 - digit must not fall below limit, which is the final
                            // overflow guard. Example: "42" goes 0, then -4, then -42, and since
                            // there is no '-' it is returned as 42.
                            if (multiplied < limit + digitValue) {
                                break;
                            }
                            result = multiplied - digitValue;
                            index++;
                        }
                    }
                }
                // Both invalid characters and overflow reach this point and end in the
                // "unrecognized value" exception below.
                parsed = null;
            }
            if (parsed == null) {
                throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + value + "'");
            }
            defaultValue = parsed;
            // Only a property that is present and parses is range-checked. Example: "70" with
            // range 1..64 throws; with range 1..100 it returns 70.
            if (!(minValue <= defaultValue && defaultValue <= maxValue)) {
                throw new IllegalStateException("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue
                        + ", but is '" + defaultValue + "'");
            }
        }
        return defaultValue;
    }

    /**
     * Reads five optional string keys into the about model.
     */
    public static AboutModel parseAbout(JSONObject json) {
        AboutModel aboutModel = new AboutModel();
        try {
            if (json.has("title")) {
                aboutModel.setTitle(json.getString("title"));
            }
            if (json.has("content")) {
                aboutModel.setContent(json.getString("content"));
            }
            if (json.has("video_id")) {
                aboutModel.setVideoId(json.getString("video_id"));
            }
            if (json.has("app_icon")) {
                aboutModel.setIconUrl(json.getString("app_icon"));
            }
            if (json.has("image")) {
                aboutModel.setImageUrl(json.getString("image"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return aboutModel;
    }

    /**
     * Mask bit 4 replaces minValue with 1, bit 8 replaces maxValue with Integer.MAX_VALUE, and
     * other bits are ignored. Example: mask 12 allows 1..Integer.MAX_VALUE. The check runs on the
     * long, and both bounds fit in an int, so the cast back cannot truncate an accepted value.
     */
    public static int systemPropInt(String propertyName, int defaultValue, int minValue, int maxValue, int mask) {
        return (int) systemProp(propertyName, defaultValue, (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    public static AccountModel parseAccount(JSONObject json) {
        AccountModel accountModel = new AccountModel();
        try {
            // Gender is -1 when user_gender is missing or an empty string; otherwise the string
            // goes through Integer.parseInt, whose NumberFormatException is not a JSONException
            // and escapes this method.
            accountModel.setGender(json.has("user_gender") && !json.getString("user_gender").isEmpty()
                    ? Integer.parseInt(json.getString("user_gender")) : -1);
            if (json.has("user_name")) {
                accountModel.setName(json.getString("user_name"));
            }
            if (json.has("user_bio")) {
                accountModel.setBio(json.getString("user_bio"));
            }
            if (json.has("user_country_code")) {
                accountModel.setPhoneCode(json.getString("user_country_code"));
            }
            if (json.has("user_mobile")) {
                accountModel.setPhone(json.getString("user_mobile"));
            }
            if (json.has("user_email")) {
                accountModel.setEmail(json.getString("user_email"));
            }
            if (json.has("user_image_thumb")) {
                accountModel.setImage(json.getString("user_image_thumb"));
            }
            if (json.has("user_address")) {
                accountModel.setAddress(json.getString("user_address"));
            }
            if (json.has("user_job")) {
                accountModel.setJob(json.getString("user_job"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return accountModel;
    }

    /**
     * Any result that is not an Outcome.Failure returns normally. A Failure's exception, checked
     * or unchecked, goes to the catch and is rethrown unchanged through sneakyThrow, so the caller
     * sees the original Throwable.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Outcome.Failure) {
                throw ((Outcome.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The ad object also carries place keys, including ads_place_id, which parseAdPlace reads to
     * attach the ad's place.
     */
    public static AdModel parseAd(JSONObject json) {
        AdModel adModel = new AdModel();
        try {
            if (json.has("ads_id")) {
                adModel.setId(json.getInt("ads_id"));
            }
            if (json.has("ads_ads_type")) {
                adModel.setType(json.getInt("ads_ads_type"));
            }
            if (json.has("ads_title")) {
                adModel.setTitle(json.getString("ads_title"));
            }
            if (json.has("ads_description")) {
                adModel.setDescription(json.getString("ads_description"));
            }
            if (json.has("ads_image")) {
                adModel.setImageUrl(json.getString("ads_image"));
            }
            if (json.has("ads_url")) {
                adModel.setLinkUrl(json.getString("ads_url"));
            }
            if (json.has("ads_images")) {
                adModel.setImagesArrayList(parseImages(json.getJSONArray("ads_images")));
            }
            adModel.setPlaceModel(parseAdPlace(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return adModel;
    }

    /**
     * Not symmetric: 5 conflicts with every type but 5; 6 with every type but 6 and 5; 4 with
     * every type but 4; 3 with 1, 2, 7 and 8; 2 with 1 and 8; and any other type with none.
     * Example: (3, 2) is true but (2, 3) is false.
     */
    public static boolean isConflictingType(int type, int otherType) {
        if (type == 5) {
            if (otherType != 5) {
                return true;
            }
            // Reassigning the same value keeps the later checks false, so (5, 5) falls through and
            // returns false.
            type = 5;
        }
        if (type == 6) {
            if (otherType == 6 || otherType == 5) {
                type = 6;
            } else {
                return true;
            }
        }
        if (type == 4 && otherType != 4) {
            return true;
        }
        if (type == 3 && (otherType == 2 || otherType == 7 || otherType == 1 || otherType == 8)) {
            return true;
        }
        return type == 2 && (otherType == 1 || otherType == 8);
    }

    /**
     * Only types 2, 3 and 7 return true.
     */
    public static boolean isSupportedType(int type) {
        return type == 2 || type == 7 || type == 3;
    }

    /**
     * A null model starts the screen without a "model" extra; otherwise the model goes into the
     * intent under that key.
     */
    public static void openAddPlace(AppCompatActivity activity, PlaceModel placeModel) {
        Intent intent = new Intent(activity, AddPlaceActivity.class);
        if (placeModel != null) {
            intent.putExtra("model", placeModel);
        }
        activity.startActivity(intent);
    }

    /**
     * Returns the ads parsed before the first element that is not an object.
     */
    public static ArrayList parseAds(JSONArray jsonArray) {
        ArrayList ads = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                ads.add(parseAd(jsonArray.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ads;
    }

    /**
     * Output order is an optional "all" item, then the parsed categories, then an optional "more"
     * item. "all" needs a non-null activity that is not a CategoriesActivity, addAllItem true and
     * a non-zero parentId; "more" needs only a non-null activity and addMoreItem. Both extra items
     * use parentId as their id and are selected when selectedId equals parentId.
     */
    public static ArrayList parseCategories(AppCompatActivity activity, JSONArray jsonArray, boolean addAllItem, boolean addMoreItem, int parentId, int selectedId) {
        ArrayList categories = new ArrayList();
        try {
            if (activity != null && !(activity instanceof CategoriesActivity) && addAllItem && parentId != 0) {
                // Example: parent 12 and selected 12 on a screen other than CategoriesActivity
                // produce a first item "all" with id 12 and selected true.
                categories.add(new CategoryModel(parentId, selectedId == parentId, activity.getResources().getString(R.string.all)));
            }
            for (int index = 0; index < jsonArray.length(); index++) {
                categories.add(parseCategory(activity, jsonArray.getJSONObject(index), selectedId));
            }
            if (activity != null && addMoreItem) {
                categories.add(new CategoryModel(parentId, selectedId == parentId, activity.getResources().getString(R.string.more)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return categories;
    }

    /**
     * A missing key or a null value returns defaultValue. A value whose class is not assignable to
     * type throws IllegalStateException; subclasses pass, so asking for Number accepts a Long.
     */
    public static Object getBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, type.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return value;
    }

    /**
     * Selection is set last, after subcategories, so it depends only on this category's id
     * compared with selectedId.
     */
    public static CategoryModel parseCategory(AppCompatActivity activity, JSONObject json, int selectedId) {
        CategoryModel categoryModel = new CategoryModel();
        try {
            if (json.has("section_id")) {
                categoryModel.setId(json.getInt("section_id"));
            }
            if (json.has("section_main")) {
                categoryModel.setHasSubcategories(json.getInt("section_main") == 1);
            }
            if (json.has("section_title")) {
                categoryModel.setTitle(json.getString("section_title"));
            }
            if (json.has("section_image")) {
                categoryModel.setIconUrl(json.getString("section_image"));
            }
            if (json.has("section_key_words")) {
                categoryModel.setKeywords(json.getString("section_key_words"));
            }
            // Subcategories are parsed only when section_main is 1 and section_sub exists. They
            // get an "all" item carrying this category's id, no "more" item, and the same
            // selectedId, so selection is marked at every depth.
            if (json.has("section_sub") && categoryModel.hasSubcategories()) {
                categoryModel.setSubCategoriesArrayList(parseCategories(activity, json.getJSONArray("section_sub"), true, false, categoryModel.getId(), selectedId));
            }
            categoryModel.setSelected(selectedId == categoryModel.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return categoryModel;
    }

    // SHA-256 over the contents of all files, encoded as URL-safe Base64 without padding or wrapping.
    public static String hashFiles(List files) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];
        // The list is cast to File elements, so a non-File entry throws ClassCastException. Every
        // file feeds one digest in list order, so the hash depends on order and not on file
        // boundaries: files [a, b] hash the same as one file holding a's bytes followed by b's.
        for (File file : (List<File>) files) {
            InputStream stream = new FileInputStream(file);
            try {
                int read;
                do {
                    read = stream.read(buffer);
                    if (read > 0) {
                        digest.update(buffer, 0, read);
                    }
                } while (read != -1);
            } catch (Throwable e) {
                try {
                    stream.close();
                } catch (Throwable closeError) {}
                throw e;
            }
            stream.close();
        }
        // The 32-byte digest encodes to 43 characters without padding.
        return Base64.encodeToString(digest.digest(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * selected is true exactly when the id is 0, either because place_section_id is absent or
     * because it is 0.
     */
    public static CategoryModel parsePlaceCategory(JSONObject json) {
        CategoryModel categoryModel = new CategoryModel();
        try {
            if (json.has("place_section_id")) {
                categoryModel.setId(json.getInt("place_section_id"));
            }
            if (json.has("place_section_name")) {
                categoryModel.setTitle(json.getString("place_section_name"));
            }
            categoryModel.setSelected(categoryModel.getId() == 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return categoryModel;
    }

    // Reads a sync frame header: sample rate, total frame size and sample count.
    public static SyncFrameInfo parseAc4Header(ParsableBitArray reader) {
        // totalSize is frameSize plus the header bytes: 4 normally, or 7 when the 16-bit size is
        // 65535 and a 24-bit size follows. Example: 1000 gives 1004, and the escape followed by
        // 70000 gives 70007.
        int syncWord = reader.readBits(16);
        int frameSize = reader.readBits(16);
        int headerSize;
        if (frameSize == 65535) {
            frameSize = reader.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // One specific sync-word value adds 2 more bytes to the total.
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // A 2-bit value of 3 starts a chain of 2-bit groups, each followed by a continue bit; the
        // groups are read only to move the reader forward.
        if (reader.readBits(2) == 3) {
            do {
                reader.readBits(2);
            } while (reader.readBit());
        }
        // The sequence counter is kept for the per-frame sample adjustment below.
        int sequenceCounter = reader.readBits(10);
        if (reader.readBit() && reader.readBits(3) > 0) {
            reader.skipBits(2);
        }
        int sampleRate;
        // One bit picks the rate: 0 gives 44100 and 1 gives 48000.
        if (!reader.readBit()) {
            sampleRate = 44100;
        } else {
            sampleRate = 48000;
        }
        // The 4-bit index can be 0..15, but AC4_SAMPLE_COUNTS has 14 entries. Indices 14 and 15 fall
        // through to a sample count of 0 instead of reading past the table.
        int frameRateIndex = reader.readBits(4);
        int sampleCount;
        // At 44100 only index 13 yields samples (2048); every other index there falls to 0.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = AC4_SAMPLE_COUNTS[13];
        } else if (sampleRate == 48000 && frameRateIndex < 14) {
            sampleCount = AC4_SAMPLE_COUNTS[frameRateIndex];
            // At 48000, sequenceCounter % 5 can add one sample: remainder 1 or 3 for indices 3 and
            // 8, remainder 2 for 8 and 11, remainder 4 for 3, 8 and 11, and remainder 0 never.
            // Example: index 3 (1601) with counter 6 gives 1602, and index 11 (400) with counter 7
            // gives 401.
            int remainder = sequenceCounter % 5;
            adjust: {
                if (remainder != 1) {
                    if (remainder == 2) {
                        if (frameRateIndex != 8 && frameRateIndex != 11) {
                            break adjust;
                        }
                        sampleCount++;
                        break adjust;
                    }
                    if (remainder != 3) {
                        if (remainder != 4 || frameRateIndex != 3 && frameRateIndex != 8 && frameRateIndex != 11) {
                            break adjust;
                        }
                        sampleCount++;
                        break adjust;
                    }
                }
                if (frameRateIndex == 3 || frameRateIndex == 8) {
                    sampleCount++;
                }
            }
        } else {
            sampleCount = 0;
        }
        return new SyncFrameInfo(sampleRate, totalSize, sampleCount);
    }

    /**
     * Double and Long keep their types under "value"; anything else, Integer and Boolean included,
     * is stored as its toString text. A null value throws NullPointerException.
     */
    public static void putValueBundle(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
            return;
        }
        if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
            return;
        }
        bundle.putString("value", value.toString());
    }

    /**
     * selectedId is passed to every city, so at most the cities whose id equals it are marked
     * selected.
     */
    public static ArrayList parseCities(JSONArray jsonArray, int selectedId) {
        ArrayList cities = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                cities.add(parseCity(jsonArray.getJSONObject(i), selectedId));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cities;
    }

    /**
     * Selection is set after the id is read, so a missing id compares the model's default id with
     * selectedId.
     */
    public static CityModel parseCity(JSONObject json, int selectedId) {
        CityModel cityModel = new CityModel();
        try {
            if (json.has("id")) {
                cityModel.setId(json.getInt("id"));
            }
            if (json.has("name")) {
                cityModel.setName(json.getString("name"));
            }
            if (json.has("key")) {
                cityModel.setPrefix(json.getString("key"));
            }
            cityModel.setSelected(selectedId == cityModel.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cityModel;
    }

    /**
     * 0 gives FALSE, 1 gives TRUE, and any other byte gives null. It reverses toByteTriState,
     * which writes -1 for null.
     */
    public static Boolean toBooleanTriState(byte value) {
        if (value != 0) {
            if (value != 1) {
                return null;
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * An unresolved attribute returns defaultColor; a resource reference is read through
     * ContextCompat.getColor; otherwise the raw data word is returned.
     */
    public static int resolveAttrValue(Context context, int attrResId, int defaultColor) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attrResId);
        return typedValue != null ? typedValue.resourceId != 0 ? ContextCompat.getColor(context, typedValue.resourceId) : typedValue.data : defaultColor;
    }

    /**
     * Resets the buffer to 7 bytes and writes a fixed 4-byte prefix followed by size as a 24-bit
     * big-endian value; bits above 24 are dropped. Example: 70000 (0x011170) becomes 0x01, 0x11,
     * 0x70.
     */
    public static void writeAc4SampleHeader(int size, ParsableByteArray buffer) {
        buffer.reset(7);
        byte[] header = buffer.data;
        header[0] = -84;
        header[1] = 64;
        // Bytes 2 and 3 are all ones, which parseAc4Header reads as the 65535 escape and so takes
        // the 24-bit size with a 7-byte header.
        header[2] = -1;
        header[3] = -1;
        header[4] = (byte) ((size >> 16) & 255);
        header[5] = (byte) ((size >> 8) & 255);
        header[6] = (byte) (size & 255);
    }

    /**
     * Unlike resolveAttrValue there is no default: it passes the view's class name to
     * resolveTypedValueOrThrow, then returns either a resolved colour resource or the raw data.
     */
    public static int resolveViewAttr(View view, int attrResId) {
        Context context = view.getContext();
        TypedValue typedValue = MaterialAttributes.resolveTypedValueOrThrow(attrResId, view.getContext(), view.getClass().getCanonicalName());
        int resourceId = typedValue.resourceId;
        return resourceId != 0 ? ContextCompat.getColor(context, resourceId) : typedValue.data;
    }

    /**
     * As in parseLinks, a bad entry still adds a CreditModel, while an element that is not an
     * object ends the loop.
     */
    public static ArrayList parseCredits(JSONArray jsonArray) {
        ArrayList credits = new ArrayList();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                CreditModel creditModel = new CreditModel();
                try {
                    if (json.has("total")) {
                        creditModel.setTotal(json.getInt("total"));
                    }
                    if (json.has("label")) {
                        creditModel.setLable(json.getString("label"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                credits.add(creditModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return credits;
    }

    /**
     * isCurrency picks one key prefix for every field: true reads curency_* and false reads
     * gold_*. The has() check and the read always use the same prefix, e.g. curency_sale to sell
     * and curency_purchase to buy, while the icon goes to the flag URL.
     */
    public static CurrencyModel parseCurrency(JSONObject json, boolean isCurrency) {
        CurrencyModel currencyModel = new CurrencyModel();
        try {
            if (json.has(isCurrency ? "curency_id" : "gold_id")) {
                currencyModel.setId(json.getInt(!isCurrency ? "gold_id" : "curency_id"));
            }
            if (json.has(isCurrency ? "curency_city_id" : "gold_city_id")) {
                currencyModel.setCityId(json.getInt(!isCurrency ? "gold_city_id" : "curency_city_id"));
            }
            if (json.has(isCurrency ? "curency_name" : "gold_name")) {
                currencyModel.setName(json.getString(!isCurrency ? "gold_name" : "curency_name"));
            }
            if (json.has(isCurrency ? "curency_icon" : "gold_icon")) {
                currencyModel.setFlagUrl(json.getString(!isCurrency ? "gold_icon" : "curency_icon"));
            }
            if (json.has(isCurrency ? "curency_sale" : "gold_sale")) {
                currencyModel.setSell(json.getString(!isCurrency ? "gold_sale" : "curency_sale"));
            }
            if (json.has(isCurrency ? "curency_purchase" : "gold_purchase")) {
                currencyModel.setBuy(json.getString(!isCurrency ? "gold_purchase" : "curency_purchase"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return currencyModel;
    }

    /**
     * banner_ads become the slider ads, lists become sections and links go through parseLinks; a
     * wrong-typed counter string skips everything after it.
     */
    public static DirectoryModel parseDirectory(HostActivity hostActivity, JSONObject json) {
        DirectoryModel directoryModel = new DirectoryModel();
        try {
            if (json.has("visits_format")) {
                directoryModel.setVisitsCounter(json.getString("visits_format"));
            }
            if (json.has("online_format")) {
                directoryModel.setOnlineCounter(json.getString("online_format"));
            }
            if (json.has("banner_ads")) {
                directoryModel.setSlidersArrayList(parseAds(json.getJSONArray("banner_ads")));
            }
            if (json.has("lists")) {
                JSONArray jsonArray = json.getJSONArray("lists");
                ArrayList<SectionModel> sections = new ArrayList<>();
                // If a list element is not an object, the loop stops and the two fixed sections
                // are not added, but the partial list is still stored.
                try {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        sections.add(parseSection(hostActivity, jsonArray.getJSONObject(i)));
                    }
                    // The fixed sections are inserted after parsing: type 6 at position 2 (at the
                    // end when fewer than two sections were parsed) and type 7 at the end.
                    sections.add(Math.min(2, sections.size()), new SectionModel(6));
                    sections.add(new SectionModel(7));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                directoryModel.setSectionsArrayList(sections);
            }
            if (json.has("links")) {
                directoryModel.setLinksArrayList(parseLinks(json.getJSONArray("links")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return directoryModel;
    }

    /**
     * Loads through the shared DrawableManager instance rather than the Context directly.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return DrawableManager.get().getDrawable(context, resId);
    }

    /**
     * The event's place comes from the event_place_* keys of this same object and is attached
     * last, so it is skipped if any earlier key throws.
     */
    public static EventModel parseEvent(JSONObject json) {
        EventModel eventModel = new EventModel();
        try {
            if (json.has("event_id")) {
                eventModel.setId(json.getInt("event_id"));
            }
            if (json.has("event_city_id")) {
                eventModel.setCityId(json.getInt("event_city_id"));
            }
            // Coordinates are taken only when the stored value is already a Double. An integer
            // such as 15, or a string such as "15.3", is skipped and the model default stays, with
            // no exception.
            if (json.has("event_latitude") && (json.get("event_latitude") instanceof Double)) {
                eventModel.setLatitude(json.getDouble("event_latitude"));
            }
            if (json.has("event_longitude") && (json.get("event_longitude") instanceof Double)) {
                eventModel.setLongitude(json.getDouble("event_longitude"));
            }
            // Each time-range flag is true only for the integer 1.
            if (json.has("event_time_today")) {
                eventModel.setToday(json.getInt("event_time_today") == 1);
            }
            if (json.has("event_time_tomorrow")) {
                eventModel.setTomorrow(json.getInt("event_time_tomorrow") == 1);
            }
            if (json.has("event_time_week")) {
                eventModel.setWeek(json.getInt("event_time_week") == 1);
            }
            if (json.has("event_time_month")) {
                eventModel.setMonth(json.getInt("event_time_month") == 1);
            }
            if (json.has("event_city_name")) {
                eventModel.setCity(json.getString("event_city_name"));
            }
            if (json.has("event_image")) {
                eventModel.setImageUrl(json.getString("event_image"));
            }
            if (json.has("event_title")) {
                eventModel.setTitle(json.getString("event_title"));
            }
            if (json.has("event_address")) {
                eventModel.setAddress(json.getString("event_address"));
            }
            if (json.has("event_time")) {
                eventModel.setTime(json.getString("event_time"));
            }
            if (json.has("event_time_formatted")) {
                eventModel.setTimeFormatted(json.getString("event_time_formatted"));
            }
            if (json.has("event_url")) {
                eventModel.setUrl(json.getString("event_url"));
            }
            if (json.has("event_mobile")) {
                eventModel.setPhone(json.getString("event_mobile"));
            }
            if (json.has("event_description")) {
                eventModel.setDetails(json.getString("event_description"));
            }
            if (json.has("share_url")) {
                eventModel.setShareUrl(json.getString("share_url"));
            }
            eventModel.setPlaceModel(parseEventPlace(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return eventModel;
    }

    /**
     * null gives -1, true gives 1 and false gives 0, matching what toBooleanTriState reads back.
     */
    public static byte toByteTriState(Boolean bool) {
        int state = -1;
        if (bool != null) {
            state = bool.booleanValue() ? 1 : 0;
        }
        return (byte) state;
    }

    /**
     * Null or empty input gives a new empty list. Null parcels and parcels with an empty name are
     * dropped, and the rest keep their input order.
     */
    public static ArrayList toUserProperties(List list) {
        if (list == null || list.isEmpty()) {
            return new ArrayList();
        }
        ArrayList properties = new ArrayList();
        for (UserPropertyParcel parcel : (List<UserPropertyParcel>) list) {
            StoredUserProperty property;
            if (parcel == null || TextUtils.isEmpty(parcel.name)) {
                property = null;
            } else {
                String origin = parcel.origin;
                String value = parcel.value;
                long timestamp = parcel.timestamp;
                String name = parcel.name;
                ArgChecks.checkNotEmpty(name);
                // The constructor takes timestamp, origin, value and name in that order, which
                // differs from the parcel's field order.
                property = new StoredUserProperty(timestamp, origin, value, name);
            }
            if (property != null) {
                properties.add(property);
            }
        }
        return properties;
    }

    /**
     * Delegates entirely to the registrar's factory lambda with the given container.
     */
    @Override
    public Object createComponent(ComponentContainer resolver) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(resolver);
    }

    /**
     * Builds an AES-CMAC key template: the tag size goes into the inner parameters message, that
     * message and the key size go into the format message, and the serialized format becomes the
     * template value.
     */
    @Override
    public ProtoKeyTemplate createKey(Parameters parameters) throws GeneralSecurityException {
        AesCmacParameters cmacParameters = (AesCmacParameters) parameters;
        ParametersSerializer serializer = AesCmacProtoSerialization.PARAMETERS_SERIALIZER;
        KeyTemplateBuilder templateBuilder = com.google.android.gms.internal.ads.a2.x();
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
        MessageBuilder formatBuilder = com.google.android.gms.internal.ads.g1.y();
        MessageBuilder paramsBuilder = com.google.android.gms.internal.ads.h1.y();
        int tagSize = cmacParameters.tagSize;
        paramsBuilder.copyOnWrite();
        com.google.android.gms.internal.ads.h1.B((com.google.android.gms.internal.ads.h1) paramsBuilder.instance, tagSize);
        com.google.android.gms.internal.ads.h1 params = (com.google.android.gms.internal.ads.h1) paramsBuilder.build();
        formatBuilder.copyOnWrite();
        com.google.android.gms.internal.ads.g1.D((com.google.android.gms.internal.ads.g1) formatBuilder.instance, params);
        formatBuilder.copyOnWrite();
        com.google.android.gms.internal.ads.g1.C((com.google.android.gms.internal.ads.g1) formatBuilder.instance, cmacParameters.keySize);
        templateBuilder.setValue(((com.google.android.gms.internal.ads.g1) formatBuilder.build()).a());
        // Each variant maps to an output prefix number: TINK 2, CRUNCHY 5, NO_PREFIX 4 and LEGACY
        // 3; any other variant throws GeneralSecurityException.
        AesCmacParameters.Variant variant = cmacParameters.variant;
        int prefixType;
        if (AesCmacParameters.Variant.TINK.equals(variant)) {
            prefixType = 2;
        } else if (AesCmacParameters.Variant.CRUNCHY.equals(variant)) {
            prefixType = 5;
        } else if (AesCmacParameters.Variant.NO_PREFIX.equals(variant)) {
            prefixType = 4;
        } else {
            if (!AesCmacParameters.Variant.LEGACY.equals(variant)) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
            }
            prefixType = 3;
        }
        templateBuilder.setOutputPrefixType(prefixType);
        return ProtoKeyTemplate.create((com.google.android.gms.internal.ads.a2) templateBuilder.build());
    }

    /**
     * Does nothing when a reward is earned.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }

    /**
     * This throws ClassCastException unless target is a PausableTarget.
     */
    @Override
    public void onPause(Object target) {
        ((PausableTarget) target).pause();
    }

    /**
     * Returns the value of the SettingsSnapshot currently held by SettingsStore.INSTANCE; the cast
     * fails if the store holds another type.
     */
    @Override
    public Object getSettings() {
        List flags = FlagRegistry.FLAGS;
        return ((SettingsSnapshot) SettingsStore.INSTANCE.get()).getValue();
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any Throwable, checked or not, is
     * thrown without the caller declaring it. The RuntimeException return type is never produced;
     * callers write "throw sneakyThrow(e)" only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
