/*
 * Declares the follow endpoints for Retrofit: three paged lists of followed people, companies and
 * lawyers, a follow-status check, follow, unfollow and a partner lookup by company. The paths are
 * relative, so Retrofit resolves them against its base URL. Each method returns a Single that
 * sends its request when subscribed, and each response is wrapped in BaseBean with the payload
 * type as its argument. Paging values are strings, passed through as given.
 */
package com.galvorio.user.app.ui.me.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.PartnersBean;
import com.galvorio.user.app.ui.lawyerservice.bean.WatchLawyerListRes;
import com.galvorio.user.app.ui.me.bean.CollectCompany;
import com.galvorio.user.app.ui.me.bean.CollectPerson;
import com.galvorio.user.app.ui.me.bean.FollowsBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Unfollowing is a GET that carries the record id in the path, while following posts a JSON body
 * to the shared follows path. Retrofit leaves out any query parameter whose value is null, so
 * getPartnerList can be called with only a company name. The follow-status check returns its
 * answer as a Long.
 */
public interface CollectService {


    /**
     * 获取关注的人员列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("firefly-erp/follows/followsPersonList")
    Single<BaseBean<List<CollectPerson>>> followsPersonList(@Query("pageNum") String pageNum,
                                                        @Query("pageSize") String pageSize);

    /**
     * 获取关注的企业
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("firefly-erp/follows/followsEciList")
    Single<BaseBean<List<CollectCompany>>> followsEciList(@Query("pageNum") String pageNum,
                                                      @Query("pageSize") String pageSize);

    /**
     * 关注列表律师
     *
     * @param pageNum
     * @param pageSize
     * @return
     */

    @GET("firefly-erp/follows/v2/followsLawyerList")
    Single<BaseBean<List<WatchLawyerListRes>>> followsLawyerList(@Query("pageNum") String pageNum,
                                                             @Query("pageSize") String pageSize);


    /**
     * 是否已关注
     *
     * @param bizId
     * @param followInfo
     * @param type
     * @return
     */
    @GET("firefly-erp/follows/is")
    Single<BaseBean<Long>> isfollows(@Query("bizId") String bizId,
                                 @Query("followInfo") String followInfo,
                                 @Query("type") String type);

    /**
     * 取消关注
     *
     * @param id
     * @return
     */
    @GET("firefly-erp/follows/delFollows/{id}")
    Single<BaseBean<Boolean>> deletefollows(@Path("id") int id);


    /**
     * 关注
     *
     * @param jsonObject
     * @return
     */
    @POST("firefly-erp/follows")
    Single<BaseBean<FollowsBean>> follows(@Body JsonObject jsonObject);


    /**
     * 根据企业名查询合伙人 companyName 是 String 企业名 infoCode 否 String 统一社会信用代码/注册码 personName 否 String 合作人名称
     *
     * @return
     */
    @GET("firefly-erp/eci/person/detail")
    Single<BaseBean<List<PartnersBean>>> getPartnerList(@Query("companyName") String companyName, @Query("infoCode") String infoCode,
                                                    @Query("personName") String personName);
}
