/*
 * Runs the purchase screen: first a list of payment methods, then the coin packages for the chosen
 * method, then a hand-off to GooglePayActivity. onCreate inflates the binding, styles the status
 * bar and calls initPayTypeView. That method shows only the Google card, and only when the config
 * switch is 1; otherwise it closes the screen. Tapping a card swaps the method list for the goods
 * list and fetches the packages. The first fetched package and any later row tap set selectGoods,
 * which the pay button reads along with selectPayType. Result code 2020 from the launched screen
 * closes this one.
 */
package com.teltavik.onreading.newpay.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import common.base.click.ClickUtils;
import common.base.listener.SafeClickListener;
import com.google.gson.Gson;

import com.demo.ads.R;
import com.teltavik.onreading.base.CCC;
import com.teltavik.onreading.databinding.ActivityPayBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.newpay.payByGoogle.GooglePayActivity;
import com.teltavik.onreading.util.AnalyticsTracker;
import com.teltavik.onreading.util.FacebookHelper;
import com.teltavik.onreading.util.LanguageHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PayActivity extends FragmentActivity {

    ActivityPayBinding mBinding;

    /**
     * 10 is the only pay type the pay button acts on. 30 changes the pay_type parameter sent when
     * fetching goods.
     */
    private final int PAYTYPE_NORMAL_GOOGLE = 10;
    private final int PAYTYPE_IN_UNIPIN = 30;
    private final int PAYTYPE_IN_PAYERMAX = 40;

    /**
     * Replaced in onCreate by the bookId extra. If that extra is absent, getStringExtra returns
     * null, so the "0" default does not survive.
     */
    private String bookId = "0";

    GoodsAdapter adapter;

    /**
     * Filled in initPayTypeView with payByGoogle first and then the two other cards. The index
     * lookups there depend on this order.
     */
    List<CardView> payTypeViews;

    /**
     * The package the pay button buys. It is null until a goods list loads or a row is tapped, and
     * the pay button does nothing while it is null.
     */
    GoodsInfoBean.GDataBean.GoodsBean selectGoods;

    // Meizu-specific dark status bar icons, set through hidden window attributes.
    public void FlymeSetStatusBarLightMode(Activity activity, boolean dark) {
        // Reads the flag bit from a static hidden field, edits the hidden flags int on the current
        // window attributes, then writes the attributes back. dark sets the bit and false clears
        // it. Where the fields do not exist, the exception is swallowed and nothing changes.
        if (activity.getWindow() != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                activity.getWindow().setAttributes(lp);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Calls both device-specific helpers first, then sets the standard flags. isLight asks for
     * dark icons through SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; otherwise only LAYOUT_STABLE is set.
     * Either way, setSystemUiVisibility replaces any earlier flags. The status bar color comes
     * from colorId in both cases, and below API 21 nothing happens.
     */
    public void setBarsStyle(Activity context, int colorId, boolean isLight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MIUISetStatusBarLightMode(context, isLight);
            FlymeSetStatusBarLightMode(context, isLight);
            View decorView = context.getWindow().getDecorView();
            if (isLight) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                context.getWindow().setStatusBarColor(context.getResources().getColor(colorId));
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                context.getWindow().setStatusBarColor(context.getResources().getColor(colorId));
            }
        }
    }

    // MIUI-specific dark status bar mode, set through the hidden setExtraFlags method.
    public void MIUISetStatusBarLightMode(Activity context, boolean isLight) {
        // setExtraFlags takes a value and a mask. Passing the flag as both sets it when isLight is
        // true, and passing 0 with the flag as the mask clears it. A missing class, field or
        // method throws, the exception is swallowed, and the window stays unchanged.
        if (context.getWindow() != null) {
            Class<? extends Window> clazz = context.getWindow().getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagFiled = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (isLight) {
                    extraFlagFiled.invoke(context.getWindow(), darkModeFlag, darkModeFlag);
                } else {
                    extraFlagFiled.invoke(context.getWindow(), 0, darkModeFlag);
                }
            } catch (Exception e) {
            }
        }
    }

    private void setSelectGoods(GoodsInfoBean.GDataBean.GoodsBean bean) {
        selectGoods = bean;
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Results go to handleActivityResult.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleActivityResult(result)
    );

    private void handleActivityResult(ActivityResult result) {
        try {
            // Only result code 2020 closes this screen. A cancel or any other code keeps the goods
            // list open for another try.
            if (result.getResultCode() == 2020) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is inflated and before setTips reads its strings.
        LanguageHelper.applyLanguage(this);

        setBarsStyle(this, R.color.transparent, false);

        mBinding = ActivityPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.pageStatus.showContent();

        // Both panels start hidden. initPayTypeView reveals the method list, and a pay type tap
        // swaps it for the goods list.
        mBinding.payTypeLay.setVisibility(View.GONE);
        mBinding.goodsLay.setVisibility(View.GONE);

        bookId = getIntent().getStringExtra("bookId");

        mBinding.pageStatus.showLoading(0);

        payTypeViews = new ArrayList<>();
        // Must come after payTypeViews is created, because it fills that list. If it calls finish,
        // onCreate still goes on to run setTips and onClick.
        initPayTypeView();

        setTips(mBinding.toKefu);

        onClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initPayTypeView() {
        payTypeViews.add(mBinding.payByGoogle.getRoot());

        payTypeViews.add(mBinding.payByUnipin.getRoot());
        payTypeViews.add(mBinding.payByPayerMax.getRoot());

        mBinding.pageStatus.showContent();
        mBinding.payTypeLay.setVisibility(View.VISIBLE);

        payTypeViews.get(1).setVisibility(View.GONE);
        payTypeViews.get(2).setVisibility(View.GONE);

        // Google payment is the only method that can be offered. If switch_pay_google_inapp is not
        // 1, the screen closes without building the goods list, and adapter stays null.
        if (CCC.config().switch_pay_google_inapp == 1) {
            payTypeViews.get(0).setVisibility(View.VISIBLE);
            setPayTypeView(payTypeViews.get(0), R.mipmap.ic_pay_by_google, R.string.pay_by_google, PAYTYPE_NORMAL_GOOGLE, false);
            initGoodsView();
        } else {
            payTypeViews.get(0).setVisibility(View.GONE);
            finish();
        }
    }

    /**
     * Set by getGoodsList before each fetch. It is 0 until a method is tapped, and the pay button
     * acts only on PAYTYPE_NORMAL_GOOGLE.
     */
    int selectPayType;

    private void initGoodsView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.goodsRv.setLayoutManager(layoutManager);

        adapter = new GoodsAdapter(this);
        mBinding.goodsRv.setAdapter(adapter);

        adapter.setOnSelectGoodsListener(new GoodsAdapter.OnSelectGoodsListener() {
            @Override
            public void selectGoods(GoodsInfoBean.GDataBean.GoodsBean bean) {
                setSelectGoods(bean);
            }
        });

        mBinding.payBtnTv.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {

                if (selectGoods == null) {
                    return;
                }

                if (selectPayType == PAYTYPE_NORMAL_GOOGLE) {
                    // Checkout is tracked in USD with the package's money value. GooglePayActivity
                    // then gets the store id as goods_id and money as the price extra, a double.
                    AnalyticsTracker.getInstance().trackBeginCheckout(PayActivity.this, "google_pay", selectGoods.google_id, "USD", selectGoods.money);
                    launcher.launch(new Intent(PayActivity.this, GooglePayActivity.class)
                            .putExtra("bookId", bookId)
                            .putExtra("goods_id", selectGoods.google_id)
                            .putExtra("price", selectGoods.money)
                    );
                }
            }
        });
    }

    private void onPayTypeClick(CardView cardView, int payType, View v) {
        try {
            // Tapping a selected card clears it. Selecting a card clears every other card whose
            // view id differs, so at most one stays selected.
            if (cardView.isSelected()) {
                cardView.setSelected(false);
            } else {
                cardView.setSelected(true);
                for (CardView view : payTypeViews) {
                    if (view.getId() != cardView.getId()) {
                        view.setSelected(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The goods list opens whether the tap selected or deselected the card.
        mBinding.payTypeLay.setVisibility(View.GONE);
        mBinding.goodsLay.setVisibility(View.VISIBLE);

        // Only the Malay language sends "RM"; every other language sends an empty currency.
        String currency = "";
        if (LanguageHelper.isMalay()) {
            currency = "RM";
        }

        getGoodsList(payType, adapter, currency);
    }

    private void getGoodsList(int payType, GoodsAdapter adapter, String currency) {
        // Stored before the request, so the pay button checks the method whose goods are shown,
        // even if the fetch fails.
        selectPayType = payType;

        mBinding.pageStatus.showLoading(0);
        // pay_type is "4" for PAYTYPE_IN_UNIPIN (30) and "2" for every other type, so the Google
        // method (10) sends "2".
        HttpUtil.PostSign(NetPath.PAY_GOODS, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String responseInfo) {

                try {
                    mBinding.pageStatus.showContent();

                    GoodsInfoBean bean = new Gson().fromJson(responseInfo, GoodsInfoBean.class);

                    // On error 0 the first package is preselected. An empty goods list makes
                    // get(0) throw; the exception is caught, and the hint and adapter stay
                    // unchanged.
                    if (bean.error == 0) {

                        selectGoods = bean.data.goods.get(0);

                        mBinding.goodsTips2Tv.setText(bean.data.hint);

                        adapter.setData(bean.data.goods);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable exception, boolean isOnCallback) {
                // The retry view reruns getGoodsList with the same pay type, adapter and currency.
                mBinding.pageStatus.showRetry((s)->{
                    retryGoodsList(payType, adapter, currency, s);
                });
            }
        }, "currency", currency, "pay_type", String.valueOf(payType == 30 ? 4 : 2));
    }

    private void retryGoodsList(int payType, GoodsAdapter adapter, String currency, View v) {
        getGoodsList(payType, adapter, currency);
    }

    private void setPayTypeView(CardView cardView, int payTypeIconId, int payTypeNameId, int payType, boolean isPng) {
        try {
            // isPng sets the card's starting selected state. The Google card is set up with false,
            // so it starts unselected.
            cardView.setSelected(isPng);

            ImageView payIcon = cardView.findViewById(R.id.payIcon);
            TextView payTypeTv = cardView.findViewById(R.id.payTypeTv);

            TextView pay_type_tips_tv = cardView.findViewById(R.id.pay_type_tips_tv);

            payIcon.setImageResource(payTypeIconId);
            payTypeTv.setText(getString(payTypeNameId));

            // The discount tip shows only for pay type 30 with a positive unipin_send. For
            // example, unipin_send 10 gives the pay_discount text followed by " +10%".
            if (payType == PAYTYPE_IN_UNIPIN && CCC.config().unipin_send > 0) {
                pay_type_tips_tv.setVisibility(View.VISIBLE);
                pay_type_tips_tv.setText(getString(R.string.pay_discount)+" +"+CCC.config().unipin_send+"%");
            } else {
                pay_type_tips_tv.setVisibility(View.GONE);
            }

            cardView.setOnClickListener((v) -> {
                onPayTypeClick(cardView, payType, v);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTips(TextView textView) {
        try {
            // The link covers only the third string. It starts at d1len, the length of the first
            // two strings plus their spaces, and runs for d2len characters. For example, a
            // 20-character first part and an 8-character third string give spans from 20 to 28.
            String d1str = getString(R.string.contact_action_tips1) + "  " + getString(R.string.contact_action_tips2) + " ";
            String d2str = getString(R.string.contact_action_tips3);
            int d1len = d1str.length();
            int d2len = d2str.length();

            SpannableStringBuilder textViewString = new SpannableStringBuilder(d1str + d2str);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the theme's link color and the TextView's own text size, and adds an
                    // underline.
                    int color = ds.linkColor;
                    ds.setColor(color);
                    ds.setTextSize(textView.getTextSize());
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(View widget) {
                    // The page opens only when ClickUtils.canClick returns true.
                    if (ClickUtils.canClick()) {
                        FacebookHelper.openFacebookPage(PayActivity.this, 0);
                    }
                }
            };
            textViewString.setSpan(clickableSpan, d1len, d1len + d2len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_default_color)), d1len, d1len + d2len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(textViewString);
            // LinkMovementMethod lets the ClickableSpan receive taps. Without it the text would
            // look like a link but do nothing.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cancel button and the empty area outside the content both close the screen through
     * finish.
     */
    public void onClick() {
        mBinding.cancelBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                finish();
            }
        });

        mBinding.emptyView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                finish();
            }
        });
    }
}
