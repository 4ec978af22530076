/*
 * Title settings; OverlayBinder skips empty text or color and zero size.
 */
package com.teltavik.onreading.reader.overlay;

import android.widget.TextView;

public class TextBlock {
    String text;
    TextView textView;
    boolean bold;
    String textColor;
    int textSize;

    public TextBlock(String text) {
        this.text = text;
    }
}
