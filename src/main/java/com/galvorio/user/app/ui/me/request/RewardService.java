/*
 * Declares the reward endpoints for Retrofit, most of them under property-clue-service/appv2 and
 * the bank account calls under firefly-erp. The reward list, detail and dynamic views sit under
 * open/assets. The applys and favor paths each pair a GET with a POST, and the HTTP method decides
 * whether the call reads or writes. Paging values are strings, and Retrofit omits any query value
 * that is null.
 */
package com.galvorio.user.app.ui.me.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.me.bean.BankInfoBean;
import com.galvorio.user.app.ui.me.bean.MyApplyResponse;
import com.galvorio.user.app.ui.me.bean.RequestRewardBean;
import com.galvorio.user.app.ui.me.bean.RewardBean;
import com.galvorio.user.app.ui.me.bean.RewardDetailResp;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getRewardList takes eleven query values; its two list filters repeat per element, so amtLists
 * [1, 2] is sent as amtLists=1&amtLists=2.
 */
public interface RewardService {


    /**
     * 获取悬赏列表
     *
     * @param clueTypeList
     * @param rewardTitle
     * @param zoneSign
     * @param emergencySign
     * @param orderSign
     * @param province
     * @param fuzzySearch
     * @param amtLists
     * @param userId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("property-clue-service/appv2/open/assets")
    Single<BaseBean<List<RewardBean>>> getRewardList(@Query("clueTypeList") List<Integer> clueTypeList,
                                                 @Query("rewardTitle") String rewardTitle,
                                                 @Query("zoneSign") Integer zoneSign,
                                                 @Query("emergencySign") Integer emergencySign,
                                                 @Query("orderSign") String orderSign,
                                                 @Query("province") String province,
                                                 @Query("fuzzySearch") String fuzzySearch,
                                                 @Query("amtLists") List<Integer> amtLists,
                                                 @Query("userId") Integer userId,
                                                 @Query("pageNum") String pageNum,
                                                 @Query("pageSize") String pageSize);


    /**
     * 案源详情
     */
    @GET("property-clue-service/appv2/open/assets/{id}")
    Single<BaseBean<RewardDetailResp>> getRewardDetailInfo(@Path("id") int id,@Query("userId") Integer userId);

    /**
     * 获取动态详情
     */
    @GET("property-clue-service/appv2/open/assets/dynamic/{id}")
    Single<BaseBean<String>> getRewardDynamicList(@Path("id") int id);


    /**
     * pageSize is declared before pageNum, which matches the argument order in RewardBuild.
     */
    @GET("property-clue-service/appv2/asstes")
    Single<BaseBean<List<RewardBean>>> getSubmitted(@Query("pageSize") String pageSize,
                                                @Query("pageNum") String pageNum);


    /**
     * 我关注
     */
    @GET("property-clue-service/appv2/favor")
    Single<BaseBean<List<RewardBean>>> getMyFavor(@Query("pageSize") String pageSize,
                                              @Query("pageNum") String pageNum);


    /**
     * 查询银行账户信息
     */
    @GET("firefly-erp/queryAccounts")
    Single<BaseBean<BankInfoBean>> queryBankAccounts();

    /**
     * 保存银行账户信息
     */
    @POST("firefly-erp/saveAccounts")
    Single<BaseBean<Object>> saveBankAccounts(@Body BankInfoBean bankInfoBean);

    /**
     * 报名
     */
    @POST("property-clue-service/appv2/applys")
    Single<BaseBean<Object>> addApplyReward(@Body RequestRewardBean requestRewardBean);

    /**
     * 获取我的悬赏报名详情
     */
    @GET("property-clue-service/appv2/applys")
    Single<BaseBean<List<MyApplyResponse>>> getMyApplysList(@Query("rewardId") int rewardId,
                                                        @Query("applyUserId") int applyUserId
    );

    /**
     * 收藏
     */
    @POST("property-clue-service/appv2/favor")
    Single<BaseBean<Object>> collect(@Body JsonObject jsonObject);


    /**
     * Unfavoriting is a POST with the same rewardId body as favoriting, sent to favor/unfavor
     * instead of favor.
     */
    @POST("property-clue-service/appv2/favor/unfavor")
    Single<BaseBean<Object>> cancelCollect(@Body JsonObject jsonObject);

}
