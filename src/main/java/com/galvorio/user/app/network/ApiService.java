/*
 * Declares the app's HTTP endpoints as one Retrofit interface. Each method maps a relative path
 * and an HTTP verb (GET, POST or DELETE) to an RxJava Single that emits the decoded response once.
 * Every response type is wrapped in BaseBean, so any method here can be subscribed with
 * BaseBeanObserver<T>, where T is the type inside BaseBean that reaches onDataCallback as body.
 * Inputs travel as @Query parameters, @Path segments or a serialized @Body object. Paths begin
 * with a backend service prefix, so calls to several services share this one interface.
 */
package com.galvorio.user.app.network;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.accountwizard.bean.MarqReps;
import com.galvorio.user.app.ui.consult.bean.ConsultReserveBean;
import com.galvorio.user.app.ui.consult.bean.SpecialLawyerRes;
import com.galvorio.user.app.ui.consult.bean.UpdateServiceTypeReq;
import com.galvorio.user.app.ui.home.bean.LocationBean;
import com.galvorio.user.app.ui.home.bean.advanced.AdvHistoryReq;
import com.galvorio.user.app.ui.home.bean.advanced.AdvHistoryRes;
import com.galvorio.user.app.ui.home.bean.advanced.AdvancedSearchRequestBean;
import com.galvorio.user.app.ui.lawyerservice.bean.AggCaseReq;
import com.galvorio.user.app.ui.lawyerservice.bean.AggCaseRes;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseCompanyReq;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseCompanyRes;
import com.galvorio.user.app.ui.lawyerservice.bean.CompanyLawyerRes;
import com.galvorio.user.app.ui.lawyerservice.bean.CompanyMoneyRes;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatDetailBean;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.JustizsacheResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerDetailV2Res;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerListReq;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerListRes;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerNewCaseReq;
import com.galvorio.user.app.ui.lawyerservice.bean.PartnerCompReq;
import com.galvorio.user.app.ui.lawyerservice.bean.PartnerGroupInfoReps;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.DebtChuzhiBean;
import com.galvorio.user.app.ui.main.bean.DebtLeftBean;
import com.galvorio.user.app.ui.main.bean.DebtRightBean;
import com.galvorio.user.app.ui.main.bean.DebtShesuBean;
import com.galvorio.user.app.ui.main.bean.EciBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.ui.main.bean.TradeDescBean;
import com.galvorio.user.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.galvorio.user.app.ui.main.bean.index.StrengthResultBean;
import com.galvorio.user.app.ui.me.bean.LawyerDataResp;
import com.galvorio.user.app.ui.me.bean.LawyerServiceDataResp;
import com.galvorio.user.app.ui.me.bean.MedalTrendResp;
import com.galvorio.user.app.ui.me.bean.vip.VipAccountLimitRes;
import com.galvorio.user.app.ui.me.bean.vip.VipSpecialUserRecordRes;
import com.galvorio.user.app.ui.me.bean.vip.VipSpecialUserRes;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations. With the RxJava call adapter, a
 * non-2xx status fails the Single with HttpException, which BaseBeanObserver.onError checks for
 * 401. Boxed parameters (Integer, Long, String) are left off the URL when null, while primitive
 * int and boolean values are always sent.
 */
public interface ApiService {

    /**
     * Both company-info versions take the same AdvancedSearchRequestBean body and decode the same
     * paged EciBean.ResultBean wrapper; only the path differs.
     */
    @POST("firefly-erp/custInfos/company/info/v1")
    Single<BaseBean<BaseBodyBean<EciBean.ResultBean>>> getCompanyInfoV1(@Body AdvancedSearchRequestBean nameAdvancedRequestBean);

    @POST("firefly-erp/custInfos/company/info/v2")
    Single<BaseBean<BaseBodyBean<EciBean.ResultBean>>> getCompanyInfoV2(@Body AdvancedSearchRequestBean nameAdvancedRequestBean);

    /**
     * identity and withPubDebt are primitives and always sent; companyId is dropped from the query
     * when null.
     */
    @GET("galvorio-justice-service/justice/judicial/agg/analysis")
    Single<BaseBean<DebtLeftBean>> getJudicialAggAnalysis(@Query("companyId") String companyId,
                                                      @Query("identity") int identity,
                                                      @Query("withPubDebt") boolean withPubDebt
    );
    /**
     * Takes no parameters and returns a plain list, whereas getNonPublicDebtPage wraps the same
     * MarqReps type in BaseBodyBean.
     */
    @GET("galvorio-receivables-service/nonpublicdebt/marquee")
    Single<BaseBean<List<MarqReps>>> getMarqueeDebts(
    );
    @GET("galvorio-receivables-service/nonpublicdebt/debt/page")
    Single<BaseBean<BaseBodyBean<MarqReps>>> getNonPublicDebtPage(@Query("companyId") String companyId,
                                                              @Query("publicType") int publicType,
                                                              @Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize
    );

