/*
 * Run when the secondary action's bound text or image is clicked.
 */
package com.teltavik.onreading.reader.overlay;

/**
 * 次要操作的回调
 */
public interface SecondaryActionCallback {
    void onSecondaryAction();
}
