/*
 * Declares the Retrofit endpoints behind UserInfoBuild as paths relative to the base URL of the
 * Retrofit instance that creates this proxy. The prefixes split the endpoints by backend:
 * firefly-login, firefly-erp, win-coin and galvorio-member-equity. Each method returns a Single
 * that emits one BaseBean wrapping its typed data. Inputs reach the server in three ways: @Query
 * pairs in the URL, @Path pieces substituted into the path, and @Body objects or JsonObjects
 * written by the converter.
 */
package com.galvorio.user.app.ui.me.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.model.res.WinCoinProductBean;
import com.galvorio.user.app.ui.auth.bean.AuthPersonReq;
import com.galvorio.user.app.ui.lawyerservice.bean.ReportMoneyBean;
import com.galvorio.user.app.ui.me.bean.AliBindInfoBean;
import com.galvorio.user.app.ui.me.bean.CaseNumBean;
import com.galvorio.user.app.ui.me.bean.InviteBean;
import com.galvorio.user.app.ui.me.bean.MyCyclesReps;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.ReportDetails;
import com.galvorio.user.app.ui.me.bean.VipReportRes;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.bean.WinCoinDetailBean;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.customer.CusAnswerListReps;
import com.galvorio.user.app.ui.me.bean.customer.CusTypeReps;
import com.galvorio.user.app.ui.me.bean.vip.VipHistoryRes;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The user's account endpoints: profile and certification, coins, orders and payment, membership,
 * reports, and the customer service centre.
 */
public interface UserInfoService {

    @GET("firefly-login/users/info")
    Single<BaseBean<LocalUserInfo>> queryUserInfo();

    /**
     * certNo goes in the query string; Retrofit leaves out a query parameter whose value is null.
     */
    @GET("firefly-login/users/copyWriting")
    Single<BaseBean<String>> getUserCopyWriting(@Query("certNo") String certNo);

    @POST("firefly-login/logout")
    Single<BaseBean<Object>> logout();

    /**
     * A PUT with its only value in the query string and no body.
     */
    @PUT("firefly-login/users/identity")
    Single<BaseBean<Object>> switchIdentity(@Query("identityType") String identityType);

    @GET("firefly-erp/user/auth")
    Single<BaseBean<UserLawyerCertifyBean>> queryAuthInfo();

    /**
     * userId replaces the braces in the path; Retrofit rejects a null path value with an
     * exception.
     */
    @GET("firefly-erp/user/auth/{userId}")
    Single<BaseBean<UserLawyerCertifyBean>> queryCertificationInfo(@Path("userId") String userId);

    /**
     * Sends the whole certification bean as the body, and the reply carries the same bean type.
     */
    @POST("firefly-erp/user/auth")
    Single<BaseBean<UserLawyerCertifyBean>> userAuth(@Body UserLawyerCertifyBean bean);

    @POST("firefly-erp/user/auth/lawyer/applys")
    Single<BaseBean<UserLawyerCertifyBean>> authLawyerApplys(@Body UserLawyerCertifyBean bean);

    @POST("firefly-erp/user/auth/person")
    Single<BaseBean<Object>> newAuthReq(@Body AuthPersonReq req);

    @POST("firefly-erp/user/settle")
    Single<BaseBean<Object>> settleUser(@Body UserLawyerCertifyBean bean);

    /**
     * The JsonObject is sent as built, so its keys are exactly those that body added in
     * UserInfoBuild.
     */
    @POST("firefly-erp/user/ext/lawyer")
    Single<BaseBean<UserLawyerCertifyBean>> userExt4Lawyers(@Body JsonObject body);

    /**
     * Both setupUserInfo overloads in UserInfoBuild post to this one endpoint.
     */
    @PUT("firefly-erp/user/info")
    Single<BaseBean<Object>> setupUserInfo(@Body JsonObject body);

    @POST("firefly-erp/user/feedbacks")
    Single<BaseBean<Object>> userFeedBacks(@Body JsonObject body);

    @GET("firefly-erp/user/caseNum")
    Single<BaseBean<CaseNumBean>> queryUserCaseNum();

