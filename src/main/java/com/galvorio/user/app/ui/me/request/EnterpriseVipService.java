/*
 * Declares the enterprise VIP endpoints for Retrofit, all under one base path. A plain GET reads
 * the VIP record, a second GET reads the VIP status, a PUT adds a child under a parent id, and a
 * DELETE removes one named by both ids.
 */
package com.galvorio.user.app.ui.me.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.me.bean.BypassAccountBean;
import com.galvorio.user.app.ui.me.bean.EnterpriseVipBean;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface EnterpriseVipService {


    /***
     * 添加子账户
     * @param parentId
     * @param jsonObject
     * @return
     */
    @PUT("win-coin/enterprise/vip/{id}")
    Single<BaseBean<BypassAccountBean>> addBypassAccount(@Path("id") int parentId, @Body JsonObject jsonObject);


    /**
     * Removal names both accounts in the path, parent first, and sends no body.
     */
    @DELETE("win-coin/enterprise/vip/{id}/{childId}")
    Single<BaseBean<Object>> deleteBypassAccount(@Path("id") int parentId,@Path("childId") int childId);

    /**
     * 查询企业vip
     * @return
     */
    @GET("win-coin/enterprise/vip")
    Single<BaseBean<EnterpriseVipBean>> queryEntrpriseVip();

    /**
     * 查询子账号是否是vip
     * @return
     */
    @GET("win-coin/enterprise/vip/is")
    Single<BaseBean<Boolean>> isCompanyVip();


}
