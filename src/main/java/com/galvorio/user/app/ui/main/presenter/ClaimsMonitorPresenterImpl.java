/*
 * Loads and updates claims-monitoring data for a ClaimsView. Each public method gets an observable
 * request from the shared ClaimsMonitorBuild (queryECI uses a fresh NewsListBuild instead),
 * composes it with the view's bindToLife transformer and RxSchedulers.applySchedulers, and
 * subscribes a BaseBeanObserver whose callbacks each call one matching view method. In most
 * methods a populated reply and an empty reply reach the same view method, the empty one as null,
 * so those view methods must accept null. Errors and failures both end in showNetWorkError, and
 * only queryClaimsDynamicListV8 passes the throwable and message along. The presenter keeps no
 * per-request fields, so each query is handled on its own.
 */
package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.ClaimsECIBean;
import com.galvorio.user.app.ui.main.bean.ClaimsMonitorBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.contract.ClaimsContract;
import com.galvorio.user.app.ui.main.contract.ClaimsContract.ClaimsPresenter;
import com.galvorio.user.app.ui.main.request.ClaimsMonitorBuild;
import com.galvorio.user.app.ui.main.request.NewsListBuild;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;

public class ClaimsMonitorPresenterImpl implements ClaimsPresenter {
    /**
     * Assigned once in the constructor. Every query calls view.bindToLife() while building its
     * chain, so the view must be non-null whenever a query starts; the null checks inside the
     * callbacks only guard the later delivery of results.
     */
    private ClaimsContract.ClaimsView view;
    private Context context;
    /**
     * One builder per presenter, created in the constructor and reused by every query except
     * queryECI.
     */
    private ClaimsMonitorBuild claimsMonitorBuild;

    /**
     * Sending no request here, the constructor only wires the view and creates the builder; work
     * starts only when a query method is called.
     */
    public ClaimsMonitorPresenterImpl(Context context, ClaimsContract.ClaimsView view) {
        this.view = view;
        this.context = context;
        claimsMonitorBuild = new ClaimsMonitorBuild();
    }

