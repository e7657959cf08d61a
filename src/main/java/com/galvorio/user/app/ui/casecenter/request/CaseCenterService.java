/*
 * Declares the case centre's HTTP calls for Retrofit. Each method maps to one relative path under
 * a prefix such as firefly-erp or oss-proxy, and each reply is wrapped in BaseBean with the
 * payload type as its generic argument. Each call returns an RxJava Single that performs the
 * request when subscribed and emits one result or an error. The paths have no leading slash, so
 * Retrofit resolves them against the base URL and keeps any path that URL already carries.
 */
package com.galvorio.user.app.ui.casecenter.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.AllCaseCenterResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CasePersonnelBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseStageBean;
import com.galvorio.user.app.ui.casecenter.bean.SimpleOrdersBean;
import com.galvorio.user.app.ui.home.bean.AppVersionBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.PostQueryReportListBean;
import com.galvorio.user.app.ui.login.bean.AdvBean;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.CaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.DiagnoseCaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.bean.HttpBodyBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit declarations for the case centre: cases, their documents, people and feedback,
 * diagnoses, and the app-wide settings read at start.
 */
public interface CaseCenterService {

    //案件列表
    @GET("firefly-erp/caseInfos")
    Single<BaseBean<ArrayList<CaseCenterBean>>> getCaseInfos(@Query("statusList") String statusList, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    //按状态查询案件列表
    @GET("firefly-erp/caseInfos")
    Single<BaseBean<ArrayList<CaseCenterBean>>> getCaseInfos(@Query("statusList") String statusList, @Query("keywords") String keywords, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    //案件中心全局搜索
    @GET("firefly-erp/caseCenter/search")
    Single<BaseBean<AllCaseCenterResponse>> getAllCaseInfos(@Query("keywords") String keywords);

    /**
     * Retrofit URL-encodes the {caseId} value, so an id containing "/" becomes %2F rather than an
     * extra path segment. A null caseId makes Retrofit throw before any request is sent.
     */
    @GET("firefly-erp/caseInfos/{caseId}")
    Single<BaseBean<CaseDetailBean>> getCaseDetailInfo(@Path("caseId") String caseId);

    /**
     * Uses the same case path with "/all" appended, and its payload is the fuller
     * CaseAllDetailBean instead of CaseDetailBean.
     */
    @GET("firefly-erp/caseInfos/{caseId}/all")
    Single<BaseBean<CaseAllDetailBean>> getCaseAllDetailInfo(@Path("caseId") String caseId);

    //补充案件材料
    @PUT("firefly-erp/caseInfos/{caseId}/docs")
    Single<BaseBean<CaseCenterBean>> caseSupple(@Path("caseId") String caseId, @Body CaseCenterBean bean);

    /**
     * This POST has no body; caseId and docUrls travel as query parameters. docUrls is one string,
     * so any set of URLs must already be packed into a single value by the caller. The reply is a
     * list of the case's documents.
     */
    @POST("firefly-erp/caseDocs")
    Single<BaseBean<ArrayList<CaseAllDetailBean.CaseDocResponseBean>>> uploadCaseDocs(@Query("caseId") String caseId, @Query("docUrls") String docUrls);

    @DELETE("firefly-erp/caseDocs/{id}")
    Single<BaseBean<ArrayList<CaseAllDetailBean.CaseDocResponseBean>>> deleteCaseDocs(@Path("id") Long id);

    /**
     * The feedback text goes URL-encoded into the query string, not into a request body.
     */
    @POST("firefly-erp/caseFeedbacks")
    Single<BaseBean<Object>> addCaseFeedback(@Query("caseId") String caseId, @Query("content") String content);

    //添加授权人员
    @POST("firefly-erp/caseShares")
    Single<BaseBean<CasePersonnelBean>> addPersonnel(@Query("caseId") String caseId, @Query("mobileNo") String mobileNo, @Query("realName") String realName);

    //取消授权
    @DELETE("firefly-erp/caseShares/{id}")
    Single<BaseBean<Object>> cancelPersonnel(@Path("id") int id);

    /**
     * pageNum and pageSize are strings, passed through as query values exactly as given.
     */
    @GET("firefly-erp/deposits/search")
    Single<BaseBean<ArrayList<DepositCaseBean>>> getDepositList(@Query("keywords") String keywords, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * This is the only call under the oss-proxy prefix; all the others use firefly-erp.
     */
    @GET("oss-proxy/getALiYunOSSToken")
    Single<BaseBean<AliOssResponse>> getALiYunOSSToken(@Query("userId") String userId, @Query("device") String device);

    @GET("firefly-erp/open/appVersions")
    Single<BaseBean<AppVersionBean>> queryAppVersions(@Query("appKey") String appKey, @Query("platform") String platform);

    /**
     * identity may be null, and Retrofit then omits it from the query, while category is always
     * sent.
     */
    @GET("firefly-erp/appbanner/open/effective")
    Single<BaseBean<List<BannerBean>>> getAppBannerInfo(@Query("category") int category, @Query("identity") Integer identity);

    /**
     * Takes no parameters, and its payload is a plain String, so any structure inside it has to be
     * parsed by the caller.
     */
    @GET("firefly-erp/open/clueTypes")
    Single<BaseBean<String>> getclueType();

    @GET("firefly-erp/open/appAdv")
    Single<BaseBean<AdvBean>> queryAppAdv(@Query("appKey") String appKey, @Query("bundleId") String bundleId);

    @GET("firefly-erp/simpleOrders")
    Single<BaseBean<ArrayList<SimpleOrdersBean>>> getSimpleOrdersList(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * Together with applyCase and applyWholeInfoCase, this POST sends a CaseApplyRequestbean to a
     * different path. Only this one types its payload, as CaseCenterBean; the other two return
     * Object.
     */
    @POST("firefly-erp/caseInfo/old")
    Single<BaseBean<CaseCenterBean>> oldApplyCase(@Body CaseApplyRequestbean request);

    @POST("firefly-erp/caseInfo")
    Single<BaseBean<Object>> applyCase(@Body CaseApplyRequestbean request);

    @POST("firefly-erp/caseInfo/whole")
    Single<BaseBean<Object>> applyWholeInfoCase(@Body CaseApplyRequestbean request);

    /**
     * Uses PUT on the same "caseInfo" path that applyCase posts to.
     */
    @PUT("firefly-erp/caseInfo")
    Single<BaseBean<Object>> editCase(@Body CaseApplyRequestbean request);

    /**
     * Unlike the list queries, the payload here is an HttpBodyBean rather than an ArrayList.
     */
    @GET("firefly-erp/caseDiagnoses")
    Single<BaseBean<HttpBodyBean>> queryCaseDiagnoseList(@Query("statusList") String statusList, @Query("keywords") String keywords);

    /**
     * The id is a primitive int, so it cannot be null.
     */
    @GET("firefly-erp/caseDiagnose/{id}")
    Single<BaseBean<DiagnoseCaseApplyRequestbean>> queryCaseDiagnose(@Path("id") int id);

    @POST("firefly-erp/caseDiagnose")
    Single<BaseBean<Object>> applyCaseDiagnose(@Body DiagnoseCaseApplyRequestbean bean);

    /**
     * Combines a path id with a body, sending the same bean type that applyCaseDiagnose posts.
     */
    @PUT("firefly-erp/caseDiagnose/{id}")
    Single<BaseBean<Object>> editCaseDiagnose(@Path("id") int id, @Body DiagnoseCaseApplyRequestbean bean);

    @GET("firefly-erp/open/caseStages")
    Single<BaseBean<ArrayList<CaseStageBean>>> queryCaseStage();

    @GET("firefly-erp/open/relateInfo")
    Single<BaseBean<String>> queryRelateInfo(@Query("type") String type, @Query("provinceCode") String provinceCode, @Query("cityCode") String cityCode);

    /**
     * A Gson JsonObject body lets the caller send any set of fields without a dedicated bean
     * class; queryDiagnoseList below does the same.
     */
    @POST("firefly-erp/diagnose/reApply")
    Single<BaseBean<Long>> reApplyDiagnose(@Body JsonObject body);

    @POST("firefly-erp/diagnose")
    Single<BaseBean<Long>> addDiagnose(@Body RequestDiagnoseBean bean);

    /**
     * A POST used as a query: the filter bean is the body, and the reply is a list of diagnoses.
     */
    @POST("firefly-erp/diagnose/states")
    Single<BaseBean<ArrayList<DiagnoseListResposeBean>>> queryCaseStateInfo(@Body PostQueryReportListBean bean);

    @POST("firefly-erp/diagnoses")
    Single<BaseBean<ArrayList<DiagnoseListResposeBean>>> queryDiagnoseList(@Body JsonObject body);

    @GET("firefly-erp/diagnose/{id}")
    Single<BaseBean<DiagnoseListResposeBean>> queryDiagnoseDetailInfo(@Path("id") Long id);

    /**
     * Reads the same diagnose as queryDiagnoseDetailInfo with "/state" appended.
     * orderOrLawyerService is a boxed Integer, so a null value omits the query.
     */
    @GET("firefly-erp/diagnose/{id}/state")
    Single<BaseBean<DiagnoseListResposeBean>> queryDiagnoseDetailInfo_(@Path("id") Long id, @Query("orderOrLawyerService") Integer orderOrLawyerService);

    /**
     * Returns the report as one String payload.
     */
    @GET("firefly-erp/diagnose/{id}/report")
    Single<BaseBean<String>> getDiagnoseReport(@Path("id") Long id);

    //案件债权列表
    @GET("firefly-erp/claims")
    Single<BaseBean<ArrayList<MonitorBean>>> queryClaimsList(@Query("keywords") String keywords, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}
