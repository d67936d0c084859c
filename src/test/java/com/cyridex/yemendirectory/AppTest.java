/*
 * Base class for the Robolectric screen tests. Before each test it starts a fresh DirectoryServer
 * on a free port and points the app's preferences at it, before any activity is created.
 * Subclasses launch activities, click through them, then pump the main looper with waitFor until
 * the request threads have answered. follow turns an intent the app started into the next live
 * activity, and texts reads back what a view tree shows. After each test the server stops and the
 * Room instance is dropped, so the local database does not carry over.
 */
package com.cyridex.yemendirectory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import com.cyridex.yemendirectory.singletons.RoomDB;

import server.DirectoryServer;
import unnamed.SessionPrefs;
import unnamed.PrefsHolder;

/**
 * Runs the app as the start command does: the stand-in server on this machine, the app's
 * api_link pointed at it, activities started from intents as a device would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected DirectoryServer server;
    protected MyApplication app;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so baseUrl is read after start to get the real
        // address.
        server = new DirectoryServer().start(0);
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the URL is in place before any activity reads it.
        PrefsHolder.editor.putString("api_link", server.baseUrl()).commit();
    }

    /** A member session as sign-in stores it: the seed member with a token the server knows. */
    protected JSONObject signIn() throws Exception {
        // The token is put on the server's stored member row itself, so the server-side record and
        // the client session hold the same token.
        JSONObject member = server.store.byId("members", 1).put("token", "member-token");
        // The stored name and mobile are copied into the preferences. Calling signIn again
        // therefore restores a user_phone that a test has cleared.
        PrefsHolder.editor.putBoolean("firstLaunch", false)
                .putString("user_name", member.getString("name"))
                .putString("user_phone", member.getString("mobile")).commit();
        SessionPrefs.setToken("member-token");
        SessionPrefs.setRegisteredUser(true);
        return member;
    }

    @After
    public void stopServer() {
        server.stop();
        if (RoomDB.instance != null) // the next test starts with an empty local database, as a fresh install
            RoomDB.instance.openHelper.close();
        RoomDB.instance = null;
    }

    /** Runs the main looper until the condition holds, while the request threads answer. */
    protected void waitFor(BooleanSupplier condition) {
        // The deadline is fifteen seconds of wall time. The condition is checked before each idle,
        // so an already-true condition returns without running the looper at all.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idle runs the queued main-thread tasks, including callbacks posted by request
            // threads; the 10 ms sleep gives those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(new Intent(app, type), type);
    }

    protected <T extends Activity> T launch(Intent intent, Class<T> type) {
        // setup drives create, start, postCreate, resume and visible, so the returned activity has
        // a laid-out window.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity the app started, launched as the system would. */
    protected Activity follow() {
        // getNextStartedActivity consumes the intent, so each started activity is followed once.
        // It returns null when the app started nothing since the last read.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view is skipped together with its whole subtree. Texts come out
        // depth-first in child order, and empty ones are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
