/*
 * Fills AddJobActivity step by step. A missing title is flagged on its field, and a deadline date
 * whose time picker was dismissed is refused. The saved job must carry the place name, the chosen
 * city's id, the deadline and the link.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyridex.yemendirectory.activities.AddJobActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.MessageDialog;

public class AddJobActivityTest extends AppTest {
    // Job 28: a job with place, title, city, deadline date then time, phone and details → jobs.php add_job.
    @Test
    public void addsAJob() throws Exception {
        signIn();
        AddJobActivity add = launch(AddJobActivity.class);
        add.placeEdit.setText("Aden Port");
        add.submitText.performClick();
        // With only the place filled, the title field gets its warning.
        assertEquals(app.getString(R.string.add_job_title_warning), add.titleEdit.getError().toString());
        add.titleEdit.setText("Crane operator");
        add.cityText.performClick();
        waitFor(() -> add.cityDialog.recyclerView.getChildCount() > 1);
        // The second city is chosen, and its id is checked below against add.job rather than a
        // fixed number.
        add.cityDialog.recyclerView.getChildAt(1).performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 5);
        add.dateText.performClick();
        add.datePickerDialog.pick(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        shadowOf(Looper.getMainLooper()).idle();
        add.timePickerDialog.pick(12, 15);
        // a new date with its time picker dismissed asks for the time again
        day.add(Calendar.DAY_OF_MONTH, 1);
        add.dateText.performClick();
        add.datePickerDialog.pick(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        shadowOf(Looper.getMainLooper()).idle();
        add.timePickerDialog.dismiss();
        add.submitText.performClick();
        // A date without a time gets the same date-and-time warning string that the event screen
        // uses.
        assertEquals(app.getString(R.string.add_event_date_time_warning), ShadowToast.getTextOfLatestToast());
        add.dateText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the time is picked again, so the deadline date stays the later one, six days ahead.
        add.timePickerDialog.pick(12, 15);
        add.phoneEdit.setText("772000111");
        add.detailsEdit.setText("Three years of experience with port cranes.");
        add.linkEdit.setText("https://port.example/jobs");
        add.submitText.performClick();
        waitFor(() -> add.getSupportFragmentManager().findFragmentByTag("") instanceof MessageDialog);

        JSONObject job = server.store.where("jobs", "title", "Crane operator").get(0);
        assertEquals("Aden Port", job.getString("place_name"));
        assertEquals(add.job.getCityId(), job.getInt("city_id"));
        // A deadline six days ahead at 12:15 is stored as that day in yyyy-MM-dd, a space, then
        // 12:15.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime()) + " 12:15", job.getString("deadline"));
        // The link field is stored as url.
        assertEquals("https://port.example/jobs", job.getString("url"));
    }
}
