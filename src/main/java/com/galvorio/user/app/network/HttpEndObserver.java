package com.galvorio.user.app.network;

import com.minevan.base.activity2.HudManager;

import io.reactivex.l0;

/**
 * 成功或失败时都结束HTTP
 */

public abstract class HttpEndObserver implements l0<Object> {
    @Override
    public void onSubscribe(@io.reactivex.annotations.e_2 io.reactivex.disposables.b_2 d) {
    }
    /**
     * Both terminal paths hide progress and loading, so the overlay never stays up. The result
     * itself is ignored.
     */
    @Override
    public void onError(@io.reactivex.annotations.e_2 Throwable e) {
        HudManager.hideProgress();
        HudManager.hideLoading();

    }

    @Override
    public void onSuccess(@io.reactivex.annotations.e_2 Object o) {
        HudManager.hideProgress();
        HudManager.hideLoading();
    }
}
