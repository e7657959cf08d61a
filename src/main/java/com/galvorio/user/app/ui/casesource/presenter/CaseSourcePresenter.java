/*
 * Sends each case-source screen action as a request through one shared CaseSourceBuild and routes
 * the reply back to the CaseSourceView. Every request method has the same shape: it builds the
 * observable, binds it to the view with bindToLife, applies RxSchedulers.applySchedulers, then
 * subscribes a BaseBeanObserver whose four callbacks map onto view methods. A reply with data goes
 * to a method-specific view callback. An empty reply passes null (or 0 for the active count) to a
 * view method, which is not always the one that receives data. Both onError and onFailure end in
 * showNetWorkError, so the view gets one error signal whatever went wrong.
 */
package com.galvorio.user.app.ui.casesource.presenter;

import android.content.Context;

import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract.CaseSourceContract;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceCancleBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.galvorio.user.app.ui.lawyerservice.bean.RejectCancleBean;
import com.galvorio.user.app.ui.lawyerservice.request.CaseSourceBuild;
import com.minevan.base.rx.RxSchedulers;

import java.util.List;

/**
 * 案源P
 */
public class CaseSourcePresenter implements CaseSourceContract.CaseSourcePresenter {
    /**
     * The screen that receives every result. Each request method calls view.bindToLife() directly
     * while building the chain, so the view must be non-null when a request method is invoked,
     * even though the callbacks check it again.
     */
    private CaseSourceContract.CaseSourceView view;
    private Context context;
    /**
     * The only request builder, created in the constructor and reused by every request method.
     * Each call on it starts a separate subscription, so two requests issued back to back each
     * report through their own observer.
     */
    private CaseSourceBuild caseSourceBuild;

    /**
     * Stores the view and context and creates the builder. Nothing is sent to the server until one
     * of the request methods below is called.
     */
    public CaseSourcePresenter(Context context, CaseSourceContract.CaseSourceView view) {

        this.view = view;
        this.context = context;
        caseSourceBuild = new CaseSourceBuild();
    }

