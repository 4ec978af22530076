/*
 * A process-wide singleton that reconnects billing and reports each unconsumed PURCHASED INAPP
 * purchase to PAY_GOOGLE_NEW with book_id "0". Each initGooglePay builds a new BillingClient into
 * the shared field, and the later consume uses whichever client that field holds when the server
 * answers. CCC.PAY_STATUS_FAIL is set while a report is outstanding. It is cleared on server error
 * 0 or 2, or when no purchases are left. GooglePayActivity's back press calls initGooglePay while
 * the flag is still set.
 */
package com.teltavik.onreading.newpay.payByGoogle;

import android.content.Context;
import android.content.Intent;

import common.base.log.LogUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.newpay.pay.CheckOrderService;

import java.util.List;

import org.json.JSONObject;

/**
 * 谷歌支付（一次性购买）的初始化和补单工具类：上报未消耗的购买
 */

public class GooglePayUtils {
    /**
     * Replaced by each initGooglePay call. consumeGoogleGoods uses the instance current when the
     * server reply arrives.
     */
    private BillingClient billingClient;
    //单例设计模式
    private static volatile GooglePayUtils singleton;


    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * creating an instance, and the volatile field publishes the finished object.
     */
    public static GooglePayUtils getInstance() {
        if (singleton == null) {
            synchronized (GooglePayUtils.class) {
                if (singleton == null) {
                    singleton = new GooglePayUtils();
                }
            }
        }
        return singleton;
    }

    public void initGooglePay(Context context) {
        // The purchase listener is empty because this client never launches a purchase flow. It
        // only queries and consumes.
        billingClient = BillingClient.newBuilder(context).setListener((billingResult, list) -> {
        }).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                //初始化结束后，查询未消耗的购买
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    try {
                        List<Purchase> purchaseList = billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
                        if (purchaseList.size() > 0) {
                            for (Purchase purchase : purchaseList) {
                                LogUtil.debug("", purchase + "");
                                // Purchases in any other state are only logged.
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    getCoin(context, purchase);
                                }
                            }
                        } else {
                            // With nothing left to report, the failure flag is cleared.
                            CCC.PAY_STATUS_FAIL = false;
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
        // Set before the request, so a back press in GooglePayActivity retries until the server
        // accepts. onError leaves the flag set.
        CCC.PAY_STATUS_FAIL = true;
        HttpUtil.PostSign(NetPath.PAY_GOOGLE_NEW, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String o) {
                LogUtil.debug("", o + "");
                try {
                    JSONObject objectResult = new JSONObject(o);
                    int error = objectResult.optInt("error");
                    // Error 0 consumes the purchase and starts CheckOrderService, with the product
                    // id as goods_id and no price. Error 2 only consumes. Any other code leaves
                    // both the purchase and the flag unchanged.
                    if (error == 0) {
                        consumeGoogleGoods(purchase);
                        context.startService(new Intent(context, CheckOrderService.class)
                                .putExtra("payType", 2)
                                .putExtra("orderNum", purchase.getOrderId())
                                .putExtra("goods_id", purchase.getSku()));
                        CCC.PAY_STATUS_FAIL = false;
                    } else if (error == 2) {
                        consumeGoogleGoods(purchase);
                        CCC.PAY_STATUS_FAIL = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isNetWorkError) {

            }
        }, "book_id", "0", "pay_way", "2", "packageName", purchase.getPackageName(),
                "productId", purchase.getSku(), "purchaseToken", purchase.getPurchaseToken(),
                "orderNum", purchase.getOrderId());
    }

    /**
     * 消耗商品
     */

    private void consumeGoogleGoods(Purchase purchase) {
        try {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            // The consume result is only logged. After a failed consume, the purchase is returned
            // by the next query.
            billingClient.consumeAsync(consumeParams, (result, purchaseToken) ->
                    LogUtil.debug("", result.getResponseCode() + ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
