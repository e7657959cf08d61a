/*
 * Turns diagnose-related actions into asynchronous requests and hands each reply to one display
 * method on the DiagnoseContract.View given at construction. Every public method runs the same
 * pipeline. It gets an observable from the shared SimpleOrderBuild, or from a fresh NewsListBuild
 * for queryECI, composes it with the view's bindToLife transformer and then
 * RxSchedulers.applySchedulers, and subscribes a BaseBeanObserver. A value goes to that method's
 * own view callback, an empty reply sends null to the same callback, and both onError and
 * onFailure end in showNetWorkError. No reply is stored, so methods may be called in any order and
 * the view receives results as they arrive.
 */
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
 * The fields are set only in the constructor and never reassigned here. Each request builds and
 * subscribes its own chain, and the builder and the view are the only things requests share.
 */
public class DiagnoseListPresenter implements DiagnoseContract.Presenter {

    /**
     * Receiver of every result. It must be non-null whenever a request method is called, because
     * bindToLife is invoked on it while the chain is built, before any callback's null check is
     * reached.
     */
    private DiagnoseContract.View view;
    private Context context;
    /**
     * Created once and reused by all methods except queryECI, which builds its own NewsListBuild
     * on each call.
     */
    private SimpleOrderBuild orderBuild;

    /**
     * Only stores its arguments and creates the builder; no request is sent until a method is
     * called.
     */
    public DiagnoseListPresenter(Context context, DiagnoseContract.View view) {
        this.view = view;
        this.context = context;
        orderBuild = new SimpleOrderBuild();
    }

