/*
 * Declares the Retrofit HTTP contract for creditor-claim monitoring, credit and lawyer reports and
 * debt analysis reports, one endpoint per method, and Retrofit builds the implementation at
 * runtime. Method arguments become query parameters, path segments or a request body. Query
 * arguments typed Integer or String are left out of the URL when null, while int and boolean
 * arguments are always sent. Bodies are either typed beans or a free-form JsonObject whose keys
 * the caller must fill in. Every response is a BaseBean wrapped in a Single. Two
 * queryClaimsDynamicList overloads share one GET path with different query sets, and
 * queryReportStateInfo and getCreditReportsList both POST the same bean to the same path. Most
 * paths sit under firefly-erp, some with a v1 segment, and the V8 dynamic list goes to a separate
 * radar-monitors prefix.
 */
package com.galvorio.user.app.ui.main.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreateLawyerReportRequestBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.lawyerservice.bean.MyReportTypeBean;
import com.galvorio.user.app.ui.lawyerservice.bean.PostQueryReportListBean;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.ClaimsECIBean;
import com.galvorio.user.app.ui.main.bean.ClaimsMonitorBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit appends each one to the base URL of the Retrofit
 * instance that creates this interface. With the RxJava2 call adapter, no request is sent until
 * the returned Single is subscribed. Each new subscription sends the request again.
 */
public interface ClaimsMonitorService {


