/*
 * Base SingleObserver for calls that return a BaseBean envelope, turning the envelope and
 * transport errors into typed callbacks. onSuccess checks isSuccess and then sends the body to the
 * data callbacks, the error code to onFailure, or an empty body to onNullDataCallBack. onError
 * never calls onFailure: it shows a toast chosen by exception type, except that HTTP 401 goes to
 * onTokenOverdueCallBack. Subclasses must implement onFailure, onNullDataCallBack and
 * onDataCallback, and may override the other hooks, which do nothing by default.
 */
package com.minevan.base.net;

import android.text.TextUtils;

import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.model.BaseBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.SingleObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 网络请求封装
 */
public abstract class BaseObserver<T> implements SingleObserver<BaseBean<T>> {

    /**
     * Branch order matters only where the types overlap. Each branch reacts to its own exception
     * type, and an exception matching no branch is only logged, with no toast and no callback.
     */
    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
        if (throwable instanceof HttpException) {
            int httpCode = ((HttpException) throwable).code();
            // Only 401 gets its own path. Any other HTTP status, for example 500 or 404, shows the
            // generic network toast.
            if (httpCode != 401) {
                ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
            } else {
                LogUtil.e("---登录失效---token过期---");
                onTokenOverdueCallBack();
            }

        } else if (throwable instanceof CompositeException) {
            ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
        } else if (throwable instanceof HttpTimeException) {
            ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
        } else if (throwable instanceof ConnectException) {
            ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
        } else if (throwable instanceof SocketTimeoutException) {
            ToastMaker.makeText("当前网络超时，请耐心等待").show();
        } else if (throwable instanceof JSONException || throwable instanceof ParseException) {
            LogUtil.e("---------服务器返回数据错误，请稍后重试！-----------");
            ToastMaker.makeText("系统繁忙，请稍后再试").show();
        } else if (throwable instanceof UnknownHostException) {
            ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
        } else {
            LogUtil.e(throwable.getMessage());
        }

    }


    /**
     * token失效回调
     */
    public void onTokenOverdueCallBack() {
    }

    /**
     * 处理数据返回的失败信息
     */
    public abstract void onFailure(Throwable throwable, String state);

    /**
     * BaseBean为空数据的回调
     */
    public void onNullBaseBeanCallBack() {
    }

    /**
     * 返回数据为空时的回调
     */
    public abstract void onNullDataCallBack();

    /**
     * 返回数据不为空时的回调
     */
    public abstract void onDataCallback(T t);


    /**
     * 返回数据不为空时的回调，传入extraData
     */
    public void onExtraDataCallback(Object object) {
    }

    /**
     * 返回数据不为空时的回调，传入dataExtra
     */
    public void onDataExtraCallback(Object objectData) {
    }


    /**
     * Gets the envelope's totalNum string after onDataCallback; the default does nothing.
     */
    public void onDataCountCallback(String totalNum){

    }

    /**
     * The Disposable is not stored, so a subclass that needs to cancel the call must override this
     * and keep it.
     */
    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

    }

    /**
     * Any exception thrown here, including one from a subclass callback, is caught below and
     * reported as onFailure with code "500". A callback that has already run is not undone.
     */
    @Override
    public void onSuccess(@io.reactivex.annotations.NonNull BaseBean<T> tBaseBean) {
        if (null != tBaseBean) {
            LogUtil.d("code---DefaultRetrofitObserver----->>>" + tBaseBean.errorCode);
            try {
                // Success is exactly the string "T". Any other value, such as "F", takes the
                // failure branch.
                if (tBaseBean.isSuccess.equals("T")) {
                    if (tBaseBean.body == null) {
                        onNullDataCallBack();
                    } else {
                        // With a non-null body the four callbacks run in this order: body,
                        // extraData, dataExtra, totalNum. The last three may get null values.
                        onDataCallback(tBaseBean.body);
                        onExtraDataCallback(tBaseBean.extraData);
                        onDataExtraCallback(tBaseBean.dataExtra);
                        onDataCountCallback(tBaseBean.totalNum);
                    }
                } else {
                    // onFailure runs before the toast. The toast is skipped when errorMsg is null
                    // or empty.
                    onFailure(new Throwable(tBaseBean.errorMsg), tBaseBean.errorCode);
                    if (!TextUtils.isEmpty(tBaseBean.errorMsg)){
                        ToastMaker.makeText(tBaseBean.errorMsg).show(); //错误提示
                    }
                }
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
                onFailure(new Throwable("数据异常"), "500");
            }
        } else {
            onNullBaseBeanCallBack();
        }
    }


}
