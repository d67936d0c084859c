/*
 * Shows a fixed list of eight countries in a dialog and reports the tapped one. A Builder carries
 * the activity, listener and style into the constructor. show then wraps the countries list in an
 * adapter that draws each row as name, dial code and flag, and the dialog's click handler maps the
 * tapped position back to the same list.
 */
package com.cyridex.yemendirectory.countrypicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyridex.yemendirectory.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import unnamed.CountryEntry;
import unnamed.CountryPickerListener;

/**
 * A list of countries with their dial codes and flags; the picked one goes to the listener.
 */
public class CountryPicker {
    public final Activity activity;
    public final CountryPickerListener listener;
    public final int style;
    /**
     * The dialog shows the countries in this order. The list is mutable, and the click handler
     * reads it by position, so it must not change while a dialog is open.
     */
    public final ArrayList<CountryEntry> countries = new ArrayList<>(Arrays.asList(
            new CountryEntry("Yemen", "+967", R.drawable.flag_ye),
            new CountryEntry("Saudi Arabia", "+966", R.drawable.flag_sa),
            new CountryEntry("United Arab Emirates", "+971", R.drawable.flag_ae),
            new CountryEntry("Oman", "+968", R.drawable.flag_om),
            new CountryEntry("Qatar", "+974", R.drawable.flag_qa),
            new CountryEntry("Kuwait", "+965", R.drawable.flag_kw),
            new CountryEntry("Egypt", "+20", R.drawable.flag_eg),
            new CountryEntry("Jordan", "+962", R.drawable.flag_jo)));

    public CountryPicker(Builder builder) {
        activity = builder.activity;
        listener = builder.listener;
        style = builder.style;
    }

    /**
     * The activity passed here is used for the adapter and the dialog, not the one stored from the
     * Builder.
     */
    public void show(Activity activity) {
        ArrayAdapter<CountryEntry> adapter = new ArrayAdapter<CountryEntry>(activity,
                android.R.layout.select_dialog_item, countries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView text = (TextView) super.getView(position, convertView, parent);
                CountryEntry country = getItem(position);
                // Each row reads like Yemen (+967), with the flag drawn on the start side of the
                // text and spaced by default_spacing.
                text.setText(String.format("%s (%s)", country.name, country.phoneCode));
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(country.flagRes, 0, 0, 0);
                text.setCompoundDrawablePadding(text.getResources().getDimensionPixelSize(R.dimen.default_spacing));
                return text;
            }
        };
        new AlertDialog.Builder(activity)
                .setTitle(R.string.country_picker_title)
                .setAdapter(adapter, (dialog, which) -> {
                    // With a null listener, a tap only closes the dialog.
                    if (listener != null) {
                        listener.onCountrySelected(countries.get(which));
                    }
                })
                .show();
    }

    /**
     * Plain holder of the constructor's inputs; any field left unset stays null or 0.
     */
    public static class Builder {
        public Activity activity;
        public CountryPickerListener listener;
        public int style;
    }

    /** Orders countries by dial code. */
    public static class PhoneCodeComparator implements Comparator<CountryEntry> {
        @Override
        public int compare(CountryEntry first, CountryEntry second) {
            // Compares dial codes as text, character by character, not as numbers; for example,
            // +20 sorts before +962 because '2' precedes '9'.
            return first.phoneCode.compareTo(second.phoneCode);
        }
    }
}
