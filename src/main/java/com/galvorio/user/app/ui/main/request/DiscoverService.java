package com.galvorio.user.app.ui.main.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import com.galvorio.user.app.ui.home.bean.MergeFindLawyerReps;
import com.galvorio.user.app.ui.home.bean.MergeFindReps;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverCommentReps;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.main.bean.discover.LawyerLastReps;
import com.galvorio.user.app.ui.me.bean.FollowsBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit declarations for discovery articles, comments, Q&A, follows and search. Paths span
 * several backend prefixes, all relative to the same base URL. Paged lists take int pageNum and
 * pageSize, which are always sent, and String filters such as identity and userId, which are
 * omitted when null. Path ids are ints, so the URL segment is never empty. The follows body is a
 * bare JsonObject, and its keys come from the caller. DiscoverBuild fills in bizId, followInfo and
 * type. The identity codes differ between endpoints: the list endpoints use 0, 1 and 2, while the
 * hotspot endpoint uses 1 and 2 with other meanings. A value valid for one list is not necessarily
 * valid for the other.
 */
public interface DiscoverService {


    /**
     * 文章点赞和踩的数量记录(一次性入口，文章详情更新文章的点赞和点踩数量)
     *
     * @param requestBean
     * @return
     */
    @POST("galvorio-discovery-service/articlePariseRecord")
    Single<BaseBean<Object>> articlePariseRecord(@Body DiscoverPraiseRequest requestBean);


    /**
     * 发现列表数据 (所有)
     *
     * @param identity 0:所有 1：律师认证 2：专业律师
     * @param pageNum  页码
     * @param pageSize 大小
     * @return
     */
    @GET("galvorio-discovery-service/articleDiscovery/open/page")
    Single<BaseBean<BaseBodyBean<DiscoverReps>>> getDiscoverPageList(
            @Query("identity") String identity,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 发现列表数据 (大众律协高层)
     *
     * @param identity 0:所有 1：律师认证 2：专业律师
     * @param pageNum  页码
     * @param pageSize 大小
     * @return
     */
    @GET("galvorio-discovery-service/articleDiscovery/open/lawyerClass")
    Single<BaseBean<BaseBodyBean<DiscoverReps>>> getDiscoverPageList_(
            @Query("identity") String identity,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 用户个人朋友圈
     *
     * @param userId   根据用户id获取生成的内容数据
     * @param pageNum  页码
     * @param pageSize 大小
     * @return
     */
    @GET("galvorio-discovery-service/articleDiscovery/user/page")
    Single<BaseBean<BaseBodyBean<DiscoverReps>>> getUserPageList(
            @Query("userId") String userId,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * user.lastPageList
     * <p>
     * 个人朋友圈最后一条解读信息和时间
     *
     * @param userId 用户信息
     * @return
     */
    @GET("galvorio-discovery-service/articleDiscovery/user/last")
    Single<BaseBean<LawyerLastReps>> getUserLastPageList(
            @Query("userId") String userId);

    /**
     * 专业律师热点关注
     *
     * @param identity 标识：1：朋友圈列表注册时间倒序，2：私信用户列表注册时间倒序
     * @param pageNum  页码
     * @param pageSize 大小
     * @return
     */
    @GET("galvorio-discovery-service/articleDiscovery/open/hotspot")
    Single<BaseBean<BaseBodyBean<DiscoverReps>>> getHotSpotList(
            @Query("identity") String identity,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 点击进入评论详情数据
     *
     * @param articleId 发现id
     * @return
     */
    @GET("galvorio-discovery-service/articleDiscovery/open/refresh/{articleId}")
    Single<BaseBean<DiscoverReps>> refreshArticleDiscovery(@Path("articleId") int articleId);

    /**
     * 评论信息 (同一文章的)
     *
     * @param userId    用户id
     * @param pageNum   页码
     * @param pageSize  大小
     * @return
     */
    @GET("galvorio-discovery-service/articleComment/page")
    Single<BaseBean<BaseBodyBean<DiscoverCommentReps>>> getCommentList(
            @Query("userId") String userId,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 我的问答列表数据
     *
     * @param lawyerUserId 律师用户id
     * @param pageNum      页码
     * @param pageSize     大小
     * @return
     */
    @GET("galvorio-lawyer-service/lawyerAnswer/qa/my")
    Single<BaseBean<BaseBodyBean<AnswerRecordsBean>>> getMyQaList(
            @Query("lawyerUserId") String lawyerUserId,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 关注
     *
     * @param jsonObject 内容被关注人id
     * @return
     */
    @POST("firefly-erp/follows")
    Single<BaseBean<FollowsBean>> follows(@Body JsonObject jsonObject);

    // 取消关注
    @DELETE("firefly-erp/follows/cancelFollows/{userId}")
    Single<BaseBean<Boolean>> deletefollows(@Path("userId") int userId);

    // 搜索新版列表
    @GET("galvorio-discovery-service/searchDiscovery/list")
    Single<BaseBean<List<MergeFindReps>>> searchDiscovery(
            @Query("searchConfigType") int searchConfigType);

    //律师搜索新版列表
    @GET("galvorio-discovery-service/searchDiscovery/lawyer")
    Single<BaseBean<List<MergeFindLawyerReps>>> searchLawyerDiscovery();
}
