/*
 * Star size is worked out from the current width and height on every draw and every touch, so
 * drawing and hit testing share one geometry: equal stars separated by a fixed gap, starting at
 * the left padding. One reusable Path is rebuilt for each star in onDraw. The star is drawn in the
 * empty colour, then redrawn in the filled colour under a clip covering the filled fraction of its
 * width. Both setStar forms and touch set rating, but only touch notifies the listener.
 */
package com.app.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars drawn in code, filled up to the rating (a fraction fills part of a star). With a
 * listener set, a tap or drag picks a whole number of stars, 1 to 5.
 */
public class MyRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    private static final int STARS = 5;
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float gap;
    private final float defaultSize;
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Gap and fallback star size in pixels, from 4dp and 16dp.
        gap = 4 * density;
        defaultSize = 16 * density;
        filledPaint.setColor(Color.parseColor("#FFB400"));
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setStar(int star) {
        rating = Math.max(0, Math.min(STARS, star));
        invalidate();
    }

    /** A score such as "4.5"; text that is not a number shows no stars. */
    public void setStar(String star) {
        float value = 0;
        try {
            // A null string fails at trim(), lands in the same catch and leaves the value at 0.
            value = Float.parseFloat(star.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        rating = Math.max(0, Math.min(STARS, value));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
        setClickable(listener != null);
    }

    private float starSize() {
        // Takes the smaller of the per-star width left after padding and gaps, and the inner
        // height. With a 100px width, no padding and a 4px gap, (100 - 16) / 5 = 16.8, so a view
        // 16px high gives 16. A view too small gives 0, not a negative size.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (STARS - 1)) / STARS;
        return Math.max(0, Math.min(byWidth, getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size fits five default stars and four gaps: at density 2 that is 5 * 32 + 4 *
        // 8 = 192px plus padding. resolveSize then applies the parent's constraints.
        int w = (int) (defaultSize * STARS + gap * (STARS - 1)) + getPaddingLeft() + getPaddingRight();
        int h = (int) defaultSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) {
            return;
        }
        // Stars are centred vertically in the area inside the padding.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STARS; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            buildStar(left, top, size);
            canvas.drawPath(star, emptyPaint);
            // The fraction of star i to fill: a rating of 3.5 gives 1 for stars 0 to 2, 0.5 for
            // star 3 and 0 for star 4.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                int save = canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(star, filledPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2, cy = top + size / 2, outer = size / 2, inner = outer * 0.4f;
        // Ten points 36 degrees apart, starting straight up at -90 degrees, alternate between
        // outer tips and inner corners at 40% of the radius.
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle)), y = (float) (cy + r * Math.sin(angle));
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onRatingChangeListener == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float step = starSize() + gap;
            // Counts how many star-plus-gap steps the touch has reached: with 20px steps an x of
            // 30 gives ceil(1.5) = 2. A touch at or left of the padding gives 0, which is raised
            // to 1 below; a zero size counts any touch as five stars.
            int picked = step > 0 ? (int) Math.ceil((event.getX() - getPaddingLeft()) / step) : STARS;
            picked = Math.max(1, Math.min(STARS, picked));
            // The listener hears only of changes, so dragging within one star calls it once.
            if (picked != rating) {
                rating = picked;
                invalidate();
                onRatingChangeListener.onRatingChange(rating);
            }
        }
        // Consuming every event while a listener is set keeps the MOVE and UP events of the
        // gesture arriving here.
        return true;
    }
}
