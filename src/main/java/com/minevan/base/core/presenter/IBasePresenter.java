package com.minevan.base.core.presenter;

import com.minevan.base.activity.marker.Marker;

/**
 * <p>
 * 描述　　: Presenter 基础接口
 * </p>
 */
public interface IBasePresenter extends Marker {}
