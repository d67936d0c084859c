/*
 * Drives one screen's calls to the backend. Callers fill params, files, endpoint, action and
 * requestType, then call fetchJson or fetchMultipart. Both reuse a shared request queue, clear its
 * cache, overlay a loading view on rootView and enqueue a request whose URL is the stored api_link
 * preference plus endpoint. handleResponse routes a JSON reply by its status to the
 * FetchResultListener, or restarts at the intro screen. The static block loads a native library
 * whose key, algorithm, IV and transformation configure encrypt and decrypt, which FetchRequest
 * uses to build PostParams.
 */
package com.cyridex.yemendirectory.sync;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.IntroActivity;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PrefsHolder;
import unnamed.FetchResultListener;
import unnamed.FetchStringRequest;
import unnamed.OtherViewHolder;
import unnamed.Request;
import unnamed.RequestQueue;
import unnamed.DefaultRetryPolicy;
import unnamed.VolleySingleton;
import unnamed.UploadErrorListener;
import unnamed.FetchResponseListener;
import unnamed.UploadResponseListener;
import unnamed.FetchErrorListener;

public class FetchData {
    public final AppCompatActivity activity;
    /**
     * The first two constructors cast the activity, so it must implement FetchResultListener or
     * construction throws ClassCastException.
     */
    public final FetchResultListener callback;
    public final View contentView;
    public boolean showLoading = true;
    public boolean dimBackground;

    public View loadingView;
    /**
     * This is the same object as contentView cast to ViewGroup. The loading and other overlays are
     * added and removed here, so any view passed in must be a ViewGroup.
     */
    public final ViewGroup rootView;

    /**
     * Binary parts keyed by form field name. putImage always uses the key image, so a second image
     * replaces the first.
     */
    public HashMap<String, MultipartRequest.FilePart> files;
    /**
     * Text fields sent by the multipart request. FetchRequest also writes its encrypted PostParams
     * entry back into this map.
     */
    public HashMap<String, String> params;
    public boolean retryEnabled;
    /**
     * Passed back unchanged to onFetchResult, so one listener can tell which call a result belongs
     * to.
     */
    public int requestType;
    /**
     * When empty, FetchRequest leaves the action, mobile_id and token prefix out of the encrypted
     * string.
     */
    public String action = "";
    /**
     * Appended to the api_link base URL. It also serves as the request tag that cancelAll matches.
     */
    public String endpoint;
    public RequestQueue requestQueue;
    public Request<?> currentRequest;

    public View otherView;
    public OtherViewHolder otherViewHolder;

    /**
     * Uses the activity's android.R.id.content view as the overlay root.
     */
    public FetchData(AppCompatActivity activity) {
        this.activity = activity;
        this.callback = (FetchResultListener) activity;
        this.contentView = activity.findViewById(android.R.id.content);
        this.params = new HashMap<>();
        this.files = new HashMap<>();
        this.rootView = (ViewGroup) contentView;
    }

    public FetchData(AppCompatActivity activity, View view) {
        this.activity = activity;
        this.callback = (FetchResultListener) activity;
        this.contentView = view;
        this.params = new HashMap<>();
        this.files = new HashMap<>();
        this.rootView = (ViewGroup) contentView;
    }

    public FetchData(AppCompatActivity activity, FetchResultListener callback, View view) {
        this.activity = activity;
        this.callback = callback;
        this.contentView = view;
        this.params = new HashMap<>();
        this.files = new HashMap<>();
        this.rootView = (ViewGroup) contentView;
    }

    public static final SecretKeySpec secretKey;
    public final static String iv;
    public static final String cipherTransformation;

