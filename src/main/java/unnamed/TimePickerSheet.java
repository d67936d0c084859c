/*
 * Builds one row per entry of the event_times array, reuses the city row layout, and tags each row
 * with a TimeModel of its index and name. The index doubles as the range id, so the array's order
 * must match the ids the host expects; onClick passes the tapped row's tag to the listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.TimeModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Picks a time range for the events list: all (0), today (1), tomorrow (2), this week (3) or this
 * month (4). The range in argument "id" is marked; the pick goes to the host activity when it is a
 * PickerListener, else to the fragment that opened the sheet.
 */
public class TimePickerSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    public View rootView;
    public TextView titleText;
    public LinearLayout listLayout;
    /**
     * Id of the marked row; 0 when no arguments are given, which marks the first row.
     */
    public int selectedId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is DialogFragment.STYLE_NORMAL; the theme gives the sheet its look.
        setStyle(0, R.style.bottomSheetDialog);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point the dialog has been created, so its window can take the animation style.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bottom_time, container, false);
        if (getArguments() != null) {
            selectedId = getArguments().getInt("id", 0);
        }
        titleText = rootView.findViewById(R.id.fragment_bottom_time_title_text);
        listLayout = rootView.findViewById(R.id.fragment_bottom_time_list_layout);
        titleText.setText(R.string.search_time);

        String[] names = getResources().getStringArray(R.array.event_times);
        for (int i = 0; i < names.length; i++) {
            View row = inflater.inflate(R.layout.item_city, listLayout, false);
            ((TextView) row.findViewById(R.id.item_city_name_text)).setText(names[i]);
            ImageView check = row.findViewById(R.id.item_city_check_image);
            // INVISIBLE rather than GONE keeps the check's space, so every row lines up.
            check.setVisibility(i == selectedId ? View.VISIBLE : View.INVISIBLE);
            row.setTag(new TimeModel(i, names[i]));
            row.setOnClickListener(this);
            listLayout.addView(row);
        }
        return rootView;
    }

    @Override
    public void onClick(View v) {
        PickerListener listener = getActivity() instanceof PickerListener
                ? (PickerListener) getActivity() : (PickerListener) getParentFragment();
        // The tag is the TimeModel set in onCreateView, passed on as a plain Object.
        listener.onItemSelected(v.getTag());
    }
}
