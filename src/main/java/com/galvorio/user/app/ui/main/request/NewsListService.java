/*
 * Retrofit interface for banners, news, reports, example and success cases, company lookups, case
 * applications, law firms, activities and case messages. Each method maps to one HTTP call and
 * returns a Single wrapping a BaseBean, so the call runs when the Single is subscribed. Several
 * paths have two overloads that send different query sets. Some replies are typed as String, so
 * the caller gets that payload as raw text.
 */
package com.galvorio.user.app.ui.main.request;

import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.home.bean.ActivityResBean;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.CaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.CaseProgressMeassageBean;
import com.galvorio.user.app.ui.main.bean.CityPartnershipBean;
import com.galvorio.user.app.ui.main.bean.CompanyBean;
import com.galvorio.user.app.ui.main.bean.EciBean;
import com.galvorio.user.app.ui.main.bean.LawyerFirmBean;
import com.galvorio.user.app.ui.main.bean.NewsTypeBean;
import com.galvorio.user.app.ui.main.bean.QueryMessageJsonBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * News, banners, cases and company lookups of the home tab. Paths have no leading slash, so they
 * resolve against the base URL.
 */
public interface NewsListService {

    /**
     * category is a primitive int and always sent; identity is boxed and omitted when null.
     */
    @GET("firefly-erp/appbanner/open/effective")
    Single<BaseBean<List<BannerBean>>> getAppBannerInfo(@Query("category") int category, @Query("identity") Integer identity);

    /**
     * Same path as the next method. This form pages with pageNum and has no stanType or stanValue.
     */
    @GET("firefly-erp/news/open/list")
    Single<BaseBean<String>> queryNewsList(@Query("type") String type, @Query("intoIndex") String intoIndex,
                                           @Query("countNum") String countNum, @Query("pageNum") String pageNum);

    /**
     * Same path as the method above, keyed by stanType and stanValue and sending no pageNum.
     */
    @GET("firefly-erp/news/open/list")
    Single<BaseBean<String>> queryNewsList(@Query("stanType") String stanType, @Query("stanValue") String stanValue, @Query("type") String type,
                                           @Query("intoIndex") String intoIndex, @Query("countNum") String countNum);

    @GET("firefly-erp/news/open/types")
    Single<BaseBean<List<NewsTypeBean>>> getNewsType();

    /**
     * Same path as the next method; this form queries by id and title.
     */
    @GET("firefly-erp/gladReports/open/list")
    Single<BaseBean<String>> getGladReportsInfo(@Query("id") String id, @Query("title") String title);

    /**
     * Same path, but a primitive int type is always sent along with the time range.
     */
    @GET("firefly-erp/gladReports/open/list")
    Single<BaseBean<String>> getGladReportsInfo(@Query("type") int type, @Query("startTime") String startTime, @Query("endTime") String endTime);

    @GET("firefly-erp/open/exampleCases")
    Single<BaseBean<CaseAllDetailBean>> getExampleCasesInfo();

    /**
     * type is boxed and may be dropped; the int paging values are always sent.
     */
    @GET("firefly-erp/custInfos/open/Eci/simple")
    Single<BaseBean<String>> queryECI(@Query("keyword") String keyword, @Query("type") Integer type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Same path as the keyword form, queried by scope, company name, name and area.
     */
    @GET("firefly-erp/custInfos/open/Eci/simple")
    Single<BaseBean<String>> queryECI(@Query("scope") String scope, @Query("companyName") String companyName, @Query("name") String name,
                                      @Query("area") String area, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Several query names use snake case (city_eq, company_no, status_eq) while the Java
     * parameters are camelCase; the annotation value is what goes on the wire.
     */
    @GET("firefly-erp/custInfos/open/Eci/bigData")
    Single<BaseBean<BaseBodyBean<EciBean.ResultBean>>> queryBigDataECI(@Query("keywords") String keywords, @Query("city_eq") String cityEq,
                                                                      @Query("company_no") String companyNo, @Query("industry") String industry,
                                                                      @Query("status_eq") String statusEq, @Query("searchType") String searchType,
                                                                      @Query("sortField") String sortField, @Query("sortOrder") String sortOrder,
                                                                      @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The application bean is the request body; the reply is a single CaseCenterBean.
     */
    @POST("firefly-erp/case/apply")
    Single<BaseBean<CaseCenterBean>> applyCase(@Body CaseApplyRequestbean bean);

    @GET("firefly-erp/open/successCases")
    Single<BaseBean<List<SuccessCaseBean>>> querySuccessCasesList(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * The {id} segment is replaced by the argument. Example: id 12 requests
     * firefly-erp/open/successCases/12.
     */
    @GET("firefly-erp/open/successCases/{id}")
    Single<BaseBean<SuccessCaseBean>> querySuccessCaseDetail(@Path("id") int id);

    /**
     * The GET and POST on this path differ by method: the GET lists companies and the POST sends
     * one CompanyBean as the body.
     */
    @GET("firefly-erp/custInfos")
    Single<BaseBean<List<CompanyBean>>> queryCustInfo();

    @POST("firefly-erp/custInfos")
    Single<BaseBean<CompanyBean>> saveCustInfo(@Body CompanyBean bean);

    @GET("firefly-erp/case/progress/list")
    Single<BaseBean<List<CaseCenterBean>>> queryCaseProgressList(@Query("caseTypeDesc") String caseTypeDesc, @Query("statusDesc") String statusDesc);

    /**
     * Paging values are Strings, so a null page value is left out of the URL.
     */
    @GET("firefly-erp/open/lawfirms")
    Single<BaseBean<List<LawyerFirmBean>>> queryLawfirms(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * The long id fills the {id} path segment, as in querySuccessCaseDetail.
     */
    @GET("firefly-erp/open/lawfirms/{id}")
    Single<BaseBean<LawyerFirmBean>> queryLawyerDetail(@Path("id") long id);

    @GET("firefly-erp/open/activity/switch")
    Single<BaseBean<String>> queryActivitySwitch();

    @GET("firefly-erp/open/professor/pic")
    Single<BaseBean<String>> queryProfessorPic(@Query("type") int type);

    /**
     * A POST with no body: all six fields, the photo value included, travel in the query string.
     */
    @POST("firefly-erp/lawyer/union/apply")
    Single<BaseBean<String>> applyJoinLawyerUnion(@Query("type") String type, @Query("name") String name, @Query("company") String company,
                                                  @Query("lawyerPhoto") String lawyerPhoto, @Query("phone") String phone, @Query("introduce") String introduce);

    /**
     * The partnership bean is sent as the request body.
     */
    @POST("firefly-erp/city/partnership")
    Single<BaseBean<String>> applyCityPartnership(@Body CityPartnershipBean bean);

    /**
     * Paging and type are all Strings; any null one is omitted.
     */
    @GET("firefly-erp/case/message/list")
    Single<BaseBean<List<CaseProgressMeassageBean>>> queryMessageList(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("type") String type);

    /**
     * A PUT whose bean is the request body; the reply is typed only as Object.
     */
    @PUT("firefly-erp/case/message/read")
    Single<BaseBean<Object>> setMessagesReadStatus(@Body QueryMessageJsonBean bean);

    @GET("firefly-erp/open/activity/list")
    Single<BaseBean<List<ActivityResBean>>> queryActivityInfo(@Query("type") Integer type);

    /**
     * A POST that carries no body; name, province and city go in the query string.
     */
    @POST("firefly-erp/toutiao/activate")
    Single<BaseBean<Object>> activateTouTiao(@Query("name") String name, @Query("province") String province, @Query("city") String city);
}