    // key, algorithm, IV and transformation come from the native library
    static {
        // Must load before the native getters below are called, or those calls fail with
        // UnsatisfiedLinkError.
        System.loadLibrary("yemendirectory");
        String key = getKey();
        // java.util.Base64 exists only from API 26. Older devices use android.util.Base64, which
        // reads the same standard alphabet.
        byte[] keyBytes = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? Base64.getDecoder().decode(key)
                : android.util.Base64.decode(key, android.util.Base64.DEFAULT);
        secretKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, getAlgo());
        // The IV is the UTF-8 bytes of this string, and the same bytes are used for every encrypt
        // and decrypt call.
        iv = getIV();
        cipherTransformation = getCipher();
    }

    public static String encrypt(String plainText) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        // A fresh Cipher is made per call, so no cipher state carries over between calls or
        // threads.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        String encryptedBase64;

        // getBytes() here and new String(bytes) in decrypt both use the platform default charset,
        // so the two match on one device.
        byte[] encryptedBytes = cipher.doFinal(plainText.getBytes());
        encryptedBase64 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? Base64.getEncoder().encodeToString(encryptedBytes)
                : android.util.Base64.encodeToString(encryptedBytes, android.util.Base64.DEFAULT);
        // android.util.Base64.DEFAULT inserts line breaks. Stripping them gives one-line output,
        // as the API 26+ encoder does.
        encryptedBase64 = encryptedBase64.replace("\n", "");


        return encryptedBase64;

    }

    public static String decrypt(String encryptedBase64) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        Cipher cipher = Cipher.getInstance(cipherTransformation);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        byte[] decryptedBytes = cipher.doFinal(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? Base64.getDecoder().decode(encryptedBase64)
                        : android.util.Base64.decode(encryptedBase64, android.util.Base64.DEFAULT));
        // Wrong key or padding surfaces as the declared exceptions. Input that is not Base64 makes
        // the decoder throw IllegalArgumentException.
        return new String(decryptedBytes);
    }

    public static native String getKey();
    public static native String getAlgo();
    public static native String getIV();
    public static native String getCipher();

    /**
     * Lazily creates the shared queue holder with this activity. It then clears the queue's cache
     * so no stored response is reused, shows the loading overlay and removes an empty-state view
     * left by an earlier call before enqueueing.
     */
    public final void fetchJson() {
        if (VolleySingleton.instance == null) {
            VolleySingleton.instance = new VolleySingleton(activity);
        }
        requestQueue = VolleySingleton.instance.requestQueue;
        requestQueue.cache.clear();
        showLoadingView();
        removeOtherView();
        FetchStringRequest request = new FetchStringRequest(this, PrefsHolder.preferences.getString("api_link", "https://api.example/connect/v8/") + endpoint, new FetchResponseListener(11, this), new FetchErrorListener(6, this));
        currentRequest = request;
        request.tag = endpoint;
        request.retryPolicy = new DefaultRetryPolicy(26000);
        requestQueue.add(request);
    }

    /**
     * Same flow as fetchJson but with a FetchRequest, whose body carries params and files. Unlike
     * fetchJson, it leaves any other view in place.
     */
    public final void fetchMultipart() {
        if (VolleySingleton.instance == null) {
            VolleySingleton.instance = new VolleySingleton(activity);
        }
        requestQueue = VolleySingleton.instance.requestQueue;
        requestQueue.cache.clear();
        showLoadingView();
        FetchRequest request = new FetchRequest(this, PrefsHolder.preferences.getString("api_link", "https://api.example/connect/v8/") + endpoint, new UploadResponseListener(this), new UploadErrorListener(9, this));
        currentRequest = request;
        request.tag = endpoint;
        request.retryPolicy = new DefaultRetryPolicy(26000);
        requestQueue.add(request);
    }

    /**
     * Does nothing before the first fetch. Otherwise it cancels the current request and, while
     * holding the queue's set lock, every queued request tagged with this endpoint, then removes
     * the loading overlay. A null endpoint throws only after the current request is already
     * cancelled.
     */
    public final void cancelAll() {
        if (currentRequest != null) {
            currentRequest.cancel();
            RequestQueue queue = requestQueue;
            String tag = endpoint;
            if (tag == null) {
                throw new IllegalArgumentException("Cannot cancelAll with a null tag");
            }
            synchronized (queue.currentRequests) {
                for (Request<?> request : queue.currentRequests) {
                    if (request.tag == tag)
                        request.cancel();
                }
            }
            removeLoadingView();
        }
    }

    /**
     * Status 0, 1 and 3 go to the listener with the parsed object. Status 2 starts IntroActivity
     * in a new task and finishes this activity without calling the listener. Other values, and
     * JSON that fails to parse or lacks status, only print a stack trace.
     */
    public final void handleResponse(String json) {
        try {
            JSONObject jsonObj = new JSONObject(json);
            int statusType = jsonObj.getInt("status");
            switch (statusType) {
                case 0:
                    callback.onFetchResult(requestType, statusType, jsonObj);
                    break;
                case 1:
                    callback.onFetchResult(requestType, statusType, jsonObj);
                    break;
                case 2:
                    // Restart the app from the intro screen
                    Intent intent = new Intent(activity, IntroActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                case 3:
                    callback.onFetchResult(requestType, statusType, jsonObj);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void removeLoadingView() {
        if (loadingView != null)
            rootView.removeView(loadingView);
        // Cleared even when already null, so showLoadingView can inflate a new overlay next time.
        loadingView = null;
    }

    public final void removeOtherView() {
        if (rootView.findViewById(R.id.view_other) != null)
            rootView.removeView(rootView.findViewById(R.id.view_other));
    }

    public final void putParam(String paramKey, String paramValue) {
        params.put(paramKey, paramValue);
    }

    public final void putImage(MultipartRequest.FilePart bitmapFile) {
        files.put("image", bitmapFile);
    }

    public final void showLoadingView() {
        // The null check stops repeated fetches from stacking overlays. Setting showLoading to
        // false suppresses the overlay entirely.
        if (showLoading && loadingView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE); //Activity中得到LayoutInflater对象
            loadingView = inflater.inflate(R.layout.view_loading, (ViewGroup) contentView, false);
            if (dimBackground)
                loadingView.setBackgroundColor(Color.parseColor("#4Dffffff"));
            rootView.addView(loadingView);
        }
    }

    /**
     * addOtherView must run first, because otherViewHolder is only set there. Both arguments are
     * resource ids.
     */
    public final void showEmptyState(int imageSrcDrawable, int message) {
        otherViewHolder.imageView.setVisibility(View.VISIBLE);
        otherViewHolder.imageView.setImageDrawable(ContextCompat.Api21Impl.getDrawable(otherViewHolder.context, imageSrcDrawable));
        otherViewHolder.messageView.setVisibility(View.VISIBLE);
        otherViewHolder.messageView.setText(otherViewHolder.context.getResources().getString(message));
    }

    public final void addOtherView() {
        // Adds at most one other view. If one already exists, the holder from the earlier call is
        // kept.
        if (rootView.findViewById(R.id.view_other) == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            otherView = inflater.inflate(R.layout.view_other, (ViewGroup) contentView, false);
            rootView.addView(otherView);
            otherViewHolder = new OtherViewHolder(activity, contentView);
        }
    }
}
