/*
 * Shows the signed-in user's profile. Each resume requests profile.php with action get_profile
 * through FetchData. onFetchResult parses the result into an AccountModel and bindAccount fills
 * the text views. The main layout stays hidden and the edit card invisible until the first
 * successful bind. Tapping the edit card opens DetailsAccountActivity with the last parsed model.
 */
package com.cyridex.yemendirectory.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.AccountModel;
import com.cyridex.yemendirectory.sync.FetchData;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountLayoutListener;
import unnamed.SessionPrefs;
import unnamed.FetchResultListener;
import unnamed.HostActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.ModelParser;
import unnamed.ToolbarHelper;

public class AccountActivity extends HostActivity implements View.OnClickListener, FetchResultListener {
    public FetchData fetcher;
    /**
     * Starts as an empty model and is replaced on each successful fetch. A failed parse leaves the
     * previous model in place.
     */
    public AccountModel account;

    public View mainLayout;
    public CardView editCard;
    public TextView nameText;
    public TextView bioText;
    public TextView addressText;
    public TextView phoneText;
    public TextView emailText;
    public TextView jobText;
    public TextView genderText;
    public ImageView picImage;
    public ToolbarHelper toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);

        account = new AccountModel();
        mainLayout = findViewById(R.id.activity_account_main_layout);
        editCard = findViewById(R.id.activity_account_edit_card);
        TextView editText = findViewById(R.id.activity_account_edit_text_text);
        nameText = findViewById(R.id.activity_account_name_text);
        bioText = findViewById(R.id.activity_account_bio_text);
        addressText = findViewById(R.id.activity_account_address_text);
        phoneText = findViewById(R.id.activity_account_phone_text);
        emailText = findViewById(R.id.activity_account_email_text);
        jobText = findViewById(R.id.activity_account_job_text);
        genderText = findViewById(R.id.activity_account_gender_text);
        picImage = findViewById(R.id.activity_account_pic_image);
        toolbar = new ToolbarHelper(this);
        fetcher = new FetchData(this, findViewById(R.id.activity_account_frame_layout));

        // Both views stay hidden until bindAccount runs after a successful response.
        mainLayout.setVisibility(View.GONE);
        editCard.setVisibility(View.INVISIBLE);

        editCard.setOnClickListener(this);

        toolbar.setTitle(R.string.account_edit);
        toolbar.init();
        // An AccountLayoutListener built with this activity is attached to the edit card's global
        // layout events.
        editCard.getViewTreeObserver().addOnGlobalLayoutListener(
                new AccountLayoutListener(this)
        );
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The fetch runs on every resume, so returning from the edit screen reloads the profile.
        fetcher.endpoint = "profile.php";
        fetcher.action = "get_profile";
        fetcher.retryEnabled = true;
        fetcher.fetchJson();
    }

    @Override
    public final void onFetchResult(int callbackCode, int status, JSONObject response) {
        try {
            if (status == 0) {
                // If parsing throws, the catch leaves both the previous model and the displayed
                // values unchanged.
                account = ModelParser.parseAccount(response.getJSONObject("result"));

                bindAccount();
            } else {
                Toast.makeText(this, response.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    public final void bindAccount() {
        mainLayout.setVisibility(View.VISIBLE);
        editCard.setVisibility(View.VISIBLE);

        // The picture comes from SessionPrefs, not the fetched account. It is skipped when empty, and
        // otherwise resized to a square of default_spacing_x4_5 and centre-cropped.
        if (!SessionPrefs.getUserPic().isEmpty()) {
            RequestCreator request = Picasso.get().load(SessionPrefs.getUserPic());
            request.resizeDimen(
                    R.dimen.default_spacing_x4_5,
                    R.dimen.default_spacing_x4_5
            );
            request.centerCrop();
            // onlyScaleDown keeps Picasso from enlarging images that are smaller than the target
            // square.
            request.onlyScaleDown();
            request.into(picImage);
        }

        nameText.setText(account.getName());
        bioText.setText(account.getBio());
        addressText.setText(account.getAddress());
        // The code and number are joined with no separator. Example: "+1" and "5550100" give
        // "+15550100".
        phoneText.setText(String.format("%s%s", account.getPhoneCode(), account.getPhone()));
        emailText.setText(account.getEmail());
        jobText.setText(account.getJob());

        // A gender of -1 leaves the text view as it was. Any other value indexes
        // R.array.account_gender directly; for example, 1 selects the second entry.
        if (account.getGender() != -1) {
            genderText.setText(getResources().getStringArray(R.array.account_gender)[account.getGender()]);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == editCard) {
            Intent editIntent = new Intent(this, DetailsAccountActivity.class);
            // The editor receives whatever model the last successful fetch produced, or the empty
            // one if no fetch has succeeded yet.
            editIntent.putExtra("model", account);
            startActivity(editIntent);
        }
    }
}
