/*
 * Static helpers used by activities: they paint a five-star rating, load fonts, show or hide the
 * soft keyboard, copy to the clipboard, measure and format distances, open web pages, the dialer
 * and dialogs, read content URIs and the bundled city list, report the OneSignal push id, and turn
 * drawables into map marker descriptors. There are no fields, so no method keeps state between
 * calls. Each method reads what it needs from the activity, the system resources or the SDK
 * objects it is handed. showInputError is the one helper that builds on another: it calls
 * showKeyboard after setting the field error.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate;
import com.onesignal.OneSignal;
import com.onesignal.user.subscriptions.IPushSubscription;
import com.cyridex.yemendirectory.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public final class AppUtils {
    /**
     * Each of the five star images gets the selected drawable when rate is at least its position,
     * and the plain star otherwise. Rate 3 selects stars one to three and leaves four and five
     * plain, rate 0 or below leaves all five plain, and anything above 5 selects all five.
     */
    public static void setRatingStars(androidx.appcompat.app.AppCompatActivity activity, View v, int rate) {
        ImageView star1 = v.findViewById(R.id.view_stars_1_image);
        ImageView star2 = v.findViewById(R.id.view_stars_2_image);
        ImageView star3 = v.findViewById(R.id.view_stars_3_image);
        ImageView star4 = v.findViewById(R.id.view_stars_4_image);
        ImageView star5 = v.findViewById(R.id.view_stars_5_image);
        star1.setImageDrawable(ContextCompat.Api21Impl.getDrawable(activity, rate >= 1 ? R.drawable.ic_star_selected : R.drawable.ic_star));
        star2.setImageDrawable(ContextCompat.Api21Impl.getDrawable(activity, rate >= 2 ? R.drawable.ic_star_selected : R.drawable.ic_star));
        star3.setImageDrawable(ContextCompat.Api21Impl.getDrawable(activity, rate >= 3 ? R.drawable.ic_star_selected : R.drawable.ic_star));
        star4.setImageDrawable(ContextCompat.Api21Impl.getDrawable(activity, rate >= 4 ? R.drawable.ic_star_selected : R.drawable.ic_star));
        // Testing rate < 5 with the two drawables swapped gives the same result as the rate >= 5
        // test used on the other stars.
        star5.setImageDrawable(ContextCompat.Api21Impl.getDrawable(activity, rate < 5 ? R.drawable.ic_star : R.drawable.ic_star_selected));
    }

    public static Typeface getRegularTypeface(androidx.appcompat.app.AppCompatActivity activity) {
        return ResourcesCompat.getFont(activity, R.font.the_sans_regular);
    }

    public static Typeface getBoldTypeface(androidx.appcompat.app.AppCompatActivity activity) {
        return ResourcesCompat.getFont(activity, R.font.the_sans_bold);
    }

    /**
     * Focus is requested before the keyboard is shown, so typed input goes to this field.
     */
    public static void showKeyboard(androidx.appcompat.app.AppCompatActivity activity, EditText editText) {
        editText.requestFocus();
        Object systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing input method service fails here with NullPointerException.
        Objects.requireNonNull(systemService);
        ((InputMethodManager) systemService).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Uses the window token of the window's root view, so the keyboard is hidden whichever view
     * holds focus; hideKeyboardForView uses the token of the view it is given instead.
     */
    public static void hideKeyboard(androidx.appcompat.app.AppCompatActivity activity) {
        Object systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(systemService);
        ((InputMethodManager) systemService).hideSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
    }

    public static void hideKeyboardForView(androidx.appcompat.app.AppCompatActivity activity, View view) {
        Object systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(systemService);
        ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Puts the text on the clipboard as a plain-text clip, then confirms with a long toast.
     */
    public static void copyToClipboard(androidx.appcompat.app.AppCompatActivity activity, String text) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
        // The clip label is empty.
        Toast.makeText(activity, activity.getResources().getString(R.string.copy_done), Toast.LENGTH_LONG).show();
    }

    /**
     * Scales by the system display density and truncates toward zero: 10 dp at density 2.75 is
     * 27.5, which is returned as 27.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static byte[] readUriBytes(androidx.appcompat.app.AppCompatActivity activity, Uri uri) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Copies in 1024-byte chunks until read returns -1. On IOException it returns whatever was
        // copied so far, possibly nothing. The stream is closed either way.
        try (InputStream inputStream = activity.getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return byteArrayOutputStream.toByteArray();
        }
    }

    /**
     * The two provider strings only label the Location objects. distanceTo returns a float in
     * meters from the given point to the host's stored latitude and longitude, and it is widened
     * here to double.
     */
    public static double distanceMeters(HostActivity host, double latitude, double longitude) {
        Location point = new Location("point A");
        Location hostPoint = new Location("point B");
        point.setLatitude(latitude);
        point.setLongitude(longitude);
        hostPoint.setLatitude(host.latitude);
        hostPoint.setLongitude(host.longitude);
        return point.distanceTo(hostPoint);
    }

    /**
     * Below 1000 m a meters string is used with the raw value; otherwise details_distance, or its
     * list form, is used with meters divided by 1000, and forList picks the list variant in both
     * cases. For example, 850 formats 850.0 and 2500 formats 2.5. Locale.ENGLISH keeps the decimal
     * separator a period on every device.
     */
    public static String formatDistance(androidx.appcompat.app.AppCompatActivity activity, double meters, boolean forList) {
        return String.format(Locale.ENGLISH, activity.getResources().getString(meters < 1000.0d ? forList ? R.string.details_distance_meters_list : R.string.details_distance_meters : forList ? R.string.details_distance_list : R.string.details_distance), meters < 1000.0d ? meters : meters / 1000.0d);
    }

    /**
     * Both dialog helpers show a new dialog instance through the activity's support fragment
     * manager, using an empty tag.
     */
    public static void showFirstDialog(androidx.appcompat.app.AppCompatActivity activity) {
        FirstDialog dialog = new FirstDialog();
        dialog.show(activity.getSupportFragmentManager(), "");
    }

    public static void showSecondDialog(androidx.appcompat.app.AppCompatActivity activity) {
        SecondDialog dialog = new SecondDialog();
        dialog.show(activity.getSupportFragmentManager(), "");
    }

    public static void openWebsite(androidx.appcompat.app.AppCompatActivity activity, String url) {
        if (!url.startsWith("http")) {
            url = String.format("http://%s", url);
        }
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.mDefaultColorSchemeBuilder.mToolbarColor = Integer.valueOf(ContextCompat.getColor(activity, R.color.mainColor) | (-16777216));
        builder.build().launchUrl(activity, Uri.parse(url));
    }

    /**
     * Reads the bundled json/cities.json asset into an array sized by available(), decodes it as
     * UTF-8 and parses a JSONArray. Any IO or JSON error is printed and null is returned, so
     * callers must check for null.
     */
    public static JSONArray loadCitiesJson(HostActivity host) {
        try {
            InputStream inputStream = host.getAssets().open("json/cities.json");
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            inputStream.close();
            return new JSONArray(new String(bytes, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getAccentColor(androidx.appcompat.app.AppCompatActivity activity) {
        return ContextCompat.getColor(activity, R.color.colorAccent);
    }

    /**
     * Sets the field's error text, then focuses the field and raises the keyboard through
     * showKeyboard.
     */
    public static void showInputError(androidx.appcompat.app.AppCompatActivity activity, EditText editText, int messageRes) {
        editText.setError(activity.getResources().getString(messageRes));
        showKeyboard(activity, editText);
    }

    /**
     * Shakes the view for 1500 ms while a long toast shows the message.
     */
    public static void showShakeError(androidx.appcompat.app.AppCompatActivity activity, View view, int messageRes) {
        YoYo.with(Techniques.Shake).duration(1500L).playOn(view);
        Toast.makeText(activity, activity.getResources().getString(messageRes), Toast.LENGTH_LONG).show();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user; the number goes into the tel: URI unchanged.
     */
    public static void dialPhone(androidx.appcompat.app.AppCompatActivity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(String.format("tel:%s", phone)));
        activity.startActivity(intent);
    }

    /**
     * Both screen-size helpers read the system display metrics in pixels, not the metrics of a
     * particular activity window.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Returns the push subscription id, or an empty string when there is no subscription. A
     * subscription that is not opted in is only logged, and its id is still returned.
     */
    public static String getOneSignalPlayerId() {
        IPushSubscription pushSubscription = OneSignal.getUser().getPushSubscription();
        String id = pushSubscription != null ? OneSignal.getUser().getPushSubscription().getId() : "";
        boolean optedIn = pushSubscription != null ? pushSubscription.getOptedIn() : false;
        if (!optedIn) {
            Log.d("RetrofitInstance1", "Not subscribe");
        }
        Log.d("RetrofitInstance1", "playerId1:: " + OneSignal.getUser().getPushSubscription().getId());
        Log.d("RetrofitInstance1", "Device State:: " + pushSubscription);
        Log.d("RetrofitInstance1", "playerId1:: " + id);
        return id;
    }

    public static String getFileName(androidx.appcompat.app.AppCompatActivity activity, Uri uri) {
        String name = "";
        if (uri.getScheme().equals("file")) {
            return uri.getLastPathSegment();
        }
        if (uri.toString().startsWith("content://")) {
            Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } finally {
                    cursor.close();
                }
            }
            return name;
        }
        return "";
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap, with its bounds stretched
     * over the whole canvas, and wraps that bitmap through the maps bitmap descriptor factory
     * delegate.
     */
    public static BitmapDescriptor getBitmapDescriptor(androidx.appcompat.app.AppCompatActivity activity, int drawableRes) {
        Drawable drawable = ResourcesCompat.Api21Impl.getDrawable(activity.getResources(), drawableRes, null);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        Preconditions.checkNotNull(bitmap, "image must not be null");
        try {
            IBitmapDescriptorFactoryDelegate delegate = BitmapDescriptorFactory.delegate;
            // The delegate must be set up before this call or checkNotNull rejects it. A
            // RemoteException is rethrown unchecked as RuntimeRemoteException.
            Preconditions.checkNotNull(delegate, "IBitmapDescriptorFactory is not initialized");
            return new BitmapDescriptor(delegate.fromBitmap(bitmap));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
