package com.minevan.base.activity.view;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * <p>
 * 描述　　: Base界面接口
 * </p>
 */
public interface BaseView {

    /**
     * 显示 Loading 界面
     */
    void showLoadingView();

    /**
     * 显示 NetWorkError界面
     */
    void showNetWorkError();

    /**
     * 显示网络错误信息
     */
    void showNetWorkError(Throwable throwable, String showMsg);

    /**
     * 绑定生命周期
     */
    <T> LifecycleTransformer<T> bindToLife();  //RxLifecycle2 库绑定生命周期
}
