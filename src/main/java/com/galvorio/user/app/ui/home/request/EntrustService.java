package com.galvorio.user.app.ui.home.request;

import com.minevan.base.model.BaseBean;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.galvorio.user.app.ui.home.bean.ApplyEntrustBean;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.ui.home.bean.MyEntrustRequestBean;
import com.galvorio.user.app.ui.home.bean.PublishEntrustBean;
import com.galvorio.user.app.ui.home.bean.RequestEntrustBean;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit declarations of the entrusts that lawyers take on.
 */
public interface EntrustService {

    //签约认证并承接
    @POST("firefly-erp/entrust/{entrustId}/certify")
    Single<BaseBean<Object>> submitLawyerCertify(@Body UserLawyerCertifyBean certifyBean, @Path("entrustId") int entrustId, @Query("applyAmt") String applyAmt);

    //提交承接申请
    @POST("firefly-erp/entrust/apply")
    Single<BaseBean<Object>> newAplyEntrust(@Body ApplyEntrustBean bean);

    //保存邮箱
    @PUT("firefly-erp/user/email")
    Single<BaseBean<Object>> saveEmailInfo(@Query("email") String email);

    //申请详情
    @GET("firefly-erp/entrust/apply/{id}")
    Single<BaseBean<EntrustResponseBean.ApplyEntrustBean>> getApplyEntrustDetail(@Path("id") int id);

    //委托详情
    @GET("firefly-erp/entrust/{id}")
    Single<BaseBean<EntrustResponseBean.EntrustBean>> getEntrustDetail(@Path("id") int id);

    //撤回申请
    @PUT("firefly-erp/entrust/apply/{id}/cancel")
    Single<BaseBean<Object>> cancelApply(@Path("id") int id);

    //委托列表
    @POST("firefly-erp/entrusts")
    Single<BaseBean<EntrustResponseBean>> getEntrustList(@Body RequestEntrustBean bean);

    //我的申请
    @POST("firefly-erp/entrust/applies")
    Single<BaseBean<EntrustResponseBean>> queryMyEntrust(@Body MyEntrustRequestBean bean);

    //发布委托
    @POST("firefly-erp/entrust")
    Single<BaseBean<Object>> publishEntrust(@Body PublishEntrustBean bean);
}
