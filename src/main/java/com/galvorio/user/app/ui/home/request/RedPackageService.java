package com.galvorio.user.app.ui.home.request;

import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.home.bean.RedPackageReps;
import com.galvorio.user.app.ui.me.bean.CoupoyBean;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit declarations of the red package and its voucher.
 */
public interface RedPackageService {

    //红包信息
    @POST("firefly-erp/redPackage/open")
    Single<BaseBean<RedPackageReps>> queryRedPackageInfo();

    //是否展示红包入口
    @GET("firefly-erp/redPackage/show")
    Single<BaseBean<Boolean>> queryIsShowRedPackage();

    //领取 50 元券
    @POST("firefly-erp/redPackage/voucher50")
    Single<BaseBean<CoupoyBean>> get50Voucher();
}
