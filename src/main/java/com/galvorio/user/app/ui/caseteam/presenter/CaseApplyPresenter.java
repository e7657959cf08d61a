/*
 * Sends the case application screen's requests through one SimpleOrderBuild and passes each reply
 * to a matching CaseApplyContract.View2 callback. Every method builds the same chain: it takes the
 * request from simpleOrderBuild, composes view.bindToLife() and then
 * RxSchedulers.applySchedulers(), and subscribes a BaseBeanObserver that implements four
 * callbacks. onError and onFailure both end in showNetWorkError, so the view gets the same signal
 * for either path, and only onError first hands the exception to the base observer. When there is
 * no data, most methods pass null to their success callback, but getCaseInfos calls nothing. The
 * methods share only the fields set in the constructor, and a new call never cancels an earlier
 * one.
 */
package com.galvorio.user.app.ui.caseteam.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseStageBean;
import com.galvorio.user.app.ui.casecenter.bean.SimpleOrdersBean;
import com.galvorio.user.app.ui.casecenter.request.SimpleOrderBuild;
import com.galvorio.user.app.ui.caseteam.contract.CaseApplyContract;
import com.galvorio.user.app.ui.main.bean.CaseApplyRequestbean;

import java.util.ArrayList;

/**
 * Implements CaseApplyContract.Presenter. Each public method starts one request, and its result
 * arrives later through the view.
 */
public class CaseApplyPresenter implements CaseApplyContract.Presenter {
    /**
     * Callbacks read this through CaseApplyPresenter.this.view and check it for null. Each request
     * still calls view.bindToLife() as it starts, so the view must be non-null whenever a method
     * is called.
     */
    private CaseApplyContract.View2 view;
    private Context context;
    /**
     * Created once in the constructor and shared by every request this presenter starts. It is the
     * only source of the observables used below.
     */
    private SimpleOrderBuild simpleOrderBuild;

    /**
     * Stores the context and view as given and builds the request helper. No request is sent until
     * a method below is called.
     */
    public CaseApplyPresenter(Context context, CaseApplyContract.View2 v) {
        this.view = v;
        this.context = context;
        simpleOrderBuild = new SimpleOrderBuild();
    }

