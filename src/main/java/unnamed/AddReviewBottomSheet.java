/*
 * Star taps set rank and redraw the stars through AppUtils.setRatingStars. The submit tap checks
 * the rank and hands the request to FetchData, which later reports back through onFetchResult on
 * this sheet. The place id comes from the fragment arguments, so the sheet must be shown with an
 * arguments bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.sync.FetchData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * The sheet for reviewing a place: the member taps one of five stars and may write a comment;
 * sending posts both to places.php add_review. The server's answer is shown and the sheet closes.
 */
public class AddReviewBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment
        implements View.OnClickListener, FetchResultListener {

    public int placeId;
    /** The stars given, 1 to 5; 0 until a star is tapped. */
    public int rank;
    public View rootView, starsLayout;
    public final ImageView[] starImages = new ImageView[5];
    public EditText commentEdit;
    public TextView submitText;
    public FetchData fetchData;

    /**
     * The cast assumes the sheet is attached to an AppCompatActivity. getActivity() returns null
     * once the sheet is detached.
     */
    public final androidx.appcompat.app.AppCompatActivity getHostActivity() {
        return (androidx.appcompat.app.AppCompatActivity) getActivity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.bottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_add_review, container, false);
        // A missing place_id falls back to 0, which is then sent as is.
        placeId = getArguments().getInt("place_id", 0);
        starsLayout = rootView.findViewById(R.id.fragment_add_review_stars_layout);
        // Array order matches the star value: index i is the star for rank i + 1.
        starImages[0] = starsLayout.findViewById(R.id.view_stars_1_image);
        starImages[1] = starsLayout.findViewById(R.id.view_stars_2_image);
        starImages[2] = starsLayout.findViewById(R.id.view_stars_3_image);
        starImages[3] = starsLayout.findViewById(R.id.view_stars_4_image);
        starImages[4] = starsLayout.findViewById(R.id.view_stars_5_image);
        commentEdit = rootView.findViewById(R.id.fragment_add_review_comment_edit);
        submitText = rootView.findViewById(R.id.fragment_add_review_submit_text);
        // One FetchData per sheet. Its endpoint, action and params are set just before each
        // request.
        fetchData = new FetchData(getHostActivity(), this, rootView.findViewById(R.id.fragment_add_review_layout));
        for (ImageView star : starImages) {
            star.setOnClickListener(this);
        }
        submitText.setOnClickListener(this);
        return rootView;
    }

    @Override
    public final void onClick(View v) {
        // Star taps return early and never reach the submit branch. Tapping the third star, i = 2,
        // gives rank 3.
        for (int i = 0; i < starImages.length; i++) {
            if (v == starImages[i]) {
                rank = i + 1;
                AppUtils.setRatingStars(getHostActivity(), starsLayout, rank);
                return;
            }
        }
        if (v == submitText) {
            // No request is sent without a rank, and the sheet stays open.
            if (rank == 0) {
                Toast.makeText(getHostActivity(), R.string.review_add_warning_rank, Toast.LENGTH_LONG).show();
                return;
            }
            fetchData.endpoint = "places.php";
            fetchData.action = "add_review";
            HashMap<String, String> params = new HashMap<>();
            params.put("place_id", String.valueOf(placeId));
            params.put("rank", String.valueOf(rank));
            // The comment is optional and is sent trimmed, possibly empty.
            params.put("comment", commentEdit.getText().toString().trim());
            fetchData.params = params;
            fetchData.dimBackground = true;
            fetchData.fetchJson();
        }
    }

    @Override
    public final void onFetchResult(int requestType, int status, JSONObject json) {
        try {
            // Status 0 counts as success, and the server message goes into a MessageDialog titled
            // details_reviews_add. Any other status shows the message in a toast.
            if (status == 0) {
                MessageDialog.newInstance(getHostActivity().getResources().getString(R.string.details_reviews_add),
                        json.getString("message"), false).show(getHostActivity().getSupportFragmentManager(), "");
            } else {
                Toast.makeText(getHostActivity(), json.getString("message"), Toast.LENGTH_LONG).show();
            }
            // Dismissed for both statuses. A JSONException skips this line and leaves the sheet
            // open.
            dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
