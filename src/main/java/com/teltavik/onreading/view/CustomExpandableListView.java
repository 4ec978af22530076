/*
 * Expandable list whose onMeasure swaps the height spec for a very large AT_MOST bound. The list
 * then reports the full height of its rows instead of the height its parent offers.
 */
package com.teltavik.onreading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class CustomExpandableListView extends ExpandableListView {

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec); // largest size a MeasureSpec can hold, so all rows are measured
    }
}
