package com.teltavik.onreading.http;

/**
 * Result of one HttpUtil request, delivered on the main thread.
 */
public interface HttpCallBack<T> {

    void onSuccess(T result);

    void onError(Throwable ex, boolean isOnCallback);
}
