/*
 * RelativeLayout with separately sized corner radii and an optional border, all read from rrl_
 * attributes. When borderWidth is positive, draw first fills a full-size rounded shape in the
 * border colour. It then clips the canvas to the same shape inset by borderWidth and draws the
 * background and children inside it, so a band of border colour shows around the edge. The canvas
 * state is saved and restored around all of this, so the clip does not reach later drawing.
 */
package com.teltavik.onreading.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.teltavik.onreading.R;

public class RoundRectLayout extends RelativeLayout {
    private Path mPath;
    private Paint mPaint;
    private float borderWidth;
    private int lt_Radius; // 定义的左上角的圆角半径
    private int lb_Radius; // 定义的左下角的圆角半径
    private int rt_Radius; // 定义的右上角的圆角半径
    private int rb_Radius; // 定义的右下角的圆角半径

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRectLayout);

        lt_Radius = typedArray.getDimensionPixelSize(R.styleable.RoundRectLayout_rrl_ltRadius, 0);
        lb_Radius = typedArray.getDimensionPixelSize(R.styleable.RoundRectLayout_rrl_lbRadius, 0);
        rt_Radius = typedArray.getDimensionPixelSize(R.styleable.RoundRectLayout_rrl_rtRadius, 0);
        rb_Radius = typedArray.getDimensionPixelSize(R.styleable.RoundRectLayout_rrl_rbRadius, 0);
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.RoundRectLayout_rrl_borderWidth, 0);
        int borderColor = typedArray.getColor(R.styleable.RoundRectLayout_rrl_borderColor, Color.TRANSPARENT);
        // Without rrl_bg the layout uses round_rect_bg. Border width defaults to 0 and colour to
        // transparent, which gives no visible border.
        int bgResID = typedArray.getResourceId(R.styleable.RoundRectLayout_rrl_bg, R.drawable.round_rect_bg);
        typedArray.recycle();

        setBackgroundResource(bgResID);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(borderColor);
        mPaint.setStrokeWidth(borderWidth);

        mPath = new Path();
        mPath.setFillType(Path.FillType.EVEN_ODD);
    }

    @Override
    public void draw(Canvas canvas) {
        // A negative border width skips all drawing, children included.
        if (borderWidth < 0.0F)
            return;

        int saveCount = canvas.save();

        int mWidth = getWidth();
        int mHeight = getHeight();

        if (borderWidth > 0.0F) {
            RectF localRectF = new RectF(0.0F, 0.0F, mWidth, mHeight);
            // Fills the whole view in the border colour using each corner's own radius.
            // The inset clip below leaves only a borderWidth-wide band of it visible.
            mPath.reset();
            mPath.addRoundRect(localRectF, new float[]{lt_Radius, lt_Radius, rt_Radius, rt_Radius,
                    rb_Radius, rb_Radius, lb_Radius, lb_Radius}, Path.Direction.CW);
            canvas.drawPath(mPath, mPaint);
        }
        mPath.reset();

        // Radii go in the order Path expects: top-left, top-right, bottom-right, bottom-left, each
        // as an x and y pair.
        float[] outerRadii = new float[8];
        outerRadii[0] = (float) lt_Radius;
        outerRadii[1] = (float) lt_Radius;

        outerRadii[2] = (float) rt_Radius;
        outerRadii[3] = (float) rt_Radius;

        outerRadii[4] = (float) rb_Radius;
        outerRadii[5] = (float) rb_Radius;

        outerRadii[6] = (float) lb_Radius;
        outerRadii[7] = (float) lb_Radius;

        // Inset by borderWidth on every side. A 100 by 50 view with a border of 2 clips to (2, 2,
        // 98, 48), leaving a 2 px band of the filled shape visible.
        RectF localRectF1 = new RectF((0.0F + borderWidth), (0.0F + borderWidth), (mWidth - borderWidth), (mHeight - borderWidth));
        mPath.addRoundRect(localRectF1, outerRadii, Path.Direction.CW);

        canvas.clipPath(mPath);
        super.draw(canvas);

        canvas.restoreToCount(saveCount);
    }
}
