package com.galvorio.user.app.ui.main.request;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverCommentReps;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.main.bean.discover.LawyerLastReps;
import com.galvorio.user.app.ui.me.bean.FollowsBean;

import io.reactivex.Single;

/**
 * Thin builder over DiscoverService. Most methods forward their arguments unchanged. follows is
 * the exception: it assembles the JSON body itself.
 */
public class DiscoverBuild {
    /**
     * Static, so every DiscoverBuild instance shares one proxy. The first constructor call creates
     * it.
     */
    private static DiscoverService mService;


    public DiscoverBuild() {
        // Later constructions reuse the existing proxy instead of creating a new one.
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(DiscoverService.class);
        }
    }

    /**
     * 发现信息反馈
     *
     * @param request
     * @return
     */
    public Single<BaseBean<Object>> articlePariseRecord(DiscoverPraiseRequest request) {
        return mService.articlePariseRecord(request);
    }

    /**
     * 发现列表
     *
     * @param identity 0:所有 1：律师认证 2：专业律师
     * @param pageNum  页码
     * @param pageSize 大小
     * @return
     */
    public Single<BaseBean<BaseBodyBean<DiscoverReps>>> getDiscoverPageList(String identity, int pageNum, int pageSize) {
        // identity is a String, so null leaves the filter out of the query. pageNum and pageSize
        // are always sent.
        return mService.getDiscoverPageList(identity, pageNum, pageSize);
    }

    /**
     * 发现列表(律协高层)
     *
     * @param identity 0:所有 1：律师认证 2：专业律师
     * @param pageNum  页码
     * @param pageSize 大小
     * @return
     */
    public Single<BaseBean<BaseBodyBean<DiscoverReps>>> getDiscoverPageList_(String identity, int pageNum, int pageSize) {
        return mService.getDiscoverPageList_(identity, pageNum, pageSize);
    }

    /**
     * 律师朋友圈(个人)
     *
     * @param userId   用户信息
     * @param pageNum  页码
     * @param pageSize 大小
     * @return
     */
    public Single<BaseBean<BaseBodyBean<DiscoverReps>>> getUserPageList(String userId, int pageNum, int pageSize) {
        return mService.getUserPageList(userId, pageNum, pageSize);
    }

    /**
     * user.lastPageList
     * <p>
     * 个人朋友圈最后一条解读信息和时间
     *
     * @param userId 用户信息
     * @return
     */
    public Single<BaseBean<LawyerLastReps>> getUserLastPageList(String userId) {
        return mService.getUserLastPageList(userId);
    }

    /**
     * 专业律师热点关注
     *
     * @param identity 标识：1：朋友圈列表注册时间倒序，2：私信用户列表注册时间倒序
     * @param pageNum  页码
     * @param pageSize 大小
     * @return
     */
    public Single<BaseBean<BaseBodyBean<DiscoverReps>>> getHotSpotList(String identity, int pageNum, int pageSize) {
        return mService.getHotSpotList(identity, pageNum, pageSize);
    }

    /**
     * 我的问答列表
     *
     * @param pageNum  页码
     * @param pageSize 大小
     * @return
     */
    public Single<BaseBean<BaseBodyBean<AnswerRecordsBean>>> getMyQaList(String lawyerUserId, int pageNum, int pageSize) {
        return mService.getMyQaList(lawyerUserId, pageNum, pageSize);
    }

    /**
     * 点击进入评论详情数据
     *
     * @param articleId 发现id
     * @return
     */
    public Single<BaseBean<DiscoverReps>> refreshArticleDiscovery(int articleId) {
        // articleId is an int path segment, so a value is always present in the URL.
        return mService.refreshArticleDiscovery(articleId);
    }

    /**
     * 获取当前文章 评论信息
     *
     * @param userId
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Single<BaseBean<BaseBodyBean<DiscoverCommentReps>>> getCommentList(String userId, int pageNum, int pageSize) {
        return mService.getCommentList(userId, pageNum, pageSize);
    }

    /**
     * 关注
     *
     * @param userId 内容被关注人id
     * @param type   FX 案件跟进  QY 企业  FV  文章列表
     * @return
     */
    public Single<BaseBean<FollowsBean>> follows(String userId, String type) {
        // The body always carries three keys. bizId is fixed to an empty string, the target id
        // goes under followInfo, and type is passed through as given. A null userId or type
        // becomes a JSON null member. Whether that member is written depends on the Gson settings
        // of the converter.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bizId", "");
        jsonObject.addProperty("followInfo", userId);
        jsonObject.addProperty("type", type);

        return mService.follows(jsonObject);
    }

    /**
     * 取消关注
     *
     * @param userId 内容被关注人id
     * @return
     */
    public Single<BaseBean<Boolean>> deletefollows(int userId) {
        // Cancelling takes the id as an int path segment, while follows takes it as a String.
        // Callers must convert between the two.
        return mService.deletefollows(userId);
    }
}
