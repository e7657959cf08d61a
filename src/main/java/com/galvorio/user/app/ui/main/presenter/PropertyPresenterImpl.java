/*
 * Sends property-clue and creditor-list requests through one EnterpriseBuild and hands the
 * outcomes to a PropertyClueContract.View. Each request composes the builder's stream with the
 * view's bindToLife transformer and RxSchedulers.applySchedulers, then subscribes a
 * BaseBeanObserver whose callbacks pass data, or null, to the view. The clue request also
 * overrides the extra-data and count callbacks, and on failure passes the cause and message to the
 * view. The creditor request reports every problem with the argument-less showNetWorkError.
 */
package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.bean.PropertyCreditorListBean;
import com.galvorio.user.app.ui.lawyerservice.request.EnterpriseBuild;
import com.galvorio.user.app.ui.main.bean.property.PropertyClueBodyBean;
import com.galvorio.user.app.ui.main.bean.property.RequestPropertyClueBean;
import com.galvorio.user.app.ui.main.contract.PropertyClueContract;

import java.util.ArrayList;

/**
 * 财产查控数据查询presenter
 */
public class PropertyPresenterImpl implements PropertyClueContract.Presenter {
    /**
     * Must be non-null when a request starts, since bindToLife is called on it directly. The
     * callbacks still check it before each delivery.
     */
    private PropertyClueContract.View view;
    private Context             context;
    /**
     * Built once in the constructor and shared by both requests.
     */
    private EnterpriseBuild     enterpriseBuild;

    public PropertyPresenterImpl(Context context, PropertyClueContract.View view) {
        this.view = view;
        this.context = context;
        enterpriseBuild = new EnterpriseBuild();
    }

    @Override
    public void getPropertyClueInfo(RequestPropertyClueBean para) {

        // para is forwarded unchanged. One response can reach the view through up to three data
        // methods: showPropertyClues, showClueQueryResult and showClueCount.
        enterpriseBuild.getPropertyClueInfo(para)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<PropertyClueBodyBean>>() {
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showPropertyClues(null);
                        }
                    }

                    @Override
                    public void onDataCallback(ArrayList<PropertyClueBodyBean> message) {
                        if (view != null) {
                            view.showPropertyClues(message);
                        }
                    }

                    @Override
                    public void onDataExtraCallback(Object data) {
                        // The extra data arrives as a plain Object and is passed on uncast, so the
                        // view decides its type.
                        if (view != null) {
                            view.showClueQueryResult(data);
                        }
                    }

                    // The string from the count callback is delivered through showClueCount.
                    @Override
                    public void onDataCountCallback(String message) {
                        if (view != null) {
                            view.showClueCount(message);
                        }
                    }

                    // Only this failure path in the class passes e and errorMsg on, through the
                    // two-argument showNetWorkError.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError(e, errorMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors use the no-argument form after super.onError, so the view gets no
                        // message on this path.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                });
    }

    /**
     * keyWord is forwarded unchanged. A null result reaches showCreditorList as null.
     */
    @Override
    public void getPropertyCreditorList(String keyWord) {
        enterpriseBuild.getPropertyCreditorList(keyWord)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<PropertyCreditorListBean>>() {

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCreditorList(null);
                        }
                    }

                    @Override
                    public void onDataCallback(ArrayList<PropertyCreditorListBean> message) {
                        if (view != null) {
                            view.showCreditorList(message);
                        }
                    }


                    // Unlike the clue request, the failure cause and message are dropped here.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                });
    }

}
