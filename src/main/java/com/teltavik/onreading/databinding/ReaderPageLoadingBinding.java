/*
 * Wraps the inflated reader_page_loading layout, whose root is a FrameLayout, and keeps typed
 * references to that root and to its LoadMoreDataLayout child. Both inflate paths end in bind,
 * which looks up the child and throws if it is absent, so a binding is only built for a layout
 * that contains it.
 */
package com.teltavik.onreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.teltavik.onreading.R;
import com.teltavik.onreading.view.LoadMoreDataLayout;

public final class ReaderPageLoadingBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LoadMoreDataLayout loadingPageDataLay;
    public final FrameLayout readerLoadingLay;

    private ReaderPageLoadingBinding(FrameLayout rootView, LoadMoreDataLayout loadingPageDataLay, FrameLayout readerLoadingLay) {
        this.rootView = rootView;
        this.loadingPageDataLay = loadingPageDataLay;
        this.readerLoadingLay = readerLoadingLay;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ReaderPageLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReaderPageLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterwards, so bind receives the
        // layout's own root rather than the parent; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.reader_page_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReaderPageLoadingBinding bind(View rootView) {
        LoadMoreDataLayout loadingPageDataLay = (LoadMoreDataLayout) rootView.findViewById(R.id.loading_page_data_lay);
        if (loadingPageDataLay == null) {
            // A layout without this ID fails here at bind time with the resource name in the
            // message, instead of leaving a null field.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loading_page_data_lay)));
        }
        // The root view itself is the loading layout
        FrameLayout readerLoadingLay = (FrameLayout) rootView;
        return new ReaderPageLoadingBinding((FrameLayout) rootView, loadingPageDataLay, readerLoadingLay);
    }
}
