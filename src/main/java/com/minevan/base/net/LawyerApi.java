/*
 * Retrofit interface for order, consultation and IM account endpoints. Every method returns a
 * Single with the server's BaseBean envelope, where the type parameter is the expected body:
 * Object where the body is not read, Boolean for yes/no checks, Integer for status and id values,
 * or a list or bean type. POST methods send a request object as the JSON body, and GET methods
 * pass their arguments as query parameters named in the annotations.
 */
package com.minevan.base.net;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.req.ImMakeOrderReq;
import com.minevan.base.model.req.LawyerFinishOrderReq;
import com.minevan.base.model.res.BaseIMInfo;
import com.minevan.base.model.res.LawyerBean;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.other.ConsultEvaluateBean;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LawyerApi {

    /**
     * The int id is placed in the {id} path segment, so 42 calls "…/lawyerService/finish/42".
     */
    @POST("galvorio-lawyer-service/lawyerService/finish/{id}")
    Single<BaseBean<Object>> finishLawyerServiceById(@Path("id") int lawyerServiceId);

    /**
     * Takes a raw Gson JsonObject, so the caller builds the field names itself and nothing here
     * checks them.
     */
    @POST("galvorio-lawyer-service/serviceOrder/auth/mobile")
    Single<BaseBean<Object>> authMobile(@Body JsonObject jsonObject);

    /**
     * Sends an ImMakeOrderReq and receives a list of WinCoinProductBean.
     */
    @POST("win-coin/winCoins/winCoinProducts/batch")
    Single<BaseBean<ArrayList<WinCoinProductBean>>> getWinCoinProductsBatch(@Body ImMakeOrderReq req);

    /**
     * 订单评价
     */
    @POST("galvorio-lawyer-service/lawyerService/assess")
    Single<BaseBean<Object>> assessService(@Body ConsultEvaluateBean consultEvaluate);

    /**
     * 服务结束后是否需要评价
     */
    @GET("galvorio-lawyer-service/lawyerService/assess/check")
    Single<BaseBean<Boolean>> checkEvaluation(@Query("lawyerServiceId") String lawyerServiceId);

    @GET("firefly-erp/userExts/open/query")
    Single<BaseBean<LawyerBean>> getLawyerByAccId(@Query("accId") String lawyerImId);

    /**
     * Parameter order decides the query keys: the first id is sent as accidOne and the second as
     * accidTwo.
     */
    @GET("galvorio-lawyer-service/lawyerService/recent")
    Single<BaseBean<BaseIMInfo>> getRecentService(@Query("accidOne") String userIMId, @Query("accidTwo") String lawyerIMId);

    /**
     * Sends only the mobile number as a query parameter and expects a Boolean body.
     */
    @GET("galvorio-receivables-service/accountBill/apply")
    Single<BaseBean<Boolean>> applyKefu(@Query("mobile") String mobile);

    /**
     * Ends a service by its id passed as a query string, unlike finishLawyerServiceById, which
     * puts an int id in the path.
     */
    @GET("galvorio-lawyer-service/lawyerService/specialfinish")
    Single<BaseBean<Boolean>> specialFinishService(@Query("lawyerServiceId") String lawyerServiceId);

    /**
     * The lawyer's IM account id goes first and the user's second.
     */
    @GET("galvorio-lawyer-service/lawyerServiceCaseInfo/last")
    Single<BaseBean<Integer>> getLastCaseInfo(@Query("lawyerImAccId") String lawyerImAccId, @Query("userImAccId")String userImAccId);

    /**
     * As in getRecentService, the two IM ids go in accidOne and accidTwo in argument order, and
     * the body is an Integer status.
     */
    @GET("galvorio-lawyer-service/fastConsult/getImChatStatus")
    Single<BaseBean<Integer>> getImChatStatus(@Query("accidOne") String imAccId, @Query("accidTwo") String imAccId2);

    // 获取律师定向价格
    @GET("galvorio-lawyer-service/fastConsult/getLawyerOrientPrice")
    Single<BaseBean<ArrayList<WinCoinProductBean>>> getLawyerOrientPrice(@Query("lawyerUserId") int lawyerUserId);

    /**
     * Sends a LawyerFinishOrderReq as the body and does not read the result body.
     */
    @POST("galvorio-lawyer-service/lawyerService/lawyer/finish")
    Single<BaseBean<Object>> lawyerFinishService(@Body LawyerFinishOrderReq reqBody);

}
