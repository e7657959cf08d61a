/*
 * Extension form of the scheduler helper: it subscribes the Single on the IO pool, delivers to the
 * observer on the Android main thread, and applies the base transformer.
 */
package com.galvorio.user.app.network

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <M> Single<M>.subscribeIoToMain(observer: SingleObserver<in M>) {
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .compose(com.minevan.base.rx.RxSchedulers.transformer())
        .subscribe(observer)
}
