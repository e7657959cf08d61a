/*
 * Sends case center requests and shows their results. Each public method asks SimpleOrderBuild for
 * a request, composes the view's bindToLife() transformer and then RxSchedulers.applySchedulers(),
 * and subscribes a BaseBeanObserver. That observer sends data to one view method, and sends null
 * to the same method when the response carries no data. It routes both onError and onFailure to
 * showNetWorkError. The only shared state is the view and the one SimpleOrderBuild made in the
 * constructor, and no method depends on another having run first.
 */
package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseStageBean;
import com.galvorio.user.app.ui.casecenter.request.SimpleOrderBuild;
import com.galvorio.user.app.ui.main.bean.CaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.DiagnoseCaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.HttpBodyBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.contract.CaseDiagnoseContract;

import java.util.ArrayList;

public class CaseCenterPresenter implements CaseDiagnoseContract.CaseDiagnosePresenter {
    private Context context;
    /**
     * Receives every result and every error. It is set once in the constructor, and bindToLife()
     * is called on it at the start of each request, so it must be non-null whenever a request
     * method is called.
     */
    private CaseDiagnoseContract.CaseDiagnoseView view;
    /**
     * One builder is made per presenter and reused by every request method, so all requests from
     * this presenter go through the same instance.
     */
    private SimpleOrderBuild orderBuild;

    /**
     * Only stores the view and context and creates the builder; no request is sent until a query,
     * apply or edit method is called.
     */
    public CaseCenterPresenter(Context context, CaseDiagnoseContract.CaseDiagnoseView view) {
        this.view = view;
        this.context = context;
        orderBuild = new SimpleOrderBuild();
    }

    /**
     * 案件进度
     */
    @Override
    public void queryCaseStage() {
        // bindToLife() is composed before applySchedulers(), so the view's transformer wraps the
        // raw request and the scheduling is added on top of it. Every method below builds its
        // chain in this same order.
        orderBuild.queryCaseStage().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<CaseStageBean>>() {

                    @Override
                    public void onDataCallback(ArrayList<CaseStageBean> menuBeanList) {
                        if (view != null) {
                            view.showCaseStages(menuBeanList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the view is told, so the base observer's own
                        // handling of the throwable is kept. onFailure below does not call super.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // A failure is shown exactly like a transport error: msg is dropped and
                        // never reaches the view, so the user sees the same network error either
                        // way.
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // showCaseStages must accept null, because a response without data
                            // arrives here as null rather than as an empty list.
                            view.showCaseStages(null);
                        }
                    }
                });
    }

    /**
     * 债权监控记录
     */
    @Override
    public void queryClaimsList(String keyword, int page, int size) {
        // keyword, page and size are passed on unchanged; no range or null check is made here.
        orderBuild.queryClaimsList(keyword, page, size).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<MonitorBean>>() {

                    @Override
                    public void onDataCallback(ArrayList<MonitorBean> menuBeanList) {
                        if (view != null) {
                            // Only the list is handed over. The keyword, page and size of the
                            // request are not, so a view that appends pages must remember which
                            // page it asked for.
                            view.showMonitorResults(menuBeanList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // Passing null lets the view tell an empty result apart from an error,
                            // which goes to showNetWorkError instead.
                            view.showMonitorResults(null);
                        }
                    }
                });
    }

