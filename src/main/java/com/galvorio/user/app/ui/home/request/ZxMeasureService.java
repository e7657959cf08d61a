/*
 * Declares, for Retrofit, the HTTP calls behind execution measures, product applications and the
 * law-eyes company pages. Each call returns an RxJava Single wrapped in the shared BaseBean
 * envelope. The paths are relative, so they resolve against the base URL of the Retrofit instance
 * that creates the service. Most arguments go as query parameters; only applyProduct,
 * deleteRecords and commitFangAn send a body. ZxMeasureBuild forwards the rest, but clearHistory,
 * applyProduct and getIfApply can only be called on the service itself.
 */
package com.galvorio.user.app.ui.home.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.home.bean.ZxMeasureBean;
import com.galvorio.user.app.ui.home.bean.ZxMeasureList;
import com.galvorio.user.app.ui.home.bean.zxmeasure.CommitZxRequestBean;
import com.galvorio.user.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.galvorio.user.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps;
import com.galvorio.user.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCompanyInfoReps;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesTongJiReps;
import com.galvorio.user.app.ui.main.bean.laweyes.TopSearchEntity;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit declarations of the execution measures, the service programmes and the law-eyes data.
 */
public interface ZxMeasureService {

    //清除历史
    @DELETE("firefly-erp/zxMeasure/history")
    Single<BaseBean<Boolean>> clearHistory(@Query("caseBizMode") int caseBizMode);

    //申请产品
    @POST("firefly-erp/product/apply")
    Single<BaseBean<Boolean>> applyProduct(@Body JsonObject requestBean);

    //是否已申请
    @GET("firefly-erp/product/ifApply")
    Single<BaseBean<Boolean>> getIfApply(@Query("productCode") String productCode);

    //提交执行标的
    @POST("firefly-erp/zxMeasure/amount")
    Single<BaseBean<Long>> submitZxAmount(@Query("caseNo") String caseNo, @Query("enforcedAmount") double enforcedAmount, @Query("reEnforcedAmount") double reEnforcedAmount, @Query("remark") String remark);

    /**
     * Looks a case up by its number. The reply is a raw String.
     */
    @GET("firefly-erp/zxMeasure/byCase")
    Single<BaseBean<String>> queryZxByCase(@Query("caseNo") String caseNo);

    /**
     * Paging values are Strings here, while getHistoryList takes ints. Both go out as query text.
     */
    @GET("firefly-erp/zxMeasure/records")
    Single<BaseBean<ArrayList<ZxMeasureList>>> myRecord(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * Searches courts by name. The reply is a list of names.
     */
    @GET("firefly-erp/zxMeasure/courts")
    Single<BaseBean<ArrayList<String>>> queryCourt(@Query("name") String name);

    /**
     * Uses the same query name as the ECI lookup in LawsuitService, but on the zxMeasure path.
     */
    @GET("firefly-erp/zxMeasure/eci")
    Single<BaseBean<String>> queryECI(@Query("name") String name);

    /**
     * type is an int query value. A null name is left out of the URL rather than sent.
     */
    @GET("firefly-erp/zxMeasure/courtOrgans")
    Single<BaseBean<ArrayList<String>>> queryCourtOrgan(@Query("name") String name, @Query("type") int type);

    /**
     * This GET and the POST below share the record path; only the HTTP method tells them apart.
     */
    @GET("firefly-erp/zxMeasure/record")
    Single<BaseBean<ZxMeasureBean>> loopRecord(@Query("id") int id, @Query("type") String type);

    /**
     * A POST without a body: all four values go in the query string, so a long remark makes the
     * URL longer.
     */
    @POST("firefly-erp/zxMeasure/record")
    Single<BaseBean<String>> addMeasureRecord(@Query("type") int type, @Query("mergerId") String mergerId, @Query("mergerName") String mergerName, @Query("remark") String remark);

    /**
     * The list elements are the nested ResultDiaVOBean of ZxMeasureDetailReps, not the whole
     * response type.
     */
    @GET("firefly-erp/zxMeasure/debtDetail")
    Single<BaseBean<ArrayList<ZxMeasureDetailReps.ResultDiaVOBean>>> getDebtDetailInfo(@Query("debtId") Long debtId, @Query("type") Long type);

    /**
     * Fetches the execution detail of one case by its Long id.
     */
    @GET("firefly-erp/zxMeasure/detail")
    Single<BaseBean<ZxMeasureDetailReps>> checkZxDetailInfo(@Query("caseId") Long caseId);

    /**
     * The same kind of lookup, keyed by fsNo, and returning FsMeasureDetailReps.
     */
    @GET("firefly-erp/zxMeasure/fsDetail")
    Single<BaseBean<FsMeasureDetailReps>> checkFsDetailInfo(@Query("fsNo") Long fsNo);

    /**
     * Shares its path with clearHistory, which uses DELETE. This GET sends three int query values.
     */
    @GET("firefly-erp/zxMeasure/history")
    Single<BaseBean<ZxMeasureHistoryReps>> getHistoryList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("caseBizMode") int caseBizMode);

