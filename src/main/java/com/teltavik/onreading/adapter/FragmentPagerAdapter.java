/*
 * Hosts a fixed list of fragments in a ViewPager. Each fragment is added to the FragmentManager
 * without a container the first time it is shown, and its view is then attached to the pager
 * directly. The constructor sets this object as both the pager's adapter and its page change
 * listener, so building it is enough to wire up the pager. Page objects are the fragment views
 * themselves, which is why isViewFromObject compares identity. On a page change, it calls onPause
 * on the old fragment and onResume on the new one, then passes each event to an optional
 * PageChangeListener.
 */
package com.teltavik.onreading.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class FragmentPagerAdapter extends PagerAdapter implements
        ViewPager.OnPageChangeListener {

    /**
     * ViewPager.
     */
    private ViewPager viewPager;

    /**
     * FragmentManager.
     */
    private FragmentManager fragmentManager;

    /**
     * 当前页.
     */
    private int currentPosition = 0;

    /**
     * 页面Fragment集合.
     */
    private List<Fragment> fragments;

    /**
     * 滑动事件监听器，需要时可以使用.
     */
    private PageChangeListener pageListener;

    /**
     * 初始化.
     *
     * @param fragmentManager FragmentManager.
     * @param viewPager       ViewPager.
     * @param fragments       用于构造、填充的Fragment集合
     */
    public FragmentPagerAdapter(FragmentManager fragmentManager, ViewPager viewPager,
                                List<Fragment> fragments) {
        // The list is kept as passed in, and getCount reads its size on every call.
        this.fragments = fragments;
        this.fragmentManager = fragmentManager;
        this.viewPager = viewPager;
        this.viewPager.setAdapter(this);
        this.viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is detached; the fragment stays added, so showing this page again reuses
        // the same fragment and its view.
        container.removeView(fragments.get(position).getView());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        // Adds the fragment under its simple class name as the tag, so two fragments of the same
        // class share a tag.
        if (!fragment.isAdded()) { // 如果未添加
            try {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(fragment, fragment.getClass().getSimpleName());
                ft.commit();
                // commit only schedules the add. Executing pending transactions right away makes
                // it take effect before the view is looked up below.
                fragmentManager.executePendingTransactions();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A view that already has a parent cannot be added again, and a null view is skipped. The
        // returned object can therefore be null when the fragment has no view.
        if (fragment.getView() != null && fragment.getView().getParent() == null) {
            container.addView(fragment.getView()); // 添加
        }
        return fragment.getView();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        if (pageListener != null) {
            pageListener.onPageScrollStateChanged2(arg0);
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        if (pageListener != null) {
            pageListener.onPageScrolled2(arg0, arg1, arg2);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // currentPosition starts at 0, so the first selection pauses the fragment at index 0. The
        // new fragment is resumed only if it has already been added.
        fragments.get(currentPosition).onPause(); // 调用切换前Fragment的onPause()
        if (fragments.get(position).isAdded()) {
            fragments.get(position).onResume(); // 调用切换后Fragment的onResume()
        }
        currentPosition = position;
        if (pageListener != null) {
            pageListener.onPageSelected2(position);
        }
    }

    /**
     * Sets the optional page listener; null removes it.
     *
     * @param pageListener 滑动事件监听器
     */
    public void setPageChangeListener(PageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    public interface PageChangeListener {
        /**
         * @see ViewPager.OnPageChangeListener#onPageScrolled(int, float, int)
         */
        void onPageScrolled2(int position, float positionOffset,
                             int positionOffsetPixels);

        /**
         * @see ViewPager.OnPageChangeListener#onPageSelected(int)
         */
        void onPageSelected2(int position);

        /**
         * @see ViewPager.OnPageChangeListener#onPageScrollStateChanged(int)
         */
        void onPageScrollStateChanged2(int state);
    }
}