    /**
     * Asks for the active count and shows it as an Integer.
     */
    @Override
    public void activenumber() {
        // The lifecycle binding is composed onto the request first and the scheduler transform
        // second; only then does subscribe attach the observer that delivers results to the view.
        caseSourceBuild
                .activenumber()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Integer>() {

                    // The Integer from the reply is passed unchanged to showActiveCount.
                    @Override
                    public void onDataCallback(Integer data) {
                        // Each callback re-checks view before using it, so a presenter whose view
                        // field is null drops the result without calling anything.
                        if (view != null) {
                            view.showActiveCount(data);
                        }
                    }

                    // super.onError runs first so BaseBeanObserver's own handling still sees the
                    // throwable; removing that call would skip it. Only after that is the network
                    // error shown.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // onFailure does not call super and ignores errorMassage. A failure message
                    // from the server therefore never reaches the view, which shows the same
                    // network error as for a thrown exception.
                    @Override
                    public void onFailure(Throwable e, String errorMassage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // An empty reply is shown as 0 rather than null. For example, a reply without
                    // data makes showActiveCount receive 0, so the count view never gets null from
                    // this method.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showActiveCount(0);
                        }
                    }
                });
    }


    /**
     * id and userId are forwarded unchanged. No range check is made here.
     */
    @Override
    public void acceptApply(int id, int userId) {
        caseSourceBuild
                .accept(id, userId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {

                    // The data string goes to showPubFailure, and the empty case below also uses
                    // showPubFailure, so the view gets either the server's string or null from
                    // this request.
                    @Override
                    public void onDataCallback(String data) {
                        if (view != null) {
                            view.showPubFailure(data);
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
                    public void onFailure(Throwable e, String errorMassage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showPubFailure(null);
                        }
                    }
                });
    }


    /**
     * id and email go to the request as given. Neither is validated here.
     */
    @Override
    public void caseEmail(int id, String email) {
        // Only the id and the email go into the request; nothing else from the presenter's state
        // is added.
        caseSourceBuild.caseEmail(id, email)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {

                    @Override
                    public void onDataCallback(String data) {
                        if (view != null) {
                            // The view receives the server's string here, or null from
                            // onNullDataCallBack below, so showCaseEmailResult has to handle null
                            // as a no-message result.
                            view.showCaseEmailResult(data);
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
                    public void onFailure(Throwable e, String errorMassage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCaseEmailResult(null);
                        }
                    }
                });
    }


    /**
     * 申请案源
     */
    @Override
    public void caseApply(int caseId) {
        // Sends the case id on its own. The result string and the null from an empty reply both go
        // to showCaseApplyResult.
        caseSourceBuild.caseApply(caseId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {

                    @Override
                    public void onDataCallback(String data) {
                        if (view != null) {
                            view.showCaseApplyResult(data);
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
                    public void onFailure(Throwable e, String errorMassage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCaseApplyResult(null);
                        }
                    }
                });
    }


    /**
     * Passes the cancel bean to the builder untouched. The reply reaches showApplyCancelResult,
     * with null when the reply carries no data.
     */
    @Override
    public void caseApplyCancle(CaseSourceCancleBean caseSourceCancleBean) {
        caseSourceBuild
                .caseApplyCancle(caseSourceCancleBean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {

                    @Override
                    public void onDataCallback(String data) {
                        if (view != null) {
                            view.showApplyCancelResult(data);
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
                    public void onFailure(Throwable e, String errorMassage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showApplyCancelResult(null);
                        }
                    }
                });
    }

    /**
     * 案源详情
     */
    @Override
    public void caseSourceDetail(int id) {
        // The data case and the empty case go to different view methods. A bean is shown through
        // showCaseSource, while an empty reply calls showCaseSourceDetail(null).
        caseSourceBuild
                .caseSourceDetail(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<CaseSourceNewBean>() {

                    @Override
                    public void onDataCallback(CaseSourceNewBean data) {
                        if (view != null) {
                            view.showCaseSource(data);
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
                    public void onFailure(Throwable e, String errorMassage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // A view that only resets its screen inside showCaseSource will not see this
                    // empty case, because it arrives through showCaseSourceDetail instead.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCaseSourceDetail(null);
                        }
                    }
                });
    }

    /**
     * Takes the same bean type as caseApplyCancle, but reports through showDeleteCasePubResult. Keep the
     * two callbacks distinct in the view.
     */
    @Override
    public void deleteCasepub(CaseSourceCancleBean caseSourceCancleBean) {
        caseSourceBuild.deleteCasepub(caseSourceCancleBean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {

                    @Override
                    public void onDataCallback(String data) {
                        if (view != null) {
                            view.showDeleteCasePubResult(data);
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
                    public void onFailure(Throwable e, String errorMassage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // An empty reply still reaches showDeleteCasePubResult, with null in place of
                    // the message.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showDeleteCasePubResult(null);
                        }
                    }
                });
    }

    /**
     * 申请案源律师列表
     */
    @Override
    public void getApplyLawyer(int id) {
        // Fetches the list of applicants for the given id and hands it to showApplyLawyers.
        caseSourceBuild
                .getApplyLawyer(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<CaseApplyLawyerBean>>() {

                    @Override
                    public void onDataCallback(List<CaseApplyLawyerBean> data) {
                        if (view != null) {
                            view.showApplyLawyers(data);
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
                    public void onFailure(Throwable e, String errorMassage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // An empty reply passes null rather than an empty list, so the view must check
                    // for null before it iterates.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showApplyLawyers(null);
                        }
                    }
                });
    }

    /**
     * 加载案源列表
     */
    @Override
    public void getCaseSource(String caseAmtSign, String province, String orderSign, String pageNum, String pageSize) {
        // The two filters, the order sign and the paging values are forwarded as given, null
        // included. Nothing here trims, defaults or joins them.
        caseSourceBuild
                .getCaseSource(caseAmtSign, province, orderSign, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<CaseSourceNewBean>>() {

                    @Override
                    public void onDataCallback(List<CaseSourceNewBean> data) {
                        if (view != null) {
                            view.showCaseSourceItems(data);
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
                    public void onFailure(Throwable e, String errorMassage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // The cast fixes the null's type to List<CaseSourceNewBean>, which selects
                    // that parameter type if showCaseSourceItems has overloads. As in
                    // getApplyLawyer, an empty reply yields null rather than an empty list.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCaseSourceItems((List<CaseSourceNewBean>) null);
                        }
                    }
                });
    }


    /**
     * 我发布的案源
     */
    @Override
    public void myPubCaseSource(int id) {
        // Results go to showCaseSource, the same callback caseSourceDetail uses. A screen
        // issuing both cannot tell from the callback alone which request answered.
        caseSourceBuild
                .myPubCaseSource(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<CaseSourceNewBean>() {

                    @Override
                    public void onDataCallback(CaseSourceNewBean data) {
                        if (view != null) {
                            view.showCaseSource(data);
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
                    public void onFailure(Throwable e, String errorMassage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // As in caseSourceDetail, an empty reply goes to showCaseSourceDetail(null)
                    // instead of showCaseSource.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCaseSourceDetail(null);
                        }
                    }
                });
    }

    /**
     * @param rejectCancleBean 拒绝
     */
    @Override
    public void reject(RejectCancleBean rejectCancleBean) {
        // Forwards the bean to the builder's reject request. The reply string, or null when the
        // reply is empty, is shown through showTipMessage.
        caseSourceBuild
                .reject(rejectCancleBean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {

                    @Override
                    public void onDataCallback(String data) {
                        if (view != null) {
                            view.showTipMessage(data);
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
                    public void onFailure(Throwable e, String errorMassage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showTipMessage(null);
                        }
                    }
                });
    }

    /**
     * favor is a String flag, sent as the body's type beside pubId as its id. Callers pass "Y" or
     * "N" themselves.
     */
    @Override
    public void casePubFavors(int pubId, String favor) {
        // Both arguments go straight to the builder. The outcome string, or null on an empty
        // reply, is reported through showFavorResult.
        caseSourceBuild
                .casePubFavors(pubId, favor)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {

                    @Override
                    public void onDataCallback(String data) {
                        if (view != null) {
                            view.showFavorResult(data);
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
                    public void onFailure(Throwable e, String errorMassage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showFavorResult(null);
                        }
                    }
                });
    }

    /**
     * 案源发布
     */
    @Override
    public void publishCaseSource(CaseSourceNewBean caseSourceNewBean) {
        // Publishes through the builder's casepub call and expects the saved bean back. It is
        // shown through showCaseSource, the callback that caseSourceDetail and myPubCaseSource
        // also use. Unlike those two, an empty reply here calls showCaseSource with null instead
        // of showCaseSourceDetail.
        caseSourceBuild
                .casepub(caseSourceNewBean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<CaseSourceNewBean>() {

                    @Override
                    public void onDataCallback(CaseSourceNewBean data) {
                        if (view != null) {
                            view.showCaseSource(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // A failed publish is reported only as a network error, and the submitted bean
                    // is not handed back. The screen keeps whatever it already holds if the user
                    // is to retry.
                    @Override
                    public void onFailure(Throwable e, String errorMassage) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // The cast pins the null to the bean parameter type. This keeps the call
                    // unambiguous if showCaseSource is overloaded.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showCaseSource((CaseSourceNewBean) null);
                        }
                    }
                });
    }


}