    /**
     * Deletion goes by POST to a separate history/delete path, with the ids carried in the body.
     */
    @POST("firefly-erp/zxMeasure/history/delete")
    Single<BaseBean<Boolean>> deleteRecords(@Body ArrayList<Long> ids);

    /**
     * A DELETE on the path that myRecord reads with GET. It takes no parameters.
     */
    @DELETE("firefly-erp/zxMeasure/records")
    Single<BaseBean<Object>> deleteRecord();

    /**
     * The whole plan bean is the body. The reply holds a Long.
     */
    @POST("firefly-erp/zxMeasure/plan")
    Single<BaseBean<Long>> commitFangAn(@Body CommitZxRequestBean request);

    //基础工商
    @GET("firefly-erp/lawEyes/company")
    Single<BaseBean<LawEyesCompanyInfoReps>> getBasicCompanyInfo(@Query("keyNo") String keyNo, @Query("caseId") String caseId);

    /**
     * Keyed by the company name alone, unlike the company lookup above, which uses keyNo.
     */
    @GET("firefly-erp/lawEyes/statistics")
    Single<BaseBean<LawEyesTongJiReps>> getCaseStatisticsInfo(@Query("entName") String entName);

    /**
     * This and the next three calls take companyName and caseId and return a raw String.
     */
    @GET("firefly-erp/lawEyes/lawyerRate")
    Single<BaseBean<String>> getLawyerRateAnalysisInfo(@Query("companyName") String companyName, @Query("caseId") String caseId);

    @GET("firefly-erp/lawEyes/lawFirm")
    Single<BaseBean<String>> getLawFirmAnalysisInfo(@Query("companyName") String companyName, @Query("caseId") String caseId);

    @GET("firefly-erp/lawEyes/caseUpdate")
    Single<BaseBean<String>> getCaseUpdateAnalysisInfo(@Query("companyName") String companyName, @Query("caseId") String caseId);

    @GET("firefly-erp/lawEyes/lawFirmRecent")
    Single<BaseBean<String>> getLawFirmRecentAnalysisInfo(@Query("companyName") String companyName, @Query("caseId") String caseId);

    /**
     * Same parameters as the string analysis calls, but the reply is parsed into
     * LawEyesCaseInfoReps.
     */
    @GET("firefly-erp/lawEyes/caseAnalysis")
    Single<BaseBean<LawEyesCaseInfoReps>> getCaseAnalysisInfoNew(@Query("companyName") String companyName, @Query("caseId") String caseId);

    /**
     * No parameters. The reply is a list of search entries.
     */
    @GET("firefly-erp/lawEyes/topSearch")
    Single<BaseBean<ArrayList<TopSearchEntity>>> getTopSearchInfo();
}
