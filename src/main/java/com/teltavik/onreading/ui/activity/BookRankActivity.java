/*
 * Hosts six ranking fragments in a view pager that a row of six radio buttons drives: checking a
 * button moves the pager, and every page change repaints all buttons with their active or inactive
 * background. The starting tab comes from the "indexItem" intent extra read in initBind. initBind
 * also builds the title bar and creates the tabButtons list that configViews fills, so it must run
 * before configViews. Fragments, titles and background images are matched to tabs by index, 0 to
 * 5.
 */
package com.teltavik.onreading.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.demo.ads.R;
import com.teltavik.onreading.adapter.PagerFragmentAdapter;
import com.teltavik.onreading.bookshelf.BookRankFragment;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.reader.overlay.IconBlock;
import com.teltavik.onreading.reader.overlay.OverlayBinder;
import com.teltavik.onreading.reader.overlay.TextBlock;
import com.teltavik.onreading.databinding.ActivityBookrankBinding;

import java.util.ArrayList;
import java.util.List;

public class BookRankActivity extends BaseActivity<ActivityBookrankBinding> {
    BookRankFragment tabFragment1;
    BookRankFragment tabFragment2;
    BookRankFragment tabFragment3;
    BookRankFragment tabFragment4;
    BookRankFragment tabFragment5;
    BookRankFragment tabFragment6;

    /**
     * These three arrays are indexed by tab position 0 to 5, in the same order as tabButtons and
     * fragments, so changing the tab count means changing all three.
     */
    int[] inactiveTabBgIds = {R.mipmap.rank_tab1_n, R.mipmap.rank_tab2_n, R.mipmap.rank_tab3_n, R.mipmap.rank_tab4_n, R.mipmap.rank_tab5_n, R.mipmap.rank_tab6_n};
    int[] activeTabBgIds = {R.mipmap.rank_tab1_p, R.mipmap.rank_tab2_p, R.mipmap.rank_tab3_p, R.mipmap.rank_tab4_p, R.mipmap.rank_tab5_p, R.mipmap.rank_tab6_p};
    /**
     * Entry i becomes the title of the fragment created with rank type i + 1.
     */
    int[] tabTitleIds = {R.string.book_ranklist_1, R.string.book_ranklist_2, R.string.book_ranklist_3, R.string.book_ranklist_5, R.string.book_ranklist_4, R.string.book_ranklist_6};
    List<RadioButton> tabButtons;
    private ArrayList<Fragment> fragments;
    private int initialTab = 0;

    @Override
    public void initBind() {
        // The title bar gets a back icon that finishes the activity and a title text.
        OverlayBinder.bindBlocks(mBinding.titleLay.getRoot(),
                new IconBlock(this::finish),
                new TextBlock(getString(R.string.fiction_list))
        );
        // indexItem is 1-based: for example 3 gives initialTab 2, the third page, and a missing
        // extra falls back to 1 and so to tab 0.
        int rankType = getIntent().getIntExtra("indexItem", 1);
        initialTab = rankType - 1;
        Log.d("zzs", "indexItem == " + initialTab);
        tabButtons = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.bg_default_color, true);
    }

    @Override
    public void configViews() {
        // Each fragment is created only while its field is still null, and receives its rank type,
        // 1 to 6, with the title for its position.
        if (tabFragment1 == null) {
            tabFragment1 = new BookRankFragment();
            tabFragment1.setRankType(1, getString(tabTitleIds[0]));
        }
        if (tabFragment2 == null) {
            tabFragment2 = new BookRankFragment();
            tabFragment2.setRankType(2, getString(tabTitleIds[1]));
        }
        if (tabFragment3 == null) {
            tabFragment3 = new BookRankFragment();
            tabFragment3.setRankType(3, getString(tabTitleIds[2]));
        }
        if (tabFragment4 == null) {
            tabFragment4 = new BookRankFragment();
            tabFragment4.setRankType(4, getString(tabTitleIds[3]));
        }
        if (tabFragment5 == null) {
            tabFragment5 = new BookRankFragment();
            tabFragment5.setRankType(5, getString(tabTitleIds[4]));
        }
        if (tabFragment6 == null) {
            tabFragment6 = new BookRankFragment();
            tabFragment6.setRankType(6, getString(tabTitleIds[5]));
        }

        // The order of this list fixes the pager position of each rank type and must match the
        // button order below.
        fragments = new ArrayList<>();
        fragments.add(tabFragment1);
        fragments.add(tabFragment2);
        fragments.add(tabFragment3);
        fragments.add(tabFragment4);
        fragments.add(tabFragment5);
        fragments.add(tabFragment6);
        mBinding.tabViewpager.setNoScroll(true);
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments);
        mBinding.tabViewpager.setAdapter(adapter);

        tabButtons.add(mBinding.rbTab1);
        tabButtons.add(mBinding.rbTab2);
        tabButtons.add(mBinding.rbTab3);
        tabButtons.add(mBinding.rbTab4);
        tabButtons.add(mBinding.rbTab5);
        tabButtons.add(mBinding.rbTab6);

        for (int i = 0; i < tabButtons.size(); i++) {
            final int index = i;
            // index is copied into a final local so each lambda keeps its own position instead of
            // the loop counter.
            tabButtons.get(i).setOnCheckedChangeListener((buttonView, isChecked) -> {
                onTabChecked(index, buttonView, isChecked);
            });
        }

        // Tab 0 is painted active here whatever initialTab is; a different starting tab is
        // repainted by the page-change listener when setCurrentItem runs below.
        for (int i = 0; i < tabButtons.size(); i++) {
            if (i == 0) {
                tabButtons.get(i).setBackgroundResource(activeTabBgIds[i]);
            } else {
                tabButtons.get(i).setBackgroundResource(inactiveTabBgIds[i]);
            }
        }

        // Only page selection is handled; the scroll callbacks are left empty.
        mBinding.tabViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // This runs after the listener is added, so moving away from page 0 fires onPageSelected
        // and repaints the tabs; with initialTab 0 no change occurs and the earlier painting
        // stands.
        mBinding.tabViewpager.setCurrentItem(initialTab);
        // A limit of 6 pages on each side keeps all six fragments alive once created, so switching
        // tabs does not rebuild them.
        mBinding.tabViewpager.setOffscreenPageLimit(6);
    }

    /**
     * Paints selectIndex with its active image and every other button with its inactive one; an
     * index outside 0 to 5 leaves all buttons inactive.
     */
    private void updateTabs(int selectIndex) {
        try {
            for (int i = 0; i < tabButtons.size(); i++) {
                if (i == selectIndex) {
                    tabButtons.get(i).setBackgroundResource(activeTabBgIds[i]);
                } else {
                    tabButtons.get(i).setBackgroundResource(inactiveTabBgIds[i]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a button becoming checked moves the pager; the callback for a button becoming unchecked
     * is ignored.
     */
    private void onTabChecked(int index, CompoundButton v, boolean checked) {
        if (checked) {
            mBinding.tabViewpager.setCurrentItem(index);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
