/*
 * Keeps one shared BillingClient in a lazily created singleton and, on initGooglePay, finishes
 * subscriptions that exist at connect time. Each completed subscription is posted to the server
 * with book_id "0". When the server answers code 0 or 2, the purchase is acknowledged, and code 0
 * also updates the subscription time, broadcasts success and tracks the purchase.
 * CCC.SUB_STATUS_FAIL is set to true before each server call. It is cleared on those codes or when
 * no subscription exists, which lets GoogleSubActivity decide whether to retry.
 */
package com.teltavik.onreading.newpay.payByGoogle;

import android.content.Context;
import android.content.Intent;

import common.base.log.LogUtil;
import common.base.util.ToastUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.teltavik.onreading.R;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.BeanUtils;
import com.teltavik.onreading.util.AnalyticsTracker;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;

import java.util.List;

import org.json.JSONObject;

/**
 * 谷歌支付的初始化和验证的工具类
 */

public class GoogleSubUtils {
    /**
     * Replaced on every initGooglePay call; the acknowledge methods use whichever client is
     * current, so initGooglePay must run first.
     */
    private BillingClient billingClient;
    //单例设计模式
    private static volatile GoogleSubUtils singleton;


    /**
     * Double-checked locking: the volatile field plus the class lock ensure only one instance is
     * created when several threads call at once.
     */
    public static GoogleSubUtils getInstance() {
        if (singleton == null) {
            synchronized (GoogleSubUtils.class) {
                if (singleton == null) {//表示如果创建好了就直接返回，没创建好才要进行下一步操作
                    singleton = new GoogleSubUtils();
                }
            }
        }
        return singleton;
    }

    public void initGooglePay(Context context) {
        // The purchase listener does nothing, so only purchases already present when the
        // connection is set up are handled here.
        billingClient = BillingClient.newBuilder(context).setListener((billingResult, list) -> {
        }).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {//BillingClient.startConnection() 方法来初始化谷歌支付
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {//初始化结果，responseCode = OK 表示初始化成功
                //初始化结束后，查询已有的订阅
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    try {
                        List<Purchase> purchaseList = billingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList();
                        // An empty list means nothing awaits verification, so the flag is cleared.
                        // If the list holds no PURCHASED entries, the flag keeps its previous
                        // value.
                        if (purchaseList.size() > 0) {
                            for (Purchase purchase : purchaseList) {
                                LogUtil.debug("", purchase + "");
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    getCoin(context, purchase);
                                }
                            }
                            // get(0) is reached only in the non-empty branch, so it cannot go out
                            // of range.
                            LogUtil.debug("", purchaseList.get(0).getPurchaseToken() + "");


                        } else {
                            CCC.SUB_STATUS_FAIL = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }


    /**
     * 获取金币
     */

    private void getCoin(Context context, Purchase purchase) {
        // Set before the request so the flag stays true if the request errors, returns code 1 or
        // another code, or cannot be parsed.
        CCC.SUB_STATUS_FAIL = true;
        HttpUtil.PostSign(NetPath.SUB_GOOGLE_NEW, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String o) {
                LogUtil.debug("", o + "");
                try {
                    JSONObject objectResult = new JSONObject(o);
                    int error = objectResult.optInt("error");
                    // Code 0 acknowledges, stores subvip_time, broadcasts status true, tracks
                    // pay_money and shows a success toast. Code 2 only acknowledges. Both codes
                    // clear the flag.
                    if (error == 0) {
                        consumeGoogleGoods(purchase);
                        JSONObject dataObject = objectResult.optJSONObject("data");
                        long subVipTime = dataObject.optLong("subvip_time");
                        double pay_money = dataObject.optDouble("pay_money");
                        BeanUtils.updateSubTime(subVipTime);
                        context.sendBroadcast(new Intent(CCC.SUB_RESULT).putExtra("status", true));
                        AnalyticsTracker.getInstance().trackPurchase(context, purchase.getSku(), "", pay_money);
                        ToastUtil.show(context.getString(R.string.tips_pay_success));
                        CCC.SUB_STATUS_FAIL = false;
                    } else if (error == 2) {
                        consumeGoogleGoods(purchase);
                        CCC.SUB_STATUS_FAIL = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored here, leaving CCC.SUB_STATUS_FAIL true.
            @Override
            public void onError(Throwable ex, boolean isNetWorkError) {

            }
        }, "pay_way", "2", "book_id", "0", "packageName",
                purchase.getPackageName(), "productId", purchase.getSku(), "purchaseToken", purchase.getPurchaseToken());
    }

    /**
     * 消耗/发放商品
     */

    private void consumeGoogleGoods(Purchase purchase) {
        try {
            LogUtil.debug("", purchase.getOrderId() + "");
            // Only unacknowledged purchases are acknowledged; the callback just logs the response
            // code.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(
                        acknowledgePurchaseParams, result -> {
                            LogUtil.debug("", result.getResponseCode() + "");
                            result.getResponseCode();
                        });
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Does the same acknowledge step as consumeGoogleGoods, without the order-id log or the
     * exception catch.
     */
    private void acknowledgePurchase(Purchase purchase) {
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams, result -> {
                        LogUtil.debug("", result.getResponseCode() + "");
                        result.getResponseCode();
                    });
        }
    }
}
