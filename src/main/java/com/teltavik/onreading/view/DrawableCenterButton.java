/*
 * TextView that, when it has a left compound drawable, shifts its whole drawing to the right so
 * the drawable, padding and text move toward the middle of the view.
 */
package com.teltavik.onreading.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class DrawableCenterButton extends TextView {

    public DrawableCenterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterButton(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable leftDrawable = getCompoundDrawables()[0];
        if (leftDrawable != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            float contentWidth = textWidth + leftDrawable.getIntrinsicWidth() + drawablePadding;
            // The free width is scaled by 5/11. A 200 px wide view with 90 px of content shifts by
            // 110 / 11 * 5 = 50 px. The text width is measured as a single line.
            canvas.translate((getWidth() - contentWidth) / 11 * 5, 0);
        }
        super.onDraw(canvas);
    }
}
