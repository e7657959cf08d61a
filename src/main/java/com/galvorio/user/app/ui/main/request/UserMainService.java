/*
 * Declares the HTTP endpoints behind UserMainBuild as Retrofit annotations, each method mapping to
 * one relative path. @Query values are appended to the URL, @Path values replace the braced
 * segments, and @Body objects are serialized as the request body. The paths are relative, so they
 * resolve against the base URL of whatever Retrofit instance creates the proxy. Every call returns
 * a Single wrapping a BaseBean envelope. Paged endpoints nest a BaseBodyBean or a list inside that
 * envelope.
 */
package com.galvorio.user.app.ui.main.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.other.ConsultEvaluateBean;
import com.galvorio.user.app.ui.home.bean.MergeFindReps;
import com.galvorio.user.app.ui.lawyerservice.bean.CLawyerInfoEntity;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.AreaResponseBean;
import com.galvorio.user.app.ui.main.bean.erlingeryi.CuserShixingReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.IndexOrderInfoReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.LawTipsEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.LawyerInfoStatistics;
import com.galvorio.user.app.ui.main.bean.erlingeryi.LawyerTodayInfo;
import com.galvorio.user.app.ui.main.bean.erlingeryi.WendajiaAnswerBean;
import com.galvorio.user.app.ui.me.bean.FollowsBean;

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

public interface UserMainService {
    @GET("galvorio-lawyer-service/lawyerAnswer/open/new/assess")
    Single<BaseBean<ArrayList<ConsultEvaluateBean>>> getAssessList();

    /**
     * The plural "types" path takes no parameters and yields plain strings. The singular "type"
     * endpoint below differs: it takes paging and a search word and returns lawyer entities.
     */
    @GET("lawyer-workbench/lawyer/profile/open/types")
    Single<BaseBean<List<String>>> getLawyerListByTypes();

    /**
     * identity is a String query here, whereas getAppBannerInfo sends identity as an Integer.
     */
    @GET("firefly-erp/AppAcitivity/open/list")
    Single<BaseBean<ActivitySettingsEntity>> queryActivitySettingsInfo(@Query("identity") String identity);

    /**
     * Both page values are strings and go out exactly as given, so the caller decides their
     * formatting.
     */
    @GET("firefly-erp/TodayView/open/list")
    Single<BaseBean<ArrayList<JinrishuofaEntity>>> queryJinrishuofaList(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("identity") String identity);

    @GET("galvorio-lawyer-service/lawyerAnswer/open/qa/answer")
    Single<BaseBean<BaseBodyBean<WendajiaAnswerBean>>> getAnswerList(@Query("pageNum") String num, @Query("pageSize") String size);

    @GET("firefly-erp/open/successCases")
    Single<BaseBean<List<SuccessCaseBean>>> querySuccessCasesList(@Query("pageNum") String pageNum,
                                                              @Query("pageSize") String pageSize);

    /**
     * The int is written into the URL as decimal text, for example searchConfigType=2.
     */
    @GET("galvorio-discovery-service/searchDiscovery/open/list")
    Single<BaseBean<List<MergeFindReps>>> searchDiscovery(@Query("searchConfigType") int searchConfigType);

    @GET("lawyer-workbench/lawyer/profile/open/type")
    Single<BaseBean<ArrayList<CLawyerInfoEntity>>> getLawyerListByType(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("searchWord") String searchWord);

    /**
     * category is primitive and always sent. A null identity is skipped by Retrofit, so the URL
     * then carries only category.
     */
    @GET("firefly-erp/appbanner/open/effective")
    Single<BaseBean<List<BannerBean>>> getAppBannerInfo(@Query("category") int category, @Query("identity") Integer identity);

    /**
     * 热点头条接口
     */
    @GET("galvorio-discovery-service/articleDiscovery/open/hotspot")
    Single<BaseBean<BaseBodyBean<DiscoverReps>>> getHotSpotList(@Query("identity") String identity, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * identity is sent as a query parameter, as in the hotspot and
     * lawyerClass endpoints.
     */
    @GET("galvorio-discovery-service/articleDiscovery/open/page")
    Single<BaseBean<BaseBodyBean<DiscoverReps>>> getDiscoverPageList(@Query("identity") String identity, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The parameters and response type match getDiscoverPageList; the only difference is the
     * lawyerClass path.
     */
    @GET("galvorio-discovery-service/articleDiscovery/open/lawyerClass")
    Single<BaseBean<BaseBodyBean<DiscoverReps>>> getDiscoverPageList_(@Query("identity") String identity, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("case-chance/casechance/open/columbus")
    Single<BaseBean<AnyuanIndexReps>> queryCaseChanceIndex();

    @GET("galvorio-lawyer-service/lawyerService/alert")
    Single<BaseBean<IndexOrderInfoReps>> queryIndexOrderInfo();

    /**
     * The articleId value replaces {articleId}, so refreshing article 42 requests the path ending
     * in refresh/42.
     */
    @GET("galvorio-discovery-service/articleDiscovery/open/refresh/{articleId}")
    Single<BaseBean<DiscoverReps>> refreshArticleDiscovery(@Path("articleId") int articleId);

    /**
     * 点赞
     */
    @POST("galvorio-discovery-service/articlePariseRecord")
    Single<BaseBean<Object>> articlePariseRecord(@Body DiscoverPraiseRequest mJsonObject);

    /**
     * The RequestDiagnoseBean is serialized by the converter the Retrofit instance is built with.
     * The response data is a Long.
     */
    @POST("firefly-erp/diagnose/performance/assessment")
    Single<BaseBean<Long>> addDebtAssessment(@Body RequestDiagnoseBean params);

    @GET("lawyer-workbench/lawyer/profile/uncomplete/tip")
    Single<BaseBean<LawTipsEntity>> queryLawyerTipInfo();

    @GET("galvorio-justice-service/credit/open/index")
    Single<BaseBean<List<CuserShixingReps>>> getShiXingInfo();

    /**
     * lastUpdateTime is passed through as a string query value without any parsing on the client.
     */
    @GET("galvorio-lawyer-service/area/open/update")
    Single<BaseBean<AreaResponseBean>> updateUserAreaData(@Query("lastUpdateTime") String lastUpdateTime);

    /**
     * This shares the lawyerStatistics base path with the two methods below, with a today suffix
     * added.
     */
    @GET("galvorio-lawyer-service/lawyerStatistics/today")
    Single<BaseBean<LawyerTodayInfo>> getGalvorioLawyerTodayInfo();

    /**
     * The GET here and the PUT below use the same path; only the HTTP verb separates reading
     * statistics from sending the receivable body.
     */
    @GET("galvorio-lawyer-service/lawyerStatistics")
    Single<BaseBean<LawyerInfoStatistics>> queryGalvorioLawyerStatisticsInfo();

    /**
     * 设置置顶
     */
    @PUT("galvorio-lawyer-service/lawyerStatistics")
    Single<BaseBean<Object>> setGalvorioLawyerTopInfo(@Body JsonObject mJsonObject);

    /**
     * The JsonObject is sent as built, so its field names come entirely from
     * UserMainBuild.follows.
     */
    @POST("firefly-erp/follows")
    Single<BaseBean<FollowsBean>> follows(@Body JsonObject mJsonObject);

    /**
     * The int fills {userId}; UserMainBuild.deletefollows passes its id argument straight into it.
     */
    @DELETE("firefly-erp/follows/cancelFollows/{userId}")
    Single<BaseBean<Boolean>> deletefollows(@Path("userId") int userId);
}
