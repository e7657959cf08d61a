/*
 * Wraps a shared UserMainService so screens can request banners, lawyer lists, discovery articles,
 * statistics and follow actions as RxJava Single values. Most methods pass their arguments
 * straight through. Three methods do more: setGalvorioLawyerTopInfo and follows build a Gson
 * JsonObject body, and queryJinrishuofaList adds the identity from UserUtils. The service proxy
 * lives in a static field filled by the first constructor call, so later instances reuse it. An
 * instance must be constructed before any method is called, because the methods read that field
 * directly.
 */
package com.galvorio.user.app.ui.main.request;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.other.ConsultEvaluateBean;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.home.bean.MergeFindReps;
import com.galvorio.user.app.ui.lawyerservice.bean.CLawyerInfoEntity;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.AreaResponseBean;
import com.galvorio.user.app.ui.main.bean.erlingeryi.CuserShixingReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.IndexOrderInfoReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.LawTipsEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.LawyerInfoStatistics;
import com.galvorio.user.app.ui.main.bean.erlingeryi.LawyerTodayInfo;
import com.galvorio.user.app.ui.main.bean.erlingeryi.WendajiaAnswerBean;
import com.galvorio.user.app.ui.me.bean.FollowsBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class UserMainBuild {
    /**
     * Static, so the proxy from ServiceFactory is built once and shared by every instance; it
     * stays null until the first constructor runs.
     */
    private static UserMainService mService;

    public UserMainBuild() {
        // The null check skips building a second proxy, so each later constructor only reuses the
        // one already stored.
        if (null == mService) mService = ServiceFactory.getInstance().create(UserMainService.class);
    }

    public Single<BaseBean<List<BannerBean>>> getAppBannerInfo(int category, Integer identity) {
        return mService.getAppBannerInfo(category, identity);
    }

    public Single<BaseBean<ActivitySettingsEntity>> queryActivitySettingsInfo(String identity) {
        return mService.queryActivitySettingsInfo(identity);
    }

    public Single<BaseBean<List<SuccessCaseBean>>> querySuccessCasesList(String pageNum, String pageSize) {
        return mService.querySuccessCasesList(pageNum, pageSize);
    }

    /**
     * Paging values are ints here, while querySuccessCasesList takes strings; either way they
     * reach the server as query text.
     */
    public Single<BaseBean<ArrayList<CLawyerInfoEntity>>> getLawyerListByType(int pageNum, int pageSize, String searchWord) {
        return mService.getLawyerListByType(pageNum, pageSize, searchWord);
    }

    /**
     * The value is sent as the searchConfigType query parameter.
     */
    public Single<BaseBean<List<MergeFindReps>>> searchDiscovery(int searchConfigType) {
        return mService.searchDiscovery(searchConfigType);
    }

    public Single<BaseBean<List<String>>> getLawyerListByTypes() {
        return mService.getLawyerListByTypes();
    }

    public Single<BaseBean<ArrayList<ConsultEvaluateBean>>> getAssessList() {
        return mService.getAssessList();
    }

    public Single<BaseBean<ArrayList<JinrishuofaEntity>>> queryJinrishuofaList(String pageNum, String pageSize) {
        // identity is not a parameter of this method. It comes from whatever UserUtils.getIdentity
        // returns at the moment this method runs, not when the Single is later subscribed.
        return mService.queryJinrishuofaList(pageNum, pageSize, UserUtils.getIdentity());
    }

    public Single<BaseBean<BaseBodyBean<WendajiaAnswerBean>>> getAnswerList(String pageNum, String pageSize) {
        return mService.getAnswerList(pageNum, pageSize);
    }

    public Single<BaseBean<AnyuanIndexReps>> queryCaseChanceIndex() {
        return mService.queryCaseChanceIndex();
    }

    public Single<BaseBean<LawTipsEntity>> queryLawyerTipInfo() {
        return mService.queryLawyerTipInfo();
    }

    public Single<BaseBean<List<CuserShixingReps>>> getShiXingInfo() {
        return mService.getShiXingInfo();
    }

    public Single<BaseBean<AreaResponseBean>> updateUserAreaData(String lastUpdateTime) {
        return mService.updateUserAreaData(lastUpdateTime);
    }

    public Single<BaseBean<LawyerTodayInfo>> getGalvorioLawyerTodayInfo() {
        return mService.getGalvorioLawyerTodayInfo();
    }

    public Single<BaseBean<LawyerInfoStatistics>> queryGalvorioLawyerStatisticsInfo() {
        return mService.queryGalvorioLawyerStatisticsInfo();
    }

    public Single<BaseBean<Object>> setGalvorioLawyerTopInfo(int receivable) {
        // Builds the PUT body by hand as a JSON object holding one numeric receivable field,
        // because the service method takes a raw JsonObject rather than a bean. Any exception from
        // addProperty is only printed, and the call still goes ahead with whatever the object
        // holds.
        JsonObject mJsonObject = new JsonObject();
        try {
            mJsonObject.addProperty("receivable", receivable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.setGalvorioLawyerTopInfo(mJsonObject);
    }

    /**
     * identity is sent as a query parameter, as in the two page-list methods
     * below.
     */
    public Single<BaseBean<BaseBodyBean<DiscoverReps>>> getHotSpotList(String identity, int pageNum, int pageSize) {
        return mService.getHotSpotList(identity, pageNum, pageSize);
    }

    public Single<BaseBean<BaseBodyBean<DiscoverReps>>> getDiscoverPageList(String identity, int pageNum, int pageSize) {
        return mService.getDiscoverPageList(identity, pageNum, pageSize);
    }

    /**
     * This takes the same arguments as getDiscoverPageList, but the service sends it to the
     * lawyerClass path instead of the page path.
     */
    public Single<BaseBean<BaseBodyBean<DiscoverReps>>> getDiscoverPageList_(String identity, int pageNum, int pageSize) {
        return mService.getDiscoverPageList_(identity, pageNum, pageSize);
    }

    public Single<BaseBean<IndexOrderInfoReps>> queryIndexOrderInfo() {
        return mService.queryIndexOrderInfo();
    }

    /**
     * The id is substituted into the {articleId} path segment, so it picks which article is
     * fetched again.
     */
    public Single<BaseBean<DiscoverReps>> refreshArticleDiscovery(int articleDiscoveryId) {
        return mService.refreshArticleDiscovery(articleDiscoveryId);
    }

    /**
     * 点赞
     */
    public Single<BaseBean<Object>> articlePariseRecord(DiscoverPraiseRequest params) {
        return mService.articlePariseRecord(params);
    }

    public Single<BaseBean<Long>> addDebtAssessment(RequestDiagnoseBean params) {
        return mService.addDebtAssessment(params);
    }

    public Single<BaseBean<FollowsBean>> follows(String followInfo, String type) {

        // Body for the POST to follows. bizId is fixed here, so only followInfo and type come from
        // the caller, and all three fields are sent as JSON strings.
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("bizId", "");
        mJsonObject.addProperty("followInfo", followInfo);
        mJsonObject.addProperty("type", type);
        return mService.follows(mJsonObject);
    }

    /**
     * The id is placed in the {userId} segment of the cancelFollows path, and the server's answer
     * arrives as a Boolean.
     */
    public Single<BaseBean<Boolean>> deletefollows(int id) {
        return mService.deletefollows(id);
    }

}
