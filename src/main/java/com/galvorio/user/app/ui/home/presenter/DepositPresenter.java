/*
 * Turns deposit-case actions from a view into network requests and sends each outcome back to that
 * view. Each public method passes its arguments to a request builder, composes the returned stream
 * with the view's bindToLife transformer and then RxSchedulers.ioToMain, and subscribes with an
 * observer. That observer hands data, or null when there is none, to one matching view method, and
 * reports both error paths through showNetWorkError. The view and one DepositBuild are shared by
 * all calls, and the view must be non-null when a request starts because bindToLife is called on
 * it directly.
 */
package com.galvorio.user.app.ui.home.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.network.HttpEndObserver;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.request.SimpleOrderBuild;
import com.galvorio.user.app.ui.home.bean.AddDepositRequestBean;
import com.galvorio.user.app.ui.home.bean.DepositAmtBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseDetailBean;
import com.galvorio.user.app.ui.home.contract.DepositContract;
import com.galvorio.user.app.ui.home.request.DepositBuild;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;

import java.util.ArrayList;

public class DepositPresenter implements DepositContract.DepositPresenterApi {

    /**
     * Receives every result and error. It also supplies the lifecycle transformer that each
     * request is composed with. The callbacks check it for null again before use.
     */
    private DepositContract.DepositView view;
    /**
     * Created once in the constructor and reused by every request except queryDiagnoseDetailInfo,
     * so calls made right after construction can rely on it.
     */
    private DepositBuild depositBuild;
    private Context context;

    /**
     * Builds the request helper before any request method can run. The context and view are stored
     * as given, without null checks.
     */
    public DepositPresenter(Context context, DepositContract.DepositView view) {
        this.view = view;
        this.context = context;
        depositBuild = new DepositBuild();
    }

