/*
 * Object form of the subscribeIoToMain extension: it chains the same IO subscription, main-thread
 * delivery and base transformer, then subscribes the given observer.
 */
package com.galvorio.user.app.network

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulers {
    fun <M> subscribe(observable: Single<M>, observer: SingleObserver<in M>) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(com.minevan.base.rx.RxSchedulers.transformer())
            .subscribe(observer)
    }
}
