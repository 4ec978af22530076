/*
 * A single vertical container added in the constructor holds a progress bar, a loading image, a
 * message and a retry button. Every public show method funnels into show(), which records the
 * state, stores or clears the retry listener and sets each sub-view's visibility; every hide
 * method funnels into hide(). The many aliases differ only in the state and colour they pass.
 * bgColor is the default for calls without a colour, while shownColor remembers the current
 * overlay's colour so a retry keeps it.
 */
package com.app.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teltavik.onreading.R;

/**
 * Overlay of page states over its content: loading, empty, error (a message) and network error
 * (with a retry button). The status views are built here and sit above any children from the
 * layout; with the overlay hidden the content shows, and a layout with no children of its own is
 * gone. A retry tap switches to loading before the listener runs, so a second tap has nothing to
 * hit.
 */
public class PageStatusLayout extends FrameLayout {
    /**
     * Only the NONE value is read back, by isShowing; the others just record which state was
     * shown.
     */
    private static final int STATUS_NONE = -1;
    private static final int STATUS_LOADING = 0;
    private static final int STATUS_EMPTY = 1;
    private static final int STATUS_ERROR = 2;
    private static final int STATUS_NET_ERROR = 3;

    private final LinearLayout statusView;
    private final ProgressBar progressBar;
    private final ImageView loadingImage;
    private final TextView messageView;
    private final TextView retryView;
    private int status = STATUS_NONE;
    private int bgColor = Color.WHITE;
    private int shownColor = Color.WHITE;
    private OnClickListener retryListener;

    public PageStatusLayout(Context context) {
        this(context, null);
    }

