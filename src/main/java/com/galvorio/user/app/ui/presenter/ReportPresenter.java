/*
 * Turns each CreditReportPresenter call into one request on a ClaimsMonitorBuild and sends the
 * reply to a show method on the view. The company search is the exception: it goes through a
 * NewsListBuild. send composes the view's bindToLife transformer and RxSchedulers.applySchedulers
 * before subscribing. The inner Observer base supplies shared error, failure and empty handling,
 * so each call overrides only what differs. queryCreditDetailInfo is the one call that sends
 * failures to showCreditLoadError, and queryECI reports empty replies as null. Callbacks are
 * shared in places: both list loads use showCreditReportList, and the monitor and create calls use
 * showCreditSuccess.
 */
package com.galvorio.user.app.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.minevan.base.model.BaseBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract.CreditReportContract;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.main.request.ClaimsMonitorBuild;
import com.galvorio.user.app.ui.main.request.NewsListBuild;

import io.reactivex.Single;

import java.util.ArrayList;

/**
 * Presenter for reports and credit searches, sent through ClaimsMonitorBuild. Failures reach the
 * view as showNetWorkError; a company search hands its raw JSON to showEciSearchResult.
 */
public class ReportPresenter implements CreditReportContract.CreditReportPresenter {

    private CreditReportContract.CreditReportView view;
    private Context context;
    /**
     * One builder per presenter, reused for every report request except the company search.
     */
    private ClaimsMonitorBuild build;

    public ReportPresenter(Context context, CreditReportContract.CreditReportView view) {
        this.view = view;
        this.context = context;
        build = new ClaimsMonitorBuild();
    }

