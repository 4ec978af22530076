/*
 * Shows billing records in three ViewPager pages, each a BillingDetailFragment with its own
 * billing type, under a row of three radio tabs with underline indicators. Tabs and pager stay in
 * step both ways: checking a tab restyles the tabs and moves the pager, and swiping the pager
 * checks the matching tab, which runs the same listener. configViews builds the pages and
 * listeners, and initBind sets up the title bar.
 */
package com.teltavik.onreading.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.teltavik.onreading.R;
import com.teltavik.onreading.adapter.FragmentPagerAdapter;
import com.teltavik.onreading.bookshelf.BillingDetailFragment;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.reader.overlay.IconBlock;
import com.teltavik.onreading.reader.overlay.OverlayBinder;
import com.teltavik.onreading.reader.overlay.TextBlock;
import com.teltavik.onreading.databinding.ActivityBillingdetailBinding;

import java.util.ArrayList;

public class BillingDetailsActivity extends BaseActivity<ActivityBillingdetailBinding> {
    /**
     * Created once in configViews. Left, center and right hold billing types 2, 1 and 3 and sit at
     * pager indices 0, 1 and 2.
     */
    BillingDetailFragment rightFragment;
    BillingDetailFragment leftFragment;
    BillingDetailFragment centerFragment;
    /**
     * Pager pages in display order; a page's position here is the index passed to setCurrentItem.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Bolds the chosen tab, greys the other two, shows the highlight underline only under the
     * chosen tab and moves the pager to pagerIndex. Callers pass the chosen tab and its indicator
     * first, so argument order decides which tab is highlighted.
     */
    private void selectTab(RadioButton onTab, View onIndicator, RadioButton offTab1, View offIndicator1, RadioButton offTab2, View offIndicator2, int pagerIndex) {
        onTab.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        onTab.setTextColor(Color.parseColor("#333333"));

        offTab1.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
        offTab1.setTextColor(Color.parseColor("#999999"));

        offTab2.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
        offTab2.setTextColor(Color.parseColor("#999999"));

        onIndicator.setBackgroundColor(Color.parseColor("#FFDC2D"));
        offIndicator1.setBackgroundColor(Color.TRANSPARENT);
        offIndicator2.setBackgroundColor(Color.TRANSPARENT);

        mBinding.viewPager.setCurrentItem(pagerIndex);
    }

    /**
     * Acts only on the check event. The uncheck of the previous tab is ignored, because one
     * selectTab call already restyles all three tabs.
     */
    private void onLeftTabChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectTab(mBinding.rbTabL, mBinding.vTabL,
                    mBinding.rbTabC, mBinding.vTabC,
                    mBinding.rbTabR, mBinding.vTabR, 0);
        }
    }

    private void onCenterTabChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectTab(mBinding.rbTabC, mBinding.vTabC,
                    mBinding.rbTabL, mBinding.vTabL,
                    mBinding.rbTabR, mBinding.vTabR, 1);
        }
    }

    private void onRightTabChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectTab(mBinding.rbTabR, mBinding.vTabR,
                    mBinding.rbTabL, mBinding.vTabL,
                    mBinding.rbTabC, mBinding.vTabC, 2);
        }
    }

    @Override
    public void configViews() {
        // Null checks keep the same fragment instances if configViews runs again.
        if (leftFragment == null) {
            leftFragment = new BillingDetailFragment();
            leftFragment.setBillingType(2);
        }
        if (centerFragment == null) {
            centerFragment = new BillingDetailFragment();
            centerFragment.setBillingType(1);
        }
        if (rightFragment == null) {
            rightFragment = new BillingDetailFragment();
            rightFragment.setBillingType(3);
        }

        // The order of these adds fixes each fragment's page index. That index must match the
        // values used by the tab handlers and by onPageSelected.
        fragments.add(leftFragment);
        fragments.add(centerFragment);
        fragments.add(rightFragment);

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), mBinding.viewPager, fragments);
        mBinding.viewPager.setAdapter(adapter);

        mBinding.rbTabL.setOnCheckedChangeListener((btn, checked) -> onLeftTabChecked(btn, checked));
        mBinding.rbTabC.setOnCheckedChangeListener((btn, checked) -> onCenterTabChecked(btn, checked));
        mBinding.rbTabR.setOnCheckedChangeListener((btn, checked) -> onRightTabChecked(btn, checked));

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Checking the matching tab fires its listener, which calls setCurrentItem on the
                // page already shown. A CompoundButton only notifies when its state changes, so
                // re-checking a tab that is already checked stops the round trip.
                if (i == 2) {
                    mBinding.rbTabR.setChecked(true);
                }
                if (i == 1) {
                    mBinding.rbTabC.setChecked(true);
                }
                if (i == 0) {
                    mBinding.rbTabL.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Checking the center tab fires onCenterTabChecked, which styles it and moves the pager to
        // index 1.
        mBinding.rbTabC.setChecked(true);

        // Apply initial visual state
        selectTab(mBinding.rbTabL, mBinding.vTabL,
                mBinding.rbTabC, mBinding.vTabC,
                mBinding.rbTabR, mBinding.vTabR, 0);
    }

    @Override
    public void initBind() {
        // Title bar: the icon finishes the activity, and the title is the billing tab's name.
        OverlayBinder.bindBlocks(mBinding.titleLay.getRoot(),
                new IconBlock(() -> finish()),
                new TextBlock(getString(R.string.billing_tab_left))
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.bar_light_color, true);
    }
}
