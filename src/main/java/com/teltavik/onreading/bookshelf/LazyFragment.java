/*
 * Turns lifecycle and visibility-hint changes into three callbacks: onFirstVisible the first time
 * the fragment is both resumed and visible, onVisible when that happens again later, and onHidden
 * on pause or when the hint turns false while resumed. hasResumed makes hint changes that arrive
 * before onResume wait until onResume checks the hint.
 */
package com.teltavik.onreading.bookshelf;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.base.BaseFragment;

public abstract class LazyFragment<T extends ViewBinding> extends BaseFragment<T> {
    private boolean hasResumed;
    private boolean firstShown = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        hasResumed = false;
        onHidden();
    }

    @Override
    public void onResume() {
        super.onResume();
        hasResumed = true;
        if (getUserVisibleHint()) {
            if (firstShown) {
                firstShown = false;
                onFirstVisible();
            } else {
                onVisible();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (hasResumed) {
            if (isVisibleToUser) {
                if (firstShown) {
                    firstShown = false;
                    onFirstVisible();
                } else {
                    onVisible();
                }
            } else {
                onHidden();
            }
        }
    }

    public abstract void onFirstVisible();

    public abstract void onVisible();

    public abstract void onHidden();
}
