/*
 * Loads the collected lawyers, persons and companies a page at a time and hands each result to the
 * view. All three load methods build the same chain: a request Observable from the shared
 * CollectListBuild, then the view's bindToLife transformer, then RxSchedulers.applySchedulers,
 * then a BaseBeanObserver whose callbacks choose the view method. A response with data goes to the
 * matching show method, and an empty response sends null to that same method. Both onError and
 * onFailure end in showNetWorkError. The view must be non-null when a load method runs, because
 * bindToLife is called on it before any null check.
 */
package com.galvorio.user.app.ui.presenter2;

import android.content.Context;

import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract2.CollectContract;
import com.galvorio.user.app.ui.lawyerservice.bean.WatchLawyerListRes;
import com.galvorio.user.app.ui.me.bean.CollectCompany;
import com.galvorio.user.app.ui.me.bean.CollectPerson;
import com.galvorio.user.app.ui.me.request.CollectListBuild;
import com.minevan.base.rx.RxSchedulers;

import java.util.List;

public class CollectListPresenter implements CollectContract.Presenter {
    private Context context;
    private CollectContract.View2 view;
    /**
     * Created once in the constructor and reused by all three load methods.
     */
    private CollectListBuild collectListBuild;

    public CollectListPresenter(Context context, CollectContract.View2 view) {
        this.view = view;
        this.context = context;
        this.collectListBuild = new CollectListBuild();
    }

    @Override
    public void loadCollectedLawyers(String pageNum, String pageSize) {
        // pageNum and pageSize are passed on as strings with no parsing or range check. bindToLife
        // is composed ahead of the scheduler transformer.
        collectListBuild.getLawyerListInfo(pageNum, pageSize).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<WatchLawyerListRes>>() {
            @Override
            public void onDataCallback(List<WatchLawyerListRes> data) {
                if (null != view)
                    view.showLawyers(data);
            }

            @Override
            public void onNullDataCallBack() {
                // An empty response still reaches showLawyers, as null, so the view must accept a
                // null list.
                if (null != view)
                    view.showLawyers(null);
            }

            @Override
            public void onError(Throwable e) {
                // The base class handling runs first, and the view's error display comes after it.
                super.onError(e);
                if (null != view)
                    view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Unlike onError, this path does not call the base method and drops errorMsg, so
                // the view only gets the generic network error.
                if (null != view)
                    view.showNetWorkError();
            }
        });
    }

    @Override
    public void loadCollectedPersons(String pageNum, String pageSize) {
        // Same chain and callback routing as loadCollectedLawyers, with CollectPerson items and
        // showPersons as the target.
        collectListBuild.getPersonListInfo(pageNum, pageSize).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<CollectPerson>>() {
            @Override
            public void onDataCallback(List<CollectPerson> data) {
                if (null != view)
                    view.showPersons(data);
            }

            @Override
            public void onNullDataCallBack() {
                if (null != view)
                    view.showPersons(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != view)
                    view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (null != view)
                    view.showNetWorkError();
            }
        });
    }

    @Override
    public void loadCollectedCompanies(String pageNum, String pageSize) {
        // Same chain again, for CollectCompany items and showCompanies. Empty responses send null
        // and every error path ends in showNetWorkError.
        collectListBuild.getCompanyListInfo(pageNum, pageSize).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<CollectCompany>>() {
            @Override
            public void onDataCallback(List<CollectCompany> data) {
                if (null != view)
                    view.showCompanies(data);
            }

            @Override
            public void onNullDataCallBack() {
                if (null != view)
                    view.showCompanies(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != view)
                    view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (null != view)
                    view.showNetWorkError();
            }
        });
    }
}
