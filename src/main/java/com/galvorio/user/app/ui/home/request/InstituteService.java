package com.galvorio.user.app.ui.home.request;

import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.home.bean.AcademyMemberBean;
import com.galvorio.user.app.ui.home.bean.ArticleBean;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit declarations of the research institute: members and articles.
 */
public interface InstituteService {

    //研究院成员列表
    @GET("firefly-erp/academy/members")
    Single<BaseBean<String>> getAcademyMembersList(@Query("areaCode") String areaCode, @Query("academyName") String academyName);

    //研究院成员详情
    @GET("firefly-erp/academy/member/{id}")
    Single<BaseBean<AcademyMemberBean>> getAcademyMembersDetail(@Path("id") int id);

    //文章列表
    @GET("firefly-erp/academy/contents")
    Single<BaseBean<String>> getContentList(@Query("type") int type, @Query("keyword") String keyword, @Query("page") String page);

    //文章详情
    @GET("firefly-erp/academy/content/{id}")
    Single<BaseBean<ArticleBean>> getContentDetail(@Path("id") int id);

    //阅读数
    @POST("firefly-erp/academy/content/{id}/read")
    Single<BaseBean<String>> addReadCounts(@Path("id") int id);
}
