/*
 * Buys one INAPP product, the goods_id extra. Once billing is set up, it first reports any
 * purchases Play still returns, and launches a new purchase only when there are none. Each
 * PURCHASED purchase is posted to the server with the book id, token and order id. Server error 0
 * or 2 consumes the purchase, and the consume callback closes the screen. The loading layout stays
 * up through these async steps and is hidden on each way out. CCC.PAY_STATUS_FAIL is cleared on
 * server error 0 or 2, and a back press while it is still set hands the retry to GooglePayUtils.
 */
package com.teltavik.onreading.newpay.payByGoogle;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.app.views.PageStatusLayout;
import com.teltavik.onreading.R;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.newpay.pay.CheckOrderService;
import com.teltavik.onreading.util.LanguageHelper;

import common.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 谷歌支付（一次性购买金币）
 * The INAPP twin of GoogleSubActivity: reports the purchase to PAY_GOOGLE_NEW, consumes it and
 * leaves the order check to CheckOrderService. Finishes with result code 2020.
 */
public class GooglePayActivity extends FragmentActivity {
    /**
     * Built in onCreate and used by every later step, including the consume after the server
     * reply.
     */
    private BillingClient billingClient;
    private String goodsId;
    /**
     * Taken from the "price" extra, 0 when absent. It is only passed on to CheckOrderService as a
     * string.
     */
    private double price;
    private String bookId;
    private PageStatusLayout pageStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageHelper.applyLanguage(this);
        setContentView(R.layout.act_google_pay);
        pageStatus = findViewById(R.id.page_status);
        pageStatus.setStatus(0);
        bookId = getIntent().getStringExtra("bookId");
        goodsId = getIntent().getStringExtra("goods_id");
        price = getIntent().getDoubleExtra("price", 0);
        // The outcome of the purchase flow launched in onSkuDetailsResult comes back through this
        // listener into onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener((billingResult, list) ->
                GooglePayActivity.this.onPurchasesUpdated(billingResult, list)).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                //初始化结束后，先处理未消耗的购买，否则发起购买
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    try {
                        // INAPP purchases returned here have not been consumed yet, so they are
                        // reported again instead of starting a new buy. A new purchase is launched
                        // only when this list is empty.
                        List<Purchase> purchaseList = billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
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
                    // A setup failure closes the screen at once with the failure toast. No result
                    // code is set on this path.
                    pageStatus.hide();
                    ToastUtil.show(getString(R.string.tips_pay_fail));
                    finish();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This class clears PAY_STATUS_FAIL on server error 0 or 2. While the flag is still set,
        // GooglePayUtils reconnects and reports any unconsumed purchases again.
        if (CCC.PAY_STATUS_FAIL) {
            GooglePayUtils.getInstance().initGooglePay(GooglePayActivity.this);
        }
    }

    /**
     * 启动谷歌支付
     */
    private void launchBilling(String goodsId) {
        // The query asks for this single product id. onSkuDetailsResult still matches the returned
        // details by id.
        List<String> skuList = new ArrayList<>();
        skuList.add(goodsId);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(),
                (billingResult, skuDetailsList) -> onSkuDetailsResult(goodsId, billingResult, skuDetailsList));
    }

    private void onSkuDetailsResult(String goodsId, BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // A non-OK code, a null list, or a list without goodsId all fall through to the failure
        // toast and finish below.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            for (SkuDetails skuDetails : skuDetailsList) {
                if (goodsId.equals(skuDetails.getSku())) {//找到点击的商品后发起支付
                    pageStatus.hide();
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                    // The loading layout is hidden before the Play purchase sheet appears. The
                    // result arrives in onPurchasesUpdated.
                    billingClient.launchBillingFlow(GooglePayActivity.this, flowParams);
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
        Log.e("", result.getResponseCode() + "");
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            // An OK answer with an empty list counts as a failure. Unlike the last branch, it
            // sends no PAY_RESULT broadcast.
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
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            pageStatus.hide();
            ToastUtil.show(getString(R.string.tips_pay_cancel));
            finish();
        } else {
            // Other error codes broadcast PAY_RESULT with status false so listeners learn of the
            // failure. A cancel only toasts.
            sendBroadcast(new Intent(CCC.PAY_RESULT).putExtra("status", false));
            pageStatus.hide();
            ToastUtil.show(getString(R.string.tips_pay_fail));
            finish();
        }
    }

    private void handlePurchase(Purchase purchase) {
        // Purchases in any other state are not reported to the server from here.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            getCoin(purchase);
        }
    }

    /**
     * 获取金币：上报购买，成功后消耗商品并查询订单
     */
    private void getCoin(Purchase purchase) {
        try {
            // The loading layout shows again while the server is asked, since launching the flow
            // hid it.
            pageStatus.setStatus(0);
            HttpUtil.PostSign(NetPath.PAY_GOOGLE_NEW, new HttpCallBack<String>() {

                @Override
                public void onError(Throwable ex, boolean isNetWorkError) {
                    sendBroadcast(new Intent(CCC.PAY_RESULT).putExtra("status", false));
                    Log.e("", "pay onError == " + ex.toString());
                    pageStatus.hide();
                    // Each way out of the report path sets 2020, whether the report failed or
                    // succeeded, so the caller cannot tell the two apart from the code alone.
                    setResult(2020);
                    finish();
                }

                @Override
                public void onSuccess(String o) {
                    Log.e("", "pay   result == " + o);
                    try {
                        JSONObject objectResult = new JSONObject(o);
                        int error = objectResult.optInt("error");
                        //成功时不在此处关闭页面
                        if (error == 0) {
                            // Error 0 and error 2 both consume the purchase and clear
                            // PAY_STATUS_FAIL. Only error 0 starts CheckOrderService, with the
                            // order number, goods id and price. Both return early, so closing the
                            // screen is left to handleConsumeResult.
                            consumeGoogleGoods(purchase);
                            startService(new Intent(GooglePayActivity.this, CheckOrderService.class)
                                    .putExtra("payType", 2)
                                    .putExtra("orderNum", purchase.getOrderId())
                                    .putExtra("goods_id", goodsId)
                                    .putExtra("price", String.valueOf(price)));
                            CCC.PAY_STATUS_FAIL = false;
                            return;
                        } else if (error == 2) {
                            consumeGoogleGoods(purchase);
                            CCC.PAY_STATUS_FAIL = false;
                            return;
                        } else if (error == 1) {
                            // Error 1 broadcasts the failure and toasts. Any other code, and a
                            // reply that is not JSON, skip both and only close the screen below.
                            sendBroadcast(new Intent(CCC.PAY_RESULT).putExtra("status", false));
                            ToastUtil.show(getString(R.string.tips_pay_fail));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached by every reply that did not return early above.
                    pageStatus.hide();
                    setResult(2020);
                    finish();
                }
            }, "book_id", bookId, "pay_way", "2", "packageName", purchase.getPackageName(),
                    "productId", purchase.getSku(), "purchaseToken", purchase.getPurchaseToken(),
                    "orderNum", purchase.getOrderId());
        } catch (Exception e) {
            // A throw while building the request closes the screen like a network error, but
            // without the PAY_RESULT broadcast.
            e.printStackTrace();
            pageStatus.hide();
            setResult(2020);
            finish();
        }
    }

    /**
     * 消耗商品，之后可再次购买
     */
    private void consumeGoogleGoods(Purchase purchase) {
        try {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            // The answer arrives asynchronously in handleConsumeResult, which decides whether the
            // screen closes.
            billingClient.consumeAsync(consumeParams, (result, purchaseToken) ->
                    GooglePayActivity.this.handleConsumeResult(result));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleConsumeResult(BillingResult billingResult) {
        Log.e("", billingResult.getResponseCode() + "");
        // Only a successful consume closes the screen. After a failed consume, the failure is
        // broadcast and the purchase stays unconsumed, so the next queryPurchases returns it
        // again.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            pageStatus.hide();
            setResult(2020);
            finish();
        } else {
            sendBroadcast(new Intent(CCC.PAY_RESULT).putExtra("status", false));
        }
    }
}
