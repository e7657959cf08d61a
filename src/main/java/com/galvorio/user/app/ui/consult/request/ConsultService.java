/*
 * Declares the consult, smart Q&A, common-phrase and lawyer-service order endpoints as a Retrofit
 * interface, which Retrofit turns into a proxy; ConsultBuild gets that proxy through
 * ServiceFactory. Each method returns a Single that runs one HTTP request when subscribed and
 * emits the decoded BaseBean, or an error. Paths have no leading slash, so they resolve against
 * the base URL of the Retrofit instance behind the factory. @Path values fill the URL template,
 * @Query values become query parameters, and @Body objects are serialized by the configured
 * converter. Withdrawing a submission uses @HTTP with hasBody because @DELETE cannot carry a body;
 * the two deleteOrder overloads differ in their parameter lists and hit different paths.
 */
package com.galvorio.user.app.ui.consult.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.req.LawyerFinishOrderReq;
import com.galvorio.user.app.ui.consult.bean.AllRecentCaseTypeRes;
import com.galvorio.user.app.ui.consult.bean.ChangeWordsSortBean;
import com.galvorio.user.app.ui.consult.bean.CommonWordsBean;
import com.galvorio.user.app.ui.consult.bean.ConfirmResultBean;
import com.galvorio.user.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.galvorio.user.app.ui.consult.bean.ConsultOrderBean;
import com.galvorio.user.app.ui.consult.bean.FreeQaRes;
import com.galvorio.user.app.ui.consult.bean.HotQaBean;
import com.galvorio.user.app.ui.consult.bean.LikeRequestBean;
import com.galvorio.user.app.ui.consult.bean.SecretRecordBean;
import com.galvorio.user.app.ui.consult.bean.SmartQaBean;
import com.galvorio.user.app.ui.consult.bean.ZQKIndexReps;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * ConsultBuild forwards only the methods from getInfo through delCommonWords. Boxed Integer query
 * parameters may be null, and Retrofit then leaves that parameter out of the URL, while int
 * parameters are always sent.
 */
public interface ConsultService {
    /**
     * Retrofit URL-encodes the caseId before putting it in the path, so a value containing a slash
     * stays one path segment rather than adding a level.
     */
    @GET("firefly-erp/caseInfos/{caseId}")
    Single<BaseBean<Object>> getInfo(@Path("caseId") String caseId);

    //智能问答
    @POST("lawyer-workbench/smart/qa")
    Single<BaseBean<SmartQaBean>> smartQa(@Body JsonObject jsonObject);

    /**
     * Shares the smart/qa prefix with smartQa and likeAction. Both paging values are primitive
     * ints, so every request carries them, e.g. pageNum 2 and pageSize 20 are sent as
     * ?pageNum=2&pageSize=20.
     */
    @GET("lawyer-workbench/smart/qa/hot/page")
    Single<BaseBean<BaseBodyBean<HotQaBean>>> getHotqaList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //点赞
    @PUT("lawyer-workbench/smart/qa/action")
    Single<BaseBean<Object>> likeAction(@Body LikeRequestBean likeRequestBean);

