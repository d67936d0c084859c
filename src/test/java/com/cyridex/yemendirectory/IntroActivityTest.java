/*
 * Checks that IntroActivity's submit does nothing until termsCheckBox is ticked. Once ticked,
 * submit clears the firstLaunch preference and starts LoginActivity.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.cyridex.yemendirectory.activities.IntroActivity;
import com.cyridex.yemendirectory.activities.LoginActivity;

import org.junit.Test;

import unnamed.PrefsHolder;

/** Job 2: submit is refused while the terms are unticked, and opens sign-in once they are. */
public class IntroActivityTest extends AppTest {
    @Test
    public void submitNeedsTheTermsTicked() {
        IntroActivity intro = launch(IntroActivity.class);

        intro.submitText.performClick();
        // firstLaunch is read with true as the fallback, so a key that was never written also
        // counts as still being the first launch.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(true, PrefsHolder.preferences.getBoolean("firstLaunch", true));

        intro.termsCheckBox.setChecked(true);
        intro.submitText.performClick();
        // After a ticked submit the stored value is false.
        assertFalse(PrefsHolder.preferences.getBoolean("firstLaunch", true));
        assertEquals(LoginActivity.class, follow().getClass());
    }
}
