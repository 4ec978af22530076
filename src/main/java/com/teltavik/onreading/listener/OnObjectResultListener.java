/*
 * Single-method callback delivering one result typed only as Object.
 */
package com.teltavik.onreading.listener;

public interface OnObjectResultListener {
    void onResult(Object val);
}
