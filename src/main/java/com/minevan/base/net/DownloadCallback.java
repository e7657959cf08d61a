/*
 * Renames the ResultCallback hooks: errors go to onFailure, responses to onSuccess and the finish
 * hook to onComplete. Only onSuccess must be implemented; onFailure and onComplete default to
 * doing nothing, and onStart and onProgress are inherited unchanged.
 */
package com.minevan.base.net;

import okhttp3.Call;

/**
 * 下载回调：成功 onSuccess，失败 onFailure，结束 onComplete
 */
public abstract class DownloadCallback<T> extends ResultCallback<T> {

    @Override
    public void onError(Call call, Exception e) {
        onFailure(call, e);
    }

    public void onFailure(Call call, Exception e) {
    }

    @Override
    public void onResponse(T response) {
        onSuccess(response);
    }

    public abstract void onSuccess(T result);

    @Override
    public void onFinish() {
        onComplete();
    }

    public void onComplete() {
    }
}
