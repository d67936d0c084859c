/*
 * Runs the first step of adding a place. It collects the category, city, name, address and
 * optional contact fields, checks them, and hands the filled PlaceModel to the hosting
 * AddPlaceActivity. onResume either starts a new PlaceModel or takes the activity's one and
 * refills the fields from it. The picker sheets report choices back through onItemSelected, which
 * stores them on the place. Edits to name and address, and every selection, refresh how dimmed the
 * next button is. A click on that button runs the real validation in a fixed order, copies the
 * fields into the place, stores it on the activity and moves on.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.AddPlaceActivity;
import com.cyridex.yemendirectory.models.CategoryModel;
import com.cyridex.yemendirectory.models.CityModel;
import com.cyridex.yemendirectory.models.PlaceModel;

import java.util.ArrayList;

public class AddPlaceFragment extends androidx.fragment.app.Fragment implements View.OnClickListener, TextWatcher, PickerListener {

    public View rootView;
    public CardView categoryCard;
    public CardView cityCard;
    public CardView nextCard;
    public TextView categoryText;
    public TextView cityText;
    public TextView phonePrefixText;
    public TextView phone2PrefixText;
    public TextView faxPrefixText;
    public EditText nameEdit;
    public EditText addressEdit;
    public EditText descriptionEdit;
    public EditText phoneEdit;
    public EditText phone2Edit;
    public EditText mobileEdit;
    public EditText mobile2Edit;
    public EditText faxEdit;
    public EditText whatsappEdit;
    public EditText facebookEdit;
    public EditText emailEdit;
    public EditText websiteEdit;

    /**
     * Kept so onItemSelected can dismiss the category sheet; city sheets are not kept and are
     * found among the child fragments instead.
     */
    public CategoryBottomSheet categoryPicker;

    public AddPlaceActivity addPlaceActivity;
    /**
     * The model being filled in. It is null until onResume creates it or takes it from the
     * activity, and it is written back to the activity only after a next click that passes every
     * check.
     */
    public PlaceModel place;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment container attaches the view; container is
        // still passed so the layout params resolve.
        rootView = inflater.inflate(R.layout.fragment_add_info, container, false);

        // Initialize views
        categoryCard = rootView.findViewById(R.id.fragment_add_place_info_category_card);
        cityCard = rootView.findViewById(R.id.fragment_add_place_info_city_card);
        // The next button belongs to the activity's layout, not this fragment's, so it is looked
        // up through the activity; this fragment takes over its click listener and its opacity.
        nextCard = getActivity().findViewById(R.id.activity_add_place_next_card);
        categoryText = rootView.findViewById(R.id.fragment_add_place_info_category_text);
        cityText = rootView.findViewById(R.id.fragment_add_place_info_city_text);
        phonePrefixText = rootView.findViewById(R.id.fragment_add_place_info_phone_prefix_text);
        phone2PrefixText = rootView.findViewById(R.id.fragment_add_place_info_phone_2_prefix_text);
        faxPrefixText = rootView.findViewById(R.id.fragment_add_place_info_fax_prefix_text);
        nameEdit = rootView.findViewById(R.id.fragment_add_place_info_name_edit);
        addressEdit = rootView.findViewById(R.id.fragment_add_place_info_address_edit);
        descriptionEdit = rootView.findViewById(R.id.fragment_add_place_info_description_edit);
        phoneEdit = rootView.findViewById(R.id.fragment_add_place_info_phone_edit);
        phone2Edit = rootView.findViewById(R.id.fragment_add_place_info_phone_2_edit);
        mobileEdit = rootView.findViewById(R.id.fragment_add_place_info_mobile_edit);
        mobile2Edit = rootView.findViewById(R.id.fragment_add_place_info_mobile_2_edit);
        faxEdit = rootView.findViewById(R.id.fragment_add_place_info_fax_edit);
        whatsappEdit = rootView.findViewById(R.id.fragment_add_place_info_whatsapp_edit);
        facebookEdit = rootView.findViewById(R.id.fragment_add_place_info_facebook_edit);
        emailEdit = rootView.findViewById(R.id.fragment_add_place_info_email_edit);
        websiteEdit = rootView.findViewById(R.id.fragment_add_place_info_website_edit);

        // Cached for onClick, which stores the place on it and advances; getActivity here already
        // returns the cast AddPlaceActivity.
        addPlaceActivity = getActivity();

        // Hide prefixes
        setPrefix("");

        // Set listeners
        categoryText.setOnClickListener(this);
        cityText.setOnClickListener(this);
        nextCard.setOnClickListener(this);
        // Only name and address are watched, because among the text fields they are the only ones
        // the next button's state depends on.
        nameEdit.addTextChangedListener(this);
        addressEdit.addTextChangedListener(this);

        return rootView;
    }

    @Override
    public void onResume() {
        mCalled = true;

        // reuse the activity's place if it already has one
        if (getActivity().place == null) {
            place = new PlaceModel();
        }
        else {
            place = getActivity().place;

            CityModel selectedCity = null;
            // A restored place may carry only a city id. The city list is parsed with that id, and
            // the entry marked selected becomes the model. If several are marked, the last one
            // wins; if none is, the city stays null and the city check in onClick fails.
            if (place.getCityModel() == null) {
                ArrayList<CityModel> cities = ModelParser.parseCities(AppUtils.loadCitiesJson(getActivity()), this.place.getCityId());
                for (int i = 0; i < cities.size(); i++) {
                    if (cities.get(i).isSelected()) {
                        selectedCity = cities.get(i);
                    }
                }
                place.setCityModel(selectedCity);
            }

            // Each field is filled only when the place has a value, so a null leaves the EditText
            // as it is. setText on name and address fires afterTextChanged, which refreshes the
            // next button.
            if (place.getName() != null) {
                nameEdit.setText(this.place.getName());
            }
            if (place.getAddress() != null) {
                addressEdit.setText(this.place.getAddress());
            }

            if (place.getDescription() != null) {
                descriptionEdit.setText(this.place.getDescription());
            }

            if (place.getPhone() != null) {
                phoneEdit.setText(this.place.getPhone());
            }

            if (place.getPhone2() != null) {
                phone2Edit.setText(this.place.getPhone2());
            }

            if (place.getMobile() != null) {
                mobileEdit.setText(this.place.getMobile());
            }

            if (place.getMobile2() != null) {
                mobile2Edit.setText(this.place.getMobile2());
            }

            if (place.getFax() != null) {
                faxEdit.setText(this.place.getFax());
            }

            if (place.getWhatsApp() != null) {
                whatsappEdit.setText(this.place.getWhatsApp());
            }

            if (place.getFacebookUrl() != null) {
                facebookEdit.setText(this.place.getFacebookUrl());
            }

            if (place.getEmail() != null) {
                emailEdit.setText(this.place.getEmail());
            }

            if (place.getWebsiteUrl() != null) {
                websiteEdit.setText(this.place.getWebsiteUrl());
            }

            // Selections are replayed through onItemSelected so the labels, the phone prefixes and
            // the next button match the restored place.
            if (place.getCategoryModel() != null) {
                onItemSelected(place.getCategoryModel());
            }

            if (place.getCityModel() != null) {
                onItemSelected(place.getCityModel());
            }

        }

    }

    @Override
    public void onClick(View view) {

        if (view == categoryText) {
            // An id of 0 stands for no category, the same value the next click treats as unset.
            categoryPicker = CategoryBottomSheet.newInstance(place.getCategoryModel() == null ? 0 : place.getCategoryModel().getId(), false);
            categoryPicker.show(getChildFragmentManager(), "");
        }
        else if (view == cityText) {
            // As with the category, 0 is passed when no city has been chosen yet.
            CityPickerSheet.newInstance(place.getCityModel() == null ? 0 : place.getCityModel().getId(), false, false,true).show(getChildFragmentManager(), "");
        }
        else if (view == nextCard) {

            // verify data before continue
            if (place.getCategoryModel() == null || place.getCategoryModel().getId() == 0) {
                AppUtils.showShakeError(getActivity(), categoryCard, R.string.add_place_info_category_warning);
                return;
            }
            else if (InputValidator.isEmpty(nameEdit)) {
                AppUtils.showInputError(getActivity(), nameEdit, R.string.add_place_info_name_warning);
                return;
            }
            else if (place.getCityModel() == null || place.getCityModel().getId() == 0) {
                AppUtils.showShakeError(getActivity(), cityCard, R.string.add_place_info_city_warning);
                return;
            }
            else if (InputValidator.isEmpty(addressEdit)) {
                AppUtils.showInputError(getActivity(), addressEdit, R.string.add_place_info_address_warning);
                return;
            }
            else if (!InputValidator.isEmpty(phoneEdit) && phoneEdit.getText().toString().length() != 6) {
                AppUtils.showInputError(getActivity(), phoneEdit, R.string.add_place_info_phone_warning);
                return;
            }
            else if (!InputValidator.isEmpty(phone2Edit) && phone2Edit.getText().toString().length() != 6) {
                AppUtils.showInputError(getActivity(), phone2Edit, R.string.add_place_info_phone_2_warning);
                return;
            }
            else if (!InputValidator.isEmpty(mobileEdit) && mobileEdit.getText().toString().length() != 9) {
                AppUtils.showInputError(getActivity(), mobileEdit, R.string.add_place_info_mobile_warning);
                return;
            }
            else if (!InputValidator.isEmpty(mobile2Edit) && mobile2Edit.getText().toString().length() != 9) {
                AppUtils.showInputError(getActivity(), mobile2Edit, R.string.add_place_info_mobile_2_warning);
                return;
            }
            else if (!InputValidator.isEmpty(faxEdit) && faxEdit.getText().toString().length() != 6) {
                AppUtils.showInputError(getActivity(), faxEdit, R.string.add_place_info_fax_warning);
                return;
            }
            else if (!InputValidator.isEmpty(whatsappEdit) && whatsappEdit.getText().toString().length() != 9) {
                AppUtils.showInputError(getActivity(), whatsappEdit, R.string.add_place_info_whatsapp_warning);
                return;
            }
            else if (!InputValidator.isEmpty(facebookEdit) && !facebookEdit.getText().toString().contains("facebook.com")) {
                AppUtils.showInputError(getActivity(), facebookEdit, R.string.add_place_info_facebook_warning);
                return;
            }
            else if (!InputValidator.isEmpty(emailEdit)
                    && (TextUtils.isEmpty(emailEdit.getText().toString())
                    || !Patterns.EMAIL_ADDRESS.matcher(emailEdit.getText().toString()).matches())) {
                // Reached when a filled email does not match the platform's EMAIL_ADDRESS pattern;
                // the website field has no check and is saved as typed, only trimmed.
                AppUtils.showInputError(getActivity(), emailEdit, R.string.add_place_info_email_warning);
                return;
            }
            else {
                // save data to place model. Optional fields are written even when empty, so a
                // field cleared on a return to this step clears the place's value too.
                if (!InputValidator.isEmpty(nameEdit))
                    place.setName(nameEdit.getText().toString().trim());

                if (!InputValidator.isEmpty(addressEdit))
                    place.setAddress(addressEdit.getText().toString().trim());

                place.setDescription(descriptionEdit.getText().toString().trim());

                place.setPhone(phoneEdit.getText().toString().trim());

                place.setPhone2(phone2Edit.getText().toString().trim());

                place.setMobile(mobileEdit.getText().toString().trim());

                place.setMobile2(mobile2Edit.getText().toString().trim());

                place.setFax(faxEdit.getText().toString().trim());

                // Kept without the country code, as the field shows it; 967 is put before it when
                // the place is sent.
                place.setWhatsApp(whatsappEdit.getText().toString().trim());

                place.setFacebookUrl(facebookEdit.getText().toString().trim());

                place.setEmail(emailEdit.getText().toString().trim());

                place.setWebsiteUrl(websiteEdit.getText().toString().trim());

                // Stored on the activity before goToNextStep, so the next step and a later
                // onResume of this fragment both see these values.
                addPlaceActivity.place = place;

                addPlaceActivity.goToNextStep();
            }
        }
    }

    /**
     * Narrows the platform getActivity to AddPlaceActivity; the cast throws ClassCastException
     * under any other host, and the result is null while detached.
     */
    public final AddPlaceActivity getActivity() {
        return (AddPlaceActivity) super.getActivity();
    }

    /**
     * Only dims the button; it stays clickable at half opacity, and onClick rejects incomplete
     * input itself. The null place check covers calls made before onResume sets the place.
     */
    public final void updateNextButton() {
        if (place == null || place.getCategoryModel() == null || place.getCityModel() == null || InputValidator.isEmpty(nameEdit) || InputValidator.isEmpty(addressEdit)) {
            nextCard.setAlpha(0.5f);
        }
        else {
            nextCard.setAlpha(1f);
        }
    }

    /**
     * An empty prefix hides all three prefix labels, and any other value is shown on each. The
     * prefix must not be null, since isEmpty is called on it.
     */
    public final void setPrefix(String prefix) {
        phonePrefixText.setVisibility(prefix.isEmpty() ? View.GONE : View.VISIBLE);
        phone2PrefixText.setVisibility(prefix.isEmpty() ? View.GONE : View.VISIBLE);
        faxPrefixText.setVisibility(prefix.isEmpty() ? View.GONE : View.VISIBLE);
        phonePrefixText.setText(prefix);
        phone2PrefixText.setText(prefix);
        faxPrefixText.setText(prefix);
    }

    /**
     * Shared callback for both picker sheets, told apart by the selection's type; any other type
     * only refreshes the button.
     */
    @Override
    public void onItemSelected(Object selection) {

        // check what object is selected then set text and variable to this object

        if (selection instanceof CategoryModel) {

            if (categoryPicker != null) {
                categoryPicker.dismiss();
            }

            place.setCategoryModel((CategoryModel) selection);
            categoryText.setText(place.getCategoryModel().getTitle());
        }
        else if (selection instanceof CityModel) {

            // City sheets are shown without keeping a reference, so every CityPickerSheet among
            // the child fragments is dismissed.
            for (androidx.fragment.app.Fragment sheet : getChildFragmentManager().getFragments()) if (sheet instanceof CityPickerSheet) ((CityPickerSheet) sheet).dismiss();
            place.setCityModel((CityModel) selection);
            cityText.setText(place.getCityModel().getName());

            // set selected city prefix to phones text views
            setPrefix(place.getCityModel().getPrefix());
        }

        updateNextButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires for both watched fields, including the setText calls in onResume.
        updateNextButton();
    }
}
