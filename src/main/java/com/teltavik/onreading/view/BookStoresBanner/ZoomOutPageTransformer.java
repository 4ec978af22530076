package com.teltavik.onreading.view.BookStoresBanner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

//界面的切换效果
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_ALPHA = 0.6f;
    public static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View view, float position) {
        // Off-screen pages rest at alpha 0.6 and scale 0.9.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(MIN_ALPHA);
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);

        } else if (!(position > 1)) { // [-1,1]
           // Both halves clamp |position| to 1 - MIN_SCALE = 0.1, so on-screen scale stays in
           // [0.9, 1] and alpha in [0.8, 1]. For example, -0.05 gives scale 0.95 and alpha 0.9.
           if(position < 0){
               // [-1,0)
               // Fade and scale the page down (效果:  缩放)
               position = position < -(1 - MIN_SCALE) ? -(1 - MIN_SCALE) : position;
               view.setAlpha(1+2*position);
               view.setScaleX(1+position);
               view.setScaleY(1+position);
           }else{
               // [0,1]
                // Fade the page out.
               position = position > (1 - MIN_SCALE) ? (1 - MIN_SCALE) : position;
               view.setAlpha(1-2*position);

                // Scale the page down (效果:  缩放)
               view.setScaleX(1-position);
               view.setScaleY(1-position);
           }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(MIN_ALPHA);
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
    }
}
