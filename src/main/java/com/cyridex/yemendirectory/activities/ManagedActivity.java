/*
 * Shows a dashboard for one place passed in as the serializable "model" extra: its name, city and
 * address, rating stars, thumbnail, and its visit and review counts with the number styled. Taps
 * on the place or edit rows open the place details. The offer and product cards open the same add
 * dialog with a different "type" flag, and the event card opens the event form. Every action reads
 * the place's id from that one model.
 */
package com.cyridex.yemendirectory.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.PlaceModel;

import java.util.Locale;

import unnamed.AddProductDialog;
import unnamed.AppUtils;
import unnamed.CustomTypefaceSpan;
import unnamed.ToolbarHelper;
import unnamed.HostActivity;
import com.squareup.picasso.Picasso;

public class ManagedActivity extends HostActivity implements OnClickListener {

    /**
     * Read once in onCreate and dereferenced throughout, so this screen needs the "model" extra to
     * be present.
     */
    public PlaceModel place;

    public View placeLayout;
    public View editLayout;
    public View supportLayout;

    public View starsLayout;
    public TextView placeNameText;
    public TextView placeAddressText;
    public TextView visitsText;
    public TextView reviewsText;
    public ImageView placePicImage;

    public CardView offerCard;
    public CardView productCard;
    public CardView eventCard;

    public ToolbarHelper header;

    /**
     * Style and add bold font and color on special char or word
     *
     * @param resId   of the string text
     * @param counter value to add on string
     * @return SpannableStringBuilder with style
     */
    public final SpannableStringBuilder styleCountText(int resId, int counter) {
        // Formatted with Locale.ENGLISH so the count is written in Western digits whatever the
        // device locale.
        String baseText = getResources().getString(resId);
        String completeText = String.format(Locale.ENGLISH, baseText, counter);
        SpannableStringBuilder builder = new SpannableStringBuilder(completeText);

        // The styled range starts two characters before the end of the unformatted template, which
        // matches the number only when the template ends with a two-character placeholder such as
        // "%d". Example: template "Visits %d" has length 9, so start is 7; formatted with 42 it
        // becomes "Visits 42" and the span covers "42". A template shorter than two characters
        // gives a negative start, which setSpan rejects.
        int start = getResources().getString(resId).length() - 2;
        int boldPoint = getResources().getString(resId).length();
        int boldFlag = Spanned.SPAN_EXCLUSIVE_INCLUSIVE;

        // style
        Typeface boldTypeface = ResourcesCompat.getFont(this, R.font.the_sans_bold);
        CustomTypefaceSpan boldSpan = new CustomTypefaceSpan(boldTypeface);
        builder.setSpan(boldSpan, start, builder.length(), boldFlag);

        // color
        int color = ContextCompat.getColor(this, R.color.mainColor);
        // boldPoint - 2 equals start, so the color and the bold font cover the same range.
        builder.setSpan(new ForegroundColorSpan(color), boldPoint - 2, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    // #######################################################################################
    //
    // Override Override Override Override Override Override Override Override Override
    //
    // #######################################################################################

    @Override
    public void onClick(View v) {
        Intent intent;
        // Both rows lead to the same details screen for this place.
        if (v == placeLayout) {
            intent = new Intent(this, DetailsActivity.class);
            intent.putExtra("place_id", place.getId());
            startActivity(intent);
        } else if (v == editLayout) {
            intent = new Intent(this, DetailsActivity.class);
            intent.putExtra("place_id", place.getId());
            startActivity(intent);
        } else if (v == supportLayout) {
            startActivity(new Intent(this, SupportActivity.class));
        } else if (v == offerCard) {
            Bundle args = new Bundle();
            args.putInt("place_id", place.getId());
            args.putBoolean("type", false);
            AddProductDialog dialog = new AddProductDialog();
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "");
        } else if (v == productCard) {
            Bundle args = new Bundle();
            args.putInt("place_id", place.getId());
            args.putBoolean("type", true);
            AddProductDialog dialog = new AddProductDialog();
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "");
        } else if (v == eventCard) {
            // The event form gets the place name along with the id.
            intent = new Intent(this, AddEventActivity.class);
            intent.putExtra("place_id", place.getId());
            intent.putExtra("place_name", place.getName());
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_managed);

        place = (PlaceModel) getIntent().getSerializableExtra("model");
        placeLayout = findViewById(R.id.activity_managed_place_layout);
        editLayout = findViewById(R.id.activity_managed_edit_layout);
        supportLayout = findViewById(R.id.activity_managed_support_layout);
        starsLayout = findViewById(R.id.view_stars_layout);
        offerCard = findViewById(R.id.activity_managed_offer_card);
        productCard = findViewById(R.id.activity_managed_product_card);
        eventCard = findViewById(R.id.activity_managed_event_card);
        placeNameText = findViewById(R.id.activity_managed_place_name_text);
        placeAddressText = findViewById(R.id.activity_managed_place_address_text);
        visitsText = findViewById(R.id.activity_managed_visits_text);
        reviewsText = findViewById(R.id.activity_managed_reviews_text);
        placePicImage = findViewById(R.id.activity_managed_place_pic_image);
        header = new ToolbarHelper(this);

        //texts and images
        placeNameText.setText(place.getName());
        // Address shown as "[city] address", for example "[City] Street 5".
        placeAddressText.setText(String.format("[%s] %s", place.getCity(), place.getAddress()));
        // Visits and the count of rankings go through styleCountText so only the number is bold
        // and colored.
        visitsText.setText(styleCountText(R.string.managed_visits, place.getVisits()));
        reviewsText.setText(styleCountText(R.string.managed_reviews, place.getRankedCounter()));
        AppUtils.setRatingStars(this, starsLayout, place.getRanked());
        // The thumbnail loads only for a non-empty URL, resized to a square dimension and cropped
        // to fill it; otherwise the layout's own image stays.
        if (place.getThumbUrl() != null && !place.getThumbUrl().isEmpty()) {
            Picasso.get()
                    .load(place.getThumbUrl())
                    .resizeDimen(R.dimen.default_spacing_x4_5, R.dimen.default_spacing_x4_5)
                    .centerCrop()
                    .into(placePicImage);
        }

        //design
        placeLayout.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        supportLayout.setOnClickListener(this);
        offerCard.setOnClickListener(this);
        productCard.setOnClickListener(this);
        eventCard.setOnClickListener(this);
        header.setTitle(place.getName());
        header.init();
    }

}
