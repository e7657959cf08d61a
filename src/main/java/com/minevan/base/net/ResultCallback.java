/*
 * Base callback for a request result with empty default hooks for start, progress and finish;
 * subclasses must implement onError and onResponse.
 */
package com.minevan.base.net;

import okhttp3.Call;

/**
 * 请求结果回调（在主线程）
 */
public abstract class ResultCallback<T> {

    public void onStart() {
    }

    /**
     * Receives bytes or units done so far and the expected total; the default ignores them.
     */
    public void onProgress(long current, long total) {
    }

    public void onFinish() {
    }

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);
}
