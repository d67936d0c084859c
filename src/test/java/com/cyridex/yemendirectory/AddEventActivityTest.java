/*
 * Fills AddEventActivity for place 1 and checks its date and time rules. A missing date is
 * refused, and so is a date whose time was not picked. Once the time is picked again, the event is
 * stored with that date, the time and the map point.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.cyridex.yemendirectory.activities.AddEventActivity;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.MessageDialog;

public class AddEventActivityTest extends AppTest {
    // Job 27: an event of the owner's place (from its dashboard): image, city, date then time, map point → events.php add_event.
    @Test
    public void addsAnEvent() throws Exception {
        signIn();
        // Granted first, since pickImage expects the next started activity to be the ACTION_PICK
        // intent.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AddEventActivity add = launch(new Intent(app, AddEventActivity.class).putExtra("place_id", 1)
                .putExtra("place_name", "Al-Shaibani Restaurant"), AddEventActivity.class);
        add.picImage.performClick();
        AddPlaceActivityTest.pickImage(add);
        add.titleEdit.setText("Saltah night");
        add.cityText.performClick();
        waitFor(() -> add.cityDialog.recyclerView.getChildCount() > 0);
        add.cityDialog.recyclerView.getChildAt(0).performClick();
        add.addressEdit.setText("Hadda Street");
        add.phoneEdit.setText("771000101");
        add.detailsEdit.setText("Live music and saltah.");
        add.submitText.performClick();
        // Submitting with every field filled except the date gets the date warning.
        assertEquals(app.getString(R.string.add_event_date_warning), ShadowToast.getTextOfLatestToast());

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        add.dateText.performClick();
        // A date pick is followed by the time picker, which is used once the main looper has run.
        add.datePicker.pick(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        shadowOf(Looper.getMainLooper()).idle();
        add.timePicker.pick(12, 15);
        add.googleMap.click(new LatLng(15.35, 44.2));
        // a new date with its time picker dismissed asks for the time again
        day.add(Calendar.DAY_OF_MONTH, 1);
        add.dateText.performClick();
        add.datePicker.pick(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        shadowOf(Looper.getMainLooper()).idle();
        add.timePicker.dismiss();
        add.submitText.performClick();
        // The warning here is the date-and-time one, not the plain date one.
        assertEquals(app.getString(R.string.add_event_date_time_warning), ShadowToast.getTextOfLatestToast());
        add.dateText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the time is picked now; the date kept is the later one, three days ahead.
        add.timePicker.pick(12, 15);
        add.submitText.performClick();
        waitFor(() -> add.getSupportFragmentManager().findFragmentByTag("") instanceof MessageDialog);

        JSONObject event = server.store.where("events", "title", "Saltah night").get(0);
        assertEquals(1, event.getInt("place_id"));
        // The stored date is the chosen day formatted as yyyy-MM-dd in English digits, followed by
        // the picked time, so a day three days ahead at 12:15 gives that date, a space, then
        // 12:15.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime()) + " 12:15", event.getString("date"));
        assertEquals(15.35, event.getDouble("latitude"), 1e-6);
    }
}
