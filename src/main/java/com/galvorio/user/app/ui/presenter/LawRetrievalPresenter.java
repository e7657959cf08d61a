package com.galvorio.user.app.ui.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract.LawRetrievalContract;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerServiceBuild;

import java.util.ArrayList;

/**
 * Presenter for law and case retrieval. Both requests hand their raw string reply, or null when
 * empty, to showLawRetrievalError; errors and failures go to showNetWorkError instead.
 */
public class LawRetrievalPresenter implements LawRetrievalContract.LawRetrievalPresenter {

    private LawRetrievalContract.LawRetrievalView view;
    private Context context;
    private LawyerServiceBuild lawyerServiceBuild;

    public LawRetrievalPresenter(Context context, LawRetrievalContract.LawRetrievalView view) {
        this.view = view;
        this.context = context;
        lawyerServiceBuild = new LawyerServiceBuild();
    }


    @Override
    public void getLawRetrievalList(String category, String biao, String type, ArrayList<String> courts) {
        // courts is forwarded as the caller's list, and no page is sent, unlike
        // loadLawRetrievalByCondition.
        lawyerServiceBuild.getLawRetrievalList(category, biao, type, courts).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<String>() {
            @Override
            public void onDataCallback(String data) {
                if (view != null) {
                    view.showLawRetrievalError(data);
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
                    view.showLawRetrievalError(null);
                }
            }
        });
    }

    @Override
    public void loadLawRetrievalByCondition(String category, Integer typeCode, String biao, String type, ArrayList<String> courts, int page) {
        // This calls getCaseRetrievalList, not getLawRetrievalList; typeCode is boxed so it may be
        // null, and page is forwarded unchanged.
        lawyerServiceBuild.getCaseRetrievalList(category, typeCode, biao, type, courts,page).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<String>() {
            @Override
            public void onDataCallback(String data) {
                if (view != null) {
                    view.showLawRetrievalError(data);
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
                    view.showLawRetrievalError(null);
                }
            }
        });
    }


}
