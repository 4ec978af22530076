/*
 * Runs the coin shop, Google Play checkout, VIP subscription and billing history against the local
 * BookServer, each test with a user logged in by Screens.login. Paid shadows
 * BillingClient.launchBillingFlow. With Paid.purchases null, it hands the call to the client's own
 * method through the Unshadowed reflector. Otherwise it posts an OK result with those purchases to
 * the client's listener on the main looper. serverCoins reads the balance back from the server,
 * and @After clears purchases and waits for open requests.
 */
package com.teltavik.onreading.newpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.gson.Gson;
import com.teltavik.onreading.R;
import com.teltavik.onreading.Screens;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.bean.userinfo.UserBean;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.newpay.pay.CheckOrderService;
import com.teltavik.onreading.newpay.pay.PayActivity;
import com.teltavik.onreading.newpay.pay.SubActivity;
import com.teltavik.onreading.newpay.payByGoogle.GooglePayActivity;
import com.teltavik.onreading.newpay.payByGoogle.GoogleSubActivity;
import com.teltavik.onreading.ui.activity.BillingDetailsActivity;
import com.teltavik.onreading.ui.activity.MainActivity;
import com.teltavik.onreading.ui.activity.TaskActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Coin shop, coin purchase, VIP purchase and billing history against the book-server stand-in.
 * The billing stand-in answers unpaid; a test that sets Paid.purchases has the billing flow end paid with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PayJobsTest.Paid.class)
public class PayJobsTest {

    /** The store's answer for a paid test: the billing flow ends OK with these purchases. Null leaves the stand-in's unpaid answer. */
    @Implements(BillingClient.class)
    public static class Paid {
        static List<Purchase> purchases;

        /**
         * Robolectric fills this with the BillingClient being shadowed, and the OK result is sent
         * to that client's listener.
         */
        @RealObject
        private BillingClient real;

