/*
 * Sends case-source and cooperation requests through a LawyerService proxy and reports each result
 * to the entrust view. Every call goes through send, which binds the Single to the view's
 * lifecycle, applies the shared schedulers and subscribes an anonymous subclass of the inner
 * Observer. That base class routes transport errors to showNetWorkError and server failures to
 * showEntrustError. It ignores empty replies unless a call overrides onNullDataCallBack, as the
 * case-source list and the revocation do.
 */
package com.galvorio.user.app.ui.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract.EntrustContract;
import com.galvorio.user.app.ui.home.bean.RequestEntrustBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceBean;
import com.galvorio.user.app.ui.lawyerservice.bean.MyCooperationRespose;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerService;

import io.reactivex.Single;

import java.util.List;

/**
 * Presenter for applying to cooperate on a case source, sent through LawyerService. A revoked
 * application answers with showCooperationRevoked; failures with showEntrustError.
 */
public class CooperationPresenter implements EntrustContract.EntrustPresenter {

    private EntrustContract.EntrustView view;
    private Context context;
    /**
     * Created once in the constructor and used by every request method.
     */
    private LawyerService service;

    public CooperationPresenter(Context context, EntrustContract.EntrustView view) {
        this.view = view;
        this.context = context;
        service = ServiceFactory.getInstance().create(LawyerService.class);
    }

    /**
     * Every request passes through here, so the order of lifecycle binding, then schedulers, then
     * subscribe holds for all of them. view must be non-null when this runs.
     */
    private <T> void send(Single<BaseBean<T>> request, Observer<T> observer) {
        request.compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    @Override
    public void getCaseSource(String caseAmtSign, String caseId, String caseSourceSign, String city, String province,
                              String cpCaseTypeId, String fuzzySearch, String orderSign, String pageNum, String pageSize) {
        // All ten filters, paging included, are strings and go to the service in the order they
        // were received.
        send(service.getCaseSource(caseAmtSign, caseId, caseSourceSign, city, province, cpCaseTypeId, fuzzySearch, orderSign,
                pageNum, pageSize), new Observer<List<CaseSourceBean>>() {
            @Override
            public void onDataCallback(List<CaseSourceBean> data) {
                view.showCaseSourceItems(data);
            }

            // showCaseSourceItems gets null for an empty reply, so the view must handle both null
            // and a list.
            @Override
            public void onNullDataCallBack() {
                view.showCaseSourceItems(null);
            }
        });
    }

    @Override
    public void getCaseSourceDetail(String caseId) {
        // An empty detail reply falls to the base onNullDataCallBack and produces no view call.
        send(service.getCaseSourceDetail(caseId), new Observer<CaseSourceBean>() {
            @Override
            public void onDataCallback(CaseSourceBean data) {
                view.showCaseSourceItem(data);
            }
        });
    }

    /**
     * Sends the application, given as the JSON text of its memo, for the case.
     */
    @Override
    public void caseCooperation(String caseId, String requestJson) {
        // Gson throws here if requestJson is not valid JSON or not a JSON object. This happens
        // before send runs, so the exception reaches the caller and not showNetWorkError.
        JsonObject body = JsonParser.parseString(requestJson).getAsJsonObject();
        send(service.caseCooperation(body), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                view.showEntrustSuccess(data);
            }
        });
    }

    @Override
    public void checkMyCooperation(String caseId) {
        send(service.checkMyCooperation(caseId), new Observer<MyCooperationRespose>() {
            @Override
            public void onDataCallback(MyCooperationRespose data) {
                view.showMyCooperation(data);
            }
        });
    }

    @Override
    public void revokeCooperation(String caseId) {
        // Either outcome, with data or without, counts as revoked. Only errors and failures take a
        // different path.
        send(service.revokeCooperation(caseId), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                view.showCooperationRevoked();
            }

            @Override
            public void onNullDataCallBack() {
                view.showCooperationRevoked();
            }
        });
    }

    @Override
    public void casePubFavors(String caseId) {
        // The body holds one string field: for example, caseId "42" gives {"casePubId":"42"}.
        JsonObject body = new JsonObject();
        body.addProperty("casePubId", caseId);
        send(service.casePubFavors(body), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                view.showEntrustSuccess(data);
            }
        });
    }

    /**
     * As with caseCooperation, casePubFavors and getUserExtInfos, success lands in
     * showEntrustSuccess, so the view cannot tell these results apart by callback.
     */
    @Override
    public void casePubFavorsCancel(String caseId) {
        send(service.casePubFavorsCancel(caseId), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                view.showEntrustSuccess(data);
            }
        });
    }

    @Override
    public void getUserExtInfos(String extInfo, String extType) {
        send(service.getUserExtInfos(extInfo, extType), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                view.showEntrustSuccess(data);
            }
        });
    }

    // No screen asks for these two and the app has no service for them.

    @Override
    public void getEntrustList(RequestEntrustBean body) {
    }

    /**
     * Sends nothing, so the view gets no callback.
     */
    @Override
    public void loadCooperationStatus(String userId, String type) {
    }

    /**
     * Calls the view without a null check and relies on the same non-null view that send needs.
     */
    private abstract class Observer<T> extends BaseBeanObserver<T> {
        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            view.showNetWorkError();
        }

        /**
         * errorMsg is dropped, and the view is told only that the request failed.
         */
        @Override
        public void onFailure(Throwable e, String errorMsg) {
            view.showEntrustError();
        }

        /**
         * Left empty so that, by default, a reply without data produces no view call.
         */
        @Override
        public void onNullDataCallBack() {
        }
    }
}
