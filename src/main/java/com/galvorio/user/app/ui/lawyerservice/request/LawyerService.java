/*
 * Declares the Retrofit HTTP endpoints used by the lawyer-service screens. They cover the
 * cooperation lifecycle (apply, cancel the application, confirm, finish, cancel the match), lawyer
 * profile and privacy settings, consultation and answer lists, company relationship lookups, law
 * and case search, and public case sources. Each method returns an RxJava Single wrapping a
 * BaseBean. Retrofit sends the request only when the Single is subscribed to, and resolves each
 * relative path against the base URL of the Retrofit instance that creates this interface. Several
 * search endpoints return BaseBean<String>, so callers must parse that raw payload themselves.
 */
package com.galvorio.user.app.ui.lawyerservice.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.other.ConsultEvaluateBean;
import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import com.galvorio.user.app.ui.consult.bean.RecentCaseTypeRes;
import com.galvorio.user.app.ui.lawyerservice.bean.AdvFiledReps;
import com.galvorio.user.app.ui.lawyerservice.bean.CLawyerInfoEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CuiLawyerBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerDetailRes;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchEditBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchInsertBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerPrivacyBean;
import com.galvorio.user.app.ui.lawyerservice.bean.MyCooperationRespose;
import com.galvorio.user.app.ui.lawyerservice.bean.ask.AnswerRepsEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.ask.AskRepsEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.PublishCooperationEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.galvorio.user.app.ui.lawyerservice.bean.lawyervideo.RequestLawVideoBean;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipDetailItemBean;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipListRequest;
import com.galvorio.user.app.ui.main.bean.erlingeryi.CaseCenterSummaryEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.LawServiceTabEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.LawTipsEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.GalvorioCollegeEntity;
import com.galvorio.user.app.ui.me.bean.LawyerRelateInfoEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LawyerService {
    /**
     * 律师服务 代客户创建服务权
     */
    @POST("galvorio-lawyer-service/lawyerCooperate/apply")
    Single<BaseBean<Object>> applyCooperation(@Body CooperationDetailEntity.LawyerInfoBean ids);

    /**
     * 获取tab律师服务的活动价格
     */
    @POST("galvorio-lawyer-service/open/lawyerService/code")
    Single<BaseBean<LawServiceTabEntity>> getTabLawServicePrise(@Body LawServiceTabEntity entity);

    /**
     * 获取tab律师服务的滚动信息
     */
    @GET("galvorio-lawyer-service/open/lawyerService/rollInfo")
    Single<BaseBean<ArrayList<LawServiceTabEntity>>> getTabLawServiceRollInfo(@Query("rollInfoType") Integer rollInfoType);

    /**
     * 取消创建服务权
     */
    @POST("galvorio-lawyer-service/lawyerCooperate/apply/cancel")
    Single<BaseBean<Object>> cancelApplyCooperation(@Body CooperationDetailEntity.LawyerInfoBean ids);

    /**
     * 取消匹配
     */
    @POST("galvorio-lawyer-service/lawyerCooperate/cancel")
    Single<BaseBean<Object>> cancelCooperationOrder(@Body CooperationDetailEntity.LawyerInfoBean ids);

    /**
     * 获取我的合作信息
     */
    @GET("firefly-erp/casePubs/casePubApply4Self/{caseId}")
    Single<BaseBean<MyCooperationRespose>> checkMyCooperation(@Path("caseId") String caseId);

    /**
     * 确认合作
     */
    @POST("galvorio-lawyer-service/lawyerCooperate/cooperation")
    Single<BaseBean<Object>> confirmCooperation(@Body CooperationDetailEntity.LawyerInfoBean ids);

    /**
     * 完成合作
     */
    @POST("galvorio-lawyer-service/lawyerCooperate/finish")
    Single<BaseBean<Object>> finishCooperationOrder(@Body CooperationDetailEntity.LawyerInfoBean ids);

    /**
     * 获取律师合作详情信息
     */
    @GET("galvorio-lawyer-service/lawyerCooperate/detail/{lawyerServiceId}")
    Single<BaseBean<CooperationDetailEntity>> getCooperationDetailInfo(@Path("lawyerServiceId") int lawyerServiceId);

    /**
     * 获取律师合作列表
     */
    @GET("galvorio-lawyer-service/lawyerCooperate/page")
    Single<BaseBean<BaseBodyBean<CooperationListEntity>>> getCooperationList(
            @Query("lawyerServiceSubType") Integer lawyerServiceSubType, @Query("province") String province,
            @Query("city") String city, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize
    );

    /**
     * 获取律师信息
     */
    @GET("wukong/appv2/lawyerList")
    Single<BaseBean<String>> getLawyerMatchList(
            @Query("advFiled") String advFiled, @Query("caseAmtFrom") String caseAmtFrom,
            @Query("caseAmtTo") String caseAmtTo, @Query("province") String province,
            @Query("city") String city, @Query("caseReason") String caseReason,
            @Query("caseReasonLevel") String caseReasonLevel, @Query("courtName") String courtName,
            @Query("lawyerName") String lawyerName, @Query("queryType") String queryType,
            @Query("companyName") String companyName, @Query("locationCity") String locationCity,
            @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 获取律师信息
     */
    @GET("wukong/appv2/lawyerList")
    Single<BaseBean<String>> getLawyerMatchList(
            @Query("caseAmt") String caseAmt, @Query("caseAmtFrom") String caseAmtFrom,
            @Query("caseAmtTo") String caseAmtTo, @Query("caseReason") String caseReason,
            @Query("caseReasonLevel") String caseReasonLevel, @Query("courtName") String courtName,
            @Query("lawyerName") String lawyerName, @Query("queryType") String queryType,
            @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 获取律师信息
     */
    @GET("wukong/appv2/lawyerList")
    Single<BaseBean<String>> getLawyerMatchList(
            @Query("companyName") String companyName, @Query("lawyerName") String lawyerName,
            @Query("queryType") String queryType,
            @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 获取律师专长列表数据
     */
    @GET("lawyer-workbench/lawyer/profile/adv/field")
    Single<BaseBean<ArrayList<AdvFiledReps>>> queryLawyerAdvField(@Query("advFieldKind") String advFieldKind);


    /**
     * 获取证书等级
     */
    @GET("lawyer-workbench/lawyer/profile/open/cert")
    Single<BaseBean<ArrayList<String>>> queryCert(@Query("fuzzyWord") String fuzzyWord);

    /**
     * 获取律所关联信息
     */
    @GET("wukong/appv2/historyLawFirm")
    Single<BaseBean<String>> queryHistoryLawFirm(@Query("lawyerName") String lawyerName, @Query("lawyerId") String lawyerId);

    /**
     * 获取个人律师服务信息 0 获取执业信息 1 获取服务开通 2 法务服务开通
     */
    @GET("lawyer-workbench/lawyer/profile/detail/type")
    Single<BaseBean<LawyerRelateInfoEntity>> getLawyerRelateInfo(@Query("type") int type);

    /**
     * 获取开通会员律师金额
     */
    @GET("galvorio-lawyer-service/fastConsult/getLawyerOrientPrice")
    Single<BaseBean<ArrayList<WinCoinProductBean>>> getLawyerOrientPrice(@Query("lawyerUserId") int lawyerUserId);

    /**
     * 获取法务台信息
     */
    @GET("galvorio-lawyer-service/Legal/serveNum")
    Single<BaseBean<String>> queryLegalNums();

    /**
     * 获取咨询列表数据
     */
    @GET("galvorio-lawyer-service/lawyerAnswer/consult/list")
    Single<BaseBean<BaseBodyBean<AskRepsEntity>>> queryAskList(@Query("lawyerUserId") int lawyerUserId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取已回答数据
     */
    @GET("galvorio-lawyer-service/lawyerAnswer/consult/my")
    Single<BaseBean<BaseBodyBean<AnswerRepsEntity>>> queryAnswerList(@Query("lawyerUserId") int lawyerUserId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取最近的咨询问题类型
     */
    @GET("galvorio-lawyer-service/freeconsult/open/casetype")
    Single<BaseBean<List<RecentCaseTypeRes>>> findRecentConsultType();

    /**
     * 获取已回答的数据
     */
    @GET("galvorio-lawyer-service/lawyerAnswer/qa/my")
    Single<BaseBean<BaseBodyBean<AnswerRecordsBean>>> queryAnswerList(@Query("lawyerUserId") String lawyerUserId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 律师视频列表
     */
    @POST("lawyer-workbench/video")
    Single<BaseBean<BaseBodyBean<LawyerVideoReps>>> getLawyerVideoList(@Body RequestLawVideoBean requestLawVideoBean);

    /**
     * 设置已审核用户额外信息
     */
    @POST("firefly-erp/userExtInfos")
    Single<BaseBean<Object>> setUserExtInfos(@Body JsonObject birthday);

    /**
     * 获取默认提示记录信息 -- 获取法务服务默认开通选项
     */
    @GET("firefly-erp/userExtInfos")
    Single<BaseBean<Object>> getUserExtInfos(@Query("extInfo") String extInfo, @Query("extType") String extType);

    /**
     * 获取申请合作用户信息
     */
    @GET("galvorio-lawyer-service/lawyerCooperate/apply/lawyer")
    Single<BaseBean<BaseBodyBean<CooperationDetailEntity.LawyerInfoBean>>> queryApplyLawyerList(
            @Query("lawyerServiceId") int lawyerServiceId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 创建合作信息
     */
    @POST("galvorio-lawyer-service/lawyerCooperate")
    Single<BaseBean<Integer>> publishCooperation(@Body PublishCooperationEntity publishCooperationEntity);

    /**
     * 获取律师详情
     */
    @GET("galvorio-lawyer-service/workbench/lawyer/detail")
    Single<BaseBean<LawyerDetailRes>> getLawyerDetail(@Query("lawyerUserId") String lawyerUserId);

    /**
     * 添加律师信息
     */
    @POST("lawyer-workbench/lawyer/profile")
    Single<BaseBean<Object>> addLawyerInfo(@Body LawyerMatchDetailReps reps);

    /**
     * 一次性添加律师信息
     */
    @POST("lawyer-workbench/lawyer/profile/once")
    Single<BaseBean<Object>> insertLawyerOnce(@Body LawyerMatchInsertBean insertBean);

    /**
     * 编辑律师信息
     */
    @PUT("lawyer-workbench/lawyer/profile/{id}")
    Single<BaseBean<Object>> editLawyerInfo(@Body LawyerMatchEditBean reps, @Path("id") long lawyerId);

    /**
     * 获取律师资料未完善提示
     */
    @GET("lawyer-workbench/lawyer/profile/uncomplete/tip")
    Single<BaseBean<LawTipsEntity>> queryLawyerTipInfo();


    /**
     * 律师隐私权限
     */
    @GET("lawyer-workbench/lawyer/profile/auth")
    Single<BaseBean<LawyerPrivacyBean>> getLawyerAuthPrivacy();

    /**
     * 设置律师隐私权限
     */
    @PUT("lawyer-workbench/lawyer/profile/auth")
    Single<BaseBean<String>> setLawyerAuthPrivacy(@Body LawyerPrivacyBean lawyerPrivacyBean);

    /**
     * 律师匹配详情
     */
    @GET("lawyer-workbench/lawyer/profile/detail")
    Single<BaseBean<LawyerMatchDetailReps>> getLawyerDetailInfo(
            @Query("caseAmtFrom") String caseAmtFrom,
            @Query("caseAmtTo") String caseAmtTo,
            @Query("caseReason") String caseReason,
            @Query("caseReasonLevel") String caseReasonLevel,
            @Query("courtName") String courtName, @Query("lawyerId") String lawyerId,
            @Query("lawfirmList") String lawfirmList,
            @Query("isSwitchVisitorMode") String isSwitchVisitorMode,
            @Query("userId") String userId,
            @Query("visitorSource") String visitorSource
    );


    /**
     * 法务详情
     */
    @GET("lawyer-workbench/lawyer/profile/legalaffair/detail")
    Single<BaseBean<LawyerMatchDetailReps>> queryFawuDetailInfo(@Query("userId") String userId, @Query("lawyerId") String lawyerId);

    /**
     * 按类型获取律师列表
     */
    @GET("lawyer-workbench/lawyer/profile/open/type")
    Single<BaseBean<ArrayList<CLawyerInfoEntity>>> getLawyerListByType(
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            @Query("searchWord") String searchWord
    );

    /**
     * 获取律师类型列表
     */
    @GET("lawyer-workbench/lawyer/profile/open/types")
    Single<BaseBean<ArrayList<String>>> getLawyerListByTypes();

    /**
     * 催律师
     */
    @POST("galvorio-lawyer-service/lawyerUrge")
    Single<BaseBean<Boolean>> lawyerUrge(@Body CuiLawyerBean cuiLawyerBean);

    /**
     * 申诉
     */
    @POST("galvorio-lawyer-service/lawyerService/appeal/assess/{id}")
    Single<BaseBean<Boolean>> shesu(@Path("id") int id, @Body JsonObject body);

    /**
     * 评价记录
     */
    @GET("galvorio-lawyer-service/lawyerService/assess/page")
    Single<BaseBean<BaseBodyBean<ConsultEvaluateBean>>> queryConsultAssess(@Query("lawyerUserId") String lawyerUserId,
                                                                       @Query("pageNum") int pageNum,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("rankLabel") String rankLabel
    );


    /**
     * 获取热搜词
     */
    @GET("law-search-v2/app/hot")
    Single<BaseBean<String>> getHotLaw();

    /**
     * 获取关系查询历史
     */
    @GET("galvorio-relation-ship/relation/history")
    Single<BaseBean<List<RelationHistoryBean>>> queryRelationshipHistory(
    );

    /**
     * 清除关系查询历史
     */
    @POST("galvorio-relation-ship/relation/clear")
    Single<BaseBean<Object>> clearRelationshipHistory();

    /**
     * 分页查询公司关联关系
     */
    @POST("galvorio-relation-ship/relation/company/page")
    Single<BaseBean<BaseBodyBean<RelationshipConditionReq>>> queryRelationship(@Body RelationshipListRequest requestBody);


    /**
     * 获取强关联人详情
     */
    @GET("galvorio-relation-ship/relation/company/person")
    Single<BaseBean<RelationshipDetailItemBean>> queryRelationshipComDetail(@Query("companyId") String companyId, @Query("withMonitor") boolean withMonitor);

    /**
     * 收藏案号
     */
    @POST("firefly-erp/casePubs/casePubFavors")
    Single<BaseBean<Object>> casePubFavors(@Body JsonObject requestBody);

    /**
     * 取消收藏 案号
     */
    @PUT("firefly-erp/casePubs/casePubFavors/{caseId}")
    Single<BaseBean<Object>> casePubFavorsCancel(@Path("caseId") String casePubId);

    /**
     * 撤销提供信息
     */
    @PUT("firefly-erp/casePubs/casePubApply4Self/{caseId}")
    Single<BaseBean<Object>> revokeCooperation(@Path("caseId")String caseId);


    /**
     * 获取法规数量
     */
    @GET("law-search-v2/app/lawnum")
    Single<BaseBean<String>> getLawnum();

    /**
     * 获取法规检索列表
     */
    @GET("law-search-v2/app/lawList")
    Single<BaseBean<String>> getLawRetrievalList(@Query(value = "orderBy") String orderBy, @Query(value = "pageNum") String pageNum, @Query(value = "pageSize") String pageSize, @Query(value = "queryCondition") ArrayList<String> queryCondition);


    /**
     * 获取案例数量
     */
    @GET("case-search-v2/app/lawnum")
    Single<BaseBean<String>> getCasenum();

    /**
     * 获取裁判文书网列表
     */
    @GET("case-search-v2/app/wenshuList")
    Single<BaseBean<String>> getCaseRetrievalList(@Query(value = "orderBy") String orderBy, @Query(value = "searchType") Integer searchType, @Query(value = "pageNum") String pageNum, @Query(value = "pageSize") String pageSize, @Query(value = "queryCondition") ArrayList<String> queryCondition);

    /**
     * 获取相似案例列表
     */
    @GET("case-search-v2/app/similarwenshuList")
    Single<BaseBean<String>> getSimilarwenshuList(@Query(value = "orderBy") String orderBy, @Query(value = "searchType") Integer searchType, @Query(value = "pageNum") String pageNum, @Query(value = "pageSize") String pageSize, @Query(value = "queryCondition") ArrayList<String> queryCondition);

    /**
     * 执行库的裁判文书网
     */
    @GET("case-search-v2/app/wenshuListForZx")
    Single<BaseBean<String>> getZxCaseRetrievalList(@Query(value = "orderBy") String orderBy, @Query(value = "pageNum") String pageNum, @Query(value = "pageSize") String pageSize, @Query(value = "queryCondition") ArrayList<String> queryCondition);

    /**
     * 案件中心摘要信息
     */
    @GET("galvorio-lawyer-service/caseCenter/open/summary")
    Single<BaseBean<CaseCenterSummaryEntity>> getGalvorioCaseCenterSummary();

    /**
     * 获取学院列表
     */
    @GET("firefly-erp/Academy/open/list")
    Single<BaseBean<ArrayList<GalvorioCollegeEntity>>> getGalvorioCollegeList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 公开案源列表
     */
    @GET("firefly-erp/casePubs/open/list")
    Single<BaseBean<List<CaseSourceBean>>> getCaseSource(@Query("caseAmtSign") String caseAmtSign,
                                                     @Query("caseId") String caseId,
                                                     @Query("caseSourceSign") String caseSourceSign,
                                                     @Query("city") String city, @Query("province") String province,
                                                     @Query("cpCaseTypeId") String cpCaseTypeId,
                                                     @Query("fuzzySearch") String fuzzySearch,
                                                     @Query("orderSign") String orderSign, @Query("pageNum") String pageNum,
                                                     @Query("pageSize") String pageSize
    );

    /**
     * 获取案源细节
     */
    @GET("firefly-erp/casePubs/open/{caseId}")
    Single<BaseBean<CaseSourceBean>> getCaseSourceDetail(@Path("caseId") String caseId);

    /**
     * 发布合作
     */
    @POST("firefly-erp/casePubs")
    Single<BaseBean<Object>> caseCooperation(@Body JsonObject publishCooperationEntity);

}
