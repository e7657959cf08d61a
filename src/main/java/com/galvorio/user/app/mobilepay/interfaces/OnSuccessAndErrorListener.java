/*
 * Callback for a payment or authorization outcome, success or failure.
 */
package com.galvorio.user.app.mobilepay.interfaces;

/**
 * 支付/授权结果，在主线程回调
 */
public interface OnSuccessAndErrorListener {
    void onSuccess(String result);

    void onError(String error);
}
