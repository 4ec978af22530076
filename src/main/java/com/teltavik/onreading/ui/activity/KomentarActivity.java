/*
 * Lets the user rate a chapter with stars and write a comment of at most 500 characters, then
 * posts both. initBind reads the book and chapter ids from the launching intent. configViews wires
 * the star bar, the text watcher and the submit button. submitKomentar checks connectivity, text
 * and score before postKomentar sends them as a signed request. On success the text is cleared,
 * the screen closes and a toast is shown; a server error code shows the server's message instead.
 */
package com.teltavik.onreading.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import common.base.listener.SafeClickListener;
import common.base.util.KeyboardUtils;
import lib.base.helper.NetworkUtils;
import common.base.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.demo.ads.R;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.base.BaseBean;
import com.teltavik.onreading.databinding.ActivityKomentarBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.reader.overlay.IconBlock;
import com.teltavik.onreading.reader.overlay.OverlayBinder;
import com.teltavik.onreading.reader.overlay.TextBlock;

public class KomentarActivity extends BaseActivity<ActivityKomentarBinding> {


    int bookId, chapterId;
    /**
     * Starts at 5, which configViews shows on the star bar before the user touches it.
     */
    int score = 5;

    private void setScore(float score) {
        // The cast drops the fraction, so a rating of 3.5 is stored as 3 and a rating of 0.5
        // becomes 0, which submitKomentar rejects.
        this.score = (int) score;
    }

    /**
     * The checks run in order: connectivity, empty text, length over 500, then score. The first
     * check that fails shows its toast, and nothing is sent.
     */
    private void submitKomentar() {
        if (!NetworkUtils.isConnected()) {
            ToastUtil.showRes(R.string.app_network_failed_label);
            return;
        }
        // Trimmed first, so text made only of spaces counts as empty, and "  hello  " is sent as
        // "hello".
        String content = mBinding.komentarContentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showRes(R.string.activity_komentar_popup_content_empty);
            return;
        }

        if(content.length() > 500){
            ToastUtil.showRes(R.string.activity_komentar_popup_content_error);
            return;
        }

        if (score > 0)
            postKomentar(content, score);
        else
            ToastUtil.showRes(R.string.activity_komentar_post_score_error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.bg_default_color, true);
    }

    @Override
    public void configViews() {

        mBinding.starIvsBar.setStar(score);
        mBinding.starIvsBar.setOnRatingChangeListener(rating -> setScore(rating));

        mBinding.komentarContentEt.addTextChangedListener(textWatcher);

        findViewById(R.id.suibmitBtn).setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                // The keyboard is hidden on every click, whether or not the input passes
                // validation.
                KeyboardUtils.hideKeyboard(mBinding.komentarContentEt,KomentarActivity.this);
                submitKomentar();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Hides the keyboard before closing on Back.
            KeyboardUtils.hideKeyboard(mBinding.komentarContentEt,this);
            finish();
            return true;
        }
        // Only Back is consumed here; every other key goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initBind() {
        // Missing extras default to 0 and are then sent to the server as "0".
        bookId = getIntent().getIntExtra("book_id", 0);
        chapterId = getIntent().getIntExtra("chapter_id", 0);

        OverlayBinder.bindBlocks(mBinding.titleLay.getRoot(),
                new IconBlock(this::finish),
                new TextBlock(getString(R.string.activity_komentar_post_btn_label)));
    }

    /**
     * The ids, the content and the score all travel as string pairs in the signed POST; the ids
     * are the values read in initBind.
     */
    public void postKomentar(String content, int score) {
        HttpUtil.PostSign(NetPath.POST_KOMENTAR, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String jsonString) {
                try {
                    Gson jsonParser = new Gson();
                    BaseBean bean = jsonParser.fromJson(jsonString, BaseBean.class);
                    // An error code of 0 means the comment was accepted, so the field is emptied
                    // and the screen closes before the success toast is shown.
                    if (bean.error == 0) {
                        mBinding.komentarContentEt.setText("");
                        finish();
                        ToastUtil.show(getString(R.string.activity_komentar_post_success));
                    } else {
                        // Any other code shows the server's msg text as the toast, and the screen
                        // stays open with the text kept.
                        ToastUtil.show(bean.msg);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isNetworkError) {
                // Every request failure, whether or not it is a network error, shows the same
                // network-failed toast and keeps the screen open.
                ToastUtil.show(getString(R.string.app_network_failed_label));
            }
        }, "book_id", String.valueOf(bookId)
                , "chapter_id", String.valueOf(chapterId)
                , "content", content
                , "score", String.valueOf(score)
        );
    }

    /**
     * Keeps the placeholder tip, the 500-character cap and the "n/500" counter in step with the
     * input.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the whole field rather than the changed span, so each check applies to the
            // full text after every edit.
            String prevContent = mBinding.komentarContentEt.getText().toString();
            try {
                int length = prevContent.length();
                // The tip view is visible only while the field is empty.
                if (length > 0) {
                    mBinding.textTips.setVisibility(View.GONE);
                } else
                    mBinding.textTips.setVisibility(View.VISIBLE);
                // Example: a paste that brings the text to 520 characters keeps the first 500,
                // puts the cursor at position 500 and shows the length toast.
                if(length>500){
                    ToastUtil.showRes(R.string.activity_komentar_popup_content_error);
                    // Truncating re-enters this watcher, which updates the counter
                    mBinding.komentarContentEt.setText(prevContent.substring(0,500));
                    mBinding.komentarContentEt.setSelection(500);
                    return;
                }
                // For example, 42 characters shows "42/500".
                mBinding.textCount.setText(length+"/"+500);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {}
    };
}
