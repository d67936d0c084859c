/*
 * Tests a member's support ticket thread. A ticket with one staff reply (member_id 0) is added to
 * the server, and the screen opens it by the id the store assigned. After that reply is listed,
 * the member sends one. The test checks that the new reply is appended as the second row, that the
 * server's ticket now has two replies, and that the input box was cleared.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyridex.yemendirectory.activities.DetailsSupportActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class DetailsSupportActivityTest extends AppTest {
    // Job 36: a ticket with the support team's reply; the member's reply is sent and shown below it.
    @Test
    public void showsRepliesAndSendsOne() throws Exception {
        signIn();
        // store.add returns the stored row with its assigned id, which is read for the intent
        // extra.
        JSONObject ticket = server.store.add("tickets", new JSONObject().put("member_id", 1).put("title", "Wrong address")
                .put("message", "The mall moved.").put("date", "2025-01-11 10:00")
                .put("replies", new JSONArray().put(new JSONObject().put("member_id", 0).put("message", "Thanks, we will check").put("date", "2025-01-11 12:00"))));
        DetailsSupportActivity support = launch(new Intent(app, DetailsSupportActivity.class).putExtra("ticket_id", ticket.getInt("id")), DetailsSupportActivity.class);
        waitFor(() -> support.repliesRecycler.getChildCount() == 1);
        assertEquals("Wrong address", support.titleText.getText().toString());
        assertTrue(texts(support.repliesRecycler).contains("Thanks, we will check"));

        support.messageEdit.setText("It is now in Khormaksar");
        support.submitImage.performClick();
        waitFor(() -> support.repliesRecycler.getChildCount() == 2);
        assertTrue(texts(support.repliesRecycler.getChildAt(1)).contains("It is now in Khormaksar"));
        // ticket is the server's own row, so its replies array already holds the posted reply.
        assertEquals(2, ticket.getJSONArray("replies").length());
        assertEquals("", support.messageEdit.getText().toString());
    }
}
