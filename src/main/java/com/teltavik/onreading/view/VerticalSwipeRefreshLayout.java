/*
 * A SwipeRefreshLayout that leaves horizontally dominant drags to its children, so sideways
 * scrolling inside it does not start a refresh. When a child is given through setScrollUpChild, a
 * pull-to-refresh starts only once that child has scrolled to its top. In every other case the
 * default behaviour applies.
 */
package com.teltavik.onreading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.core.view.ViewCompat;

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private int mTouchSlop;
    private int mDownX,mDownY;
    //可滚动上的子View
    private View mScrollUpChild;

    public VerticalSwipeRefreshLayout(Context context) {
        super(context);
        initRefreshLayout(context);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRefreshLayout(context);
    }

    /**
     * 初始化
     * @param context
     */
    private void initRefreshLayout(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean canChildScrollUp() {
        // canScrollVertically with -1 is true while there is content above, which blocks the
        // refresh gesture.
        if (mScrollUpChild != null) {
            return ViewCompat.canScrollVertically(mScrollUpChild, -1);
        }
        return super.canChildScrollUp();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            //当手指触击到屏幕的时候记录下当前X,Y值
            case MotionEvent.ACTION_DOWN:
                // Down coordinates are truncated to whole pixels and kept for the comparison on
                // each move.
                mDownY = (int)ev.getY();
                mDownX = (int) ev.getX();
                break;
            //当手机滑动的时候记录当前偏移量
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getY();
                int movex = (int) ev.getX();
                int disY = Math.abs(moveY - mDownY);
                int disX = Math.abs(movex - mDownX);
                 //横向滑动距离大于纵向时不拦截
                if(disX > disY){
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


    /**
     * 设置用于判断能否向上滚动的子View
     * @param child
     */
    public void setScrollUpChild(View child) {
        // Passing null restores the default scroll-up check.
        mScrollUpChild = child;
    }

}
