package com.galvorio.user.app.ui.consult.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import com.galvorio.user.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.galvorio.user.app.ui.consult.bean.LawyerAnswerBean;
import com.galvorio.user.app.ui.consult.bean.MultiansCountBean;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

//多问法Retrofit接口
public interface MultiAnsService {

    // 订单列表
    @GET("galvorio-lawyer-service/lawyerAnswer/qa/list")
    Single<BaseBean<ConsultAnyuanParentBean>> getQaList(
            @Query("identity") String identity,
            @Query("serviceType") Integer serviceType,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("userId") String userId
    );

    // 按地区查询订单列表
    @GET("galvorio-lawyer-service/lawyerAnswer/qa/list")
    Single<BaseBean<ConsultAnyuanParentBean>> getQaList(
            @Query("serviceType") Integer serviceType,
            @Query("queryType") Integer queryType,
            @Query("province") String province,
            @Query("city") String city,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    // 问答订单列表
    @GET("galvorio-lawyer-service/lawyerAnswer/qa/order/list")
    Single<BaseBean<ConsultAnyuanParentBean>> getQa1List(
            @Query("identity") String identity,
            @Query("serviceType") Integer serviceType,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("userId") String userId
    );

    // 专家问答列表
    @GET("galvorio-lawyer-service/lawyerAnswer/consult/list")
    Single<BaseBean<ConsultAnyuanParentBean>> getExperQaList(
            @Query("lawyerUserId") Integer lawyerUserId,
            @Query("serviceType") Integer serviceType,
            @Query("industry") String industry,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    // 订单详情
    @GET("galvorio-lawyer-service/lawyerAnswer/qa/detail")
    Single<BaseBean<LawyerAnswerBean>> getQaDetails(@Query("id") String id, @Query("orderId") String orderId);

    // 行业问答“我的”列表
    @GET("galvorio-lawyer-service/lawyerAnswer/qa/my")
    Single<BaseBean<BaseBodyBean<AnswerRecordsBean>>> getMyQaList(@Query("lawyerUserId") String lawyerUserId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    // 提交回答
    @POST("galvorio-lawyer-service/lawyerAnswer/qa")
    Single<BaseBean<Boolean>> postQa(@Body JsonObject jsonObject);

    // 设为最佳回答
    @POST("galvorio-lawyer-service/lawyerAnswer/qa/best")
    Single<BaseBean<Boolean>> qaBest(@Body JsonObject jsonObject);


    /**
     * 获取订单列表数量
     */
    @GET("galvorio-lawyer-service/lawyerAnswer/qa/count")
    Single<BaseBean<MultiansCountBean>> getQaCount();
}
