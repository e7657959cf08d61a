/*
 * Sends the case center screen's queries through one CaseCenterBuild and passes each typed reply
 * to a CaseCenterContract.View2 method. Every method composes view.bindToLife() and then
 * RxSchedulers.applySchedulers() before subscribing a BaseBeanObserver. Both onError and onFailure
 * report showNetWorkError, and only onError first calls the base observer. A reply with no data
 * passes null to the display method, except in getCaseInfos, whose null handler is empty.
 */
package com.galvorio.user.app.ui.caseteam.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.AllCaseCenterResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.request.CaseCenterBuild;
import com.galvorio.user.app.ui.caseteam.contract.CaseCenterContract;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;

import java.util.ArrayList;

/**
 * Implements CaseCenterContract.Presenter. Each method starts one request, and its result arrives
 * later through the view.
 */
public class CaseCenterPresenter implements CaseCenterContract.Presenter {
    /**
     * Every request calls view.bindToLife() when it starts, so this must be non-null then.
     * Callbacks check it again before use.
     */
    private CaseCenterContract.View2 view;
    private Context context;
    /**
     * Built in the constructor and shared by all four queries. It is the only source of the
     * observables below.
     */
    private CaseCenterBuild caseCenterBuild;

    public CaseCenterPresenter(Context context, CaseCenterContract.View2 v) {
        this.view = v;
        this.context = context;
        caseCenterBuild = new CaseCenterBuild();
    }

    /**
     * Takes only keywords, with no status or paging, and expects a single AllCaseCenterResponse
     * rather than a list.
     */
    @Override
    public void getAllCaseInfos(String keywords) {
        caseCenterBuild.getAllCaseInfos(keywords)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<AllCaseCenterResponse>() {

                    @Override
                    public void onDataCallback(AllCaseCenterResponse response) {
                        if (null != CaseCenterPresenter.this.view)
                            CaseCenterPresenter.this.view.showAllCaseCenter(response);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // The base observer sees the exception before the view gets
                        // showNetWorkError.
                        super.onError(ex);
                        if (null != CaseCenterPresenter.this.view)
                            CaseCenterPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (null != CaseCenterPresenter.this.view)
                            CaseCenterPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != CaseCenterPresenter.this.view)
                            CaseCenterPresenter.this.view.showAllCaseCenter(null);
                    }
                });
    }

    /**
     * Unlike the case application list, this request also sends keywords. All four arguments are
     * forwarded as Strings without checks.
     */
    @Override
    public void getCaseInfos(String statusList, String keywords, String pageNum, String pageSize) {

        caseCenterBuild.getCaseInfos(statusList, keywords, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<CaseCenterBean>>() {

                    @Override
                    public void onDataCallback(ArrayList<CaseCenterBean> beans) {
                        // The list goes to showCaseCenterList as received, and paging is left to
                        // the view.
                        if (null != CaseCenterPresenter.this.view)
                            CaseCenterPresenter.this.view.showCaseCenterList(beans);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (null != CaseCenterPresenter.this.view)
                            CaseCenterPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (null != CaseCenterPresenter.this.view)
                            CaseCenterPresenter.this.view.showNetWorkError();
                    }

                    // The view receives no callback at all when the reply carries no data.
                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    /**
     * Filters deposits by keywords and pages with pageNum and pageSize, all forwarded unchanged.
     */
    @Override
    public void getDepositList(String keywords, String pageNum, String pageSize) {
        caseCenterBuild.getDepositList(keywords, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<DepositCaseBean>>() {

                    @Override
                    public void onDataCallback(ArrayList<DepositCaseBean> beans) {
                        if (null != CaseCenterPresenter.this.view)
                            CaseCenterPresenter.this.view.showDepositList(beans);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (null != CaseCenterPresenter.this.view)
                            CaseCenterPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (null != CaseCenterPresenter.this.view)
                            CaseCenterPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // With no data the view gets null rather than an empty list.
                        if (null != CaseCenterPresenter.this.view)
                            CaseCenterPresenter.this.view.showDepositList(null);
                    }
                });
    }

    @Override
    public void queryDiagnoseList(String fuzzySearch, String pageNum, String pageSize) {
        // Searches the diagnose list by fuzzySearch. Its result, null included, goes to
        // showDiagnoseList.
        caseCenterBuild.queryDiagnoseList(fuzzySearch, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<DiagnoseListResposeBean>>() {

                    @Override
                    public void onDataCallback(ArrayList<DiagnoseListResposeBean> beans) {
                        if (null != CaseCenterPresenter.this.view)
                            CaseCenterPresenter.this.view.showDiagnoseList(beans);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (null != CaseCenterPresenter.this.view)
                            CaseCenterPresenter.this.view.showNetWorkError();
                    }

                    // The msg argument is not used, so the view cannot show the server's own
                    // failure text.
                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (null != CaseCenterPresenter.this.view)
                            CaseCenterPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != CaseCenterPresenter.this.view)
                            CaseCenterPresenter.this.view.showDiagnoseList(null);
                    }
                });
    }
}
