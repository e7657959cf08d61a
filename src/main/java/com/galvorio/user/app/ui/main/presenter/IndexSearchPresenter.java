/*
 * Sends company-strength, debt-assessment, search and report requests for a
 * StrengthContract.StrengthView and hands each reply to one display method on that view. Most
 * requests come from the IndexSearchBuild made in the constructor. queryRelateInfo creates a
 * SimpleOrderBuild and both queryECI overloads create a NewsListBuild on each call. Every chain
 * applies the view's bindToLife transformer, then RxSchedulers.applySchedulers, and subscribes a
 * BaseBeanObserver: a value and an empty reply go to the same view method, the latter as null,
 * while onError and onFailure both end in showNetWorkError. Nothing is stored between calls, so
 * methods may be called in any order.
 */
package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.request.SimpleOrderBuild;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.bean.index.StrengthResultBean;
import com.galvorio.user.app.ui.main.contract.StrengthContract;
import com.galvorio.user.app.ui.main.request.IndexSearchBuild;
import com.galvorio.user.app.ui.main.request.NewsListBuild;

/**
 * Keeps no per-request state. Each method builds and subscribes its own chain, and replies reach
 * the view in whatever order they arrive.
 */
public class IndexSearchPresenter implements StrengthContract.StrengthPresenter {

    /**
     * Receiver of all results. It must be non-null when any request method is called, because
     * bindToLife is called on it directly while the chain is built, before any callback's null
     * check is reached.
     */
    private StrengthContract.StrengthView view;
    private Context context;
    /**
     * Shared by getStrengthResult, beginStrengthRequest, getEnforcedReport and addDebtAssessment;
     * the other methods create their own builders.
     */
    private IndexSearchBuild searchBuild;

    /**
     * Stores the view and context and creates the search builder; nothing is requested yet.
     */
    public IndexSearchPresenter(Context context, StrengthContract.StrengthView view) {
        this.view = view;
        this.context = context;
        searchBuild = new IndexSearchBuild();
    }

    @Override
    public void getStrengthResult(String companyId, Long id, Integer type) {
        // companyId, id and type are forwarded unchanged. The boxed id and type may be null and
        // reach the builder as null, since nothing here checks them.
        searchBuild
                .getStrengthResult(companyId, id, type)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<StrengthResultBean>() {
                    @Override
                    public void onDataCallback(StrengthResultBean bean) {
                        if (view != null)
                            view.showStrengthResult(bean);
                    }

                    // super.onError runs before the view is told, so BaseBeanObserver's own error
                    // handling is kept; every method in this class pairs the two in this order.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // This path skips the base method and gives the same showNetWorkError as
                    // onError, so the view sees thrown errors and reported failures alike.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // An empty reply is delivered through the same callback as a null bean, so
                    // showStrengthResult must accept null. The cast gives the null literal the same
                    // argument type as the data path.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showStrengthResult((StrengthResultBean) null);
                    }
                });
    }

    /**
     * Uses the same bean type as getStrengthResult but reports through
     * showStrengthDetail, so the view can tell the two replies apart.
     */
    @Override
    public void beginStrengthRequest(String companyName, String companyId, Long debtAmt, Long overdueDays, Integer type) {
        // All five values go to the builder as given. debtAmt and overdueDays are boxed Longs with
        // no null or range check here, so a null, zero or negative value reaches the request
        // unchanged.
        searchBuild
                .beginStrengthRequest(companyName, companyId, debtAmt, overdueDays, type)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<StrengthResultBean>() {
                    @Override
                    public void onDataCallback(StrengthResultBean bean) {
                        if (view != null)
                            view.showStrengthDetail(bean);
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
                            view.showStrengthDetail((StrengthResultBean) null);
                    }
                });
    }

    /**
     * type, provinceCode and cityCode are passed to SimpleOrderBuild unchanged. The string reply, or null when
     * empty, goes to showRelateInfo.
     */
    @Override
    public void queryRelateInfo(String type, String provinceCode, String cityCode) {
        // A SimpleOrderBuild is created on each call because this class keeps only an
        // IndexSearchBuild. The request and its four callbacks match
        // DiagnoseListPresenter.queryRelateInfo.
        new SimpleOrderBuild()
                .queryRelateInfo(type, provinceCode, cityCode)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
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

    /**
     * companyName is sent as given, with no parsing or checking in this class.
     */
    @Override
    public void getEnforcedReport(String companyName) {
        searchBuild
                .getEnforcedReport(companyName)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String s) {
                        // The report string is passed on unparsed.
                        if (view != null)
                            view.showEnforcedReport(s);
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
                            view.showEnforcedReport((String) null);
                    }
                });
    }

    /**
     * Both queryECI overloads report to showEciResult, so a view issuing both cannot tell which
     * one a result belongs to. type is boxed and may be null, while pageNum and pageSize are
     * primitives.
     */
    @Override
    public void queryECI(String keyword, Integer type, int pageNum, int pageSize) {
        // Paging here comes from the caller. Calling with type null, pageNum 1 and pageSize 20
        // sends the same request that DiagnoseListPresenter.queryECI(keyword) sends with its fixed
        // values.
        new NewsListBuild().queryECI(keyword, type, pageNum, pageSize).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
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

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showEciResult((String) null);
                    }
                });
    }

    @Override
    public void queryECI(String scope, String companyName, String name, String area, int pageNum, int pageSize) {
        // The six-argument call selects a different NewsListBuild.queryECI overload, one that
        // takes four string filters plus paging. The strings are forwarded as given, null
        // included, with no trimming or checks in this class.
        new NewsListBuild().queryECI(scope, companyName, name, area, pageNum, pageSize).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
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

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showEciResult((String) null);
                    }
                });
    }

    /**
     * The Long reply goes to showStrengthId. An empty reply arrives as null, which the
     * view must check before unboxing.
     */
    @Override
    public void addDebtAssessment(RequestDiagnoseBean bean) {
        searchBuild
                .addDebtAssessment(bean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Long>() {
                    // The id from the reply goes to showStrengthId unchanged. The request bean is
                    // the same RequestDiagnoseBean type that DiagnoseListPresenter.addDiagnose
                    // sends.
                    @Override
                    public void onDataCallback(Long strengthId) {
                        if (view != null)
                            view.showStrengthId(strengthId);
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
                            view.showStrengthId((Long) null);
                    }
                });
    }
}