    /**
     * Returns a bare list, so paging totals can only reach a BaseBeanObserver through
     * BaseBean.totalNum and totalPage, which are forwarded to onDataCountCallback and
     * onDataPageCallback.
     */
    @GET("galvorio-justice-service/justice/judicial/aggdebt/page")
    Single<BaseBean<List<DebtShesuBean>>> getJudicialAggDebtPage(@Query("identity") int identity,
                                                             @Query("queryType") int queryType,
                                                             @Query("keyno") String keyno,
                                                             @Query("pageNum") int pageNum,
                                                             @Query("pageSize") int pageSize
    );

    /**
     * example is a boxed Integer, so passing null leaves it out of the query entirely.
     */
    @GET("firefly-erp/eci/relate/page")
    Single<BaseBean<List<DebtRightBean>>> getRelatedEciPage(@Query("companyId") String companyId,
                                                        @Query("direction") String direction,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("example") Integer example
    );

    /**
     * All four equity and land-mortgage lookups take only companyId and decode into
     * DebtChuzhiBean, so a single BaseBeanObserver<DebtChuzhiBean> subclass fits any of them.
     */
    @GET("firefly-erp/eci/equity/debt")
    Single<BaseBean<DebtChuzhiBean>> getEquityDebt(@Query("companyId") String companyId);

    @GET("firefly-erp/eci/land/mortgage/debt")
    Single<BaseBean<DebtChuzhiBean>> getLandMortgageDebt(@Query("companyId") String companyId);
    @GET("firefly-erp/eci/land/mortgage/creditor")
    Single<BaseBean<DebtChuzhiBean>> getLandMortgageCreditor(@Query("companyId") String companyId);

    @GET("firefly-erp/eci/equity/creditor")
    Single<BaseBean<DebtChuzhiBean>> getCreditorEquity(@Query("companyId") String companyId);

    /**
     * Returns ArrayList rather than List, so the observer's type argument must be
     * ArrayList<LawyerListRes>.
     */
    @POST("lawyer-workbench/lawyer/v2")
    Single<BaseBean<ArrayList<LawyerListRes>>> getLawyerList(@Body LawyerListReq caseCompanyReq);
    @GET("lawyer-workbench/lawyer/v2/aggcompany/lawyerlawfrim")
    Single<BaseBean<List<AggCaseRes>>> getLawyerLawFirmAgg(
                                                       @Query("companyId") String companyId);

    /**
     * Paging and filters travel inside the CaseCompanyReq body, not as query parameters.
     */
    @POST("lawyer-workbench/lawyer/v2/company/page")
    Single<BaseBean<List<CaseCompanyRes>>> getLawyerCompanyPage(@Body CaseCompanyReq caseCompanyReq);

    /**
     * pageNum and pageSize are boxed, so null values send the request with no paging parameters at
     * all.
     */
    @GET("lawyer-workbench/lawyer/v2/aggcompany/lawyer/page")
    Single<BaseBean<List<CompanyLawyerRes>>> getCompanyLawyerPage(@Query("companyId") String companyId,
                                                              @Query("pageNum") Integer pageNum,
                                                              @Query("pageSize") Integer pageSize
    );

    /**
     * getAggCompanyCases and getAggCases post the same AggCaseReq and decode the same AggCaseRes
     * list; they differ only by path.
     */
    @POST("lawyer-workbench/lawyer/v2/aggcompany")
    Single<BaseBean<List<AggCaseRes>>> getAggCompanyCases(@Body AggCaseReq caseCompanyReq);
    @POST("lawyer-workbench/lawyer/v2/aggcase")
    Single<BaseBean<List<AggCaseRes>>> getAggCases(@Body AggCaseReq caseCompanyReq);

    @POST("lawyer-workbench/lawyer/v2/case/page")
    Single<BaseBean<List<CaseCompanyRes>>> getLawyerCasePage(@Body LawyerNewCaseReq caseCompanyReq);

    /**
     * The Boolean result is boxed, so a missing body reaches onNullDataCallBack rather than
     * onDataCallback.
     */
    @GET("lawyer-workbench/person/exist")
    Single<BaseBean<Boolean>> checkPersonExist(@Query("humanId") String humanId);
    /**
     * isSwitchVisitorMode is sent as a String, not a boolean, so the caller chooses its text; null
     * omits it.
     */
    @GET("lawyer-workbench/lawyer/v2/detail")
    Single<BaseBean<LawyerDetailV2Res>> getLawyerDetail(@Query("id") String id, @Query("isSwitchVisitorMode") String isSwitchVisitorMode);
    @POST("lawyer-workbench/lawyer/profile/change")
    Single<BaseBean<Boolean>> updateLawyerProfile(
    );
    /**
     * Returns the EciBean.ResultBean list directly, unlike getCompanyInfoV1 and V2, which wrap the
     * same type in BaseBodyBean.
     */
    @POST("firefly-erp/eci/group/member/page")
    Single<BaseBean<List<EciBean.ResultBean>>> getGroupMemberPage(@Body PartnerCompReq partnerCompReq);

