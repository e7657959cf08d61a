/*
 * Turns each presenter call into one WizardService request and routes its result to a single View2
 * method through the shared request helper. Every request is bound to the view's lifecycle and
 * then given the schedulers from RxSchedulers.applySchedulers before it is subscribed. The service
 * proxy is created once in the constructor and reused for every call. Some view methods receive
 * replies from two endpoints: showEciResult from queryAccountsInfo and queryECI, and
 * showSavedAccountsDetail from editAccountsInfoById and getAccountsInfoById.
 */
package com.galvorio.user.app.ui.accountwizard.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.accountwizard.bean.BatchRequest;
import com.galvorio.user.app.ui.accountwizard.bean.RemindSettingsBean;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsRequest;
import com.galvorio.user.app.ui.accountwizard.contract.AccountWizardContract;
import com.galvorio.user.app.ui.accountwizard.request.WizardService;

import io.reactivex.Single;

/**
 * Presenter of the account wizard screens. Each request hands its data to one view method (null
 * when the reply has no data); both error paths end in showNetWorkError.
 */
public class AccountWizardPresenter implements AccountWizardContract.Presenter {
    /**
     * The one view this presenter reports to; it also supplies the lifecycle binding for every
     * request.
     */
    private final AccountWizardContract.View2 view;
    private final WizardService service;

    public AccountWizardPresenter(Context context, AccountWizardContract.View2 view) {
        this.view = view;
        this.service = ServiceFactory.getInstance().create(WizardService.class);
    }

    /**
     * Receives a reply's data; method references to View2 methods are passed in as
     * implementations.
     */
    private interface Show<T> {
        void show(T data);
    }

    /**
     * Lifecycle binding is composed before scheduling. Data and the no-data case both end in show,
     * so every view method used as a target must accept null. Both failure paths go to
     * showNetWorkError.
     */
    private <T> void request(Single<BaseBean<T>> single, Show<T> show) {
        single.compose(view.bindToLife()).compose(RxSchedulers.<T>applySchedulers()).subscribe(new BaseBeanObserver<T>() {
            @Override
            public void onDataCallback(T data) {
                show.show(data);
            }

            @Override
            public void onNullDataCallBack() {
                // A reply without data still reaches the view, as null.
                show.show(null);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so the base observer's own error handling happens
                // before the view is told.
                super.onError(e);
                view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // super is not called here; errorMsg is not passed on, and the view gets only the
                // generic network error.
                view.showNetWorkError();
            }
        });
    }

    @Override
    public void getAccountBookList() {
        request(service.getAccountBookList(), view::showAccountBookList);
    }

    @Override
    public void addAccountBook(String accountBookName, String dateFrom, String dateTo, String periodType, String operationType) {
        // JsonObject.addProperty turns a null String into a JsonNull member rather than leaving
        // the key out of the object.
        JsonObject body = new JsonObject();
        body.addProperty("accountBookName", accountBookName);
        body.addProperty("dateFrom", dateFrom);
        body.addProperty("dateTo", dateTo);
        body.addProperty("periodType", periodType);
        body.addProperty("operationType", operationType);
        // The add-book reply is routed to showGestureResult.
        request(service.addAccountBook(body), view::showGestureResult);
    }

    @Override
    public void delAccountBook(int id) {
        request(service.delAccountBook(id), view::showDeleteResult);
    }

    @Override
    public void getAccountBookDetils(Integer id) {
        request(service.getAccountBookDetail(id), view::showAccountBookDetail);
    }

    @Override
    public void getAccountsGradeHistoryList(Integer id, int pageNum, int pageSize) {
        request(service.getAccountsGradeHistoryList(id, pageNum, pageSize), view::showGradeHistory);
    }

    @Override
    public void getRemindCount(Integer remindTypeId, Integer noticeStartDate, String levelType, String periodType) {
        request(service.getRemindCount(remindTypeId, noticeStartDate, levelType, periodType), view::showRemindChildType);
    }

    @Override
    public void getRemindList(Integer noticeStartDate, Integer remindTypeId, String bizType, String levelType, int pageNum, int pageSize) {
        request(service.getRemindList(noticeStartDate, remindTypeId, bizType, levelType, pageNum, pageSize), view::showRemindList);
    }

    @Override
    public void getRemindCondition(Integer remindTypeId, Integer acId, String keyword) {
        request(service.getRemindCondition(remindTypeId, acId, keyword), view::showRemindTypes);
    }

    @Override
    public void queryRemindSetting() {
        request(service.queryRemindSetting(), view::showRemindSetting);
    }

    @Override
    public void setRemindSetting(RemindSettingsBean bean) {
        request(service.setRemindSetting(bean), view::showMessage);
    }

    @Override
    public void queryAccountsInfo(String bookId, String accountId) {
        // Shares showEciResult with queryECI, so that view method must handle replies from both
        // endpoints.
        request(service.queryAccountsInfo(bookId, accountId), view::showEciResult);
    }

    @Override
    public void getAmtChangeList(Integer accountId) {
        request(service.getAmtChangeList(accountId), view::showAmtChangeList);
    }

    @Override
    public void queryECI(String id) {
        request(service.queryECI(id), view::showEciResult);
    }

    @Override
    public void addAccountCredit(WizardAccountsRequest bean) {
        request(service.addAccountCredit(bean), view::showAccountsDetail);
    }

    @Override
    public void updateAccountsRemark(Integer accountId, String remark) {
        request(service.updateAccountsRemark(accountId, remark), view::showRemarkResult);
    }

    @Override
    public void addAccountsReceiptById(WizardAccountsRequest bean) {
        request(service.addAccountsReceiptById(bean), view::showAddReceiptResult);
    }

    @Override
    public void editAccountsInfoById(Integer accountId, WizardAccountsRequest bean) {
        // Shares showSavedAccountsDetail with getAccountsInfoById; the edit reply and a plain
        // fetch look the same to the view.
        request(service.editAccountsInfoById(accountId, bean), view::showSavedAccountsDetail);
    }

    @Override
    public void getAccountsInfoById(Integer accountId) {
        request(service.getAccountsInfoById(accountId), view::showSavedAccountsDetail);
    }

    @Override
    public void pollAccountBill(Integer accountId) {
        // The reply is a single Integer, handed to showAccountsCount.
        request(service.pollAccountBill(accountId), view::showAccountsCount);
    }

    @Override
    public void pollAccountBillBatch(BatchRequest batchRequest) {
        // The batch reply is a list of bill details, one view call for the whole batch.
        request(service.pollAccountBillBatch(batchRequest), view::showAccountsDetailList);
    }

    @Override
    public void getBookOfAccountsList(Integer bookId, Integer type, String levelType, Integer isArchive, String keyword, Integer pageNum, Integer pageSize) {
        request(service.getBookOfAccountsList(bookId, type, levelType, isArchive, keyword, pageNum, pageSize), view::showAccountsList);
    }

    @Override
    public void unRead() {
        request(service.unRead(), view::showUnreadResult);
    }

    @Override
    public void queryGesture(String serviceCode) {
        request(service.queryGesture(serviceCode), view::setCheckedState);
    }
}
