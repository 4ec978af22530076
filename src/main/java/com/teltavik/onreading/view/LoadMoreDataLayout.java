/*
 * List footer that switches between a loading animation and a footer view, and each show method
 * hides the other part. It inflates view_foot into itself, starts the animated loading image with
 * Glide, and begins with both parts hidden. showLoading and showFooter also make the whole layout
 * visible. hide removes the whole layout and leaves the states of the parts as they were.
 */
package com.teltavik.onreading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.teltavik.onreading.R;

public class LoadMoreDataLayout extends RelativeLayout {

    private Context mContext;
    private RelativeLayout loadingLayout;
    private ImageView loadingIv;
    private RelativeLayout footViewLayout;

    public LoadMoreDataLayout(Context context) {
        super(context);
        initView(context);
    }

    public LoadMoreDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Passing this as the parent attaches the inflated views directly, so include is this
        // layout itself.
        View include = LayoutInflater.from(context).inflate(R.layout.view_foot, this);
        loadingLayout = include.findViewById(R.id.loading_view);
        loadingIv = include.findViewById(R.id.loading_iv);
        footViewLayout = include.findViewById(R.id.footer_layout);
        Glide.with(context).load(R.mipmap.loading_rotate).into(loadingIv);
        hideLoading();
        hideFooter();
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void hideFooter() {
        footViewLayout.setVisibility(GONE);
    }

    public void hideLoading() {
        loadingLayout.setVisibility(GONE);
    }

    public void showFooter() {
        setVisibility(VISIBLE);
        footViewLayout.setVisibility(VISIBLE);
        hideLoading();
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        loadingLayout.setVisibility(VISIBLE);
        hideFooter();
    }
}
