/*
 * OverlayBinder fills imageView, sets imageResId when non-zero and sends clicks to callback.
 */
package com.teltavik.onreading.reader.overlay;

import android.widget.ImageView;

public class IconBlock {
    ActionCallback callback;
    ImageView imageView;
    int imageResId;

    public IconBlock(ActionCallback callback) {
        this.callback = callback;
    }
}
