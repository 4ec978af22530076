/*
 * Runs one subscription purchase through Google Play Billing and has the server verify it.
 * onCreate connects a BillingClient and checks existing subscriptions. If there are any, each is
 * handled as a purchase. If there are none, launchBilling looks up the SKU for goodsId and starts
 * the billing flow. Purchase updates go from onPurchasesUpdated to handlePurchase, then to getCoin
 * (a signed server POST), then to consumeGoogleGoods (acknowledge), then to
 * handleAcknowledgeResult, which finishes with result code 2020. Outcomes are broadcast on
 * CCC.SUB_RESULT with a boolean "status". Server success clears the shared static flag
 * CCC.SUB_STATUS_FAIL, which onBackPressed reads.
 */
package com.teltavik.onreading.newpay.payByGoogle;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.app.views.PageStatusLayout;
import com.teltavik.onreading.R;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.BeanUtils;
import com.teltavik.onreading.util.AnalyticsTracker;
import com.teltavik.onreading.util.LanguageHelper;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;

import common.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 谷歌支付
 */

public class GoogleSubActivity extends FragmentActivity {
    /**
     * Built in onCreate and reused by launchBilling, onSkuDetailsResult and consumeGoogleGoods, so
     * those only work after the connection set up there.
     */
    private BillingClient billingClient;
    private String goodsId;
    private double price;
    private String bookId;
    private PageStatusLayout pageStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        LanguageHelper.applyLanguage(this);
        setContentView(R.layout.act_google_pay);
        pageStatus = findViewById(R.id.page_status);
        // Status 0 is set here and again in getCoin; most exit paths call hide() before finish().
        pageStatus.setStatus(0);
        bookId = getIntent().getStringExtra("bookId");
        goodsId = getIntent().getStringExtra("goods_id");
        price = getIntent().getDoubleExtra("price", 0);
        // Purchase results from the billing flow come back through this listener to
        // onPurchasesUpdated; enablePendingPurchases is set before build().
        billingClient = BillingClient.newBuilder(this).setListener((billingResult, list) ->
                GoogleSubActivity.this.onPurchasesUpdated(billingResult, list)).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {//BillingClient.startConnection() 方法来初始化谷歌支付
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {//初始化结果，responseCode = OK 表示初始化成功
                //初始化结束后，查询已有的订阅
                Log.e("", billingResult.getResponseCode() + "");
                // Only a successful setup continues; any other response code hides the page, shows
                // a network error toast and closes the activity.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    //已有订阅则直接处理，否则发起购买
                    try {
                        // Existing subscriptions are handled instead of starting a new purchase.
                        // If the list holds only purchases that are not PURCHASED, handlePurchase
                        // does nothing and no billing flow starts.
                        List<Purchase> purchaseList = billingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList();
                        if (purchaseList.size() > 0) {
                            for (Purchase purchase : purchaseList) {
                                handlePurchase(purchase);
                            }
                        } else {
                            launchBilling(goodsId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    pageStatus.hide();
                    ToastUtil.show(getString(R.string.network_error));
                    finish();
                }
            }

            // A lost connection is not handled here and no reconnection is attempted.
            @Override
            public void onBillingServiceDisconnected() {

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The static flag is still true when a server verification for a subscription has not
        // succeeded, so GooglePayUtils.initGooglePay is called again with this activity after the
        // back press.
        if (CCC.SUB_STATUS_FAIL) {
            GooglePayUtils.getInstance().initGooglePay(GoogleSubActivity.this);
        }
    }

    /**
     * 启动谷歌支付
     */
    private void launchBilling(String goodsId) {
        // The query API takes a list, but only the one requested id is put in it.
        final List skuList = new ArrayList();
        skuList.add(goodsId);//这里添加要查的商品id，是一个list，复数
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(params.build(),
                (billingResult, skuDetailsList) -> onSkuDetailsResult(goodsId, billingResult, skuDetailsList));
    }

    /**
     * Launches the billing flow for the returned SKU whose id equals goodsId and returns at once.
     * For example, if goodsId is "sub_month" and the list holds "sub_month", the flow starts. A
     * non-OK code, a null list or no matching SKU all fall through to the failure toast and
     * finish.
     */
    private void onSkuDetailsResult(String goodsId, BillingResult billingResult, List skuDetailsList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            for (Object object : skuDetailsList) {
                SkuDetails skuDetails = (SkuDetails) object;
                Log.e("", goodsId + "    " + skuDetails.getSku());
                if (goodsId.equals(skuDetails.getSku())) {//找到点击的商品后发起支付
                    pageStatus.hide();
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                    billingClient.launchBillingFlow(GoogleSubActivity.this, flowParams);
                    return;
                }
            }
        }
        ToastUtil.show(getString(R.string.tips_pay_fail));
        pageStatus.hide();
        finish();
    }

    /**
     * 处理支付返回的结果
     */
    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // OK with an empty list fails, and OK with purchases handles each one. ITEM_ALREADY_OWNED
        // with a list re-handles the owned purchases. USER_CANCELED shows a cancel toast. Only the
        // final catch-all branch also broadcasts status false; this includes OK or
        // ITEM_ALREADY_OWNED with a null list.
        Log.e("", result.getResponseCode() + "");

        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            if (purchases.size() == 0) {
                pageStatus.hide();
                ToastUtil.show(getString(R.string.tips_pay_fail));
                finish();
            } else {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED && purchases != null) {
            //已经支付，重新处理
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            pageStatus.hide();
            ToastUtil.show(getString(R.string.tips_pay_cancel));
            finish();
        } else {
            sendBroadcast(new Intent(CCC.SUB_RESULT).putExtra("status", false));
            pageStatus.hide();
            ToastUtil.show(getString(R.string.tips_pay_fail));
            finish();
        }
    }

    private void handlePurchase(Purchase purchase) {
        // Only completed purchases reach the server; pending or other states are skipped silently.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            getCoin(purchase);
        }
    }

