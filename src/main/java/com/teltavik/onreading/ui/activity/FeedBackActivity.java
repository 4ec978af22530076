/*
 * Collects feedback text and a contact email and posts them to the feedback endpoint. A text
 * watcher keeps a character counter and placeholder in sync and caps the text at 500 characters.
 * Two touch handlers move focus and the keyboard between the two fields. submit checks both fields
 * locally before any request is made. A successful reply, the back key or the header icon closes
 * the page after hiding the keyboard.
 */
package com.teltavik.onreading.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import common.base.listener.SafeClickListener;
import common.base.util.KeyboardUtils;
import common.base.util.ToastUtil;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.demo.ads.R;
import com.teltavik.onreading.base.BaseActivity;
import com.teltavik.onreading.base.BaseBean;
import com.teltavik.onreading.databinding.ActivityFeedbackBinding;
import com.teltavik.onreading.http.HttpCallBack;
import com.teltavik.onreading.http.HttpUtil;
import com.teltavik.onreading.http.NetPath;
import com.teltavik.onreading.reader.overlay.IconBlock;
import com.teltavik.onreading.reader.overlay.OverlayBinder;
import com.teltavik.onreading.reader.overlay.TextBlock;
import com.teltavik.onreading.util.FacebookHelper;

public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding> {

    /**
     * Length of the feedback text as seen by the last watcher call, taken before any trimming to
     * the limit.
     */
    private int textLength = 0;

    private TextWatcher textWatcher = new TextWatcher() {

        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String str = mBinding.feedBackEt.getText().toString();
            try {
                textLength = str.length();
                // The placeholder tip is visible only while the field is empty.
                if (textLength > 0) {
                    mBinding.textTips.setVisibility(View.GONE);
                } else {
                    mBinding.textTips.setVisibility(View.VISIBLE);
                }
                // Feedback text is limited to 500 characters
                if (textLength > 500) {
                    showMessage(R.string.thisIsMax);
                    // Calling setText inside onTextChanged runs this watcher again. That nested
                    // call sees 500 characters and sets the counter to 500/500.
                    mBinding.feedBackEt.setText(str.substring(0, 500));
                    mBinding.feedBackEt.setSelection(textLength);
                }
                // Counter text such as 37/500 for a 37-character entry.
                mBinding.textCount.setText(textLength + "/500");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void configViews() {
        // Both fields use touch listeners so a tap moves focus explicitly between them.
        mBinding.feedBackEt.setOnTouchListener((view, motionEvent) ->
                onFeedBackTouch(view, motionEvent));
        mBinding.postboxEt.setOnTouchListener((view, motionEvent) ->
                onPostboxTouch(view, motionEvent));
        mBinding.confirmBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                submit();
            }
        });
        mBinding.feedbackFacebookBtn.setOnClickListener(new SafeClickListener() {
            @Override
            protected void effectiveClick(View v) {
                FacebookHelper.openFacebookPage(FeedBackActivity.this, 0);
            }
        });
    }

    /** Checks run in order: empty text, empty email, email format. The first failure shows its toast and nothing is sent. */
    private void submit() {
        // trim makes whitespace-only input count as empty, and the trimmed values are the ones
        // sent.
        String content = mBinding.feedBackEt.getText().toString().trim();
        String email = mBinding.postboxEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage(R.string.feedback_content_empty);
        } else if (TextUtils.isEmpty(email)) {
            showMessage(R.string.feedback_email_empty);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showMessage(R.string.feedback_email_format_wrong);
        } else {
            // The fields are sent as key/value pairs after the endpoint and callback.
            HttpUtil.PostSign(NetPath.FEEDBACK, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String jsonString) {
                    try {
                        BaseBean bean = new Gson().fromJson(jsonString, BaseBean.class);
                        // Only error 0 counts as success. Any other code, or unparseable JSON,
                        // shows the failure toast and keeps the page open with the entered text.
                        if (bean.error == 0) {
                            showMessage(R.string.feedback_submit_success);
                            exitPage();
                        } else {
                            showMessage(R.string.feedback_submit_fail);
                        }
                    } catch (JsonSyntaxException e) {
                        showMessage(R.string.feedback_submit_fail);
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isNetworkError) {
                    // Any transport failure shows the same failure toast, and nothing is retried.
                    showMessage(R.string.feedback_submit_fail);
                }
            }, "content", content, "email", email);
        }
    }

    /**
     * On a press, takes focus from the email field, shows the cursor and opens the keyboard for
     * this field. Returning false lets the EditText still handle the touch itself, for example to
     * place the cursor.
     */
    private boolean onFeedBackTouch(View view, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mBinding.feedBackEt.setCursorVisible(true);
                mBinding.feedBackEt.setTextIsSelectable(true);
                mBinding.postboxEt.clearFocus();
                mBinding.feedBackEt.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) this.
                        getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mBinding.feedBackEt, 0x002);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Does the same as onFeedBackTouch, for the email field.
     */
    private boolean onPostboxTouch(View view, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mBinding.postboxEt.setCursorVisible(true);
                mBinding.postboxEt.setTextIsSelectable(true);

                mBinding.feedBackEt.clearFocus();
                mBinding.postboxEt.requestFocus();

                InputMethodManager imm = (InputMethodManager) this.
                        getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(mBinding.postboxEt, 0x002);

                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void initBind() {
        // The watcher is attached here so the counter and the limit apply to everything typed.
        mBinding.feedBackEt.addTextChangedListener(textWatcher);
        OverlayBinder.bindBlocks((RelativeLayout) findViewById(R.id.head_area),
                new IconBlock(() -> exitPage()),
                new TextBlock(getString(R.string.userId)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarsStyle(this, R.color.bg_title_color, true);
    }

    /**
     * Hides the keyboard tied to the feedback field, then closes the page. The header icon and a
     * successful submit both use it.
     */
    private void exitPage() {
        KeyboardUtils.hideKeyboard(mBinding.feedBackEt, FeedBackActivity.this);
        finish();
    }

    private void showMessage(int messageId) {
        ToastUtil.showTextRes(messageId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true and handled like exitPage, so the default
        // back handling never runs. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KeyboardUtils.hideKeyboard(mBinding.feedBackEt, FeedBackActivity.this);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
