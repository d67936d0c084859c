/*
 * Runs app-wide startup once per process: it records itself in a static field, forces Crashlytics
 * collection on, opens the app-named SharedPreferences into PrefsHolder, installs a custom Picasso
 * singleton, starts OneSignal, creates a device id if none is stored, and finally starts
 * MobileAds. The preferences step has to come before the device-id step, because that step writes
 * through PrefsHolder.editor. The same object is also registered for activity lifecycle callbacks,
 * so it can keep currentActivity pointing at the latest created AppCompatActivity.
 */
package com.cyridex.yemendirectory;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import com.squareup.picasso.Dispatcher;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoExecutorService;
import com.squareup.picasso.Stats;

import java.util.UUID;

import unnamed.SessionPrefs;
import unnamed.BaseApplication;
import unnamed.PrefsHolder;

public class MyApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Static handle to the running application, assigned at the start of onCreate; it is null
     * before that.
     */
    public static MyApplication currentInstance;
    public final String oneSignalAppId = "YOUR_ONESIGNAL_APP_ID";
    /**
     * Set only when an activity of type AppCompatActivity is created, not when one resumes. After any pause it
     * stays null until another such activity is created.
     */
    public AppCompatActivity currentActivity;

    public MyApplication() {

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity instanceof AppCompatActivity) {
            currentActivity = ((AppCompatActivity) activity);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Any activity's pause clears the field, including a paused activity that is not an
        // AppCompatActivity.
        currentActivity = null;
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set before any other startup step, so code reached from the later steps can already read
        // currentInstance.
        currentInstance = this;

        FirebaseApp.initialize(this);
        FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().getComponent(FirebaseCrashlytics.class);
        if (crashlytics == null) {
            // Startup stops here with an exception if the Crashlytics component is not registered
            // with the default FirebaseApp.
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }

        // Turn crash collection on and persist the choice
        CrashlyticsCore core = crashlytics.core;
        // Because enabled is fixed to TRUE, the steps below clear fromManifest, set
        // collectionEnabled to true and store true under firebase_crashlytics_collection_enabled.
        Boolean enabled = Boolean.TRUE;
        DataCollectionArbiter settings = core.dataCollection;
        // The arbiter's own monitor guards its fields while they are changed together.
        synchronized (settings) {
            if (enabled != null) {
                settings.fromManifest = false;
            }
            Boolean collectionEnabled;
            if (enabled != null) {
                collectionEnabled = enabled;
            } else {
                FirebaseApp app = settings.app;
                app.ensureNotDeleted();
                collectionEnabled = settings.readManifestValue(app.context);
            }
            settings.collectionEnabled = collectionEnabled;
            SharedPreferences.Editor editor = settings.preferences.edit();
            if (enabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            editor.apply();
            // A TaskCompletionSource can be completed only once, so resolved records whether
            // readyTask has a result. When collection is disabled, a fresh task replaces the
            // completed one so that later waiters block again.
            synchronized (settings.lock) {
                if (settings.isEnabled()) {
                    if (!settings.resolved) {
                        settings.readyTask.setResult(null);
                        settings.resolved = true;
                    }
                } else if (settings.resolved) {
                    settings.readyTask = new TaskCompletionSource<>();
                    settings.resolved = false;
                }
            }
        }

        // The device id block below writes through PrefsHolder.editor, so this must run first.
        PrefsHolder.preferences = this.getApplicationContext().getSharedPreferences(getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
        // A single editor is kept in PrefsHolder and reused for later writes, such as the device
        // id below.
        PrefsHolder.editor = PrefsHolder.preferences.edit();
        // The language is overwritten with "ar" on every launch, whatever was stored before.
        PrefsHolder.editor.putString("lang", "ar");
        PrefsHolder.editor.apply();

        Context context = getApplicationContext();
        OkHttp3Downloader downloader = new OkHttp3Downloader(context);
        LruCache cache = new LruCache(context);
        PicassoExecutorService executor = new PicassoExecutorService();
        Picasso.RequestTransformer transformer = Picasso.RequestTransformer.IDENTITY;
        Stats stats = new Stats(cache);
        // Picasso is assembled by hand so it uses the OkHttp3 downloader, a context-sized LRU
        // memory cache and its own executor, all sharing one Stats object.
        final Dispatcher dispatcher = new Dispatcher(
                context,
                executor,
                Picasso.HANDLER,
                downloader,
                cache,
                stats
        );
        // This must run before any Picasso.get() call, which AccountActivity makes. Picasso throws
        // if a singleton already exists.
        Picasso.setSingletonInstance(new Picasso(context, dispatcher, cache, transformer, stats));

        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);
        OneSignal.initWithContext(this, oneSignalAppId);

        // A random UUID is written under user_device_id only when SessionPrefs reports an empty
        // id.
        if (SessionPrefs.getDeviceId().isEmpty()) {
            PrefsHolder.editor.putString("user_device_id", UUID.randomUUID().toString());
            PrefsHolder.editor.apply();
        }

        // From here on, this class's lifecycle methods receive callbacks for every activity.
        registerActivityLifecycleCallbacks(this);
        // InitListener ignores the completion status, so nothing here waits for ads to be ready.
        MobileAds.initialize(this, new InitListener());
    }
}
