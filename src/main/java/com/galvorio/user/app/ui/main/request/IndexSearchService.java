/*
 * Retrofit interface for person search, person detail and companies, the enforced report, debt and
 * strength assessments, related credit data and risk data. Each method returns an RxJava Single
 * wrapping a BaseBean, so the HTTP call is made only when the Single is subscribed. Paged person
 * queries wrap their rows in BaseBodyBean. The related-credit list returns a plain List and takes
 * its paging values as strings.
 */
package com.galvorio.user.app.ui.main.request;

import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseRiskResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.LegalPersonResponse;
import com.galvorio.user.app.ui.main.bean.LegalPersonCompanyBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.bean.SearchPersonBean;
import com.galvorio.user.app.ui.main.bean.SearchPersonDetilsBean;
import com.galvorio.user.app.ui.main.bean.index.StrengthResultBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Person, risk and assessment lookups of the searches. Null query values are left out of the URL.
 */
public interface IndexSearchService {

    /**
     * pageNum and pageSize are primitive ints, so they are always sent. Example: page 1 of 20 adds
     * pageNum=1&pageSize=20 even when every string filter is null and dropped.
     */
    @GET("galvorio-bigdata-service/person/open/list")
    Single<BaseBean<BaseBodyBean<SearchPersonBean>>> getPersonList(@Query("keyword") String keyword, @Query("district") String district,
                                                                   @Query("city") String city, @Query("province") String province,
                                                                   @Query("industryCode1") String industryCode1, @Query("industryCode2") String industryCode2,
                                                                   @Query("industryCode3") String industryCode3, @Query("industryCode4") String industryCode4,
                                                                   @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Any of the three keys may be null and dropped, so the request can carry any subset of them.
     */
    @GET("galvorio-bigdata-service/person/open/detail")
    Single<BaseBean<SearchPersonDetilsBean>> getPersonDetail(@Query("companyName") String companyName, @Query("personName") String personName,
                                                             @Query("humanId") String humanId);

    /**
     * type is a primitive int, so it is always in the query along with the paging values.
     */
    @GET("galvorio-bigdata-service/person/open/companys")
    Single<BaseBean<BaseBodyBean<LegalPersonCompanyBean>>> getPersonCompanys(@Query("humanId") String humanId, @Query("pageNum") int pageNum,
                                                                             @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * The report comes back as a plain String inside BaseBean, with no typed model.
     */
    @GET("firefly-erp/report/enforced")
    Single<BaseBean<String>> getEnforcedReport(@Query("companyName") String companyName);

    /**
     * The bean is sent as the request body through the converter configured for the service; the
     * reply carries a Long.
     */
    @POST("firefly-erp/diagnose/performance/assessment")
    Single<BaseBean<Long>> addDebtAssessment(@Body RequestDiagnoseBean bean);

    /**
     * A POST that carries no body; every argument goes into the query string. debtAmt, overdueDays
     * and type are boxed, so any left null are omitted.
     */
    @POST("firefly-erp/strength/assessment")
    Single<BaseBean<StrengthResultBean>> beginStrengthRequest(@Query("companyName") String companyName, @Query("companyId") String companyId,
                                                              @Query("debtAmt") Long debtAmt, @Query("overdueDays") Long overdueDays,
                                                              @Query("type") Integer type);

    /**
     * The Java parameter showId is sent under the query name "id".
     */
    @GET("firefly-erp/strength/assessment/result")
    Single<BaseBean<StrengthResultBean>> getStrengthResult(@Query("companyId") String companyId, @Query("id") Long showId, @Query("type") Integer type);

    /**
     * Paging is passed as Strings here, unlike the int paging of the person calls, so a null page
     * value is omitted instead of always being sent.
     */
    @GET("firefly-erp/credit/relate/list")
    Single<BaseBean<List<CreditRelateRepsBean.ResultBean>>> getRelateInfoList(@Query("companyName") String companyName, @Query("operName") String operName,
                                                                            @Query("companyId") String companyId, @Query("pageNum") String pageNum,
                                                                            @Query("pageSize") String pageSize);

    /**
     * Takes the same two keys as getRiskRelateInfo and returns the same type; only the path
     * differs.
     */
    @GET("firefly-erp/risk/info")
    Single<BaseBean<LegalPersonResponse>> getRiskInfo(@Query("companyName") String companyName, @Query("companyId") String companyId);

    @GET("firefly-erp/risk/relate")
    Single<BaseBean<LegalPersonResponse>> getRiskRelateInfo(@Query("companyName") String companyName, @Query("companyId") String companyId);

    /**
     * The v2 path takes a type instead of companyId and returns the dimension-count type instead
     * of LegalPersonResponse.
     */
    @GET("firefly-erp/risk/relate/v2")
    Single<BaseBean<EnterpriseResponse.EciDimensionCountVOBean>> getRiskRelateInfoNew(@Query("companyName") String companyName, @Query("type") Integer type);

    /**
     * Takes the same keys as getRiskInfo but returns the count response type.
     */
    @GET("firefly-erp/risk/count")
    Single<BaseBean<EnterpriseRiskResponse>> getRiskCountInfo(@Query("companyName") String companyName, @Query("companyId") String companyId);
}
