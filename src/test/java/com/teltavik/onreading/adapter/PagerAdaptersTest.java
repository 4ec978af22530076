package com.teltavik.onreading.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagerAdaptersTest {

    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setText(getArguments().getString("title"));
            return text;
        }
    }

    private static Fragment page(String title) {
        Fragment fragment = new PageFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    private ViewPager pagerIn(FragmentActivity activity) {
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        return pager;
    }

    @Test
    public void pagerFragmentAdapterShowsEachFragmentWithItsTitle() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = pagerIn(activity);
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(page("Shelf"), page("Store"), page("Me")));
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(activity.getSupportFragmentManager(), fragments,
                Arrays.asList("Shelf", "Store", "Me"));
        pager.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, adapter.getCount());
        assertEquals("Store", adapter.getPageTitle(1));
        assertTrue(fragments.get(0).isAdded());
        assertEquals("Shelf", ((TextView) fragments.get(0).getView()).getText().toString());

        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragments.get(2).isAdded());
        assertEquals("Me", ((TextView) fragments.get(2).getView()).getText().toString());
    }

    @Test
    public void fragmentPagerAdapterAddsFragmentsAndPagesTheirViews() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = pagerIn(activity);
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(page("Coins"), page("Bonus")));
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(activity.getSupportFragmentManager(), pager, fragments);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(adapter, pager.getAdapter());
        assertTrue(fragments.get(0).isAdded());
        assertSame(pager, fragments.get(0).getView().getParent());
        assertEquals("Coins", ((TextView) fragments.get(0).getView()).getText().toString());
    }
}