    /**
     * The body type is the nested RefreshCompDataDTO, and the result is untyped Object, so only
     * success or failure is meaningful to callers.
     */
    @POST("firefly-erp/eci/refresh/eci")
    Single<BaseBean<Object>> refreshCompData(@Body PartnerCompReq.RefreshCompDataDTO partnerCompReq);

    @GET("firefly-erp/eci/legalEye/hdLimit")
    Single<BaseBean<DeadBeatDetailBean>> getDeadbeatHdLimit(@Query("companyName")String name,@Query("keyNo")String keyNo);

    /**
     * Keyed by entityId rather than the companyId used by most eci calls.
     */
    @GET("firefly-erp/eci/reducecapital/last")
    Single<BaseBean<CompanyMoneyRes>> getReducecapitalLast(@Query("entityId")String entityId);

    /**
     * getGroupInfo takes companyId, while the two group calls below need an enterpriseGroupId.
     */
    @GET("firefly-erp/eci/group/info")
    Single<BaseBean<PartnerGroupInfoReps>> getGroupInfo(@Query("companyId") String companyId);
    @GET("firefly-erp/eci/group/case")
    Single<BaseBean<PartnerGroupInfoReps.PartnerCaseInfo>> getPartnerCaseInfo(@Query("enterpriseGroupId") String enterpriseGroupId);
    @GET("firefly-erp/eci/group/dimension/info")
    Single<BaseBean<EnterpriseResponse>> getEnterpriseDimensionInfo(@Query("enterpriseGroupId") String enterpriseGroupId, @Query("dimensionType") String dimensionType);
    @GET("lawyer-workbench/risk/group/risk/sp")
    Single<BaseBean<List<PartnerGroupInfoReps.PartnerRiskInfo>>> getGroupRiskInfo(@Query("id") String id);

    @GET("firefly-erp/userExts/open/query")
    Single<BaseBean<LawyerMatchListBean.LawyerInfoJsonBeanBean>> getUserExtByAccId(
            @Query("accId") String accId
    );

