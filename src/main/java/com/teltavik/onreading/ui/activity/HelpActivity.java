/*
 * Shows a help screen of frequently asked problems in an expandable list loaded from the server.
 * configViews builds the adapter and refresh control and then calls loadProblems. The callback of
 * loadProblems fills the adapter and switches the page-status view between its content, empty,
 * error and network-error states. Pull-to-refresh and the network-error retry both call
 * loadProblems again. Links inside answers open through openPage in a web view titled with the
 * label stored in initBind, and the contact button runs Google Pay setup before opening a Facebook
 * page.
 */
package com.teltavik.onreading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import common.base.listener.SafeClickListener;
import common.base.util.ToastUtil;

import com.demo.ads.R;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.bean.ProblemBean;
import com.teltavik.onreading.databinding.ActivityHelpBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.newpay.payByGoogle.GooglePayUtils;
import com.teltavik.onreading.util.FacebookHelper;
import com.teltavik.onreading.reader.overlay.IconBlock;
import com.teltavik.onreading.reader.overlay.OverlayBinder;
import com.teltavik.onreading.reader.overlay.TextBlock;
import com.teltavik.onreading.adapter.ProblemAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HelpActivity extends BaseActivity<ActivityHelpBinding> {

    private String title;
    /**
     * Created in configViews before the first loadProblems call, because the success callback
     * dereferences it.
     */
    ProblemAdapter problemAdapter;

    /**
     * Posts a signed request and rebuilds the list from the response. Both callbacks stop the
     * refresh spinner, so each caller turns it on before calling.
     */
    private void loadProblems() {
        HttpUtil.PostSign(NetPath.PROBLEM, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String jsonString) {
                mBinding.swipeRefushLayout.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // A missing "error" field reads as 0 through optInt and is treated as success;
                    // any other value shows the empty state.
                    int error = jsonObject.optInt("error");
                    if (error == 0) {
                        // If "data" is absent, jdata is null and the next line throws; a missing
                        // "problem" array also throws. Both cases land in the catch, which shows
                        // the error state with the exception text.
                        JSONObject jdata = jsonObject.optJSONObject("data");
                        JSONArray jp = jdata.getJSONArray("problem");
                        List<ProblemBean> problems = new ArrayList<>();
                        for (int i = 0; i < jp.length(); i++) {
                            ProblemBean p = new ProblemBean();
                            p.setData(jp.optJSONObject(i));
                            problems.add(p);
                        }
                        problemAdapter.setProblems(problems);

                        // Collapses every group once the new data is set, so each load leaves the
                        // list fully closed.
                        for (int i = 0; i < problemAdapter.getGroupCount(); i++) {
                            mBinding.expandableListView.collapseGroup(i);
                        }
                        mBinding.pageStatus.showContent();
                    } else {
                        mBinding.pageStatus.showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mBinding.pageStatus.showError(e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isNetworkError) {
                try {
                    mBinding.swipeRefushLayout.setRefreshing(false);
                    // The retry handler turns the spinner back on and calls loadProblems again, so
                    // repeated failures bring this state back each time.
                    mBinding.pageStatus.showNetError(v -> retry(v));
                    ToastUtil.show(getString(R.string.app_network_failed_label));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void retry(View v) {
                try {
                    mBinding.swipeRefushLayout.setRefreshing(true);
                    loadProblems();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.bar_light_color, true);
    }

    @Override
    public void configViews() {
        problemAdapter = new ProblemAdapter(this);
        mBinding.expandableListView.setGroupIndicator(null);
        mBinding.expandableListView.setAdapter(problemAdapter);

        // Link taps inside an answer are routed to openPage.
        problemAdapter.setOnLinkClickListener(url -> openPage(url));


        mBinding.swipeRefushLayout.setColorSchemeColors(getResources().getColor(R.color.app_default_color));
        mBinding.swipeRefushLayout.setOnRefreshListener(() -> refresh());
        mBinding.swipeRefushLayout.setRefreshing(true);

        loadProblems();
        mBinding.toKefu.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                // Each effective click runs Google Pay initialization first and then opens the
                // Facebook page.
                GooglePayUtils.getInstance().initGooglePay(HelpActivity.this);
                FacebookHelper.openFacebookPage(HelpActivity.this,0);
            }
        });

    }

    private void refresh() {
        mBinding.swipeRefushLayout.setRefreshing(true);
        loadProblems();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initBind() {
        // Kept in a field because openPage reuses it as the web view's title.
        title = getString(R.string.app_setting_help_label);

        OverlayBinder.bindBlocks(mBinding.titleLay.getRoot(),
                new IconBlock(this::finish),
                new TextBlock(title));
    }

    private void openPage(String url) {
        // Null or empty URLs are ignored, so no web view opens for them.
        if (TextUtils.isEmpty(url))
            return;
        startActivity(new Intent(this, WebViewActivity.class).putExtra("url", url).putExtra("title", title));
    }

}