    @GET("win-coin/balance")
    Single<BaseBean<WinCoinBalanceBean>> queryCoinBalance();

    /**
     * Sent as ?pageNum=1&pageSize=20 for page 1 of 20 rows.
     */
    @GET("win-coin/details")
    Single<BaseBean<BaseBodyBean<WinCoinDetailBean>>> queryCoinInfoDetail(@Query("pageNum") int pageNum,
                                                                         @Query("pageSize") int pageSize);

    @GET("win-coin/products")
    Single<BaseBean<ArrayList<WinCoinProductBean>>> queryCoinProductList(@Query("productType") String productType);

    @GET("win-coin/invite/page")
    Single<BaseBean<BaseBodyBean<InviteBean>>> queryInviteList(@Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize);

    @GET("win-coin/order/page")
    Single<BaseBean<BaseBodyBean<OrderListBean>>> queryOrderList(@Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);

    @GET("win-coin/order/{orderId}")
    Single<BaseBean<OrderListBean>> queryOrderDetail(@Path("orderId") String orderId);

    /**
     * Creates an order to pay; the body names the product, the amounts and the pay channel.
     */
    @POST("win-coin/order")
    Single<BaseBean<WinCreateOrderBean>> createOrder(@Body JsonObject body);

    /**
     * Signs an order for the Alipay or WeChat SDK.
     */
    @POST("win-coin/order/pay")
    Single<BaseBean<PayAliResponse>> payOrderWXAndAli(@Body JsonObject body);

    /**
     * Pays an order with coins.
     */
    @POST("win-coin/order/coin/pay")
    Single<BaseBean<Object>> payOrder(@Body JsonObject body);

    @POST("win-coin/voucher/judge")
    Single<BaseBean<List<VoucherUseReps>>> judgeVoucherCounts(@Body VoucherUseRequest request);

    /**
     * A POST that carries its value in the query string, not in a body.
     */
    @POST("win-coin/ali/bind")
    Single<BaseBean<Object>> bindAliAccount(@Query("authCode") String authCode);

    @GET("win-coin/ali/authInfo")
    Single<BaseBean<String>> getAliInfoStr();

    @GET("win-coin/ali/bindInfo")
    Single<BaseBean<AliBindInfoBean>> getBindInfo();

    @GET("win-coin/cycle/sign")
    Single<BaseBean<MyCyclesReps>> getMyCycleSign();

    @GET("win-coin/report/products")
    Single<BaseBean<List<VipReportRes>>> queryReportList();

    @GET("win-coin/contract/products")
    Single<BaseBean<List<VipReportRes>>> queryContractList();

    /**
     * The int id is written into the path as its decimal text.
     */
    @GET("win-coin/report/{productId}")
    Single<BaseBean<ReportDetails>> queryReport(@Path("productId") int productId);

    /**
     * The same bean type is both the body sent and the data returned.
     */
    @POST("win-coin/report/money")
    Single<BaseBean<ReportMoneyBean>> queryReportMoney(@Body ReportMoneyBean bean);

    /**
     * The only endpoint here under the galvorio-member-equity prefix.
     */
    @GET("galvorio-member-equity/history")
    Single<BaseBean<VipHistoryRes>> queryVipHistory();

    @GET("firefly-erp/customer/answer/{id}")
    Single<BaseBean<CusAnswerListReps>> answerDetail(@Path("id") int id);

    /**
     * All four filters go as query parameters; typeId and the page values are ints, so they cannot
     * be null.
     */
    @GET("firefly-erp/customer/answer/page")
    Single<BaseBean<List<CusAnswerListReps>>> answerList(@Query("typeId") int typeId,
                                                        @Query("type") String type,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize);

    /**
     * A PUT with both values in the query string and no body.
     */
    @PUT("firefly-erp/customer/answer/solve")
    Single<BaseBean<Object>> isSolve(@Query("isSolve") int isSolve, @Query("problemId") String problemId);

    /**
     * Lists question types; the String type is left out of the URL when null.
     */
    @GET("firefly-erp/customer/types")
    Single<BaseBean<List<CusTypeReps>>> typeList(@Query("type") String type);
}
