/*
 * Retrofit interface for the organisation endpoints: a paged search, a paged browsing log that is
 * read with GET and cleared with DELETE at the same path, and a correction sent as a raw JSON
 * body. Each call returns an RxJava Single of BaseBean, so the request goes out only when that
 * Single is subscribed.
 */
package com.galvorio.user.app.ui.lawyerservice.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.OrganInfo;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrganService {
    /**
     * 机构列表，按关键字或地区、类型查询
     */
    @GET("galvorio-lawyer-service/organization/page")
    Single<BaseBean<List<OrganInfo>>> organization(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                   @Query("province") String province, @Query("city") String city,
                                                   @Query("area") String area, @Query("keyword") String keyword,
                                                   @Query("serviceCategory") int serviceCategory);

    /**
     * 机构浏览记录
     */
    @GET("galvorio-lawyer-service/organization/log")
    Single<BaseBean<List<OrganInfo>>> organizationLog(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Shares its path with organizationLog; only the HTTP method decides whether the log is read
     * or deleted.
     */
    @DELETE("galvorio-lawyer-service/organization/log")
    Single<BaseBean<String>> deleteOrganizationLog();

    /**
     * 机构信息纠错
     */
    @POST("galvorio-lawyer-service/organization/apply")
    Single<BaseBean<String>> applyOrganization(@Body JsonObject body);
}