    public PageStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        statusView = new LinearLayout(context);
        statusView.setOrientation(LinearLayout.VERTICAL);
        statusView.setGravity(Gravity.CENTER);
        // Clickable so taps on the overlay do not reach the content below.
        statusView.setClickable(true);
        progressBar = new ProgressBar(context);
        statusView.addView(progressBar);
        loadingImage = new ImageView(context);
        statusView.addView(loadingImage);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(Color.GRAY);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) (16 * density);
        messageView.setPadding(pad, pad, pad, pad);
        statusView.addView(messageView);
        retryView = new TextView(context);
        retryView.setText(R.string.reload);
        retryView.setTextColor(Color.DKGRAY);
        retryView.setPadding(pad, pad / 2, pad, pad / 2);
        retryView.setOnClickListener(v -> {
            // Read before show(), which replaces retryListener with null; without capturing it
            // first the listener would be lost.
            OnClickListener listener = retryListener;
            show(STATUS_LOADING, shownColor, null, null);
            if (listener != null) {
                listener.onClick(v);
            }
        });
        statusView.addView(retryView);
        // Added as the first child; children from inflation are added after it, which is why
        // onFinishInflate raises it again.
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        statusView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Without this, children added during inflation would draw over the overlay.
        statusView.bringToFront();
    }

    public boolean isShowing() {
        return status != STATUS_NONE;
    }

    public void setBgColor(int color) {
        bgColor = color;
        // Changes the current background and the default for later calls, but not shownColor, so a
        // later retry still uses the colour of the last show.
        statusView.setBackgroundColor(color);
    }

    // ---- hidden: the content shows ----

    public void hide() {
        status = STATUS_NONE;
        // Dropping the listener means a later show without one cannot run an old retry.
        retryListener = null;
        statusView.setVisibility(GONE);
        // One child means the overlay is the only child, so once it is hidden the whole layout is
        // gone.
        if (getChildCount() == 1) {
            setVisibility(GONE);
        }
    }

    public void showContent() {
        hide();
    }

    public void dismiss() {
        hide();
    }

    public void hideLoading() {
        hide();
    }

    public void hideStatus() {
        hide();
    }

    // ---- by number: 0 loading, anything else (-1) hidden ----

    public void setStatus(int status) {
        // Only 0 shows anything; 1, 2 and 3 are not mapped to the empty or error states here and
        // hide the overlay like any other value.
        if (status == STATUS_LOADING) {
            showLoading(bgColor);
        } else {
            hide();
        }
    }

    public void showStatus(int status) {
        setStatus(status);
    }

    // ---- loading ----

    /** The argument is the overlay's colour; a drawable resource id shows that image instead. */
    public void showLoading(int color) {
        // One int serves as both colour and resource id, so an ARGB colour whose top byte is 0x7f
        // is also looked up as a resource; the type-name check decides.
        if (isDrawableRes(color)) {
            showLoadingImage(color);
            return;
        }
        show(STATUS_LOADING, color, null, null);
    }

    public void showLoadingImage(int drawableRes) {
        // show() hides the image and shows the progress bar; the next lines swap them.
        show(STATUS_LOADING, bgColor, null, null);
        progressBar.setVisibility(GONE);
        loadingImage.setImageResource(drawableRes);
        loadingImage.setVisibility(VISIBLE);
        Drawable d = loadingImage.getDrawable();
        // Animated drawables are started; any other drawable is shown still.
        if (d instanceof Animatable) {
            ((Animatable) d).start();
        }
    }

    // ---- empty ----

    public void showEmpty() {
        showEmpty(bgColor);
    }

    public void showEmptyState() {
        showEmpty(bgColor);
    }

    public void showEmpty(int color) {
        show(STATUS_EMPTY, color, getContext().getString(R.string.no_data), null);
    }

    public void showEmptyWithColor(int color) {
        showEmpty(color);
    }

    public void showFailure(int color) {
        showEmpty(color);
    }

    // ---- error with a message ----

    public void showError(String msg) {
        showError(bgColor, msg);
    }

    public void showError(int color, String msg) {
        show(STATUS_ERROR, color, msg, null);
    }

    public void showErrorWithColor(int color, String msg) {
        showError(color, msg);
    }

    public void showException(int color, String msg) {
        showError(color, msg);
    }

    // ---- network error with retry ----

    public void showError(OnClickListener retry) {
        showNetError(bgColor, retry);
    }

    public void showError(int color, OnClickListener retry) {
        showNetError(color, retry);
    }

    public void showNetError(OnClickListener retry) {
        showNetError(bgColor, retry);
    }

    public void showNetError(int color, OnClickListener retry) {
        show(STATUS_NET_ERROR, color, getContext().getString(R.string.network_error), retry);
    }

    public void showNetErrorWithColor(int color, OnClickListener retry) {
        showNetError(color, retry);
    }

    public void showRetry(OnClickListener retry) {
        showNetError(bgColor, retry);
    }

    public void showRetry(int color, OnClickListener retry) {
        showNetError(color, retry);
    }

    private void show(int newStatus, int color, String message, OnClickListener retry) {
        status = newStatus;
        retryListener = retry;
        // The layout itself is made visible as well, since hide() may have set it to GONE.
        setVisibility(VISIBLE);
        statusView.setVisibility(VISIBLE);
        shownColor = color;
        statusView.setBackgroundColor(color);
        progressBar.setVisibility(newStatus == STATUS_LOADING ? VISIBLE : GONE);
        loadingImage.setVisibility(GONE);
        messageView.setText(message);
        // Empty and error states carry a message; loading passes null, which hides the text.
        messageView.setVisibility(message != null ? VISIBLE : GONE);
        retryView.setVisibility(retry != null ? VISIBLE : GONE);
    }

    private boolean isDrawableRes(int value) {
        // App resource ids carry the package id 0x7f in their top byte; any other value cannot be
        // an app drawable and skips the lookup.
        if ((value >>> 24) != 0x7f) {
            return false;
        }
        try {
            // An id that matches no resource throws from getResourceTypeName and counts as not a
            // drawable.
            return "drawable".equals(getResources().getResourceTypeName(value));
        } catch (Exception e) {
            return false;
        }
    }
}
