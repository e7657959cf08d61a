package com.minevan.base.mvp.presenter;

import com.minevan.base.core.presenter.IBasePresenter;

/**
 * <p>
 * 描述　　: Presenter 基类
 * </p>
 */
public class BasePresenter implements IBasePresenter {}
