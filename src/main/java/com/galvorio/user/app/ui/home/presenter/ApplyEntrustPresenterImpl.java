/*
 * Sends a lawyer's entrust requests through EntrustService and hands each reply to the entrust
 * view. Every public request goes through send, which passes the call through the view's
 * bindToLife transformer and the shared schedulers before subscribing an Observer. That Observer
 * routes errors and failures to showNetWorkError and ignores empty replies unless a request
 * overrides this. The certify, apply and cancel requests treat an empty reply as a result and
 * still notify the view. The email and detail requests notify the view only when data comes back.
 */
package com.galvorio.user.app.ui.home.presenter;

import android.content.Context;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.bean.ApplyEntrustBean;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.ui.home.bean.MyEntrustRequestBean;
import com.galvorio.user.app.ui.home.bean.PublishEntrustBean;
import com.galvorio.user.app.ui.home.bean.RequestEntrustBean;
import com.galvorio.user.app.ui.home.bean.SubmitEntrustResultBean;
import com.galvorio.user.app.ui.home.contract.EntrustContract;
import com.galvorio.user.app.ui.home.request.EntrustService;

import io.reactivex.Single;

/**
 * Entrusts a lawyer applies for: the apply, the detail screens and the certification submit.
 */
public class ApplyEntrustPresenterImpl implements EntrustContract.EntrustPresenterApi {

    /**
     * Receives every result and error, and also supplies the lifecycle transformer used by send.
     */
    private EntrustContract.EntrustView view;
    private Context context;
    private EntrustService service;

    public ApplyEntrustPresenterImpl(Context context, EntrustContract.EntrustView view) {
        this.view = view;
        this.context = context;
        // The service proxy is created once per presenter and used for all of its requests.
        service = ServiceFactory.getInstance().create(EntrustService.class);
    }

    private <T> void send(Single<BaseBean<T>> request, Observer<T> observer) {
        // The Single is lazy: nothing is sent until subscribe, so a request method that never
        // reaches send makes no network call.
        request.compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    @Override
    public void submitLawyerCertify(UserLawyerCertifyBean certifyBean, int entrustId, String applyAmt) {
        send(service.submitLawyerCertify(certifyBean, entrustId, applyAmt), new Observer<Object>() {
            @Override
            public void onDataCallback(Object o) {
                view.showCertifyResult();
            }

            // An empty reply still counts as done, so the view is told the certification finished
            // whether or not data came back.
            @Override
            public void onNullDataCallBack() {
                view.showCertifyResult();
            }
        });
    }

    @Override
    public void newAplyEntrust(ApplyEntrustBean bean) {
        send(service.newAplyEntrust(bean), new Observer<Object>() {
            @Override
            public void onDataCallback(Object o) {
                view.showSubmitResult(o);
            }

            @Override
            public void onNullDataCallBack() {
                // Passes null so the view sees that the submit ended with no body.
                view.showSubmitResult(null);
            }
        });
    }

    @Override
    public void saveEmailInfo(String email) {
        // With no override, a reply that carries no data calls nothing on the view.
        send(service.saveEmailInfo(email), new Observer<Object>() {
            @Override
            public void onDataCallback(Object o) {
                view.showEmailSaveResult(o);
            }
        });
    }

    @Override
    public void getApplyEntrustDetail(int id) {
        // The id becomes a path segment; for example, 7 requests entrust/apply/7.
        send(service.getApplyEntrustDetail(id), new Observer<EntrustResponseBean.ApplyEntrustBean>() {
            @Override
            public void onDataCallback(EntrustResponseBean.ApplyEntrustBean bean) {
                view.showApplyEntrustDetail(bean);
            }
        });
    }

    @Override
    public void getEntrustDetail(int id) {
        send(service.getEntrustDetail(id), new Observer<EntrustResponseBean.EntrustBean>() {
            @Override
            public void onDataCallback(EntrustResponseBean.EntrustBean bean) {
                view.showEntrustDetail(bean);
            }
        });
    }

    @Override
    public void cancelApply(int id) {
        // Cancel is a PUT on the apply's path. As with submit, an empty reply reaches the view as
        // null.
        send(service.cancelApply(id), new Observer<Object>() {
            @Override
            public void onDataCallback(Object o) {
                view.showCancelResult(o);
            }

            @Override
            public void onNullDataCallBack() {
                view.showCancelResult(null);
            }
        });
    }

    // No screen asks for the requests below.

    @Override
    public void queryMyEntrust(MyEntrustRequestBean bean) {
    }

    @Override
    public void getEntrustList(RequestEntrustBean bean) {
    }

    @Override
    public void publishEntrust(PublishEntrustBean bean) {
    }

    @Override
    public void submitEntrustResult(SubmitEntrustResultBean bean) {
    }

    @Override
    public void createPayOrder(String payType, double money, String diagnoseNo) {
    }

    @Override
    public void getALiYunOSSToken(String type, String entrust) {
    }

    @Override
    public void getMyEntrustDetail(int id) {
    }

    @Override
    public void rejectEntrust(int id, String caseId) {
    }

    @Override
    public void finishEntrust(int id) {
    }

    @Override
    public void updateEntrustInfo(String id, String fee, String way, int type, String money) {
    }

    @Override
    public void saveEntrustDraft(String id, String fee, String way, String careerplaintiff, String careerdefendant, String debtorAreas, String creditorAreas) {
    }

    @Override
    public void updateEntrustStatus(int id, String owner) {
    }

    @Override
    public void deleteEntrust(int id) {
    }

    /**
     * Empty replies change nothing; errors and failures end the view's loading state.
     */
    private abstract class Observer<T> extends BaseBeanObserver<T> {
        @Override
        public void onError(Throwable throwable) {
            // The superclass handler runs first, and only then is the view told.
            super.onError(throwable);
            view.showNetWorkError();
        }

        @Override
        public void onFailure(Throwable e, String errorMsg) {
            // Unlike onError, this does not call the superclass handler; only the view is told.
            view.showNetWorkError();
        }

        @Override
        public void onNullDataCallBack() {
        }
    }
}
