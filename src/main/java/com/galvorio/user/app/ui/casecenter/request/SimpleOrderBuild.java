/*
 * Thin request layer for the case center: each method hands its arguments to one shared
 * CaseCenterService proxy and returns that call's Single untouched, without subscribing or
 * choosing threads. Most methods pass arguments straight through. A few first build a request
 * body: a Gson JsonObject for reApplyDiagnose and queryDiagnoseList, and a PostQueryReportListBean
 * for queryCaseStateInfo. Because the proxy is static, any SimpleOrderBuild must be constructed
 * before a method is called, and every later instance reuses the same proxy.
 */
package com.galvorio.user.app.ui.casecenter.request;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.util.LogUtil;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseStageBean;
import com.galvorio.user.app.ui.casecenter.bean.SimpleOrdersBean;
import com.galvorio.user.app.ui.lawyerservice.bean.PostQueryReportListBean;
import com.galvorio.user.app.ui.main.bean.CaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.DiagnoseCaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.bean.HttpBodyBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;

import io.reactivex.Single;

import java.util.ArrayList;

public class SimpleOrderBuild {
    /**
     * Static, so it is shared by all instances; it stays null until the first constructor runs.
     */
    private static CaseCenterService mService;

    public SimpleOrderBuild() {
        // Only the first construction asks ServiceFactory for a proxy; later instances keep the
        // existing one.
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(CaseCenterService.class);
        }
    }

    /**
     * No scheduler is applied here, so callers pick subscribe and observe threads themselves.
     */
    public Single<BaseBean<ArrayList<SimpleOrdersBean>>> getSimpleOrdersList(String page, String pageSize) {
        return mService.getSimpleOrdersList(page, pageSize);
    }

    public Single<BaseBean<ArrayList<CaseCenterBean>>> getCaseInfos(String statusList, String pageNum, String pageSize) {
        return mService.getCaseInfos(statusList, pageNum, pageSize);
    }

    public Single<BaseBean<CaseCenterBean>> oldApplyCase(CaseApplyRequestbean request) {
        return mService.oldApplyCase(request);
    }

    public Single<BaseBean<Object>> applyCase(CaseApplyRequestbean request) {
        return mService.applyCase(request);
    }

    public Single<BaseBean<Object>> applyWholeInfoCase(CaseApplyRequestbean request) {
        return mService.applyWholeInfoCase(request);
    }

    public Single<BaseBean<Object>> editCase(CaseApplyRequestbean request) {
        return mService.editCase(request);
    }

    public Single<BaseBean<HttpBodyBean>> queryCaseDiagnoseList(String statusList, String keywords) {
        return mService.queryCaseDiagnoseList(statusList, keywords);
    }

    public Single<BaseBean<DiagnoseCaseApplyRequestbean>> queryCaseDiagnose(int id) {
        return mService.queryCaseDiagnose(id);
    }

    public Single<BaseBean<Object>> applyCaseDiagnose(DiagnoseCaseApplyRequestbean bean) {
        return mService.applyCaseDiagnose(bean);
    }

    public Single<BaseBean<Object>> editCaseDiagnose(int id, DiagnoseCaseApplyRequestbean bean) {
        return mService.editCaseDiagnose(id, bean);
    }


    public Single<BaseBean<ArrayList<CaseStageBean>>> queryCaseStage() {
        return mService.queryCaseStage();
    }

    public Single<BaseBean<String>> queryRelateInfo(String type, String provinceCode, String cityCode) {
        return mService.queryRelateInfo(type, provinceCode, cityCode);
    }


    public Single<BaseBean<AliOssResponse>> getALiYunOSSToken(String userId, String device) {
        return mService.getALiYunOSSToken(userId, device);
    }


    public Single<BaseBean<Long>> reApplyDiagnose(Long orderId) {
        // Sends a one-field body, e.g. orderId 42 gives {"relatedId":42}; with Gson a null orderId
        // becomes a JSON null value.
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("relatedId", orderId);
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
        }
        return mService.reApplyDiagnose(jsonObject);
    }

    public Single<BaseBean<Long>> addDiagnose(RequestDiagnoseBean requestDiagnoseBean) {
        return mService.addDiagnose(requestDiagnoseBean);
    }

    public Single<BaseBean<ArrayList<DiagnoseListResposeBean>>> queryCaseStateInfo(ArrayList<Long> orderList) {
        // The id list is wrapped in a bean so it is sent as one object rather than as separate
        // parameters.
        PostQueryReportListBean bean = new PostQueryReportListBean(orderList);
        return mService.queryCaseStateInfo( bean);
    }

    /**
     *  查询诊断报告列表
     */
    public Single<BaseBean<ArrayList<DiagnoseListResposeBean>>> queryDiagnoseList(String fuzzySearch, String pageNum, String pageSize) {
        // All three values are added as JSON strings, e.g. pageNum "1" gives "pageNum":"1", not a
        // number; a null argument becomes a JSON null.
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("fuzzySearch", fuzzySearch);
            jsonObject.addProperty("pageNum", pageNum);
            jsonObject.addProperty("pageSize", pageSize);
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
        }
        return mService.queryDiagnoseList(jsonObject);
    }

    /**
     *  诊断详情
     */
    public Single<BaseBean<DiagnoseListResposeBean>> queryDiagnoseDetailInfo(Long id) {
        return mService.queryDiagnoseDetailInfo(id);
    }


    //查询诊断服务申请后状态
    public Single<BaseBean<DiagnoseListResposeBean>> queryDiagnoseDetailInfo_(Long id, Integer orderOrLawyerService) {
        // Same lookup as queryDiagnoseDetailInfo but with the extra orderOrLawyerService argument
        // passed along.
        return mService.queryDiagnoseDetailInfo_(id, orderOrLawyerService);
    }

    /**
     *  获取生成的报告
     */
    public Single<BaseBean<String>> getDiagnoseReport(Long id) {
        return mService.getDiagnoseReport(id);
    }

    //案件债权列表
    public Single<BaseBean<ArrayList<MonitorBean>>> queryClaimsList(String keywords, int pageNum, int pageSize){
        // The arguments are passed through in the order keywords, pageNum, pageSize.
        return mService.queryClaimsList(keywords, pageNum, pageSize);
    }

}
