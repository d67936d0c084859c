package com.cyridex.yemendirectory;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.TreeMap;

/**
 * The start command (README): runs the app in Robolectric the way a device starts it. Until the
 * launcher activity is in the build it creates the Application that the manifest names and reports
 * what the start stored.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application created: " + app.getClass().getName());
        Map<String, ?> stored = new TreeMap<>(app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).getAll());
        System.out.println("Preferences '" + app.getString(R.string.app_name) + "': " + stored);
        System.out.println("The launcher activity is not in the build yet; nothing else is started.");
    }
}
