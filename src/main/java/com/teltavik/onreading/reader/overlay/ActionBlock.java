/*
 * Settings and bound views for a secondary action, shown by OverlayBinder as text or image.
 */
package com.teltavik.onreading.reader.overlay;

import android.widget.ImageView;
import android.widget.TextView;

public class ActionBlock {
    SecondaryActionCallback callback;
    TextView textView;
    ImageView imageView;

    String text;
    String textColor;
    int textSize;
    int imageResId;
}