        @Implementation
        protected BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // The @Direct reflector calls the client's own method, not this shadow's. Calling
            // real.launchBillingFlow here would re-enter this method.
            if (purchases == null) return reflector(Unshadowed.class, real).launchBillingFlow(activity, params);
            // The listener is read by reflection from the client's field named "listener".
            PurchasesUpdatedListener listener = ReflectionHelpers.getField(real, "listener");
            // The BillingResult is built by reflection from the int response code OK.
            BillingResult ok = ReflectionHelpers.callConstructor(BillingResult.class,
                    ReflectionHelpers.ClassParameter.from(int.class, BillingClient.BillingResponseCode.OK));
            // Copying the list means a later change to purchases does not alter what the listener
            // receives.
            List<Purchase> paid = new ArrayList<>(purchases);
            // The result is posted rather than called, so launchBillingFlow returns first, as the
            // store does. The callback runs the next time the main looper idles, for example
            // inside Screens.waitFor.
            new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(ok, paid));
            return ok;
        }
    }

    /** The stand-in's own launchBillingFlow. */
    @ForType(BillingClient.class)
    interface Unshadowed {
        @Direct
        BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);
    }

    private Application app;

    @Before
    public void login() {
        app = RuntimeEnvironment.getApplication();
        // Each test logs in first, so every request it makes is signed as its own user.
        Screens.login();
    }

    @After
    public void unpaid() {
        // Purchases are cleared before quiet() so that no late billing flow ends paid.
        Paid.purchases = null;
        Screens.quiet();
    }

    /** The server's coins for the logged-in user. */
    private double serverCoins() {
        // REFRESH_TOKEN answers with the current user, whose coupon_float field is read here as
        // the coin balance.
        return new Gson().fromJson(Screens.post(NetPath.REFRESH_TOKEN, "google_ad_id", "", "google_device_token", "t"), UserBean.class).data.user.coupon_float;
    }

    /** Opens the coin shop, picks Google Play and waits for the goods list. */
    private PayActivity openShop() {
        // The activity is built from an explicit intent, so getIntent() is not null inside it.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, new Intent(app, PayActivity.class)).setup().get();
        // The goods are loaded only after Google Play is picked, and the server is expected to
        // offer 3 of them.
        pay.findViewById(R.id.pay_by_google).performClick();
        RecyclerView goods = pay.findViewById(R.id.goods_rv);
        Screens.waitFor("goods", () -> goods.getAdapter().getItemCount() == 3);
        return pay;
    }

    /** Taps pay in the shop and runs the checkout screen it opens until it finishes. */
    private GooglePayActivity checkout(PayActivity pay, ShadowActivity.IntentForResult[] request) {
        pay.findViewById(R.id.pay_btn_tv).performClick();
        // The shop starts checkout for a result. Robolectric only records that start, so
        // GooglePayActivity is built by hand from the recorded intent.
        request[0] = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(GooglePayActivity.class.getName(), request[0].intent.getComponent().getClassName());
        GooglePayActivity google = Robolectric.buildActivity(GooglePayActivity.class, request[0].intent).setup().get();
        // Checkout is expected to finish itself whether the billing ends paid or unpaid.
        Screens.waitFor("checkout end", google::isFinishing);
        return google;
    }

    @Test
    public void coinShopListsTheServersGoods() {
        // Profile tab -> tasks -> top up opens the coin shop.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 2 is the profile tab. Its views appear later, so the test waits before it looks up
        // item_mission_lay.
        main.selectTab(2);
        Screens.waitFor("profile tab", () -> main.findViewById(R.id.item_mission_lay) != null);
        main.findViewById(R.id.item_mission_lay).performClick();
        TaskActivity task = Screens.follow(TaskActivity.class);
        task.findViewById(R.id.top_up_tv).performClick();
        PayActivity pay = Screens.follow(PayActivity.class);
        pay.findViewById(R.id.pay_by_google).performClick();
        RecyclerView goods = pay.findViewById(R.id.goods_rv);
        Screens.waitFor("goods", () -> goods.getAdapter().getItemCount() == 3);
        String shown = Screens.allText(pay);
        assertTrue(shown, shown.contains("Coins never expire."));
        // 500 and 1000 are goods amounts, and +50 and +150 their bonuses, as the server lists
        // them.
        assertTrue(shown, shown.contains("500") && shown.contains("+50") && shown.contains("1000") && shown.contains("+150"));
    }

    @Test
    public void unpaidPurchaseEndsInTheFailurePath() {
        double before = serverCoins();
        PayActivity pay = openShop();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        GooglePayActivity google = checkout(pay, request);

        assertEquals(app.getString(R.string.tips_pay_fail), ShadowToast.getTextOfLatestToast());
        // 2020 is the result code a paid checkout returns, as the paid test below checks.
        assertNotEquals(2020, shadowOf(google).getResultCode());
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> CCC.PAY_RESULT.equals(i.getAction()) && !i.getBooleanExtra("status", true)));
        // The checkout's result is handed back to the shop, as the system would do when the shop
        // resumes.
        shadowOf(pay).receiveResult(request[0].intent, shadowOf(google).getResultCode(), null);
        assertFalse("the shop stays open for another try", pay.isFinishing());
        // An unpaid flow must leave the server's balance exactly unchanged, so the delta is 0.
        assertEquals(before, serverCoins(), 0);
    }

    @Test
    public void paidPurchaseCreditsTheCoins() {
        double before = serverCoins();
        Paid.purchases = Collections.singletonList(
                new Purchase("GPA.0001", app.getPackageName(), "coins_500", "token-coins-500"));
        PayActivity pay = openShop();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        GooglePayActivity google = checkout(pay, request);

        assertEquals(2020, shadowOf(google).getResultCode());
        assertEquals(before + 550, serverCoins(), 0);
        shadowOf(pay).receiveResult(request[0].intent, 2020, null);
        assertTrue(pay.isFinishing());

        // The order check the checkout started stores the server's user and tells the profile tab.
        Intent check = shadowOf(app).getNextStartedService();
        // Checkout is expected to start CheckOrderService. Robolectric only records that start, so
        // the service is built and given its start command here.
        assertEquals(CheckOrderService.class.getName(), check.getComponent().getClassName());
        Robolectric.buildService(CheckOrderService.class, check).create().startCommand(0, 1);
        Screens.waitFor("order result", () -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> CCC.WEB_PAY_RESULT.equals(i.getAction()) && i.getBooleanExtra("pay_result", false)));
        // Once WEB_PAY_RESULT reports success, the stored user must hold the same balance as the
        // server.
        assertEquals(before + 550, CCC.user().coupon_float, 0);
    }

    @Test
    public void billingHistoryListsTheLedger() {
        Paid.purchases = Collections.singletonList(
                new Purchase("GPA.0002", app.getPackageName(), "coins_100", "token-coins-100"));
        // A paid coins_100 purchase gives the ledger a top-up entry to list.
        checkout(openShop(), new ShadowActivity.IntentForResult[1]);

        BillingDetailsActivity billing = Robolectric.buildActivity(BillingDetailsActivity.class).setup().get();
        ((ViewPager) billing.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Page 1 of the pager holds the top-ups. The page's entries come from the server, so the
        // test waits for the "Top up" text.
        Screens.waitFor("ledger", () -> Screens.allText(billing).contains("Top up"));
        assertEquals("Top-ups", ((TextView) billing.findViewById(R.id.rbTabC)).getText().toString());
    }

    @Test
    public void vipPurchaseGrantsVipTime() {
        SubActivity sub = Robolectric.buildActivity(SubActivity.class).setup().get();
        RecyclerView goods = sub.findViewById(R.id.subRv);
        // The server is expected to offer 2 VIP goods, and their texts come from its answer.
        Screens.waitFor("vip goods", () -> goods.getAdapter().getItemCount() == 2);
        assertTrue(Screens.allText(sub).contains("Read without ads or limits."));
        assertTrue(Screens.allText(sub).contains("30 days of VIP"));

        Paid.purchases = Collections.singletonList(
                new Purchase("GPA.0003", app.getPackageName(), "vip_month", "token-vip-month"));
        sub.findViewById(R.id.subBuyBtn).performClick();
        ShadowActivity.IntentForResult request = shadowOf(sub).getNextStartedActivityForResult();
        GoogleSubActivity google = Robolectric.buildActivity(GoogleSubActivity.class, request.intent).setup().get();
        Screens.waitFor("subscription end", google::isFinishing);
        assertEquals(2020, shadowOf(google).getResultCode());
        // subvip_time is compared in seconds with the current time, so a granted VIP must end
        // later than now.
        assertTrue(CCC.user().subvip_time > System.currentTimeMillis() / 1000);

        shadowOf(sub).receiveResult(request.intent, 2020, null);
        assertTrue(sub.isFinishing());
        // Given 2020 from the subscription screen, the VIP screen is expected to finish and pass
        // 2021 back to its own caller.
        assertEquals(2021, shadowOf(sub).getResultCode());
    }
}
