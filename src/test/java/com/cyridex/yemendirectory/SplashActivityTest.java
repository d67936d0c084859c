/*
 * Launches the splash screen three times in one test and changes the stored state between
 * launches, checking which activity each launch starts next.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;

import com.cyridex.yemendirectory.activities.IntroActivity;
import com.cyridex.yemendirectory.activities.LoginActivity;
import com.cyridex.yemendirectory.activities.MainActivity;
import com.cyridex.yemendirectory.activities.SplashActivity;

import org.junit.Test;

import unnamed.SessionPrefs;
import unnamed.PrefsHolder;

/** Job 1: the launcher routes first launch → intro, no session → sign-in, a session → main screen. */
public class SplashActivityTest extends AppTest {
    private Class<?> route() {
        launch(SplashActivity.class);
        return follow().getClass();
    }

    @Test
    public void routesByFirstLaunchAndSession() {
        assertEquals(IntroActivity.class, route());

        // Clearing firstLaunch moves the next launch past the intro. Then storing a token moves it
        // past sign-in.
        PrefsHolder.editor.putBoolean("firstLaunch", false).commit();
        assertEquals(LoginActivity.class, route());

        SessionPrefs.setToken("stored-token");
        assertEquals(MainActivity.class, route());
    }
}
