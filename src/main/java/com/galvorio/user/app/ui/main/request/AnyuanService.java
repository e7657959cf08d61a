/*
 * Retrofit declaration of five case-chance endpoints, each returning a BaseBean-wrapped payload as
 * an RxJava Single. The paths have no leading slash, so they resolve against the base URL of the
 * Retrofit instance that builds the proxy.
 */
package com.galvorio.user.app.ui.main.request;

import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.main.bean.anyuan.AnYuanFeedbackBean;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanIndexReps;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * queryCaseChanceList and queryCaseChanceNearlyList share one path and differ only in whether
 * queryHistory is sent. Int query parameters are always included, while Retrofit drops a null
 * areaCode from the URL.
 */
public interface AnyuanService {

    /**
     * 安源案件数据列表
     */
    @GET("case-chance/casechance/chances/v2")
    Single<BaseBean<ArrayList<AnyuanDetailReps>>> queryCaseChanceList(@Query("areaCode") String areaCode
            ,@Query("queryType") int queryType);

    /**
     * 安源案件数据——首页接口
     */
    @GET("case-chance/casechance/open/columbus")
    Single<BaseBean<AnyuanIndexReps>> queryCaseChanceIndex();

    /**
     * 安源案件数据——近期案件
     */
    @GET("case-chance/casechance/chances/v2")
    Single<BaseBean<ArrayList<AnyuanDetailReps>>> queryCaseChanceNearlyList(@Query("areaCode") String areaCode
            , @Query("queryHistory") int historyCount, @Query("queryType") int queryType);

    /**
     * 安源案件数据——反馈
     */
    @POST("case-chance/feedback/casechance")
    Single<BaseBean<Object>> caseChanceFeedBack(@Body AnYuanFeedbackBean leaveMessageBean);

    /**
     * 安源案件数据——详情
     */
    @GET("case-chance/casechance/detail")
    Single<BaseBean<AnyuanDetailReps>> queryCaseChanceDetail(@Query("caseChanceId") String caseChanceId);

}