    /**
     * 获取金币
     */
    private void getCoin(Purchase purchase) {

        try {
            // Shows the status layout again while the server verifies the purchase.
            pageStatus.setStatus(0);
            // PostSign takes its extra arguments as alternating key/value pairs: book_id, pay_way
            // "2", packageName, productId and purchaseToken.
            HttpUtil.PostSign(NetPath.SUB_GOOGLE_NEW, new HttpCallBack<String>() {

                @Override
                public void onError(Throwable ex, boolean isNetWorkError) {
                    // A network or request error broadcasts failure and closes with result code
                    // 2020, without touching CCC.SUB_STATUS_FAIL.
                    sendBroadcast(new Intent(CCC.SUB_RESULT).putExtra("status", false));
                    Log.e("", "sub onError == " + ex.toString());
                    pageStatus.hide();
                    setResult(2020);
                    finish();
                }

                @Override
                public void onSuccess(String o) {
                    Log.e("", "sub   result == " + o);
                    try {
                        JSONObject objectResult = new JSONObject(o);
                        // Code 0 means verified: the purchase is acknowledged, the subscription
                        // time is updated, success is broadcast and tracked, and the flag is
                        // cleared. Code 2 only acknowledges and clears the flag. Both return
                        // without finishing; the activity closes in handleAcknowledgeResult. Code
                        // 1 broadcasts failure. Code 1, any other code or a parse exception falls
                        // through to hide and finish.
                        int error = objectResult.optInt("error");
                        //成功时不在此处关闭页面
                        if (error == 0) {
                            consumeGoogleGoods(purchase);
                            JSONObject dataObject = objectResult.optJSONObject("data");
                            long subVipTime = dataObject.optLong("subvip_time");
                            double pay_money = dataObject.optDouble("pay_money");
                            BeanUtils.updateSubTime(subVipTime);
                            sendBroadcast(new Intent(CCC.SUB_RESULT).putExtra("status", true));
                            // Reports the purchase to analytics with the server-reported
                            // pay_money, not the price extra.
                            AnalyticsTracker.getInstance().trackPurchase(GoogleSubActivity.this, purchase.getSku(), "", pay_money);
                            ToastUtil.show(getString(R.string.tips_pay_success));
                            CCC.SUB_STATUS_FAIL = false;
                            return;
                        } else if (error == 2) {
                            consumeGoogleGoods(purchase);
                            CCC.SUB_STATUS_FAIL = false;
                            return;
                        } else if (error == 1) {
                            sendBroadcast(new Intent(CCC.SUB_RESULT).putExtra("status", false));
                            ToastUtil.show(getString(R.string.tips_pay_fail));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    pageStatus.hide();
                    setResult(2020);
                    finish();
                }
            }, "book_id", bookId, "pay_way", "2", "packageName",
                    purchase.getPackageName(), "productId", purchase.getSku(), "purchaseToken", purchase.getPurchaseToken());
        } catch (Exception e) {
            e.printStackTrace();
            pageStatus.hide();
            setResult(2020);
            finish();
        }
    }

    /**
     * 消耗/发放商品
     */
    private void consumeGoogleGoods(Purchase purchase) {
        try {
            // Already-acknowledged purchases send no request, so no acknowledge callback arrives
            // and handleAcknowledgeResult does not run for them.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(
                        acknowledgePurchaseParams, result ->
                                GoogleSubActivity.this.handleAcknowledgeResult(result));
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private void handleAcknowledgeResult(BillingResult billingResult) {
        Log.e("", billingResult.getResponseCode() + "");
        // Only a successful acknowledgement closes the activity with result code 2020. On failure
        // the activity stays open after broadcasting status false, even if the server already sent
        // success.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            setResult(2020);
            finish();
        } else {
            sendBroadcast(new Intent(CCC.SUB_RESULT).putExtra("status", false));
        }
    }

    @Override
    public void onDestroy() {
        setResult(2020);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
