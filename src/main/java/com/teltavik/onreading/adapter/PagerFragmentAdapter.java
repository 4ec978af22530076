/*
 * Serves a fixed list of fragments to a ViewPager, with optional page titles and wrap-around
 * indices when pages are instantiated.
 */
package com.teltavik.onreading.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class PagerFragmentAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    ArrayList<Fragment> fragments;
    /**
     * Set only by the three-argument constructor; getPageTitle reads it directly.
     */
    private List<String> titles;

    public PagerFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Positions at or past the list size wrap around: with 3 fragments, position 4 becomes 1.
        // Smaller positions pass through unchanged.
        if (fragments.size() <= position){
            position = position % fragments.size();
        }
        return super.instantiateItem(container, position);
    }

    public PagerFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }
}
