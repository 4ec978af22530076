/*
 * Lets the user pick an app language from a list of rows and applies it on confirm. Each row's
 * click handler clears all seven indicators, selects its own and stores its language string in
 * selectedLanguage. configViews shows only the English, Vietnamese and Thai rows, preselects the
 * row matching LanguageHelper's current language (English when none match), and the confirm button
 * passes selectedLanguage to LanguageHelper.setLanguage before closing.
 */
package com.teltavik.onreading.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import common.base.listener.SafeClickListener;

import com.demo.ads.R;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.util.LanguageHelper;
import com.teltavik.onreading.databinding.ActivitySetLanguageBinding;

public class SetLanguageActivity extends BaseActivity<ActivitySetLanguageBinding> {

    /**
     * Holds the language to apply on confirm; it is set by the initial match in configViews and
     * replaced by each row tap.
     */
    private String selectedLanguage;

    /**
     * Makes the rows act like a radio group: every indicator is cleared first, so only the tapped
     * row's indicator stays selected.
     */
    private void bindLanguageOption(RelativeLayout row, ImageView indicator, String language) {
        row.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                mBinding.sysBtn.setSelected(false);
                mBinding.enBtn.setSelected(false);
                mBinding.inBtn.setSelected(false);
                mBinding.myBtn.setSelected(false);
                mBinding.viBtn.setSelected(false);
                mBinding.thBtn.setSelected(false);
                mBinding.jaBtn.setSelected(false);
                indicator.setSelected(true);
                selectedLanguage = language;
            }
        });
    }

    @Override
    public void configViews() {
        mBinding.backBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                finish();
            }
        });

        // Only the English, Vietnamese and Thai rows are visible; the hidden rows still get click
        // handlers below but cannot be tapped.
        mBinding.sysLay.setVisibility(View.GONE);
        mBinding.enLay.setVisibility(View.VISIBLE);
        mBinding.inLay.setVisibility(View.GONE);
        mBinding.myLay.setVisibility(View.GONE);
        mBinding.viLay.setVisibility(View.VISIBLE);
        mBinding.thLay.setVisibility(View.VISIBLE);
        mBinding.jaLay.setVisibility(View.GONE);

        bindLanguageOption(mBinding.sysLay, mBinding.sysBtn, "");
        bindLanguageOption(mBinding.enLay, mBinding.enBtn, "english");
        bindLanguageOption(mBinding.inLay, mBinding.inBtn, "indonesian");
        bindLanguageOption(mBinding.myLay, mBinding.myBtn, "malay");
        bindLanguageOption(mBinding.viLay, mBinding.viBtn, "vietnamese");
        bindLanguageOption(mBinding.thLay, mBinding.thBtn, "thai");
        bindLanguageOption(mBinding.jaLay, mBinding.jaBtn, "japanese");

        // Checked in this order, with English as the fallback, so the screen always opens with one
        // indicator selected and selectedLanguage set.
        if (LanguageHelper.isEnglish()) {
            mBinding.enBtn.setSelected(true);
            selectedLanguage = "english";
        } else if (LanguageHelper.isIndonesian()) {
            mBinding.inBtn.setSelected(true);
            selectedLanguage = "indonesian";
        } else if (LanguageHelper.isMalay()) {
            mBinding.myBtn.setSelected(true);
            selectedLanguage = "malay";
        } else if (LanguageHelper.isVietnamese()) {
            mBinding.viBtn.setSelected(true);
            selectedLanguage = "vietnamese";
        } else if (LanguageHelper.isThai()) {
            mBinding.thBtn.setSelected(true);
            selectedLanguage = "thai";
        } else if (LanguageHelper.isJapanese()) {
            mBinding.jaBtn.setSelected(true);
            selectedLanguage = "japanese";
        } else {
            mBinding.enBtn.setSelected(true);
            selectedLanguage = "english";
        }

        // Confirming without tapping a row reapplies the preselected language.
        mBinding.confirmBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                LanguageHelper.setLanguage(SetLanguageActivity.this, selectedLanguage);
                finish();
            }
        });
    }

    @Override
    public void initBind() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.colorFFF, true);
    }
}