    /**
     * Submits a diagnose application. The returned object goes to showApplyResult, and so does
     * null on a no-data response.
     */
    @Override
    public void applyCaseDiagnose(DiagnoseCaseApplyRequestbean requestbean) {
        // The response is typed as Object, so showApplyResult receives it with no cast or check
        // here.
        orderBuild.applyCaseDiagnose(requestbean).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object obj) {
                        if (view != null) {
                            view.showApplyResult(obj);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showApplyResult(null);
                        }
                    }
                });
    }

    /**
     * Updates the diagnose application with this id using the fields in requestbean. Both the
     * result and a no-data null go to showUpdateResult, the same view method editCase uses. A view
     * that starts both edits cannot tell from the callback alone which one finished.
     */
    @Override
    public void editCaseDiagnose(int id, DiagnoseCaseApplyRequestbean requestbean) {
        orderBuild.editCaseDiagnose(id, requestbean).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object obj) {
                        if (view != null) {
                            // The reply is passed on as a plain Object, as in applyCaseDiagnose.
                            view.showUpdateResult(obj);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showUpdateResult(null);
                        }
                    }
                });
    }

    /**
     * Sends a CaseApplyRequestbean and gets a typed CaseCenterBean back, delivered to
     * showCaseCenter. The diagnose apply and edit calls return a bare Object instead.
     */
    @Override
    public void oldApplyCase(CaseApplyRequestbean requestbean) {
        orderBuild.oldApplyCase(requestbean).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<CaseCenterBean>() {
                    @Override
                    public void onDataCallback(CaseCenterBean bean) {
                        if (view != null) {
                            // showCaseCenter also gets null from onNullDataCallBack below, so it
                            // has to handle a missing bean.
                            view.showCaseCenter(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCaseCenter(null);
                        }
                    }
                });
    }

    /**
     * Sends an edited case, with its record id, as a CaseApplyRequestbean. The outcome goes to
     * showUpdateResult, or null there when the response has no data.
     */
    @Override
    public void editCase(CaseApplyRequestbean requestbean) {
        orderBuild.editCase(requestbean).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object obj) {
                        if (view != null) {
                            // This shares showUpdateResult with editCaseDiagnose. If both are in
                            // progress, the view gets two calls, in whatever order the responses
                            // arrive.
                            view.showUpdateResult(obj);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showUpdateResult(null);
                        }
                    }
                });
    }

    /**
     * Loads one diagnose application by id. The reply has the same DiagnoseCaseApplyRequestbean
     * type that applyCaseDiagnose and editCaseDiagnose send, so a loaded bean can be edited and
     * passed back to editCaseDiagnose with the same id.
     */
    @Override
    public void queryCaseDiagnose(int id) {
        orderBuild.queryCaseDiagnose(id).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<DiagnoseCaseApplyRequestbean>() {
                    @Override
                    public void onDataCallback(DiagnoseCaseApplyRequestbean bean) {
                        if (view != null) {
                            // showDiagnoseApply gets null when the response carries no data, as
                            // well as the bean when it does.
                            view.showDiagnoseApply(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showDiagnoseApply(null);
                        }
                    }
                });
    }

    /**
     * statusList is a single String, not a collection. It and keywords are passed on unchanged,
     * and the reply is the general HttpBodyBean handed to showHttpBody.
     */
    @Override
    public void queryCaseDiagnoseList(String statusList, String keywords) {
        orderBuild.queryCaseDiagnoseList(statusList, keywords).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<HttpBodyBean>() {
                    @Override
                    public void onDataCallback(HttpBodyBean bean) {
                        if (view != null) {
                            // HttpBodyBean is passed through whole; no field of it is read here.
                            view.showHttpBody(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showHttpBody(null);
                        }
                    }
                });
    }

    /**
     * userId and device are passed through as given. On a no-data response showOssToken receives null, so
     * code using the token must check for null first.
     */
    @Override
    public void getALiYunOSSToken(String userId, String device) {
        // A token request that fails goes to the shared showNetWorkError. The view cannot tell it
        // apart from any other request of this presenter failing at the same time.
        orderBuild.getALiYunOSSToken(userId, device).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<AliOssResponse>() {
                    @Override
                    public void onDataCallback(AliOssResponse bean) {
                        if (view != null) {
                            // The token response reaches the view unchanged; nothing here keeps or
                            // caches it.
                            view.showOssToken(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showOssToken(null);
                        }
                    }
                });
    }
}
