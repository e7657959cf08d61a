/*
 * Submits a city partnership application through a NewsListBuild request and reports the outcome
 * to a CityPartnershipView. The one presenter method subscribes to the request and maps each
 * observer callback onto one of two view methods: the result string, which may be null, or a
 * generic network error.
 */
package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.main.bean.CityPartnershipBean;
import com.galvorio.user.app.ui.main.contract.CityPartnershipContract;
import com.galvorio.user.app.ui.main.request.NewsListBuild;

/**
 * 城市合伙人的控制层
 */
public class CityPartnershipPresenterImpl implements CityPartnershipContract.CityPartnershipPresenter {

    private CityPartnershipContract.CityPartnershipView view;
    private NewsListBuild newsListBuild;
    private Context context;

    /**
     * The view must be non-null here, because applyCityPartnership calls view.bindToLife() before
     * any null check runs.
     */
    public CityPartnershipPresenterImpl(Context context, CityPartnershipContract.CityPartnershipView view) {
        this.view = view;
        this.context = context;
        newsListBuild = new NewsListBuild();
    }

    @Override
    public void applyCityPartnership(CityPartnershipBean bean) {
        // The request is composed first with the view's bindToLife transformer and then with
        // applySchedulers before subscribing. Nothing is returned, so every outcome reaches the
        // view only through the callbacks below.
        newsListBuild.applyCityPartnership(bean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {

                    @Override
                    public void onDataCallback(String data) {
                        if (view != null) {
                            view.showApplyResult(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only onError passes the throwable to the base observer before showing
                        // the error. onFailure below skips the super call.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // A response without data is passed on as a null result, so
                            // showApplyResult must accept null.
                            view.showApplyResult(null);
                        }
                    }
                });
    }
}
