package com.galvorio.user.app.ui.home.request;

import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.home.bean.ChairBean;
import com.galvorio.user.app.ui.home.bean.VisitCheckInfoBean;
import com.galvorio.user.app.ui.home.bean.VisitCheckList;
import com.galvorio.user.app.ui.home.bean.WenshuBean;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit declarations of the lawsuit screens: documents, lectures, visit checks.
 */
public interface LawsuitService {

    //裁判文书
    @GET("firefly-erp/lawsuit/documents")
    Single<BaseBean<ArrayList<WenshuBean>>> document(@Query("id") int id, @Query("page") int page);

    //庭审公告
    @GET("firefly-erp/lawsuit/lectures")
    Single<BaseBean<ArrayList<ChairBean>>> lecture(@Query("id") int id, @Query("page") int page);

    //ECI 查询
    @GET("firefly-erp/lawsuit/eci")
    Single<BaseBean<String>> queryECI(@Query("name") String name);

    //提交查访
    @POST("firefly-erp/lawsuit/visitcheck")
    Single<BaseBean<String>> visitcheck(@Body VisitCheckInfoBean bean);

    //查访详情
    @GET("firefly-erp/lawsuit/visitcheck/{id}")
    Single<BaseBean<VisitCheckInfoBean>> visitcheckDetail(@Path("id") int id);

    //查访列表
    @GET("firefly-erp/lawsuit/visitchecks")
    Single<BaseBean<ArrayList<VisitCheckList>>> visitcheckList(@Query("page") int page, @Query("listrows") int listrows);
}