    /**
     * companyName acts as an optional filter: passing null drops the companyName parameter
     * entirely. pageNum and pageSize are primitives, so they are always sent; for example, page 1
     * with size 20 yields pageNum=1&pageSize=20 appended to the path.
     */
    @GET("firefly-erp/v1/claim/monitor/page")
    Single<BaseBean<ArrayList<MonitorBean>>> queryClaimsList(@Query("companyName") String CompanyName, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 债权动态列表
     *
     * @return
     */
    @GET("firefly-erp/v1/claim/monitor/result/page")
    Single<BaseBean<ArrayList<ClaimsDynamicBean>>> queryClaimsDynamicList(
            @Query("infoRiskLevel") Integer infoRiskLevel,
            @Query("infoType") Integer infoType,
            @Query("dateFrom") String dateFrom,
            @Query("dateEnd") String dateEnd,
            @Query("companyName") String companyName,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The Java parameter infoRiskLevel is sent under the query name riskLevel, not infoRiskLevel.
     * Its results are NewDynamicInfoBean rather than ClaimsDynamicBean. rtaId, entityName,
     * entityId and a null riskLevel are omitted when null, but collapseSize is an int and is
     * always sent, even as 0.
     */
    @GET("radar-monitors/v8/radar/result/mb/page")
    Single<BaseBean<ArrayList<NewDynamicInfoBean>>> queryClaimsDynamicListV8(
            @Query("rtaId") String rtaId,
            @Query("riskLevel") Integer infoRiskLevel,
            @Query("entityName") String entityName,
            @Query("entityId") String entityId,
            @Query("collapseSize") int collapseSize,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 应收债权动态列表
     *
     * @return
     */
   @GET("firefly-erp/v1/claim/monitor/receivable")
    Single<BaseBean<ArrayList<ClaimsDynamicBean>>> queryAccountClaimsDynamicList(
            @Query("infoRiskLevel") Integer infoRiskLevel,
            @Query("infoType") Integer infoType,
            @Query("dateFrom") String dateFrom,
            @Query("dateEnd") String dateEnd,
            @Query("companyName") String companyName,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 债权动态
     * @param today 是否只查今日
     * @param pageNum 页码
     * @param pageSize 页面容量
     * @return
     */
    @GET("firefly-erp/v1/claim/monitor/result/page")
    Single<BaseBean<ArrayList<ClaimsDynamicBean>>> queryClaimsDynamicList(@Query("today") boolean today, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 债权动态详情
     * @param id 主键
     * @return
     */
    @GET("firefly-erp/v1/claim/monitor/{id}")
    Single<BaseBean<ClaimsMonitorBean>> queryClaimsDetailInfo(@Path("id") int id);

    /**
     * Unlike queryClaimsList, this returns a single MonitorBean rather than a page of them. The
     * lookup is driven by the dimension and keyword pair, and either is omitted from the URL when
     * passed as null.
     */
    @GET("firefly-erp/v1/claim/monitor/info")
    Single<BaseBean<MonitorBean>> queryClaimsMonitorInfo(@Query("dimension") String dimension, @Query("keyword") String keyword);

    /**
     * 添加监控工商
     *
     * @param entity
     * @return
     */
    @POST("firefly-erp/claim/monitor")
    Single<BaseBean<Object>> addMonitorCompany(@Body AddCompanyBean entity);
    /**
     * 添加监控工商 v1
     *
     * @param entity
     * @return
     */
    @POST("firefly-erp/v1/claim/monitor")
    Single<BaseBean<Object>> addMonitorCompany_v1(@Body AddCompanyBean entity);


    /**
     * 更新监控状态
     *
     * @param param
     * @param id
     * @return
     */
    @PUT("firefly-erp/claim/monitor/{id}")
    Single<BaseBean<Object>> updateMonitorStatus(@Body JsonObject param, @Path("id") Long id);


    /**
     * 企业联想
     *
     * @param name
     * @return
     */

    @GET("firefly-erp/claim/monitor/eci")
    Single<BaseBean<ArrayList<ClaimsECIBean>>> queryECI(@Query("content") String name);

    /**
     * The argument is sent as companyName, whereas queryECI sends its argument as content. Results
     * come back as MonitorBean, the same type queryClaimsList pages through.
     */
    @GET("firefly-erp/claim/monitor/creditorsRightsRecommend")
    Single<BaseBean<ArrayList<MonitorBean>>> queryRecommendECI(@Query("companyName") String name);


    //------------------------------------------------------------------------------------------------------
    //    查询征信报告列表
    @POST("firefly-erp/user/report/list")
    Single<BaseBean<ArrayList<CreditReportBean>>> queryReportStateInfo(@Body PostQueryReportListBean bean);

    //    查询报告列表
    @POST("firefly-erp/user/report/list")
    Single<BaseBean<ArrayList<CreditReportBean>>> getCreditReportsList(@Body PostQueryReportListBean bean);

    //    生成征信报告
    @POST("firefly-erp/user/report/credit/survey")
    Single<BaseBean<Object>> createReportRecord(@Body JsonObject param);


    //    删除报告
    @DELETE("firefly-erp/user/report/{id}")
    Single<BaseBean<Object>> deleteReport(@Path("id") int id);


    /**
     * The parameter name never reaches the server. Only the properties the caller put
     * into the JsonObject make up the request body, so the caller must set the keys this endpoint
     * reads.
     */
    @POST("firefly-erp/user/report/email/send")
    Single<BaseBean<Object>> sendReportByEmail(@Body JsonObject param);


    //    征信报告详情
    @GET("firefly-erp/credit/survey/detail")
    Single<BaseBean<CreditReportDetailInfoBean>> queryCreditDetailInfo(@Query("companyName") String companyName);

    //    征信报告对外投资
    @GET("firefly-erp/credit/survey/invests")
    Single<BaseBean<ArrayList<CreditReportDetailInfoBean.EciInvestsBean>>> queryCreditInvestsList(@Query("companyName") String companyName);


    //    征信关联信息
    @GET("firefly-erp/credit/survey/person/releat")
    Single<BaseBean<CreditRelateRepsBean>> queryRelateInfo(@Query("companyName") String companyName, @Query("operName") String operName);


    //------------------------------------------------------------------------------------------------------

    //    报告类型统计
    @GET("firefly-erp/user/report/type/count")
    Single<BaseBean<ArrayList<MyReportTypeBean>>> getReportTypeInfo();

    //    生成专业律师匹配报告
    @POST("firefly-erp/user/report/lawyer/match")
    Single<BaseBean<Object>> createLawyerMatchReport(@Body CreateLawyerReportRequestBean entity);

    //    生成企业专业律师分析报告
    @POST("firefly-erp/user/report/lawyer/analyze/byComp")
    Single<BaseBean<Object>> createLawyerReportByComp(@Body CreateLawyerReportRequestBean entity);

    //    生成律师专业律师分析报告
    @POST("firefly-erp/user/report/lawyer/analyze/byLayer")
    Single<BaseBean<Object>> createLawyerReportByLawyer(@Body CreateLawyerReportRequestBean entity);

    //    邮件发送律师函
    @POST("firefly-erp/user/report/lawyer/letter/email/send")
    Single<BaseBean<Object>> sendlawyerLetter(@Body JsonObject
                                                  json);


//    ------------------------------------------------------------------------------------------------------

    //分析报告

    //    生成债务报告之欠债穿透
    @POST("firefly-erp/user/report/debtPenetrationReport")
    Single<BaseBean<Object>> createDebtPenetrationReport(@Body JsonObject param);

    //    生成债务报告之判决执行跟进统计
    @POST("firefly-erp/user/report/caseProgressReport")
    Single<BaseBean<Object>> createCaseProgressReport(@Body JsonObject param);

    //    生成债务报告之信用监控改变报告
    @POST("firefly-erp/user/report/credit/monitor")
    Single<BaseBean<Object>> createCreditMonitorReport(@Body JsonObject param);

    //    生成债务报告之企业风险案大数据分析
    @POST("firefly-erp/user/report/corporation/analyse")
    Single<BaseBean<Object>> createFenxianReport(@Body JsonObject param);


//    ------------------------------------------------------------------------------------------------------

}
