package com.teltavik.onreading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The search bar container: its children (icon, hint text) come from the layout.
 */
public class SearchLayout extends LinearLayout {

    public SearchLayout(Context context) {
        super(context);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