    @GET("lawyer-workbench/risk/v2/count")
    Single<BaseBean<Integer>> getRiskCount(@Query("entityId") String entityId, @Query("entityType") int entityType);
    @GET("galvorio-lawyer-service/workbench/lawyer/score/list")
    Single<BaseBean<BaseBodyBean<MedalTrendResp>>> getLawyerScoreList(@Query("month") String month, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    @GET("galvorio-lawyer-service/workbench/lawyer/data")
    Single<BaseBean<LawyerDataResp>> getLawyerData(@Query("lawyerUserId")String lawyerUserId, @Query("source")Integer source);
    @GET("galvorio-lawyer-service/workbench/lawyer/score")
    Single<BaseBean<LawyerServiceDataResp>>
    getLawyerServiceScore(@Query("month") String month, @Query("lawyerUserId") String lawyerUserId);

    /**
     * The body is a raw Gson JsonObject, so the caller assembles the field names by hand and no
     * request class checks them.
     */
    @POST("galvorio-lawyer-service/fastConsult/commitReserve")
    Single<BaseBean<ConsultReserveBean>> commitReserve(@Body JsonObject jsonObject);

    /**
     * The Java parameter specialType is sent under the serviceType query key; getSpecialTypes
     * returns Integer values of the matching type.
     */
    @GET("galvorio-lawyer-service/fastConsult/specialLawyer")
    Single<BaseBean<List<SpecialLawyerRes>>> getSpecialLawyers(@Query("serviceType") int specialType);

    @GET("galvorio-lawyer-service/fastConsult/specialType")
    Single<BaseBean<List<Integer>>> getSpecialTypes();

    @GET("galvorio-lawyer-service/fastConsult/getServiceModeDuration")
    Single<BaseBean<List<String>>> getServiceModeDuration(@Query("lawyerServiceId") String lawyerServiceId,
                                                      @Query("orderId") String orderId
    );

    /**
     * Combines the companyId and identity of getJudicialAggAnalysis with caseReason and paging;
     * example is optional, as in getRelatedEciPage.
     */
    @GET("galvorio-justice-service/justice/judicial/casereason/page")
    Single<BaseBean<List<TradeDescBean>>> getCaseReasonPage(@Query("caseReason") String caseReason,
                                                        @Query("companyId") String companyId,
                                                        @Query("identity") int identity,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("example") Integer example
    );

    @POST("galvorio-lawyer-service/fastConsult/confirmServiceMode")
    Single<BaseBean<Boolean>> confirmServiceMode(@Body UpdateServiceTypeReq updateServiceType);
    @GET("win-coin/winCoins/user/limit")
    Single<BaseBean<VipSpecialUserRes>> getWinCoinsUserLimit(@Query("transType") String transType
    );
    /**
     * The trailing slash is part of the path and is shared with saveSearchHistory, which posts to
     * the same URL.
     */
    @GET("galvorio-relation-ship/search/history/")
    Single<BaseBean<List<AdvHistoryRes>>> getSearchHistory(
    );
    @POST("galvorio-relation-ship/search/history/")
    Single<BaseBean<Boolean>> saveSearchHistory(@Body AdvHistoryReq req
    );
    @GET("galvorio-member-equity/memberEquity/give")
    Single<BaseBean<Boolean>> claimMemberEquity(
    );
    @GET("galvorio-member-equity/memberEquity/query/monitor")
    Single<BaseBean<Integer>> getMonitorCount(
    );
    /**
     * Clears everything with a body-less POST, while deleteSearchHistory removes a single entry by
     * id.
     */
    @POST("galvorio-relation-ship/search/history/clear")
    Single<BaseBean<Boolean>> clearSearchHistory(
    );
    /**
     * The id fills the path segment, and Retrofit rejects a null path value, so a null id fails
     * the call.
     */
    @DELETE("galvorio-relation-ship/search/history/{id}")
    Single<BaseBean<Boolean>> deleteSearchHistory(@Path(value = "id") Integer id
    );
    @POST("galvorio-relation-ship/search/history/rename")
    Single<BaseBean<Boolean>> renameSearchHistory(@Body AdvHistoryReq req
    );
    @GET("galvorio-relation-ship/search/history/count")
    Single<BaseBean<Integer>> getSearchHistoryCount(
    );
    /**
     * compName is a path segment, so Retrofit percent-encodes it; minAmt, maxAmt and example are
     * boxed and dropped when null, letting a caller omit either bound.
     */
    @GET("firefly-erp/credit/survey/strength/{compName}")
    Single<BaseBean<StrengthResultBean>> beginStrengthRequest(
            @Path(value = "compName") String compName,
            @Query("keyNo") String keyNo,
            @Query(value = "minAmt") Long minAmt,
            @Query(value = "maxAmt") Long maxAmt,
            @Query("example") Integer example
    );
    /**
     * Each parameter is boxed or a String, so any null one is left out of the query.
     */
    @GET("galvorio-member-equity/memberEquity/query/limitRecord")
    Single<BaseBean<VipSpecialUserRecordRes>> getVipSpecialUserRecords(@Query("pageNum") Integer pageNum,
                                                                   @Query("pageSize") Integer pageSize,
                                                                   @Query("transType") String transType
    );
    @POST("firefly-erp/diagnose/performance/assessment")
    Single<BaseBean<Long>> addDebtAssessment(@Body RequestDiagnoseBean body);

    @GET("firefly-erp/public/common/phone/area")
    Single<BaseBean<LocationBean>> getPhoneArea(@Query("mobileNo") String mobileNo);
    /**
     * pageNum and pageSize are both strings and are passed through unchanged.
     */
    @GET("firefly-erp/open/successCases")
    Single<BaseBean<List<SuccessCaseBean>>> querySuccessCasesList(
            @Query("pageNum") String pageNum,@Query("pageSize") String pageSize
    );
    /**
     * pageNum, pageSize and identity are strings here too.
     */
    @GET("firefly-erp/TodayView/open/list")
    Single<BaseBean<ArrayList<JinrishuofaEntity>>> queryJinrishuofaList(
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize,
            @Query("identity") String identity
    );
    @GET("galvorio-lawyer-service/fastConsult/open/getUserBanner")
    Single<BaseBean<List<BannerBean>>> getUserBanners(
    );

    @GET("galvorio-receivables-service/accountBill/userlimit/equity")
    Single<BaseBean<VipAccountLimitRes>> getAccountLimitEquity(
    );

    /**
     * Posts the nested DebtShesuBean.FukGalvorio and returns an ArrayList, so the observer type
     * argument must be ArrayList<JustizsacheResponse>.
     */
    @POST("galvorio-justice-service/justice/judicials/ios")
    Single<BaseBean<ArrayList<JustizsacheResponse>>>
    getJudicialsIos(@Body DebtShesuBean.FukGalvorio fuk);
}
