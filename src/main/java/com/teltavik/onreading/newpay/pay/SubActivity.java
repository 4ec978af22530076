/*
 * Runs the VIP subscription screen. configViews sets up the list adapter and the buttons, then
 * loads the goods. The first loaded goods starts as the selection, and the adapter's select
 * callback replaces it. Buying launches GoogleSubActivity through a result launcher with the
 * selected goods' google_id and money, and a 2020 result from there makes this screen finish with
 * 2021. Skip just finishes, and privacy opens the privacy page in WebViewActivity.
 */
package com.teltavik.onreading.newpay.pay;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import common.base.listener.SafeClickListener;
import com.google.gson.Gson;

import com.teltavik.onreading.R;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.databinding.ActivitySubNewBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.newpay.payByGoogle.GoogleSubActivity;
import com.teltavik.onreading.ui.activity.WebViewActivity;

/**
 * VIP subscription screen: lists the goods of SUB_GOODS and buys the selected one through
 * GoogleSubActivity. When that screen comes back with 2020 this one finishes with 2021.
 */
public class SubActivity extends BaseActivity<ActivitySubNewBinding> {

    SubGoodsAdapter adapter;

    GoodsInfoBean.GDataBean.GoodsBean selectGoods;

    /**
     * Registered as a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleActivityResult(result)
    );

    private void handleActivityResult(ActivityResult result) {
        // Any other result code leaves this screen open.
        if (result.getResultCode() == 2020) {
            setResult(2021);
            finish();
        }
    }

    @Override
    public void initBind() {
    }

    @Override
    public void configViews() {
        mBinding.subRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SubGoodsAdapter(this);
        adapter.setOnSelectGoodsListener(bean -> selectGoods = bean);
        mBinding.subRv.setAdapter(adapter);

        mBinding.subBuyBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                // It stays null until a load succeeds with at least one goods, so earlier clicks
                // do nothing.
                if (selectGoods == null) {
                    return;
                }
                launcher.launch(new Intent(SubActivity.this, GoogleSubActivity.class)
                        .putExtra("bookId", "0")
                        .putExtra("goods_id", selectGoods.google_id)
                        .putExtra("price", selectGoods.money));
            }
        });
        mBinding.skipBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                finish();
            }
        });
        mBinding.privacyBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                startActivity(new Intent(SubActivity.this, WebViewActivity.class)
                        .putExtra("url", CCC.config().url_privacy)
                        .putExtra("title", getString(R.string.privacy)));
            }
        });

        // Called last, since the reply uses adapter, which is set above.
        getGoodsList();
    }

    private void getGoodsList() {
        mBinding.pageStatus.showLoading(0);
        HttpUtil.PostSign(NetPath.SUB_GOODS, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String responseInfo) {
                try {
                    // Content replaces the loader before parsing, so a non-zero error code still
                    // leaves the page showing, just without goods.
                    mBinding.pageStatus.showContent();
                    GoodsInfoBean bean = new Gson().fromJson(responseInfo, GoodsInfoBean.class);
                    if (bean.error == 0) {
                        // An empty goods list throws here and is only logged, leaving the hint and
                        // the list unset.
                        selectGoods = bean.data.goods.get(0);
                        mBinding.subGoodsTipsTv.setText(bean.data.hint);
                        adapter.setData(bean.data.goods);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable exception, boolean isOnCallback) {
                // Retry calls getGoodsList again, which shows the loader once more.
                mBinding.pageStatus.showRetry((v) -> getGoodsList());
            }
        });
    }
}
