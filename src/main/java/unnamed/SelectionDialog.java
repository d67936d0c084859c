/*
 * Bottom-sheet dialog that shows one contact value with actions for it: copy and share always,
 * plus call, email or browse when the type matches. newInstance packs the values into arguments,
 * and onCreateView reads them back, wires up the rows and may report a statistics event through
 * FetchData. onClick runs the chosen action and then closes the sheet. The result of the
 * statistics call is ignored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.HashMap;

import org.json.JSONObject;

public class SelectionDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements View.OnClickListener, FetchResultListener {

    public View rootView;
    public View copyLayout;
    public View callLayout;
    public View sendEmailLayout;
    public View browseLayout;
    public View shareLayout;
    public TextView titleText;
    public TextView cancelText;

    /**
     * The bundle keys written here must match the ones read back in onCreateView.
     */
    public static SelectionDialog newInstance(int placeId, int statisticType, String type, String data) {
        Bundle args = new Bundle();
        args.putInt("place_id", placeId);
        args.putInt("typeStatistic", statisticType);
        args.putString("type", type);
        args.putString("data", data);
        SelectionDialog fragment = new SelectionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Casts the host, so a host that is not an AppCompatActivity throws ClassCastException here.
     */
    public final androidx.appcompat.app.AppCompatActivity getHostActivity() {
        return (androidx.appcompat.app.AppCompatActivity) getActivity();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
        // The dialog window exists by this point, so its window animation style can be set here.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    public FetchData fetchData;
    public String type;
    public String data;
    public int placeId;
    public int statisticType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the theme sets how the sheet looks.
        setStyle(0, R.style.bottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // inflating the layout
        rootView = inflater.inflate(R.layout.fragment_selection, container, false);

        // getArguments must not be null, so the dialog has to be built through newInstance; a
        // missing int reads as 0.
        placeId = getArguments().getInt("place_id", 0);
        statisticType = getArguments().getInt("typeStatistic", 0);
        type = getArguments().getString("type");
        data = getArguments().getString("data");

        //  getting ui refs
        copyLayout = rootView.findViewById(R.id.fragment_selection_copy_layout);
        callLayout = rootView.findViewById(R.id.fragment_selection_call_layout);
        sendEmailLayout = rootView.findViewById(R.id.fragment_selection_send_email_layout);
        browseLayout = rootView.findViewById(R.id.fragment_selection_browse_layout);
        shareLayout = rootView.findViewById(R.id.fragment_selection_share_layout);
        titleText = rootView.findViewById(R.id.fragment_selection_title_text);
        cancelText = rootView.findViewById(R.id.fragment_selection_cancel_text);
        // FetchData gets this dialog as its result listener, plus a frame layout from the sheet.
        fetchData = new FetchData(getHostActivity(), this, rootView.findViewById(R.id.fragment_selection_frame_layout));

        // making all invisible except for the correct selection
        titleText.setText(data);
        // Only exact matches count, and type must not be null. type_phone shows the call row,
        // type_email the email row and type_website the browse row, while any other type leaves
        // only copy and share.
        callLayout.setVisibility(type.contentEquals("type_phone") ? View.VISIBLE : View.GONE);
        sendEmailLayout.setVisibility(type.contentEquals("type_email") ? View.VISIBLE : View.GONE);
        browseLayout.setVisibility(type.contentEquals("type_website") ? View.VISIBLE : View.GONE);

        // onclick listeners
        copyLayout.setOnClickListener(this);
        callLayout.setOnClickListener(this);
        sendEmailLayout.setOnClickListener(this);
        browseLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        // A statisticType of 0 means no event is sent. Otherwise each onCreateView posts set_event
        // once, with placeId and statisticType sent as strings, no loading view and retries turned
        // on.
        if (statisticType != 0) {
            fetchData.endpoint = "places-statistics.php";
            fetchData.action = "set_event";
            HashMap<String, String> params = new HashMap<>();
            params.put("place_id", String.valueOf(placeId));
            params.put("type", String.valueOf(statisticType));
            fetchData.params = params;
            fetchData.showLoading = false;
            fetchData.retryEnabled = true;
            fetchData.fetchJson();
        }

        return rootView;
    }

    @Override
    public final void onClick(View v) {
        // Every click ends in dismiss, including cancel, which matches none of these branches.
        if (v == copyLayout) {
            AppUtils.copyToClipboard(getHostActivity(), data);
        } else if (v == callLayout) {
            AppUtils.dialPhone(getHostActivity(), data);
        } else if (v == sendEmailLayout) {
            Context context = getHostActivity();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The value goes straight after mailto:, so data X becomes the URI mailto:X.
            intent.setData(Uri.parse(String.format("mailto:%s", data)));
            context.startActivity(intent);
        } else if (v == browseLayout) {
            AppUtils.openWebsite(getHostActivity(), data);
        } else if (v == shareLayout) {
            Context context = getHostActivity();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, data);
            // A chooser with an empty title lets the user pick the app to share with.
            context.startActivity(Intent.createChooser(intent, ""));
        }
        dismiss();
    }

    @Override
    public final void onFetchResult(int taskId, int code, JSONObject result) {}
}
