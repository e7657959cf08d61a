/* Stand-in for the NIM IM SDK (not served on Maven Central): the future of a request. The
 * stand-in's requests finish at once, so the callback is called when it is set. */
package com.netease.nimlib.sdk;

public class AbortableFuture<T> {
    private final int code;
    private final T result;

    public AbortableFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public void setCallback(RequestCallback<T> callback) {
        if (code == 200) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }
}
