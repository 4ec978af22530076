/*
 * Shows book tags in a two-column grid, fetched from the category endpoint, and opens a book list
 * when a tag is tapped. Two tab-like buttons each pick an entry of tagGroups by their index in
 * tagButtons. loadTags fills tagGroups, and pull-to-refresh and the retry view both lead back into
 * it. The spinner is turned on before each request and off in both callbacks. The page status view
 * switches between the grid and a retry, failure or exception state.
 */
package com.teltavik.onreading.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import common.base.listener.SafeClickListener;
import common.base.util.DensityUtils;
import common.base.util.ToastUtil;
import common.data.json.GsonHelper;

import com.app.views.SpaceItemDecoration;
import com.demo.ads.R;
import com.teltavik.onreading.adapter.BookTagAdapter;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.bean.TagBean;
import com.teltavik.onreading.bean.Tags;
import com.teltavik.onreading.databinding.ActivityTaglistBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BookTagActivity extends BaseActivity<ActivityTaglistBinding> {

    BookTagAdapter tagAdapter;
    /**
     * Kept in step with tagButtons: entry i holds the tags shown when button i is selected. It
     * stays empty until the first successful load.
     */
    List<List<TagBean>> tagGroups = new ArrayList<>();
    List<TextView> tagButtons;

    @SuppressLint("WrongConstant")
    @Override
    public void configViews() {
        tagButtons = new ArrayList<>();
        tagButtons.add(mBinding.tagBtnRb1);
        tagButtons.add(mBinding.tagBtnRb2);

        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_default_color));
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::refreshTags);

        for (TextView tagButton : tagButtons) {
            tagButton.setOnClickListener(new SafeClickListener() {
                @Override
                protected void effectiveClick(View v) {
                    // Restyles every button on each click. The tapped one gets the selected style
                    // and background, and the rest get the unselected style and gray fill, so
                    // exactly one looks active.
                    for (int i = 0; i < tagButtons.size(); i++) {
                        if (tagButtons.get(i) == tagButton) {

                            // A button with no loaded group hides the grid instead of showing
                            // stale items, for example button 1 while tagGroups is still empty.
                            if (tagGroups.size() > i) {
                                mBinding.tagListRv.setVisibility(View.VISIBLE);
                                tagAdapter.setData(tagGroups.get(i));
                            } else {
                                mBinding.tagListRv.setVisibility(View.GONE);
                            }

                            tagButtons.get(i).setTextAppearance(BookTagActivity.this, R.style.tag_select);
                            tagButtons.get(i).setBackgroundResource(R.drawable.tag_shape);
                        } else {
                            tagButtons.get(i).setTextAppearance(BookTagActivity.this, R.style.tag_no_select);
                            tagButtons.get(i).setBackgroundColor(getResources().getColor(R.color.gray_shape));
                        }
                    }
                }
            });
        }
        // Selects the first button at start. tagGroups is still empty here, so if the click
        // reaches the handler it only hides the grid and styles the buttons. The branch that calls
        // tagAdapter, which is assigned only further down, is not taken.
        tagButtons.get(0).performClick();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mBinding.tagListRv.setLayoutManager(layoutManager);
        // Two columns with 12 dp spacing between items.
        mBinding.tagListRv.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(12.0F), false, 1));
        tagAdapter = new BookTagAdapter(this);
        mBinding.tagListRv.setAdapter(tagAdapter);
        tagAdapter.setOnTagClickListener((tag_id, tag_name) -> {
            openBookList(tag_id, tag_name);
        });
        // The spinner shows while the first request from loadTags runs.
        mBinding.swipeRefreshLayout.setRefreshing(true);

        mBinding.backBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                finish();
            }
        });

        mBinding.titleRightIv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                Intent intent = new Intent(BookTagActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });
        loadTags();
    }

    private void loadTags() {
        HttpUtil.PostSign(NetPath.BOOK_CATEGORY, new HttpCallBack<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Stops the spinner, hides the grid and offers a retry that goes through reload.
                try {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    mBinding.tagListRv.setVisibility(View.GONE);
                    mBinding.pageStatus.showRetry(getResources().getColor(R.color.bg_default_color),
                            v -> reload(v));
                    ToastUtil.showText(getString(R.string.tip_net_error));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String result) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt returns 0 when the key is absent, so a response without an error
                    // field is handled as success.
                    int error = jsonObject.optInt("error");
                    if (error == 0) {
                        String dataJson = jsonObject.optString("data");
                        Tags tags = new GsonHelper().fromJson(dataJson, Tags.class);
                        tagGroups.clear();
                        // Both slots receive the same tag_all list, so either button shows the
                        // same tags. The grid is reset to slot 0 whichever button is selected.
                        tagGroups.add(tags.tag_all);
                        tagGroups.add(tags.tag_all);
                        tagAdapter.setData(tagGroups.get(0));
                        mBinding.pageStatus.dismiss();
                        mBinding.tagListRv.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.pageStatus.showFailure(getResources().getColor(R.color.bg_default_color));
                        mBinding.tagListRv.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mBinding.pageStatus.showException(getResources().getColor(R.color.bg_default_color), e.toString());
                    mBinding.tagListRv.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Retry handler for the error view; it restarts the spinner before fetching again.
     */
    private void reload(View view) {
        try {
            mBinding.swipeRefreshLayout.setRefreshing(true);
            loadTags();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pull-to-refresh handler; it fetches again from the server instead of redrawing local data.
     */
    private void refreshTags() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        loadTags();
    }

    private void openBookList(int tag_id, String tag_name) {
        ActivityLauncher.openBookList(this, 1, tag_id, tag_name);
    }

    @Override
    public void initBind() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.bg_default_color, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