    @Override
    public void queryClaimsList(String companyName, int pageNum, int pageSize) {
        // The view's bindToLife transformer is composed before RxSchedulers.applySchedulers, and
        // every query in this class keeps that order, so a change to the lifecycle or threading
        // wiring has to be made in all of them together.
        claimsMonitorBuild.queryClaimsList(companyName, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<MonitorBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<MonitorBean> response) {
                        // pageNum and pageSize go to the builder unchanged, and the returned page
                        // of MonitorBean items is handed to the view as received.
                        if (view != null) view.showMonitorList(response);
                    }

                    @Override
                    public void onDataExtraCallback(Object extra) {
                        // The extra payload arrives apart from the list and is turned back into
                        // JSON text with the shared Gson instance, so showMonitorCount receives a
                        // string rather than an object; a null extra becomes the text "null" under
                        // Gson.
                        super.onDataExtraCallback(extra);
                        view.showMonitorCount(GsonHolder.getGson().toJson(extra));
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty reply is shown as a null list, so showMonitorList has to handle
                        // null as well as real data.
                        if (view != null) view.showMonitorList(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base class's onError runs first, and only then does the view get the
                        // generic error, without the exception.
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Unlike onError, this path does not call the base onFailure, and both the
                        // throwable and errorMsg are dropped before the view is told.
                        if (view != null) view.showNetWorkError();
                    }
                });
    }

    @Override
    public void queryRecommendECI(String keyword) {
        // The recommendation query reuses the MonitorBean list type but reports to
        // showRecommendList, so it never touches the monitor list shown by queryClaimsList.
        claimsMonitorBuild.queryRecommendECI(keyword)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<MonitorBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<MonitorBean> response) {
                        if (view != null) view.showRecommendList(response);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showRecommendList(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }
                });
    }

    @Override
    public void addMonitorCompany(ArrayList<String> compNames) {
        // All names in compNames go out in one request, and the reply is passed to
        // showStatusResult as an untyped Object.
        claimsMonitorBuild.addMonitorCompany(compNames)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object response) {
                        if (view != null) view.showStatusResult(response);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showStatusResult(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }
                });
    }

    /**
     * Only status and id are sent. message and type never leave the device and are echoed
     * back to the view.
     */
    @Override
    public void updateMonitorStatus(int status, Long id, String message, String type) {
        // The reply body is ignored: the data and empty-body callbacks both call
        // showResultWithMessage with the same type and message, so an empty reply counts as
        // success and the view cannot tell the two apart.
        claimsMonitorBuild.updateMonitorStatus(status, id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object response) {
                        if (view != null) view.showResultWithMessage(type, message);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showResultWithMessage(type, message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }
                });
    }

    @Override
    public void queryClaimsECI(String word) {
        // This goes through claimsMonitorBuild.queryECI, not through this presenter's queryECI,
        // and returns typed ClaimsECIBean items.
        claimsMonitorBuild.queryECI(word)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<ClaimsECIBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<ClaimsECIBean> response) {
                        if (view != null) view.showEciList(response);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showEciList(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }
                });
    }

    @Override
    public void queryECI(String query) {
        // A new NewsListBuild is created on every call. The second argument is always null and
        // paging is fixed at page 1 with a size of 20, so this method can never ask for later
        // pages.
        new NewsListBuild().queryECI(query, null, 1, 20)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String response) {
                        // Results go to the view's showEciResult callback. That callback is
                        // separate from this presenter's queryClaimsECI, which feeds
                        // showEciList.
                        if (view != null) view.showEciResult(response);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showEciResult(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }
                });
    }

    @Override
    public void queryClaimsMonitorInfo(String dimension, String keyword) {
        // The dimension and keyword are forwarded unchanged, and a single MonitorBean, not a list,
        // goes to showMonitor.
        claimsMonitorBuild.queryClaimsMonitorInfo(dimension, keyword)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<MonitorBean>() {
                    @Override
                    public void onDataCallback(MonitorBean response) {
                        if (view != null) view.showMonitor(response);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showMonitor(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }
                });
    }

    @Override
    public void queryClaimsDetailInfo(int id) {
        // The detail id is an int here, while updateMonitorStatus takes a Long id.
        claimsMonitorBuild.queryClaimsDetailInfo(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ClaimsMonitorBean>() {
                    @Override
                    public void onDataCallback(ClaimsMonitorBean response) {
                        if (view != null) view.showClaimsMonitor(response);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showClaimsMonitor(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }
                });
    }

    @Override
    public void queryClaimsDynamicList(Integer infoRiskLevel, Integer infoType, String dateFrom, String dateEnd, String companyName,
                                       int pageNum, int pageSize) {
        // The Integer filters may be null and are forwarded as given along with the date strings.
        // This query and queryAccountClaimsDynamicList both report to showDynamicPage, so the view
        // cannot tell which query produced a page.
        claimsMonitorBuild.queryClaimsDynamicList(infoRiskLevel, infoType, dateFrom, dateEnd, companyName, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<ClaimsDynamicBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<ClaimsDynamicBean> response) {
                        if (view != null) view.showDynamicPage(response);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showDynamicPage(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }
                });
    }

    @Override
    public void queryAccountClaimsDynamicList(Integer infoRiskLevel, Integer infoType, String dateFrom, String dateEnd,
                                              String companyName, int pageNum, int pageSize) {
        // The arguments go in the same order as in queryClaimsDynamicList, and the results reach
        // the same showDynamicPage callback.
        claimsMonitorBuild.queryAccountClaimsDynamicList(infoRiskLevel, infoType, dateFrom, dateEnd, companyName,
                pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<ClaimsDynamicBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<ClaimsDynamicBean> response) {
                        if (view != null) view.showDynamicPage(response);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showDynamicPage(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }
                });
    }

    @Override
    public void queryClaimsDynamicListV8(String rtaId, Integer riskLevel, String entityName, String entityId, int collapseSize, int pageNum, int pageSize) {
        // The placeholder check works on a copy, so the caller's rtaId is left as given.
        String listIds = rtaId;
        // an unresolved "${...}" placeholder is sent as no ids
        if (ListUtils.isNotEmpty((Object) listIds)) {
            // For example, an rtaId of "${ids}" contains "${" and is sent as null, while an rtaId
            // of "abc" has no "${" and is sent unchanged.
            if (listIds.contains("${")) {
                listIds = null;
            }
        }
        // Only the filtered listIds can differ from the caller's input; riskLevel, the entity
        // fields, collapseSize and paging go through untouched.
        claimsMonitorBuild.queryClaimsDynamicListV8(listIds, riskLevel, entityName, entityId, collapseSize, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<NewDynamicInfoBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<NewDynamicInfoBean> response) {
                        if (view != null) view.showDynamicList(response);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showDynamicList(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // This failure path, alone in the class, hands the throwable and errorMsg
                        // to the two-argument showNetWorkError.
                        if (view != null) view.showNetWorkError(e, errorMsg);
                    }
                });
    }
}
