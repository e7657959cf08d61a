/*
 * Declares the Retrofit endpoints behind EnterpriseBuild: company detail and property lookups,
 * risk summaries, monitoring dynamics, creditor and non-litigation queries, monitor registration,
 * report creation and a court list. Every method returns a Single of BaseBean wrapping its payload
 * type. No path starts with a slash, so Retrofit resolves each one against the path of the
 * configured base URL. The firefly-erp, lawyer-workbench, radar-monitors and wukong prefixes
 * therefore all sit under that one base.
 */
package com.galvorio.user.app.ui.lawyerservice.request;

import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.home.bean.CompanyBasicRepsBean;
import com.galvorio.user.app.ui.home.bean.LawSuitCompanyBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DynamicTypesBean;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.PropertyCreditorListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.RiskReponse;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean;
import com.galvorio.user.app.ui.main.bean.index.EnterprisePropertyBean;
import com.galvorio.user.app.ui.main.bean.property.PropertyClueBodyBean;
import com.galvorio.user.app.ui.main.bean.property.RequestPropertyClueBean;
import com.galvorio.user.app.ui.me.bean.DynamicInfoBean;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EnterpriseService {

    /**
     * Java picks between the two getEnterpriseInfo overloads by argument count, and that count
     * alone decides which of the two detail paths is requested.
     */
    @GET("firefly-erp/eci/v8/detail")
    Single<BaseBean<EnterpriseResponse>> getEnterpriseInfo(@Query("companyName") String companyName, @Query("keyNo") String keyNo);


    @GET("firefly-erp/eci/detail")
    Single<BaseBean<EnterpriseResponse>> getEnterpriseInfo(@Query("companyName") String companyName);

    @GET("firefly-erp/eci/dimension/property/v8")
    Single<BaseBean<EnterprisePropertyBean>> getEnterprisePropertyInfo(@Query("companyName") String companyName, @Query("keyNo") String keyNo);

    /**
     * entityType is an Integer so it may be null; Retrofit omits null query values, so the request
     * then carries only keyWord.
     */
    @GET("lawyer-workbench/risk/summary")
    Single<BaseBean<ArrayList<RiskReponse>>> getEnterpriseRiskInfo(@Query("entityType") Integer entityType,
                                                               @Query("keyWord") String keyWord);


    @GET("firefly-erp/eci/dimension/info/v8")
    Single<BaseBean<EnterpriseResponse>> getInfoV8(@Query("companyName") String companyName, @Query("dimensionType") String dimensionType,
                                               @Query("keyNo") String keyNo);

    /**
     * Shares its path with the three-argument overload; a null companyType is dropped from the
     * query, which makes the call the same as that overload.
     */
    @GET("firefly-erp/eci/dimension/info/v8")
    Single<BaseBean<EnterpriseResponse>> getInfoV8(@Query("companyName") String companyName, @Query("dimensionType") String dimensionType,
                                               @Query("keyNo") String keyNo,@Query("companyType") String companyType);


    /**
     * Unlike the GET lookups around it, this call sends its filter in the POST body built from
     * RequestPropertyClueBean.
     */
    @POST("firefly-erp/eci/finance/v8")
    Single<BaseBean<ArrayList<PropertyClueBodyBean>>> getPropertyClueInfo(@Body RequestPropertyClueBean parameter);


    @GET("radar-monitors/v8/radar/result/en/page")
    Single<BaseBean<List<NewDynamicInfoBean>>> getDynamicNew(@Query("infoType") String infoType,
                                                         @Query("riskLevel") Integer riskLevel,
                                                         @Query("keyWord") String keyWord,
                                                         @Query("collapseSize") Integer collapseSize,
                                                         @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Takes no parameters and, like getDynamicNew, reads from the radar-monitors prefix.
     */
    @GET("radar-monitors/v8/radar/open/types")
    Single<BaseBean<List<DynamicTypesBean>>> getDynamicTypes();


    /**
     * Returns an ArrayList of DynamicInfoBean, while getDynamicNew returns a List of
     * NewDynamicInfoBean, so the two feeds cannot be swapped without changing caller types.
     */
    @GET("firefly-erp/v1/claim/monitor/dynamic/page")
    Single<BaseBean<ArrayList<DynamicInfoBean>>> getDynamic(@Query("infoType") String infoType,
                                                        @Query("keyWord") String keyWord,
                                                        @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    @GET("firefly-erp/eci/creditor")
    Single<BaseBean<ArrayList<PropertyCreditorListBean>>> getPropertyCreditorList(@Query("keyWord") String keyWord);

    /**
     * The server receives the key "companyName".
     */
    @GET("firefly-erp/eci/dimension/nonLitigation")
    Single<BaseBean<LawSuitCompanyBean>> queryLawsuitInfo(@Query("companyName") String companyName);


    /**
     * AddCompanyBean is serialized by the configured converter and sent as the request body.
     */
    @POST("firefly-erp/claim/monitor")
    Single<BaseBean<Object>> addMonitorCompany(@Body AddCompanyBean addCompanyBean);

    @POST("firefly-erp/user/report/transaction/evaluation/{bizId}")
    Single<BaseBean<Object>> createTradeReport(@Path("bizId") int bizId);

    @POST("firefly-erp/user/report/ai/risk/{diagnosisId}")
    Single<BaseBean<Object>> createRiskReport(@Path("diagnosisId") long diagnosisId);

    @POST("firefly-erp/user/report/assumed/credit/{diagnosisId}")
    Single<BaseBean<Object>> createDebtReport(@Path("diagnosisId") long diagnosisId);


    /**
     * executeReport and createLawsuitReport are GET requests while the other report calls use
     * POST; changing the annotation changes the HTTP method the server receives.
     */
    @GET("firefly-erp/user/report/execute/measure/{measureRecordId}")
    Single<BaseBean<Object>> executeReport(@Path("measureRecordId") int measureRecordId);

    @POST("firefly-erp/user/report/finance/risk/{compName}")
    Single<BaseBean<Object>> createPropertyReport(@Path("compName") String compName);

    /**
     * compName is a path segment, so Retrofit percent-encodes characters such as spaces and
     * slashes rather than letting them split the path.
     */
    @GET("firefly-erp/user/report/noLawsuit/compInfo/{compName}")
    Single<BaseBean<Object>> createLawsuitReport(@Path("compName") String compName);


    @GET("firefly-erp/eci/basic")
    Single<BaseBean<CompanyBasicRepsBean>> getCompanyBasicInfo(@Query("companyName") String companyName, @Query("keyNo") String keyNo);

    /**
     * Sits under the wukong prefix, unlike every other path in this interface.
     */
    @GET("wukong/app/companyCourtList")
    Single<BaseBean<String>> queryCompanyCourtList(@Query("companyName") String companyName);
}
