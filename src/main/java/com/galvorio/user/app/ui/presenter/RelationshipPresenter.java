/*
 * Runs relationship lookups for the view through one LawyerServiceBuild: clearing and reading the
 * search history, querying by a request object, and loading a company's detail. Each method
 * composes its observable with the view's bindToLife and RxSchedulers.applySchedulers. It then
 * subscribes a BaseBeanObserver that passes data, or null on an empty reply, to one view method.
 * onError calls super before showing the network error, while onFailure only shows it.
 */
package com.galvorio.user.app.ui.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract.RelationshipContract;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipDetailItemBean;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipListRequest;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerServiceBuild;

import java.util.List;

/**
 * Holds only the view, a context and one request builder, with no request state kept between
 * calls, so the four requests do not depend on one another's order.
 */
public class RelationshipPresenter implements RelationshipContract.RelationshipPresenter {

    /**
     * Set once. bindToLife is called on it when each request is built, so it must be non-null
     * then, and each callback checks it before use.
     */
    private RelationshipContract.RelationshipView view;
    private Context context;
    /**
     * Created in the constructor and shared by all four requests.
     */
    private LawyerServiceBuild lawyerServiceBuild;

    public RelationshipPresenter(Context context, RelationshipContract.RelationshipView view) {
        this.view = view;
        this.context = context;
        lawyerServiceBuild = new LawyerServiceBuild();
    }

    @Override
    public void clearRelationshipHistory() {
        // The reply is typed as Object, so the view gets whatever the base observer delivers, with
        // no typed bean.
        lawyerServiceBuild.clearRelationshipHistory().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.showRelationshipCleared(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if(view!=null){
                    // errorMsg from the failure is not shown; only the generic network error is.
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if(view!=null){
                    // An empty reply goes to the same method as a success, with null as the
                    // argument, so the view must tell the two cases apart by that argument.
                    view.showRelationshipCleared(null);
                }
            }
        });
    }

    @Override
    public void queryRelationship(RelationshipListRequest request) {
        // The observer is typed with the wrapper BaseBodyBean<RelationshipConditionReq>, not the
        // bare bean, so showRelationshipConditions takes the whole wrapper.
        lawyerServiceBuild.queryRelationship(request).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<BaseBodyBean<RelationshipConditionReq>>() {
            @Override
            public void onDataCallback(BaseBodyBean<RelationshipConditionReq> data) {
                if (view != null) {
                    view.showRelationshipConditions(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if(view!=null){
                    view.showRelationshipConditions(null);
                }
            }
        });
    }

    @Override
    public void queryRelationshipComDetail(String companyId,boolean withMonitor) {
        // withMonitor is forwarded as given; the detail, or null for an empty reply, goes to
        // showRelationshipDetail.
        lawyerServiceBuild.queryRelationshipComDetail(companyId,withMonitor).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<RelationshipDetailItemBean>() {
            @Override
            public void onDataCallback(RelationshipDetailItemBean data) {
                if (view != null) {
                    view.showRelationshipDetail(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if(view!=null){
                    view.showRelationshipDetail(null);
                }
            }
        });
    }

    @Override
    public void queryRelationshipHistory() {
        // The history list is forwarded as returned, and an empty reply gives null rather than an
        // empty list.
        lawyerServiceBuild.queryRelationshipHistory().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<RelationHistoryBean>>() {

            @Override
            public void onDataCallback(List<RelationHistoryBean> data) {
                if (view != null) {
                    view.showRelationshipHistory(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if(view!=null){
                    view.showRelationshipHistory(null);
                }
            }
        });
    }

}
