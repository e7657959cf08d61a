package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.request.SimpleOrderBuild;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.contract.DiagnoseContract;
import com.galvorio.user.app.ui.main.request.NewsListBuild;

import java.util.ArrayList;

/**
 * Presenter for the diagnose screens: creating, listing, loading detail and report, and related
 * lookups. All replies go to the one DiagnoseContract.View passed in.
 */
public class DiagnoseListPresenter implements DiagnoseContract.Presenter {

    private DiagnoseContract.View view;
    private Context context;
    private SimpleOrderBuild orderBuild;

    /**
     * orderBuild is created once and shared by every request except queryECI, which makes a new
     * NewsListBuild on each call.
     */
    public DiagnoseListPresenter(Context context, DiagnoseContract.View view) {
        this.view = view;
        this.context = context;
        orderBuild = new SimpleOrderBuild();
    }

    /**
     * Every method below follows one pattern: bindToLife, then RxSchedulers.applySchedulers, then
     * an observer. Its four callbacks map to a result, a network error, or a null result.
     */
    @Override
    public void addDiagnose(RequestDiagnoseBean bean) {
        // view.bindToLife() is called here without a null check, so view must be set when the
        // request starts. The checks inside the observer only cover the callbacks.
        orderBuild
                .addDiagnose(bean)
                .a(view.bindToLife())
                .a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<Long>() {
                    @Override
                    public void onDataCallback(Long value) {
                        if (view != null)
                            view.onAddDiagnoseResult(value);
                    }

                    // super.onError runs before the view is told, so the base observer's handling
                    // is not skipped.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // onFailure does not call super and ignores errorMsg. The view sees the same
                    // generic error as for onError.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // An empty reply comes through as null on the result callback, so
                    // onAddDiagnoseResult must accept a null Long and check it before unboxing.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.onAddDiagnoseResult((Long) null);
                    }
                });
    }

    /**
     * The id goes to orderBuild.reApplyDiagnose and the reply to onReApplyDiagnoseResult. A view
     * that uses this method must implement that callback.
     */
    @Override
    public void cancelDiagnose(Long id) {
        orderBuild
                .reApplyDiagnose(id)
                .a(view.bindToLife())
                .a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<Long>() {
                    @Override
                    public void onDataCallback(Long s) {
                        if (view != null)
                            view.onReApplyDiagnoseResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.onReApplyDiagnoseResult((Long) null);
                    }
                });
    }

    /**
     * On an empty response the list reply is null rather than an empty list, so the view must
     * handle both.
     */
    @Override
    public void queryDiagnoseList(String name, String code, String caseId) {
        orderBuild
                .queryDiagnoseList(name, code, caseId)
                .a(view.bindToLife())
                .a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<ArrayList<DiagnoseListResposeBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<DiagnoseListResposeBean> value) {
                        if (view != null)
                            view.onDiagnoseListResult(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.onDiagnoseListResult((ArrayList<DiagnoseListResposeBean>) null);
                    }
                });
    }

    /**
     * province1 is forwarded unchanged as the third argument.
     */
    @Override
    public void queryRelateInfo(String name, String code, String province1) {
        orderBuild
                .queryRelateInfo(name, code, province1)
                .a(view.bindToLife())
                .a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        if (view != null)
                            view.onRelateInfoResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.onRelateInfoResult((String) null);
                    }
                });
    }

    /**
     * The caller's string is sent in the first position with null after it. The values 1 and 20
     * are fixed on every call, so callers cannot vary them here.
     */
    @Override
    public void queryECI(String pageNumber) {
        new NewsListBuild().queryECI(pageNumber, null, 1, 20).a(view.bindToLife()).a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        if (view != null)
                            view.onQueryECIResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.onQueryECIResult((String) null);
                    }
                });
    }

    /**
     * This method and queryDiagnoseDetailInfo_ both report to onDiagnoseDetailInfoResult, so the
     * view cannot tell which of the two produced a result.
     */
    @Override
    public void queryDiagnoseDetailInfo(Long id) {
        orderBuild
                .queryDiagnoseDetailInfo(id)
                .a(view.bindToLife())
                .a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<DiagnoseListResposeBean>() {
                    @Override
                    public void onDataCallback(DiagnoseListResposeBean s) {
                        if (view != null)
                            view.onDiagnoseDetailInfoResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.onDiagnoseDetailInfoResult((DiagnoseListResposeBean) null);
                    }
                });
    }

    /**
     * vipType is a boxed Integer and is forwarded as is, including null.
     */
    @Override
    public void queryDiagnoseDetailInfo_(Long id, Integer vipType) {
        orderBuild
                .queryDiagnoseDetailInfo_(id, vipType)
                .a(view.bindToLife())
                .a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<DiagnoseListResposeBean>() {
                    @Override
                    public void onDataCallback(DiagnoseListResposeBean s) {
                        if (view != null)
                            view.onDiagnoseDetailInfoResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.onDiagnoseDetailInfoResult((DiagnoseListResposeBean) null);
                    }
                });
    }

    /**
     * The report string, or null on an empty reply, goes to onDiagnoseReportResult.
     */
    @Override
    public void getDiagnoseReport(Long id) {
        orderBuild
                .getDiagnoseReport(id)
                .a(view.bindToLife())
                .a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        if (view != null)
                            view.onDiagnoseReportResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.onDiagnoseReportResult((String) null);
                    }
                });
    }

    /**
     * The id list goes to orderBuild.queryCaseStateInfo and the reply to onCaseStateInfoResult. An
     * empty reply arrives as null, not as an empty list.
     */
    @Override
    public void deleteDiagnoseList(ArrayList<Long> ids) {
        orderBuild
                .queryCaseStateInfo(ids)
                .a(view.bindToLife())
                .a(RxSchedulers.applySchedulers())
                .a(new BaseBeanObserver<ArrayList<DiagnoseListResposeBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<DiagnoseListResposeBean> s) {
                        if (view != null)
                            view.onCaseStateInfoResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.onCaseStateInfoResult((ArrayList<DiagnoseListResposeBean>) null);
                    }
                });
    }
}
