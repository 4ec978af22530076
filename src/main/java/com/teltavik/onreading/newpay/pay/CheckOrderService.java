/*
 * Checks with the server whether a paid order has gone through, and reports the outcome by
 * broadcast. Each start copies the order details from the Intent, sets the attempt counter to
 * three and sends the first check. A failed or unconfirmed check sets up another one through the
 * Handler three seconds later, until the attempts run out. A confirmed order sends the success
 * broadcasts, adds the returned coupons through BeanUtils and stops the service. Running out of
 * attempts sends failure broadcasts and stops it. The fields are shared by every check, so a new
 * start replaces the order being checked.
 */
package com.teltavik.onreading.newpay.pay;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.BeanUtils;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;

import org.json.JSONObject;

public class CheckOrderService extends Service {

    String orderNum;
    String price;
    String goods_id;
    int payType;

    /**
     * Counts the check attempts left. payResult stops the service once this drops below 1, and
     * checkingOrderOperate lowers it by one after each failed check.
     */
    int getPayResultCount = 3;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    @TargetApi(23)
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null Intent, which carries no order to check, so the service
        // stops itself.
        if (intent == null) {
            stopSelf();
        } else {
            try {
                payType = intent.getIntExtra("payType", 1);
                orderNum = intent.getStringExtra("orderNum");
                goods_id = intent.getStringExtra("goods_id");
                price = intent.getStringExtra("price");
                // Reset on every start, so a new order gets a fresh three attempts even if an
                // earlier order was still counting down.
                getPayResultCount = 3;
                payResult();
            } catch (Exception e) {
                e.printStackTrace();
                stopSelf();
            }
        }
        return START_STICKY;
    }

    /**
     * Runs the next check when a message with what 0 arrives. checkingOrderOperate is the only
     * code here that sends one.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (msg.what == 0) {
                    payResult();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    });

    private void payResult() {
        try {
            if (getPayResultCount < 1) {
                stopSelf();
                return;
            }

            // Sends orderNum as a key/value pair. The callback either confirms the order or falls
            // through to checkingOrderOperate.
            HttpUtil.PostSign(NetPath.PAY_CHECK_ORDER, new HttpCallBack<String>() {

                @Override
                public void onSuccess(String responseInfo) {
                    boolean PayOk = false;

                    try {
                        JSONObject jsonObject = new JSONObject(responseInfo);
                        if (jsonObject.optInt("error") == 0) {
                            JSONObject dataJson = jsonObject.optJSONObject("data");
                            // Only error 0 together with data.status 1 counts as paid. If the data
                            // object is missing, the call throws, the exception is caught, and the
                            // answer is handled like an unpaid one.
                            if (dataJson.optInt("status") == 1) {

                                int coupon = dataJson.optInt("coupon");

                                // all_coupon is read before BeanUtils.addCoupon runs, so this
                                // broadcast carries the value from before this order's coupons are
                                // added.
                                CheckOrderService.this.sendBroadcast(new Intent(CCC.PAY_RESULT)
                                        .putExtra("status", true)
                                        .putExtra("all_coupon", String.valueOf(CCC.user().coupon_float))
                                        .putExtra("coupon", String.valueOf(coupon)));
                                BeanUtils.addCoupon(coupon, dataJson.optString("user"));

                                CheckOrderService.this.sendBroadcast(new Intent(CCC.WEB_PAY_RESULT)
                                        .putExtra("payType", payType)
                                        .putExtra("pay_result", true)
                                        .putExtra("goods_id", goods_id)
                                        .putExtra("price", price));

                                CheckOrderService.this.stopSelf();

                                PayOk = true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (!PayOk) {
                        checkingOrderOperate();
                    }

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    checkingOrderOperate();
                }

                // Retries the check after 3 seconds, or reports failure once the attempts are used up.
                private void checkingOrderOperate() {
                    try {
                        // Trace with three attempts: failures at counts 3 and 2 each schedule a
                        // retry and lower the count to 2 and then 1. A failure at count 1
                        // broadcasts the result instead, so at most three requests go out per
                        // start.
                        if (getPayResultCount > 1) {
                            handler.sendEmptyMessageDelayed(0, 3000);
                        } else {
                            // The failure broadcasts carry only the result flag, without the
                            // goods_id, price or payType that the success broadcast includes.
                            sendBroadcast(new Intent(CCC.WEB_PAY_RESULT).putExtra("pay_result", false));
                            sendBroadcast(new Intent(CCC.PAY_RESULT).putExtra("status", false));
                            stopSelf();
                        }
                        getPayResultCount--;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, "orderNum", orderNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler = null;
        }
    }
}
