/*
 * Opens place 3's page, shows the add-image sheet and checks that submitting without a picture
 * warns. It then picks a picture and swaps its content for a stream that records being closed.
 * Finally it checks that one photo row with the trimmed comment is stored and that the stream was
 * closed.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.cyridex.yemendirectory.activities.DetailsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.List;

import unnamed.AddImageBottomSheet;
import unnamed.MessageDialog;

public class AddImageBottomSheetTest extends AppTest {
    // Job 25: from a place's page, a picked image with a comment is uploaded (add_places_image); none picked warns.
    @Test
    public void uploadsAPickedImage() throws Exception {
        signIn();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        DetailsActivity details = launch(new Intent(app, DetailsActivity.class).putExtra("place_id", 3), DetailsActivity.class);
        waitFor(() -> details.place != null && details.place.getName() != null);
        details.imagesAddLayout.performClick();
        AddImageBottomSheet sheet = (AddImageBottomSheet) details.getSupportFragmentManager().findFragmentByTag("");
        // Runs the pending show so the sheet's views exist before submit is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        sheet.submitText.performClick();
        assertEquals(app.getString(R.string.image_add_warning_image), ShadowToast.getTextOfLatestToast());

        sheet.selectorText.performClick();
        // The picker was started through the host activity, so the result is delivered there.
        AddPlaceActivityTest.pickImage(details);
        boolean[] closed = {false};
        // Registered after the pick, for the uri the sheet kept, so the upload reads these two
        // bytes instead.
        shadowOf(details.getContentResolver()).registerInputStreamSupplier(sheet.selectedImageUri,
                () -> new ByteArrayInputStream(new byte[] {(byte) 0xFF, (byte) 0xD8}) {
                    @Override
                    public void close() {
                        closed[0] = true;
                    }
                });
        // The comment is padded with spaces, and the stored description is expected trimmed.
        sheet.commentEdit.setText(" The terrace ");
        sheet.submitText.performClick();
        waitFor(() -> details.getSupportFragmentManager().findFragmentByTag("") instanceof MessageDialog);
        assertTrue(closed[0]);
        List<JSONObject> photos = server.store.where("photos", "place_id", 3);
        assertEquals(1, photos.size());
        assertEquals("The terrace", photos.get(0).getString("description"));
    }
}