    /**
     * Same pipeline as the lawyer presenter: lifecycle binding, then schedulers, then subscribe.
     */
    private <T> void send(Single<BaseBean<T>> request, Observer<T> observer) {
        request.compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    @Override
    public void loadCreditReportPage(Integer isMonitor, Long applyUserId, String order, String isDesc) {
        // This passes applyUserId to the four-argument getDepositReportsList. getCreditReportsList
        // uses the overload without it, and both end in showCreditReportList.
        send(build.getDepositReportsList(isMonitor, applyUserId, order, isDesc), new Observer<ArrayList<CreditReportBean>>() {
            @Override
            public void onDataCallback(ArrayList<CreditReportBean> data) {
                view.showCreditReportList(data);
            }
        });
    }

    @Override
    public void getCreditReportsList(Integer isMonitor, String order, String isDesc) {
        send(build.getDepositReportsList(isMonitor, order, isDesc), new Observer<ArrayList<CreditReportBean>>() {
            @Override
            public void onDataCallback(ArrayList<CreditReportBean> data) {
                view.showCreditReportList(data);
            }
        });
    }

    /**
     * Asks again for the state of reports still being made.
     */
    @Override
    public void queryReportStateInfo(ArrayList<Long> reportIds) {
        // The reply goes to showReportStateInfo rather than the list callback.
        send(build.queryReportStateInfo(reportIds), new Observer<ArrayList<CreditReportBean>>() {
            @Override
            public void onDataCallback(ArrayList<CreditReportBean> data) {
                view.showReportStateInfo(data);
            }
        });
    }

    @Override
    public void sendReportByEmail(String email, int id, String reportUrl) {
        send(build.sendReportByEmail(email, id, reportUrl), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                // Email success uses the same callback as sendLawyerLetter.
                view.sendReportByEmailSuccess(data);
            }
        });
    }

    @Override
    public void sendLawyerLetter(String email, String fileUrl, ArrayList<String> types) {
        // The types list is flattened to one comma-separated string, so ["a","b"] becomes "a,b".
        // An empty list gives "", and a null list is sent as null.
        send(build.sendLawyerLetter(email, fileUrl, types == null ? null : TextUtils.join(",", types)), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                view.sendReportByEmailSuccess(data);
            }
        });
    }

    @Override
    public void queryCreditDetailInfo(String companyName) {
        send(build.queryCreditDetailInfo(companyName), new Observer<CreditReportDetailInfoBean>() {
            @Override
            public void onDataCallback(CreditReportDetailInfoBean data) {
                view.showCreditReportDetail(data);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Only this call overrides failure: the throwable and message both reach
                // showCreditLoadError. Errors through onError still end in showNetWorkError.
                view.showCreditLoadError(e, errorMsg);
            }
        });
    }

    @Override
    public void queryCreditInvestsList(String companyName) {
        send(build.queryCreditInvestsList(companyName), new Observer<ArrayList<CreditReportDetailInfoBean.EciInvestsBean>>() {
            @Override
            public void onDataCallback(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> data) {
                // The investments list is handed to the view as the nested bean type, unchanged.
                view.showCreditInvestsList(data);
            }
        });
    }

    @Override
    public void queryRelateInfo(String companyName, String operName) {
        send(build.queryRelateInfo(companyName, operName), new Observer<CreditRelateRepsBean>() {
            @Override
            public void onDataCallback(CreditRelateRepsBean data) {
                view.showCreditRelateInfo(data);
            }
        });
    }

    @Override
    public void deleteReport(int reportId) {
        send(build.deleteReport(reportId), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                // Deletion has its own callback, separate from the success callback used by the
                // create calls.
                view.showCreditDeleted(data);
            }
        });
    }

    /**
     * Puts the named companies under claims monitoring.
     */
    @Override
    public void addMonitorCompany(ArrayList<String> compNames) {
        send(build.addMonitorCompany(compNames), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                // The names go to the builder as given. The result shares showCreditSuccess with
                // createReportRecord and createDebtPenetrationReport.
                view.showCreditSuccess(data);
            }
        });
    }

    @Override
    public void queryECI(String keyword) {
        // The search always asks for page 1 with 20 results and a null second argument. The raw
        // JSON string goes straight to the view.
        send(new NewsListBuild().queryECI(keyword, null, 1, 20), new Observer<String>() {
            @Override
            public void onDataCallback(String data) {
                view.showEciSearchResult(data);
            }

            @Override
            public void onNullDataCallBack() {
                // An empty result is passed on as null, so the search screen still gets an answer.
                view.showEciSearchResult(null);
            }
        });
    }

    @Override
    public void createReportRecord(String compName, Integer reportType) {
        // reportType may be null; it is passed through unchecked.
        send(build.createReportRecord(compName, reportType), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                view.showCreditSuccess(data);
            }
        });
    }

    @Override
    public void createDebtPenetrationReport(String companyName) {
        // Only the company name is sent, and success is reported like any other created report.
        send(build.createDebtPenetrationReport(companyName), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                view.showCreditSuccess(data);
            }
        });
    }

    // No screen asks for the requests below and the app has no service for them.

    @Override
    public void loadCreditReportById(int companyId, Long id) {
    }

    @Override
    public void submitCreditReportEmail(String email, String middleCode, ArrayList<String> reportIds) {
    }

    @Override
    public void exportCreditReport(String middleCode, String fileName, String emailAddress, String type, String limitRedisKey,
                                   String middleGroupId, String dimensionDataId, ArrayList<String> reportIds) {
    }

    @Override
    public void loadCreditSummary(String fileName, String type, String companyId) {
    }

    @Override
    public void loadCreditCompanyInfo(String companyId) {
    }

    @Override
    public void loadCreditRecords(String companyId, String name, String medl, String page) {
    }

    @Override
    public void loadCreditRelatePage(String companyId, Integer type, String collect, String companyId2) {
    }

    @Override
    public void queryCreditRelate(String middleCode, String type) {
    }

    /**
     * Empty replies change nothing; errors and failures end the view's loading state.
     */
    private abstract class Observer<T> extends BaseBeanObserver<T> {
        @Override
        public void onError(Throwable throwable) {
            // The base class's onError runs before the view is told.
            super.onError(throwable);
            view.showNetWorkError();
        }

        @Override
        public void onFailure(Throwable e, String errorMsg) {
            // There is no super call, and errorMsg is not passed on. Subclasses may override this,
            // as queryCreditDetailInfo does.
            view.showNetWorkError();
        }

        /**
         * Only queryECI overrides this.
         */
        @Override
        public void onNullDataCallBack() {
        }
    }
}
