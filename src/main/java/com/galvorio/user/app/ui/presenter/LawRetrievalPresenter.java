/*
 * Sends law and case retrieval queries through one LawyerServiceBuild and routes each reply to the
 * contract view. Each method builds the request observable, composes it first with the view's
 * bindToLife transformer and then with RxSchedulers.applySchedulers, and subscribes a
 * BaseBeanObserver. That observer checks the view for null before calling it. The two methods
 * differ only in the request they build and the arguments they forward.
 */
package com.galvorio.user.app.ui.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract.LawRetrievalContract;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerServiceBuild;

import java.util.ArrayList;

/**
 * Presenter for law and case retrieval. Both requests hand their raw string reply, or null when
 * empty, to showLawRetrievalResult; errors and failures go to showNetWorkError instead.
 */
public class LawRetrievalPresenter implements LawRetrievalContract.LawRetrievalPresenter {

    /**
     * Set once in the constructor. Both request methods call view.bindToLife() while building the
     * chain, so the view must be non-null when a request starts; the callbacks check it again
     * before use.
     */
    private LawRetrievalContract.LawRetrievalView view;
    private Context context;
    /**
     * Created in the constructor and shared by both retrieval requests, so no builder state is
     * made per call.
     */
    private LawyerServiceBuild lawyerServiceBuild;

    public LawRetrievalPresenter(Context context, LawRetrievalContract.LawRetrievalView view) {
        this.view = view;
        this.context = context;
        lawyerServiceBuild = new LawyerServiceBuild();
    }


    @Override
    public void getLawRetrievalList(String orderBy, String pageNum, String pageSize, ArrayList<String> queryCondition) {
        // queryCondition is forwarded as the caller's list, and no listType is passed, unlike
        // getCaseRetrievalList.
        lawyerServiceBuild.getLawRetrievalList(orderBy, pageNum, pageSize, queryCondition).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<String>() {
            @Override
            public void onDataCallback(String data) {
                if (view != null) {
                    view.showLawRetrievalResult(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // super.onError runs before the view is told, so the base observer's own error
                // handling happens first.
                super.onError(throwable);
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Unlike onError, this override does not call super, so only the view is notified
                // and errorMsg is not shown.
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if(view!=null){
                    view.showLawRetrievalResult(null);
                }
            }
        });
    }

    @Override
    public void getCaseRetrievalList(String orderBy, Integer searchType, String pageNum, String pageSize, ArrayList<String> queryCondition, int listType) {
        // This calls getCaseRetrievalList, not getLawRetrievalList; searchType is boxed so it may
        // be null, and listType is forwarded unchanged.
        lawyerServiceBuild.getCaseRetrievalList(orderBy, searchType, pageNum, pageSize, queryCondition,listType).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<String>() {
            @Override
            public void onDataCallback(String data) {
                if (view != null) {
                    view.showLawRetrievalResult(data);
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
                    view.showLawRetrievalResult(null);
                }
            }
        });
    }


}
