/*
 * Shows the introductory screen: a swipeable pager of intro pages with a page indicator, plus a
 * terms checkbox that gates the submit button. onCreate binds every view and registers this
 * activity as the listener for the checkbox, the terms link and the submit text, so
 * onCheckedChanged and onClick react only to those views. Submitting with the box ticked stores
 * firstLaunch as false and opens the login screen.
 */
package com.cyridex.yemendirectory.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.rd.PageIndicatorView;
import com.cyridex.yemendirectory.R;

import unnamed.PrefsHolder;
import unnamed.AppUtils;
import unnamed.HostActivity;
import unnamed.IntroPageChangeCallback;
import unnamed.IntroPagerAdapter;

public class IntroActivity extends HostActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public View termsLayout;
    public CheckBox termsCheckBox;
    public TextView termsLinkText, submitText;

    public IntroPagerAdapter pagerAdapter;
    public ViewPager2 contentPager;
    public PageIndicatorView contentIndicator;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == termsCheckBox) {
            // Dims the submit text to half opacity while the terms are unchecked; this is visual
            // only, because onClick checks the box again itself.
            submitText.setAlpha(isChecked ? 1.0f : 0.5f);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == termsLinkText) {
            AppUtils.openWebsite(this, "https://www.listings.example/terms");
        } else if (v == submitText) {
            // With the box unchecked, the whole terms row shakes for one second instead of
            // proceeding, so nothing is saved and no screen is opened.
            if (!termsCheckBox.isChecked()) {
                YoYo.with(Techniques.Shake).duration(1000).playOn(termsLayout);
            } else {
                // commit() writes the preference synchronously, so it is stored before the login
                // screen starts.
                PrefsHolder.editor.putBoolean("firstLaunch", false).commit();
                startActivity(new Intent(this, LoginActivity.class));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        termsLayout = findViewById(R.id.activity_intro_terms_layout);
        termsCheckBox = findViewById(R.id.activity_intro_terms_check_box);
        termsLinkText = findViewById(R.id.activity_intro_terms_link_text);
        submitText = findViewById(R.id.activity_intro_submit_text);
        contentPager = findViewById(R.id.activity_intro_content_pager);
        contentIndicator = findViewById(R.id.activity_intro_content_indicator);
        pagerAdapter = new IntroPagerAdapter(this);
        // Every view is looked up before any listener is attached, so the identity checks in
        // onClick and onCheckedChanged compare against fields that are already assigned.
        termsCheckBox.setOnCheckedChangeListener(this);
        termsLinkText.setOnClickListener(this);
        submitText.setOnClickListener(this);
        contentPager.setAdapter(pagerAdapter);
        // adds a page change callback to the pager's callback list
        contentPager.registerOnPageChangeCallback(new IntroPageChangeCallback(this));
    }
}
