/*
 * Passes each old-case deposit call to a DepositService proxy and returns its Single without
 * subscribing, so callers choose threading, lifecycle and error handling. The calls cover
 * creating, editing and deleting deposits; their detail, list, dynamics and report; and the amount
 * and limitation settings. They also cover the cloud storage upload token and file removal.
 */
package com.galvorio.user.app.ui.home.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.home.bean.AddDepositRequestBean;
import com.galvorio.user.app.ui.home.bean.DepositAmtBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseDetailBean;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;

import io.reactivex.Single;

import java.util.ArrayList;

/**
 * Forwards the old-case deposit calls to one shared DepositService.
 */
public class DepositBuild {

    /**
     * Static: created by the first constructor call, then shared by all instances.
     */
    private static DepositService mService;

    public DepositBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(DepositService.class);
        }
    }

    public Single<BaseBean<Integer>> addDeposit(AddDepositRequestBean bean) {
        return mService.addDeposit(bean);
    }

    public Single<BaseBean<Object>> deleteDeposit(String depositId, int type) {
        return mService.deleteDeposit(depositId, type);
    }

    /**
     * Takes the same request bean as addDeposit, but the service sends it with PUT instead of
     * POST.
     */
    public Single<BaseBean<Object>> editCourtAndFile(AddDepositRequestBean bean) {
        return mService.editCourtAndFile(bean);
    }

    public Single<BaseBean<AliOssResponse>> getALiYunOSSToken(String folderId, String path) {
        return mService.getALiYunOSSToken(folderId, path);
    }

    public Single<BaseBean<DepositCaseDetailBean>> getDepositDetailInfo(int id) {
        return mService.getDepositDetailInfo(id);
    }

    /**
     * pageNumber is sent as the pageNum query parameter.
     */
    public Single<BaseBean<ArrayList<ClaimsDynamicBean>>> getDepositDynamicList(int id, String keywords, int pageNumber, int pageSize) {
        return mService.getDepositDynamicList(id, keywords, pageNumber, pageSize);
    }

    /**
     * Page values here are strings, unlike the int paging of getDepositDynamicList.
     */
    public Single<BaseBean<ArrayList<DepositCaseBean>>> getDepositList(String keyword, String pageNum, String pageSize) {
        return mService.getDepositList(keyword, pageNum, pageSize);
    }

    /**
     * Sent as a POST with the deposit id as a query parameter, not as a path segment.
     */
    public Single<BaseBean<Object>> getDepositReport(int depositId) {
        return mService.getDepositReport(depositId);
    }

    public Single<BaseBean<Object>> deleteOssFile(String filePath) {
        return mService.deleteOssFile(filePath);
    }

    /**
     * caseid fills the {caseId} path segment and the bean becomes the body; for example, 12
     * targets deposit/12/amount.
     */
    public Single<BaseBean<Object>> setDepositAmt(DepositAmtBean bean, int caseid) {
        return mService.setDepositAmt(bean, caseid);
    }

    /**
     * approvalAmount is an int, so fractional amounts cannot be expressed.
     */
    public Single<BaseBean<Object>> setDepositLimitation(String courtCaseNo, int id, int approvalAmount) {
        return mService.setDepositLimitation(courtCaseNo, id, approvalAmount);
    }
}