    @Override
    public void addDeposit(AddDepositRequestBean bean) {
        // bindToLife is composed before ioToMain, so the request runs on the IO scheduler and the
        // view callbacks are delivered on the main thread. The Integer from the server reaches
        // showAddDepositResult unchanged.
        depositBuild.addDeposit(bean).compose(view.bindToLife()).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<Integer>() {
            @Override
            public void onNullDataCallBack() {
                if (null != view)
                    view.showAddDepositResult(null);
            }

            @Override
            public void onDataCallback(Integer bean) {
                if (null != view)
                    view.showAddDepositResult(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                // The base observer's handling runs first, and the view is told about the error
                // afterwards.
                super.onError(throwable);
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
    public void deleteDeposit(String depositId, int type) {
        // depositId and type are forwarded unchanged. The untyped result goes to
        // showDeleteDepositResult, which must check its type itself.
        depositBuild.deleteDeposit(depositId, type).compose(view.bindToLife()).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<Object>() {
            @Override
            public void onNullDataCallBack() {
                if (null != view)
                    view.showDeleteDepositResult(null);
            }


            @Override
            public void onDataCallback(Object bean) {
                if (null != view)
                    view.showDeleteDepositResult(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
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
    public void editCourtAndFile(AddDepositRequestBean depositBean) {
        // Sends the same request bean type as addDeposit, but the reply is typed Object instead of
        // Integer and goes to showCourtAndFileResult.
        depositBuild.editCourtAndFile(depositBean).compose(view.bindToLife()).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<Object>() {
            @Override
            public void onNullDataCallBack() {
                if (null != view)
                    view.showCourtAndFileResult(null);
            }


            @Override
            public void onDataCallback(Object bean) {
                if (null != view)
                    view.showCourtAndFileResult(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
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
    public void getALiYunOSSToken(String folderId, String path) {
        // folderId and path are forwarded as given. The resulting AliOssResponse, or null, reaches
        // showOssToken, and any upload that depends on it has to wait for that callback.
        depositBuild.getALiYunOSSToken(folderId, path).compose(view.bindToLife()).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<AliOssResponse>() {
            @Override
            public void onNullDataCallBack() {
                if (null != view)
                    view.showOssToken(null);
            }


            @Override
            public void onDataCallback(AliOssResponse bean) {
                if (null != view)
                    view.showOssToken(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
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
    public void getDepositDetailInfo(int id) {
        // The detail bean is passed to showDepositDetail as received, with no filtering or
        // mapping.
        depositBuild.getDepositDetailInfo(id).compose(view.bindToLife()).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<DepositCaseDetailBean>() {
            @Override
            public void onNullDataCallBack() {
                if (null != view)
                    view.showDepositDetail(null);
            }


            @Override
            public void onDataCallback(DepositCaseDetailBean bean) {
                if (null != view)
                    view.showDepositDetail(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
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
    public void getDepositDynamicList(int id, String keywords, int pageNum, int pageSize) {
        // Paging here uses ints while getDepositList uses strings. All four values go to the
        // builder unchanged, for example page 1 with size 20 is sent as 1 and 20.
        depositBuild.getDepositDynamicList(id, keywords, pageNum, pageSize).compose(view.bindToLife()).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<ArrayList<ClaimsDynamicBean>>() {
            @Override
            public void onNullDataCallBack() {
                if (null != view)
                    view.showDynamicList(null);
            }


            @Override
            public void onDataCallback(ArrayList<ClaimsDynamicBean> bean) {
                if (null != view)
                    view.showDynamicList(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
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

    /**
     * The search keyword and the paging values are forwarded as plain strings, and nothing here
     * checks them. With no data, showDepositList receives null.
     */
    @Override
    public void getDepositList(String keyword, String pageNum, String pageSize) {
        // The list arrives typed as ArrayList<DepositCaseBean>, and showDepositList receives the
        // same instance the observer was given.
        depositBuild.getDepositList(keyword, pageNum, pageSize).compose(view.bindToLife()).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<ArrayList<DepositCaseBean>>() {
            @Override
            public void onNullDataCallBack() {
                if (null != view)
                    view.showDepositList(null);
            }


            @Override
            public void onDataCallback(ArrayList<DepositCaseBean> bean) {
                if (null != view)
                    view.showDepositList(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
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
    public void getDepositReport(int depositId) {
        // Only depositId is sent. The untyped reply goes to showDepositReportResult.
        depositBuild.getDepositReport(depositId).compose(view.bindToLife()).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<Object>() {
            @Override
            public void onNullDataCallBack() {
                if (null != view)
                    view.showDepositReportResult(null);
            }


            @Override
            public void onDataCallback(Object bean) {
                if (null != view)
                    view.showDepositReportResult(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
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
    public void deleteOssFile(String filePath) {
        // HttpEndObserver is subscribed with an empty body, so neither the outcome nor any error
        // of the delete reaches the view.
        depositBuild.deleteOssFile(filePath).compose(view.bindToLife()).compose(RxSchedulers.ioToMain()).subscribe(new HttpEndObserver() {});
    }

    @Override
    public void queryDiagnoseDetailInfo(Long id) {
        // Unlike the other requests, this one uses a fresh SimpleOrderBuild on each call instead
        // of the shared DepositBuild. It is still bound to the view's lifecycle and delivered on
        // the main thread.
        new SimpleOrderBuild().queryDiagnoseDetailInfo(id).compose(view.bindToLife()).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<DiagnoseListResposeBean>() {
            @Override
            public void onDataCallback(DiagnoseListResposeBean bean) {
                // A received DiagnoseListResposeBean goes straight to showDiagnoseDetail. An empty
                // payload arrives there as null, as in the other methods.
                if (null != view)
                    view.showDiagnoseDetail(bean);
            }

            @Override
            public void onNullDataCallBack() {
                if (null != view)
                    view.showDiagnoseDetail(null);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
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

    /**
     * caseId is an int passed through unchanged; the amounts travel inside the bean without checks
     * here.
     */
    @Override
    public void setDepositAmt(DepositAmtBean bean, int caseId) {
        // Results and errors follow the same routing as the other calls: data or null to
        // showDepositAmtResult, and errors to showNetWorkError.
        depositBuild.setDepositAmt(bean, caseId).compose(view.bindToLife()).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<Object>() {
            @Override
            public void onNullDataCallBack() {
                if (null != view)
                    view.showDepositAmtResult(null);
            }


            @Override
            public void onDataCallback(Object bean) {
                if (null != view)
                    view.showDepositAmtResult(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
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
    public void setDepositTime(String courtCaseNo, int id, int approvalAmount) {
        // The builder method called here is setDepositLimitation. courtCaseNo, id and
        // approvalAmount are forwarded without checks, so a zero or negative approvalAmount
        // reaches the server as given.
        depositBuild.setDepositLimitation(courtCaseNo, id, approvalAmount).compose(view.bindToLife()).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<Object>() {
            @Override
            public void onNullDataCallBack() {
                if (null != view)
                    view.showDepositTimeResult(null);
            }


            @Override
            public void onDataCallback(Object bean) {
                // The untyped reply is passed on to showDepositTimeResult, which has to interpret
                // it.
                if (null != view)
                    view.showDepositTimeResult(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (null != view)
                    view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // As elsewhere in this class, a failure with a server message still ends in
                // showNetWorkError.
                if (null != view)
                    view.showNetWorkError();
            }
        });
    }
}