    @Override
    public void addDiagnose(RequestDiagnoseBean bean) {
        // The bean is passed to the builder unchanged. The view's bindToLife is applied to the raw
        // request first and the scheduler transformer second, and every method in this class uses
        // this same order.
        orderBuild
                .addDiagnose(bean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Long>() {
                    // The Long from the reply is handed to showDiagnoseInfo unchanged.
                    @Override
                    public void onDataCallback(Long value) {
                        if (view != null)
                            view.showDiagnoseInfo(value);
                    }

                    // super.onError runs first so BaseBeanObserver still performs its own error
                    // handling, and only then is the view told. Each method below repeats this
                    // pairing of base handling followed by showNetWorkError.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // Unlike onError, this does not call the base method, and it leads to the same
                    // showNetWorkError, so the view cannot tell a reported failure from a thrown
                    // error.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // An empty reply comes through as null on the result callback, so
                    // showDiagnoseInfo must accept a null Long and check it before unboxing.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showDiagnoseInfo((Long) null);
                    }
                });
    }

    /**
     * The id goes to orderBuild.reApplyDiagnose and the reply to showReApplyResult. A view
     * that uses this method must implement that callback.
     */
    @Override
    public void reApplyDiagnose(Long diagnoseId) {
        orderBuild
                .reApplyDiagnose(diagnoseId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Long>() {
                    // The Long reaching showReApplyResult is whatever the reply carries, passed as
                    // is; an empty reply reaches the same callback as null below.
                    @Override
                    public void onDataCallback(Long strategyId) {
                        if (view != null)
                            view.showReApplyResult(strategyId);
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
                            view.showReApplyResult((Long) null);
                    }
                });
    }

    @Override
    public void queryDiagnoseList(String fuzzySearch, String pageNum, String pageSize) {
        // Paging arrives as strings and is forwarded exactly as given, with no parsing or range
        // check here. A call with fuzzySearch "tax", pageNum "2" and pageSize "10" sends those
        // three strings unchanged. Each page goes to showDiagnoseList on its own, and this class
        // keeps no earlier pages.
        orderBuild
                .queryDiagnoseList(fuzzySearch, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<DiagnoseListResposeBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<DiagnoseListResposeBean> value) {
                        if (view != null)
                            view.showDiagnoseList(value);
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

                    // An empty reply reaches showDiagnoseList as null, not as an empty ArrayList,
                    // so the view must handle both null and a zero-size list.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showDiagnoseList((ArrayList<DiagnoseListResposeBean>) null);
                    }
                });
    }

    /**
     * cityCode is forwarded unchanged as the third argument.
     */
    @Override
    public void queryRelateInfo(String type, String provinceCode, String cityCode) {
        orderBuild
                .queryRelateInfo(type, provinceCode, cityCode)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    // The reply string is passed on unparsed. This method and
                    // IndexSearchPresenter.queryRelateInfo send the same request and report to
                    // showRelateInfo in the same way.
                    @Override
                    public void onDataCallback(String s) {
                        if (view != null)
                            view.showRelateInfo(s);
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
                            view.showRelateInfo((String) null);
                    }
                });
    }

    @Override
    public void queryECI(String keyword) {
        // Only the keyword comes from the caller: type is fixed to null, page to 1 and page size
        // to 20. Any keyword search therefore requests the first page with size 20 and cannot page
        // further through this method. A new NewsListBuild is made on each call because this class
        // keeps only a SimpleOrderBuild.
        new NewsListBuild().queryECI(keyword, null, 1, 20).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        if (view != null)
                            view.showEciResult(s);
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

                    // Sends null to showEciResult, the same callback used for a real result.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showEciResult((String) null);
                    }
                });
    }

    /**
     * This method and queryDiagnoseDetailInfo_ both report to showDiagnoseDetail, so the
     * view cannot tell which of the two produced a result.
     */
    @Override
    public void queryDiagnoseDetailInfo(Long diagnoseId) {
        orderBuild
                .queryDiagnoseDetailInfo(diagnoseId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<DiagnoseListResposeBean>() {
                    // Only the id is sent, and the detail bean is handed to the view without any
                    // check here.
                    @Override
                    public void onDataCallback(DiagnoseListResposeBean detail) {
                        if (view != null)
                            view.showDiagnoseDetail(detail);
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
                            view.showDiagnoseDetail((DiagnoseListResposeBean) null);
                    }
                });
    }

    /**
     * orderOrLawyerService is a boxed Integer and is forwarded as is, including null.
     */
    @Override
    public void queryDiagnoseDetailInfo_(Long diagnoseId, Integer orderOrLawyerService) {
        orderBuild
                .queryDiagnoseDetailInfo_(diagnoseId, orderOrLawyerService)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<DiagnoseListResposeBean>() {
                    // Handled exactly like the reply of queryDiagnoseDetailInfo, with the same
                    // bean type going to the same callback.
                    @Override
                    public void onDataCallback(DiagnoseListResposeBean detail) {
                        if (view != null)
                            view.showDiagnoseDetail(detail);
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
                            view.showDiagnoseDetail((DiagnoseListResposeBean) null);
                    }
                });
    }

    /**
     * The report string, or null on an empty reply, goes to showReportUrl.
     */
    @Override
    public void getDiagnoseReport(Long id) {
        orderBuild
                .getDiagnoseReport(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    // The string goes to showReportUrl unmodified; this class does not check that
                    // it is a well-formed URL.
                    @Override
                    public void onDataCallback(String s) {
                        if (view != null)
                            view.showReportUrl(s);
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
                            view.showReportUrl((String) null);
                    }
                });
    }

    /**
     * The id list goes to orderBuild.queryCaseStateInfo and the reply to showDiagnoseHistory. An
     * empty reply arrives as null, not as an empty list.
     */
    @Override
    public void queryDiagnoseStateInfo(ArrayList<Long> ids) {
        orderBuild
                .queryCaseStateInfo(ids)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<DiagnoseListResposeBean>>() {
                    // The list object from the reply is passed by reference to
                    // showDiagnoseHistory, with no copying or filtering here.
                    @Override
                    public void onDataCallback(ArrayList<DiagnoseListResposeBean> history) {
                        if (view != null)
                            view.showDiagnoseHistory(history);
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
                            view.showDiagnoseHistory((ArrayList<DiagnoseListResposeBean>) null);
                    }
                });
    }
}
