/*
 * Callback the adapter uses to report a chapter liked by curId.
 */
package com.teltavik.onreading.reader;

public interface ReaderClickListener {
    void like(int chapterId);
}
