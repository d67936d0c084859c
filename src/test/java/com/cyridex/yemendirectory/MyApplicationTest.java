/*
 * Checks what MyApplication's start writes to the preferences named after app_name. lang is forced
 * to ar and stays ar even after being set to en and onCreate running again. user_device_id is
 * created once and kept across the second start.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void startStoresPreferencesForcesLanguageAndKeepsTheDeviceId() {
        // This class runs on the plain Robolectric runner without AppTest, so it reads the
        // application Robolectric created.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
        assertEquals("ar", prefs.getString("lang", null));
        String deviceId = prefs.getString("user_device_id", "");
        assertFalse(deviceId.isEmpty());

        // A second onCreate on the same application must overwrite lang but keep the device id it
        // already made.
        prefs.edit().putString("lang", "en").commit();
        app.onCreate();

        assertEquals("ar", prefs.getString("lang", null));
        assertEquals(deviceId, prefs.getString("user_device_id", ""));
    }
}
