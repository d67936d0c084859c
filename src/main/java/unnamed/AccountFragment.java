/*
 * Builds the account tab from fragment_account, fills in the user's details from SessionPrefs each
 * time the tab resumes, and sends taps on its six rows to their screens. The views are looked up
 * once in onCreateView and kept in fields. onResume and onClick therefore depend on onCreateView
 * having run first. onClick tells the rows apart by comparing identity against those fields.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.AccountActivity;
import com.cyridex.yemendirectory.activities.CurrenciesActivity;
import com.cyridex.yemendirectory.activities.FavoriteActivity;
import com.cyridex.yemendirectory.activities.HistoryActivity;
import com.cyridex.yemendirectory.activities.PlacesAddedActivity;
import com.squareup.picasso.Picasso;

/**
 * The main screen's account tab, shown to signed-in users: the user's name, phone and picture, and
 * entries to the profile, the favourites, the search history, the places the user added, and the currency
 * rates and gold prices.
 */
public class AccountFragment extends Fragment implements View.OnClickListener {

    public View rootView;
    /**
     * Compared by identity in onClick, so these must remain the same instances that received the
     * listener.
     */
    public View profileLayout, favoritesLayout, historyLayout, placesLayout, currenciesLayout, goldLayout;
    public TextView nameText, phoneText;
    public ImageView picImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_account, container, false);
        nameText = rootView.findViewById(R.id.fragment_account_name_text);
        phoneText = rootView.findViewById(R.id.fragment_account_phone_text);
        picImage = rootView.findViewById(R.id.fragment_account_pic_image);
        profileLayout = rootView.findViewById(R.id.fragment_account_profile_layout);
        favoritesLayout = rootView.findViewById(R.id.fragment_account_favorites_layout);
        historyLayout = rootView.findViewById(R.id.fragment_account_history_layout);
        placesLayout = rootView.findViewById(R.id.fragment_account_places_layout);
        currenciesLayout = rootView.findViewById(R.id.fragment_account_currencies_layout);
        goldLayout = rootView.findViewById(R.id.fragment_account_gold_layout);

        profileLayout.setOnClickListener(this);
        favoritesLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);
        placesLayout.setOnClickListener(this);
        currenciesLayout.setOnClickListener(this);
        goldLayout.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every show, so a profile edited meanwhile shows its new values.
        nameText.setText(SessionPrefs.getUserName());
        phoneText.setText(SessionPrefs.getUserPhone());
        // A missing or empty picture leaves whatever image the view already had.
        String pic = SessionPrefs.getUserPic();
        if (pic != null && !pic.isEmpty()) {
            Picasso.get().load(pic).into(picImage);
        }
    }

    @Override
    public void onClick(View v) {
        Class<?> screen;
        // Any view that matches none of these four, in practice the currencies or gold row, goes
        // to the last branch. There the flag is true only for currenciesLayout.
        if (v == profileLayout) {
            screen = AccountActivity.class;
        } else if (v == favoritesLayout) {
            screen = FavoriteActivity.class;
        } else if (v == historyLayout) {
            screen = HistoryActivity.class;
        } else if (v == placesLayout) {
            screen = PlacesAddedActivity.class;
        } else {
            // one screen for both: the gold prices are the rates with is_currencies false
            startActivity(new Intent(getActivity(), CurrenciesActivity.class).putExtra("is_currencies", v == currenciesLayout));
            // Returning skips the shared start call below.
            return;
        }
        // Rows that need no extras share this single start call.
        startActivity(new Intent(getActivity(), screen));
    }
}
