/*
 * A ViewPager subclass whose two constructors only pass code and XML-inflation arguments to the
 * base class, adding no behaviour.
 */
package com.teltavik.onreading.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class NewViewPager extends ViewPager {

    public NewViewPager(Context context) {
        super(context);
    }

    public NewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
