/*
 * ScrollView that takes over a gesture only when the move is more vertical than horizontal,
 * leaving mostly horizontal moves to its children. It reports every scroll position change to an
 * optional OnScrollListener. The last touch position is kept across events, so each move is
 * compared with the one before it.
 */
package com.teltavik.onreading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class MyScrollview extends ScrollView {

    public interface OnScrollListener {
        /**
         * 回调方法，返回MyScrollView滑动的Y方向距离
         *
         * @param scrollY
         */
        void onScroll(int scrollY);
    }

    private int downX;
    private int downY;

    private float mLastXIntercept = 0;
    private float mLastYIntercept = 0;

    private int mTouchSlop;

    private OnScrollListener mOnScrollListener;

    public MyScrollview(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();

        boolean intercepted = false;

        // DOWN is passed to ScrollView so it can start tracking the gesture. False is still
        // returned, so the children receive the event too.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                super.onInterceptTouchEvent(ev);
                break;

            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mLastXIntercept;
                float deltaY = y - mLastYIntercept;
                // A move from (100, 100) to (103, 110) has |3| < |10| and is intercepted. Equal
                // deltas are not intercepted.
                if (Math.abs(deltaX) < Math.abs(deltaY)) {
                    // 竖向
                    intercepted = true;
                }
                break;

            case MotionEvent.ACTION_UP:
                break;

            default:
                break;
        }

        // Stored for every action, DOWN included, so the first move is measured from the down
        // point.
        mLastXIntercept = x;
        mLastYIntercept = y;
        return intercepted;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (mOnScrollListener != null) {
            // Only the new vertical offset is forwarded.
            mOnScrollListener.onScroll(y);
        }
    }

    /**
     * 设置滚动接口
     *
     * @param onScrollListener OnScrollListener
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }
}
