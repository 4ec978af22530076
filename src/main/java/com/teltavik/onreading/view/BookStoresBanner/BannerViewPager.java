/*
 * A ViewPager for the book banner that turns a short tap on a partly visible side page into a jump
 * to that page. dispatchTouchEvent records where the finger went down. On release or cancel, it
 * treats a move of 5 or less on both axes as a tap. It then finds the child under the finger with
 * clickPageOnScreen, which reads the position tag that BannerAdapter sets on each page. The static
 * isLoop flag is false while a finger is down and true again after release. onInterceptTouchEvent
 * takes over a gesture that moved more than 5 vertically.
 */
package com.teltavik.onreading.view.BookStoresBanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.teltavik.onreading.R;

public class BannerViewPager extends ViewPager {

    /**
     * Static, so it is shared by every instance and cleared by a touch on any of them.
     */
    public static boolean isLoop = true;
    /**
     * Largest movement, in the units of MotionEvent.getX/getY, that still counts as a tap.
     */
    private static final float DISTANCE = 5;

    /**
     * Written by all three touch methods; each overwrites the values the others recorded for the
     * same gesture.
     */
    private float downX,upX,downY,upY;


    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * 返回点击位置所在的page 使点击一侧的page进行跳转时会触发 pageChange
     * @param event
     * @return
     */
    private View clickPageOnScreen(MotionEvent event) {
        int x, y;
        View childView;
        final int childCount = this.getChildCount(); //获取viewPager页面数量
        int currentItem = this.getCurrentItem();
        int[] location = new int[2];
        final float rawX = event.getRawX();
        for (int i = 0; i < childCount; i++) {
            childView = this.getChildAt(i);                                                //获得每页的视图
            // Every child must carry an Integer under this tag id, or the unboxing cast throws.
            int tagPosition = (int) childView.getTag(R.id.miao_vp_item_view_tag);          //page对应的位置
            childView.getLocationOnScreen(location);                                       //每个page的frame值
            x = location[0];
            // Despite the name, y is the page's right edge on screen.
            y = location[0] + childView.getWidth();
            //左侧的page被缩小，修正其可点击范围
            if (tagPosition < currentItem) {
                // Both edges shift left by 5% of the width: with a width of 400, x and y each move
                // 20 pixels left.
                y = (int) (y - childView.getWidth() * 0.100000024F * 0.5);
                x = (int) (x - childView.getWidth() * 0.100000024F * 0.5);
            }
            // The bounds are strict, and the first matching child in child order wins.
            if (rawX > x && rawX < y) {
                return childView;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction()==MotionEvent.ACTION_DOWN){
            isLoop = false;
            downX = ev.getX();
            downY = ev.getY();
        }else if (ev.getAction()==MotionEvent.ACTION_UP||ev.getAction()==MotionEvent.ACTION_CANCEL){
            isLoop = true;
            upX = ev.getX();
            upY = ev.getY();
            // Beyond the threshold on either axis the gesture is a swipe, so normal paging handles
            // the release.
            if (Math.abs(upX - downX) > DISTANCE || Math.abs(upY - downY) > DISTANCE){
                return super.dispatchTouchEvent(ev);
            }
            View clickView = clickPageOnScreen(ev); //获取点击位置view
            if (clickView == null) { //若view == null 说明没有点击在viewPager中 则return true
                // Consumes the release, so no child sees it.
                return true;
            }
            // Consuming the release after the jump keeps the side page's click listener from
            // firing, so only the current page's tap reaches BannerAdapter.
            if (getCurrentItem()!= (int)clickView.getTag(R.id.miao_vp_item_view_tag)){ //判断当前view
                int position = (int)clickView.getTag(R.id.miao_vp_item_view_tag);
                setCurrentItem(position); //跳转到被点击的view
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    //解决子View的点击和父容器的滑动冲突问题
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            //当手指触击到屏幕的时候记录下当前X,Y值
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:{
                upY = ev.getY();
                final float val_y = upY - downY;
                // For example, down at y = 100 and up at y = 108 gives 8 > 5, so the release is
                // intercepted and children get a cancel.
                if (Math.abs(val_y) > DISTANCE) {
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    //记录按下与抬起的坐标
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:{
                upX = ev.getX();
                upY = ev.getY();
                final float val_y = upY - downY;
                if (Math.abs(val_y) > DISTANCE) {
                    return super.onTouchEvent(ev);
                }
            }
        }
        return super.onTouchEvent(ev);
    }


}
