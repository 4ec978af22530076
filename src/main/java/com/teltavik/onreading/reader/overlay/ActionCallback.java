/*
 * Run when the primary icon bound by OverlayBinder is clicked.
 */
package com.teltavik.onreading.reader.overlay;

public interface ActionCallback {
    void onAction();
}