    //债务案例文章列表
    @GET("galvorio-discovery-service/articleDiscovery/open/debt/page")
    Single<BaseBean<BaseBodyBean<DiscoverReps>>> queryCaseExampleList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("identity") String identity);

    //获取债权客数字和图标列表
    @GET("galvorio-lawyer-service/lawyerService/serviceCount")
    Single<BaseBean<ZQKIndexReps>> getZQKCountsAndAvatar(@Query("type") int type);

    /**
     * 获取常用语列表
     */
    @GET("galvorio-lawyer-service/CommonWords/list")
    Single<BaseBean<java.util.ArrayList<CommonWordsBean>>> getCommonWordsList(@Query("lawyerUserId") int lawyerUserId);

    /**
     * Adding posts to the collection path with no id. Editing and deleting address a single phrase
     * at that same path plus /{id}, so all three must change together if the path moves.
     */
    @POST("galvorio-lawyer-service/CommonWords")
    Single<BaseBean<Object>> addCommonWords(@Body CommonWordsBean commonWordsBean);

    /**
     * The id in the path picks the phrase to change, and the whole bean goes in the body as its
     * new contents; the bean is not read for the id.
     */
    @PUT("galvorio-lawyer-service/CommonWords/{id}")
    Single<BaseBean<Object>> editCommonWords(@Path("id") int id, @Body CommonWordsBean commonWordsBean);

    /**
     * The body describes the new order. The reply has the same list type as getCommonWordsList,
     * unlike add, edit and delete, which return untyped data.
     */
    @POST("galvorio-lawyer-service/CommonWords/changeSort")
    Single<BaseBean<java.util.ArrayList<CommonWordsBean>>> changeCommonWordsSort(@Body ChangeWordsSortBean changeWordsSortBean);

    /**
     * Plain DELETE with no body; the int id cannot be null, so the path is always complete.
     */
    @DELETE("galvorio-lawyer-service/CommonWords/{id}")
    Single<BaseBean<Object>> delCommonWords(@Path("id") int id);

    // 提报-债权客列表
    @GET("galvorio-lawyer-service/lawyerService/dealWith/page")
    Single<BaseBean<ConsultAnyuanParentBean>> getdealWith(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );


    // 合作-债权客列表
    @GET("galvorio-lawyer-service/lawyerService/coop/page")
    Single<BaseBean<ConsultAnyuanParentBean>> getCoopList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );


    // 确认选择律师
    @POST("galvorio-lawyer-service/lawyerService/confirmService")
    Single<BaseBean<ConfirmResultBean>> confirmOrder(@Body JsonObject jsonObject);

    // 合作律师列表
    @GET("galvorio-lawyer-service/lawyerService/apply/lawyer")
    Single<BaseBean<BaseBodyBean<CooperationDetailEntity.LawyerInfoBean>>> getLawyerList
    (@Query("lawyerServiceId") Integer lawyerServiceId,
     @Query("pageNum") int pageNum,
     @Query("pageSize") int pageSize
    );

    // 匿名化数据列表
    @GET("galvorio-lawyer-service/caseCenter/page")
    Single<BaseBean<ConsultAnyuanParentBean>> getAnyuanList(
            @Query("abTest") String abTest,
            @Query("lawyerServiceType") Integer lawyerServiceType,
            @Query("lawyerServiceSubType") Integer lawyerServiceSubType,
            @Query("serviceType") Integer serviceType,
            @Query("province") String province,
            @Query("city") String city,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 取消申请
     */
    @POST("galvorio-lawyer-service/lawyerService/cancel/apply/{lawyerServiceId}")
    Single<BaseBean<Boolean>> cancelApply(
            @Path("lawyerServiceId") Integer lawyerServiceId
    );

    /// 取消申请v2
    @POST("galvorio-lawyer-service/lawyerService/cancel/apply/v2/{lawyerServiceId}")
    Single<BaseBean<Boolean>> cancelApply2(
            @Path("lawyerServiceId") Integer lawyerServiceId,
            @Body JsonObject jsonObject
    );

    // 检查律师是否已回复
    @POST("galvorio-lawyer-service/lawyerAnswer/checkReply/{lawyerServiceId}")
    Single<BaseBean<Boolean>> checkLawyerReply(@Path("lawyerServiceId") int lawyerServiceId);

    /**
     * 拒绝服务
     */
    @DELETE("galvorio-lawyer-service/lawyerService/refuse/{id}")
    Single<BaseBean<Object>> refuse(
            @Path("id") Integer id
    );

    /**
     * 同意申请
     */
    @POST("galvorio-lawyer-service/lawyerService/approve")
    Single<BaseBean<Boolean>> approve(
            @Body JsonObject jsonObject
    );

    /**
     * 拒绝申请
     */
    @POST("galvorio-lawyer-service/lawyerService/refuseApply")
    Single<BaseBean<Boolean>> refuseApply(
            @Body JsonObject jsonObject
    );


    /**
     * The body is whatever fields the caller adds to the JsonObject; the result is typed Object,
     * so its data is not mapped onto any bean.
     */
    @POST("galvorio-lawyer-service/caseCenter/feedbackServiceStart")
    Single<BaseBean<Object>> feedbackServiceStart(
            @Body JsonObject jsonObject
    );

    // 服务详情
    @GET("galvorio-lawyer-service/lawyerService/detailInfo")
    Single<BaseBean<CooperationDetailEntity>> getServicedetailInfo(
            @Query("id") Integer id,
            @Query("orderId") String orderId
    );

    /**
     * Targets serviceOrder/{id}, not lawyerService/{id} like the deleteOrder overloads, so a
     * service order and a service record are deleted through different methods. The id is boxed,
     * and Retrofit rejects a null path value, so a null id makes the request fail instead of
     * sending it.
     */
    @DELETE("galvorio-lawyer-service/serviceOrder/{id}")
    Single<BaseBean<Boolean>> deleteConsultOrder(
            @Path("id") Integer id
    );

    // 援手详情
    @GET("galvorio-lawyer-service/caseCenter/detail")
    Single<BaseBean<ConsultOrderBean>> getOrderDetails(
            @Query("id") Integer id,
            @Query("orderId") String orderId
    );

    // 机构端 全部类型免费咨询订单接口
    @GET("galvorio-lawyer-service/serviceOrder/page")
    Single<BaseBean<ConsultAnyuanParentBean>> getConsultOrderList(
            @Query("aggregationType") Integer aggregationType,
            @Query("serviceOrderStatus") Integer serviceOrderStatus,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    // 获取全部免费咨询案件类型
    @GET("galvorio-lawyer-service/freeconsult/open/casetype/all")
    Single<BaseBean<List<AllRecentCaseTypeRes>>> getAllConsultType();

    // 免费咨询详情
    @GET("galvorio-lawyer-service/lawyerAnswer/qa/detail")
    Single<BaseBean<FreeQaRes>> queryQaDetail(
            @Query("id") int id,
            @Query("orderId") String orderId,
            @Query("lawyerUserId") String lawyerUserId
    );

    // (服务单)获取律师服务工作台订单列表
    @GET("galvorio-lawyer-service/workbench/page")
    Single<BaseBean<ConsultAnyuanParentBean>> getWorkbenchOrderList(
            @Query("serviceStatus") Integer serviceStatus,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    // 查看保密电话
    @GET("galvorio-lawyer-service/lawyerService/secret/phone")
    Single<BaseBean<String>> getSecretPhone(
            @Query("lawyerServiceId") Integer lawyerServiceId
    );

    // 查看保密电话记录
    @GET("galvorio-lawyer-service/lawyerService/secret/phone/records")
    Single<BaseBean<ArrayList<SecretRecordBean>>> getSecretPhoneRecords(
            @Query("lawyerServiceId") Integer lawyerServiceId
    );

    // 律师完成服务
    @POST("galvorio-lawyer-service/lawyerService/lawyer/finish")
    Single<BaseBean<Object>> lawyerFinishService(@Body LawyerFinishOrderReq req);

    // 完成服务(机构端)
    @POST("galvorio-lawyer-service/lawyerService/finish/{id}")
    Single<BaseBean<Object>> finishConsultOrder(@Path("id") Integer id);

    // 删除服务单
    @DELETE("galvorio-lawyer-service/lawyerService/{id}")
    Single<BaseBean<Boolean>> deleteOrder(@Path("id") Integer id);

    // 撤回提报
    @HTTP(method = "DELETE", path = "galvorio-lawyer-service/lawyerService/cancel/{id}", hasBody = true)
    Single<BaseBean<Boolean>> deleteOrder(@Path("id") Integer id, @Body JsonObject jsonObject);

    // 申请返佣（机构端)
    @POST("galvorio-lawyer-service/lawyerService/applyReturn")
    Single<BaseBean<Boolean>> applyReturn(@Body JsonObject jsonObject);

    // 提交合作意向
    @POST("galvorio-lawyer-service/lawyerService/cooperation")
    Single<BaseBean<Boolean>> cooperation(@Body JsonObject jsonObject);

    // 催办服务
    @GET("galvorio-lawyer-service/lawyerService/urge/{lawyerServiceId}")
    Single<BaseBean<Boolean>> urge(@Path("lawyerServiceId") Integer lawyerServiceId);

    // 机构请求律师调查
    @POST("galvorio-lawyer-service/lawyerService/assess/investigate/{id}")
    Single<BaseBean<Object>> requestDiaocha(@Path("id") int id, @Body JsonObject jsonObject);

    // 向平台申请
    @POST("galvorio-lawyer-service/lawyerService/applyPlatform/{lawyerServiceId}")
    Single<BaseBean<Boolean>> applyPlatform(@Path("lawyerServiceId") Integer lawyerServiceId);

    /**
     * 分配工单
     */
    @POST("galvorio-lawyer-service/lawyerService/distribute/{id}")
    Single<BaseBean<Boolean>> distribute(@Path("id") Integer serviceId);

}
