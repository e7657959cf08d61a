/*
 * Each method returns the Single it gets back without changing it, so subscribing, thread
 * scheduling and error handling belong to the caller. No request leaves the device until that
 * Single is subscribed. The service instance is created on the first construction and then reused
 * by every later CaseCenterBuild, so a caller only needs to construct this class before calling
 * any method.
 */
package com.galvorio.user.app.ui.casecenter.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.AllCaseCenterResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CasePersonnelBean;
import com.galvorio.user.app.ui.casecenter.bean.CreateTeamBean;
import com.galvorio.user.app.ui.home.bean.AppVersionBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.login.bean.AdvBean;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards each call to one CaseCenterService, held in a static field and shared by every
 * instance; teams are created through TeamService, the diagnose search through SimpleOrderBuild.
 */
public class CaseCenterBuild {
    /**
     * This stays null until the first CaseCenterBuild is constructed. Every forwarding method
     * dereferences it, which is safe because a method can only be called on an instance that has
     * already been constructed.
     */
    private static CaseCenterService mService;

    /**
     * Creates the service only when none exists yet. Later constructions skip the factory and
     * share the first instance for the life of the process.
     */
    public CaseCenterBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(CaseCenterService.class);
        }
    }

    /**
     * This overload and the next call the same GET path; this one simply never sends keywords.
     */
    public Single<BaseBean<ArrayList<CaseCenterBean>>> getCaseInfos(String statusList, String pageNum, String pageSize) {
        return mService.getCaseInfos(statusList, pageNum, pageSize);
    }

    /**
     * Retrofit leaves out a query parameter whose value is null. A null keywords therefore
     * produces the same request as the three-argument overload, e.g. statusList "1", pageNum "1",
     * pageSize "20" becomes ?statusList=1&pageNum=1&pageSize=20.
     */
    public Single<BaseBean<ArrayList<CaseCenterBean>>> getCaseInfos(String statusList, String keywords, String pageNum, String pageSize) {
        return mService.getCaseInfos(statusList, keywords, pageNum, pageSize);
    }

    public Single<BaseBean<AllCaseCenterResponse>> getAllCaseInfos(String keywords) {
        return mService.getAllCaseInfos(keywords);
    }

    public Single<BaseBean<CaseDetailBean>> getCaseDetailInfo(String caseId) {
        return mService.getCaseDetailInfo(caseId);
    }

    public Single<BaseBean<CaseAllDetailBean>> getCaseAllDetailInfo(String caseId) {
        return mService.getCaseAllDetailInfo(caseId);
    }

    public Single<BaseBean<ArrayList<CaseAllDetailBean.CaseDocResponseBean>>> uploadCaseDocs(String caseId, String docUrls) {
        return mService.uploadCaseDocs(caseId, docUrls);
    }

    /**
     * id is a boxed Long that fills a path segment, so a null id makes Retrofit throw instead of
     * sending a request.
     */
    public Single<BaseBean<ArrayList<CaseAllDetailBean.CaseDocResponseBean>>> deleteCaseDocs(Long id) {
        return mService.deleteCaseDocs(id);
    }

    public Single<BaseBean<Object>> addCaseFeedback(String caseId, String content) {
        return mService.addCaseFeedback(caseId, content);
    }

    /**
     * Obtains a TeamService from ServiceFactory on every call rather than caching it the way
     * mService is cached. This call does not depend on mService at all.
     */
    public Single<BaseBean<String>> createTeam(CreateTeamBean bean) {
        return ServiceFactory.getInstance().create(TeamService.class).createTeam(bean);
    }

    public Single<BaseBean<CasePersonnelBean>> addPersonnel(String caseId, String mobileNo, String realName) {
        return mService.addPersonnel(caseId, mobileNo, realName);
    }

    public Single<BaseBean<Object>> cancelPersonnel(int shareId) {
        return mService.cancelPersonnel(shareId);
    }

    public Single<BaseBean<ArrayList<DepositCaseBean>>> getDepositList(String keywords, String pageNum, String pageSize) {
        return mService.getDepositList(keywords, pageNum, pageSize);
    }

    public Single<BaseBean<ArrayList<DiagnoseListResposeBean>>> queryDiagnoseList(String fuzzySearch, String pageNum, String pageSize) {
        // A new SimpleOrderBuild is built for each call, and its Single is returned unchanged.
        return new SimpleOrderBuild().queryDiagnoseList(fuzzySearch, pageNum, pageSize);
    }

    public Single<BaseBean<AliOssResponse>> getALiYunOSSToken(String userId, String device) {
        return mService.getALiYunOSSToken(userId, device);
    }

    public Single<BaseBean<AppVersionBean>> queryAppVersions(String appKey, String platform) {
        return mService.queryAppVersions(appKey, platform);
    }

    /**
     * identity is a boxed Integer, so a null value drops the identity query; category is a
     * primitive and is always sent.
     */
    public Single<BaseBean<List<BannerBean>>> getAppBannerInfo(int category, Integer identity) {
        return mService.getAppBannerInfo(category, identity);
    }

    public Single<BaseBean<String>> getclueType() {
        return mService.getclueType();
    }

    public Single<BaseBean<AdvBean>> queryAppAdv(String appKey, String bundleId) {
        return mService.queryAppAdv(appKey, bundleId);
    }
}
