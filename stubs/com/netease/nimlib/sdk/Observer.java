/* Stand-in for the NIM IM SDK (not served on Maven Central): an event observer. */
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
