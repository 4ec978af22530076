/*
 * Single-method callback reporting a selected position as an int index.
 */
package com.teltavik.onreading.listener;

public interface OnIndexSelectedListener {

    void onSelected(int index);

}
