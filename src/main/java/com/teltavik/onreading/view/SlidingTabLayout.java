/*
 * Builds one clickable TextView per page of a ViewPager's adapter and keeps their styling in step
 * with the pager. setViewPager removes any old tabs, creates the new ones, wires each click to
 * setCurrentItem, and registers a page listener that calls updateTabs. updateTabs restyles every
 * child by comparing its index with the current page. Tabs are built once from the adapter at that
 * moment, so a later change in page count does not add or remove tabs.
 */
package com.teltavik.onreading.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A strip of equal-width tabs, one per page title of a ViewPager's adapter. Clicking a tab shows
 * its page; the current page's tab is selected, bold and dark.
 */
public class SlidingTabLayout extends LinearLayout {

    /**
     * The click lambdas read this field when clicked, so each tab drives the pager most recently
     * passed to setViewPager.
     */
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The pager must already have its adapter; tabs are built from its page titles.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Clears tabs from an earlier call so that calling again does not stack a second row of
        // tabs.
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(v -> this.viewPager.setCurrentItem(position));
            // Width 0 with weight 1 splits the strip evenly: with three tabs, each gets a third of
            // the width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        // Styles the tabs for the page already showing, because onPageSelected only fires on later
        // page changes.
        updateTabs(viewPager.getCurrentItem());
    }

    private void updateTabs(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == current;
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
