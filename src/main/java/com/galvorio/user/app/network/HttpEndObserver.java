/*
 * A minimal observer for calls whose result is ignored: success and error both dismiss the
 * progress and loading HUDs, and the value or exception is then dropped.
 */
package com.galvorio.user.app.network;

import com.minevan.base.activity2.HudManager;

import io.reactivex.SingleObserver;

/**
 * 成功或失败时都结束HTTP
 */

public abstract class HttpEndObserver implements SingleObserver<Object> {
    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {
    }
    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
        HudManager.dismissProgress();
        HudManager.dismissLoading();

    }

    @Override
    public void onSuccess(@io.reactivex.annotations.NonNull Object o) {
        HudManager.dismissProgress();
        HudManager.dismissLoading();
    }
}
