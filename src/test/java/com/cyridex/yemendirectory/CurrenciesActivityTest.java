/*
 * Exercises the rates screen as a signed-in member reaches it from the account tab (bottom item 4,
 * fragment tag "4"). The same CurrenciesActivity serves both the currency rows and the gold row,
 * depending on which account layout started it. The test checks the first row's sell price for the
 * default city, after a city is picked in the bottom sheet, and for gold. It then stops the server
 * to show that a new screen fills itself from stored data. Finally it checks that destroying the
 * screen removes its carousel callback.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyridex.yemendirectory.activities.CurrenciesActivity;
import com.cyridex.yemendirectory.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.AccountFragment;
import unnamed.CityPickerSheet;

public class CurrenciesActivityTest extends AppTest {
    // Job 34: from the account tab, the rates of the default city, another city picked, the rates shared, then
    // shown from the cache; the gold prices from their own row.
    @Test
    public void showsPicksCitySharesAndCaches() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        main.bottomNavigation.getChildAt(4).performClick();
        AccountFragment account = (AccountFragment) main.getSupportFragmentManager().findFragmentByTag("4");
        account.currenciesLayout.performClick();
        CurrenciesActivity rates = (CurrenciesActivity) follow();
        waitFor(() -> rates.mainLayout.getVisibility() == View.VISIBLE);
        assertEquals("535", rates.cityCurrencies.get(0).getSell());

        rates.cityLayout.performClick();
        CityPickerSheet sheet = (CityPickerSheet) rates.getSupportFragmentManager().getFragments().get(0);
        // The sheet loads its cities asynchronously, so the test waits for both before tapping the
        // second one, Aden.
        waitFor(() -> sheet.cities.size() == 2);
        sheet.recyclerView.getChildAt(1).performClick();
        // Picking a city dismisses the sheet at once, so no fragment remains.
        assertTrue(rates.getSupportFragmentManager().getFragments().isEmpty());
        // idleFor moves the looper clock forward 300 ms, so tasks delayed after the pick run
        // before the city text and rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("Aden", rates.cityText.getText().toString());
        assertEquals("1890", rates.cityCurrencies.get(0).getSell());

        rates.shareLayout.performClick();
        // The share goes through a chooser, so the actual send intent is the one wrapped in
        // EXTRA_INTENT.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("US dollar"));

        account.goldLayout.performClick();
        CurrenciesActivity gold = (CurrenciesActivity) follow();
        waitFor(() -> gold.mainLayout.getVisibility() == View.VISIBLE);
        assertEquals("40000", gold.cityCurrencies.get(0).getSell());

        server.stop();
        // With the server stopped, two rows are still shown, so they come from data kept by the
        // earlier visits.
        ActivityController<CurrenciesActivity> cached = Robolectric.buildActivity(CurrenciesActivity.class).setup();
        assertEquals(2, cached.get().cityCurrencies.size());
        // leaving the screen stops its ads carousel
        cached.destroy();
        assertFalse(cached.get().autoScroll.handler.hasCallbacks(cached.get().autoScroll.task));
    }
}
