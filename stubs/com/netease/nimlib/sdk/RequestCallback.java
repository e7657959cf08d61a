/* Stand-in for the NIM IM SDK (not served on Maven Central): the result of a request. */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
