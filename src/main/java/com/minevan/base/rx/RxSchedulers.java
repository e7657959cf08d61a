/*
 * Provides one RxJava Single transformer that subscribes on the io scheduler and delivers results
 * on the Android main thread. Every other method returns that same transformer under another name
 * or type.
 */
package com.minevan.base.rx;

import com.minevan.base.model.BaseBean;

import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：请求在 io 线程执行，结果回到主线程
 */
public class RxSchedulers {

    public static <T> SingleTransformer<T, T> transformer() {
        // subscribeOn moves the upstream work onto the io thread pool, and observeOn delivers
        // onSuccess and onError on the main looper, so callers can touch views in their
        // subscribers.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 接口请求（BaseBean 结果）用，类型参数为 BaseBean 里的数据类型
     */
    public static <T> SingleTransformer<BaseBean<T>, BaseBean<T>> applySchedulers() {
        // The shared generic transformer is inferred with its type parameter set to BaseBean<T>.
        return transformer();
    }

    public static <T> SingleTransformer<T, T> io() {
        return transformer();
    }

    public static <T> SingleTransformer<T, T> ioMain() {
        return transformer();
    }

    public static <T> SingleTransformer<T, T> ioToMain() {
        return transformer();
    }
}
