/*
 * Retrofit interface with two GET endpoints, each emitting one BaseBean-wrapped result through a
 * Single: the list of ActiveBean activities and a WXOperateRes bind status.
 */
package com.minevan.base.net;

import com.minevan.base.model.ActiveBean;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.res.WXOperateRes;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public interface ActivityApi {
    /**
     * 获取活动
     */
    @GET("galvorio-lawyer-service/common/activity")
    Single<BaseBean<List<ActiveBean>>> getActivities();

    /**
     * 获取微信绑定状态
     */
    @GET("firefly-login/wxbind")
    Single<BaseBean<WXOperateRes>> getWxBindStatus();
}
