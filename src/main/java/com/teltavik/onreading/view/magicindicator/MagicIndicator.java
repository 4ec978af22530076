/*
 * A plain FrameLayout subclass whose two constructors only pass through to the base class for code
 * and XML use.
 */
package com.teltavik.onreading.view.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of a pager's tab indicator.
 */
public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