    @Override
    public void applyCase(CaseApplyRequestbean caseApplyRequestbean) {
        // Success here goes to onApplyCaseSuccess. editCase reports through onEditCaseSuccess and
        // applyWholeInfoCase through onApplyWholeInfoSuccess. The view tells the three submits apart
        // only by which callback fires.
        simpleOrderBuild.applyCase(caseApplyRequestbean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {

                    // Receives the decoded reply typed as Object. Nothing here checks its
                    // contents, so any shape the server returns is passed on to the view as is.
                    @Override
                    public void onDataCallback(Object bean) {
                        // The reply arrives after the request ends, so the view reference is
                        // checked again at that point and not only when the request starts.
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.onApplyCaseSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // The base observer handles the exception first. Only after that is the
                        // view told, so whatever the base class does with the error runs before
                        // showNetWorkError.
                        super.onError(ex);
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showNetWorkError();
                    }

                    // The msg text is not used. The view shows the same generic network error that
                    // onError produces, with no way to display the failure's own message.
                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showNetWorkError();
                    }

                    // Passing null keeps this path on the success callback, so an
                    // onApplyCaseSuccess implementation must accept a null bean and treat it as a
                    // completed application.
                    @Override
                    public void onNullDataCallBack() {
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.onApplyCaseSuccess(null);
                    }
                });
    }

    @Override
    public void applyWholeInfoCase(CaseApplyRequestbean caseApplyRequestbean) {
        // Reported through onApplyWholeInfoSuccess. A null bean means the call succeeded with no body.
        simpleOrderBuild.applyWholeInfoCase(caseApplyRequestbean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {

                    @Override
                    public void onDataCallback(Object bean) {
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.onApplyWholeInfoSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // onError calls super.onError and onFailure does not, the same split as in
                        // applyCase.
                        super.onError(ex);
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.onApplyWholeInfoSuccess(null);
                    }
                });
    }

    @Override
    public void editCase(CaseApplyRequestbean caseApplyRequestbean) {
        // Reported through onEditCaseSuccess, with null when the reply has no body.
        simpleOrderBuild.editCase(caseApplyRequestbean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {

                    @Override
                    public void onDataCallback(Object bean) {
                        // The same edit result object is handed on untouched. The view decides
                        // what, if anything, to read from it.
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.onEditCaseSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.onEditCaseSuccess(null);
                    }
                });
    }

    /**
     * userId and device go to the request unchanged. The AliOssResponse, or null when there is no
     * data, goes to showAliOssToken, so the view must check for null before using any token field.
     */
    @Override
    public void getALiYunOSSToken(String userId, String device) {
        simpleOrderBuild.getALiYunOSSToken(userId, device)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<AliOssResponse>() {

                    @Override
                    public void onDataCallback(AliOssResponse bean) {
                        // This is the only callback in this class typed as AliOssResponse. The
                        // other methods here return Object, list or case beans.
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showAliOssToken(bean);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showAliOssToken(null);
                    }
                });
    }

    /**
     * statusList, pageNum and pageSize are Strings and are forwarded unchanged. Any number
     * formatting, such as page "1" with size "20", is left to the caller.
     */
    @Override
    public void getCaseInfos(String statusList, String pageNum, String pageSize) {

        // Only the status list and paging are sent here, while the case center list also takes
        // keywords. An empty reply is ignored and showCaseCenterList is not called, so an earlier
        // list stays on screen.
        simpleOrderBuild.getCaseInfos(statusList, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<CaseCenterBean>>() {

                    @Override
                    public void onDataCallback(ArrayList<CaseCenterBean> beans) {
                        // The list replaces or extends the shown list at the view's choice.
                        // Nothing in this method keeps earlier pages.
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showCaseCenterList(beans);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    @Override
    public void getSimpleOrdersList(String pageNum, String pageSize) {
        // Orders are fetched one page at a time. Null reaches showSimpleOrders when the reply has
        // no body.
        simpleOrderBuild.getSimpleOrdersList(pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<SimpleOrdersBean>>() {

                    @Override
                    public void onDataCallback(ArrayList<SimpleOrdersBean> bean) {
                        // The page of orders goes to showSimpleOrders as received. Merging pages
                        // is up to the view.
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showSimpleOrders(bean);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showSimpleOrders(null);
                    }
                });
    }

    /**
     * It takes the same request bean as applyCase but expects a CaseCenterBean back and reports
     * through showCaseCenter, not onApplyCaseSuccess.
     */
    @Override
    public void oldApplyCase(CaseApplyRequestbean caseApplyRequestbean) {
        simpleOrderBuild.oldApplyCase(caseApplyRequestbean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<CaseCenterBean>() {

                    @Override
                    public void onDataCallback(CaseCenterBean bean) {
                        // The returned case bean goes to showCaseCenter as received.
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showCaseCenter(bean);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A reply with no data still reaches showCaseCenter, as null, so the view
                        // must handle a missing case there.
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showCaseCenter(null);
                    }
                });
    }

    /**
     * Takes no arguments. The request depends only on what simpleOrderBuild sends by itself.
     */
    @Override
    public void queryCaseStage() {
        simpleOrderBuild.queryCaseStage()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<CaseStageBean>>() {

                    @Override
                    public void onDataCallback(ArrayList<CaseStageBean> bean) {
                        // The stage list goes to showCaseStages unchanged, in the order the reply
                        // gives it.
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showCaseStages(bean);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // With no data the view receives null, not an empty list, so a loop over
                        // the stages needs a null check first.
                        if (null != CaseApplyPresenter.this.view)
                            CaseApplyPresenter.this.view.showCaseStages(null);
                    }
                });
    }
}
