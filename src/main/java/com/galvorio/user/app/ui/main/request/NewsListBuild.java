/*
 * A thin front for NewsListService. Each public method forwards its arguments unchanged to the
 * service method of the same name and returns that method's Single, adding no threading, caching
 * or error handling. The service proxy is created through ServiceFactory the first time a
 * NewsListBuild is constructed. It is kept in a static field, so every later instance shares it.
 * Overloads keep the service's split between parameter sets, so the overload chosen here decides
 * which query keys are sent.
 */
package com.galvorio.user.app.ui.main.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.home.bean.ActivityResBean;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.CaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.CaseProgressMeassageBean;
import com.galvorio.user.app.ui.main.bean.CityPartnershipBean;
import com.galvorio.user.app.ui.main.bean.CompanyBean;
import com.galvorio.user.app.ui.main.bean.EciBean;
import com.galvorio.user.app.ui.main.bean.LawyerFirmBean;
import com.galvorio.user.app.ui.main.bean.NewsTypeBean;
import com.galvorio.user.app.ui.main.bean.QueryMessageJsonBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;

import io.reactivex.Single;

import java.util.List;

/**
 * Pass-through to NewsListService, sharing one service proxy between instances.
 */
public class NewsListBuild {
    /**
     * Static, so the proxy outlives any single instance and is built only once for all of them.
     */
    private static NewsListService mService;

    public NewsListBuild() {
        // Only the first construction creates the proxy; later constructions skip this and reuse
        // it.
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(NewsListService.class);
        }
    }

    public Single<BaseBean<List<BannerBean>>> getAppBannerInfo(int category, Integer identity) {
        return mService.getAppBannerInfo(category, identity);
    }

    /**
     * This overload sends type, intoIndex, countNum and pageNum.
     */
    public Single<BaseBean<String>> queryNewsList(String type, String intoIndex, String countNum, String pageNum) {
        return mService.queryNewsList(type, intoIndex, countNum, pageNum);
    }

    /**
     * Same endpoint as the overload above, but it sends stanType and stanValue instead of pageNum.
     */
    public Single<BaseBean<String>> queryNewsList(String stanType, String stanValue, String type, String intoIndex, String countNum) {
        return mService.queryNewsList(stanType, stanValue, type, intoIndex, countNum);
    }

    public Single<BaseBean<List<NewsTypeBean>>> getNewsType() {
        return mService.getNewsType();
    }

    /**
     * Looks up reports by id and title.
     */
    public Single<BaseBean<String>> getGladReportsInfo(String id, String title) {
        return mService.getGladReportsInfo(id, title);
    }

    /**
     * Same endpoint, but the query uses an int type and a start and end time instead of id and
     * title.
     */
    public Single<BaseBean<String>> getGladReportsInfo(int type, String startTime, String endTime) {
        return mService.getGladReportsInfo(type, startTime, endTime);
    }

    public Single<BaseBean<CaseAllDetailBean>> getExampleCasesInfo() {
        return mService.getExampleCasesInfo();
    }

    /**
     * Sends keyword and type; type is boxed and omitted when null, while paging is always sent.
     */
    public Single<BaseBean<String>> queryECI(String keyword, Integer type, int pageNum, int pageSize) {
        return mService.queryECI(keyword, type, pageNum, pageSize);
    }

    /**
     * Same endpoint, filtered by scope, company name, name and area instead of keyword and type.
     */
    public Single<BaseBean<String>> queryECI(String scope, String companyName, String name, String area, int pageNum, int pageSize) {
        return mService.queryECI(scope, companyName, name, area, pageNum, pageSize);
    }

    /**
     * The argument order here must match the service signature exactly. All ten values are
     * positional and the first eight are all Strings, so swapping two of them would still compile
     * but send wrong filters.
     */
    public Single<BaseBean<BaseBodyBean<EciBean.ResultBean>>> queryBigDataECI(String keywords, String cityEq, String companyNo, String industry, String statusEq, String searchType, String sortField, String sortOrder, int pageNum, int pageSize) {
        return mService.queryBigDataECI(keywords, cityEq, companyNo, industry, statusEq, searchType, sortField, sortOrder, pageNum, pageSize);
    }

    public Single<BaseBean<CaseCenterBean>> applyCase(CaseApplyRequestbean bean) {
        return mService.applyCase(bean);
    }

    public Single<BaseBean<List<SuccessCaseBean>>> querySuccessCasesList(String pageNum, String pageSize) {
        return mService.querySuccessCasesList(pageNum, pageSize);
    }

    /**
     * The id goes into the URL path, not the query.
     */
    public Single<BaseBean<SuccessCaseBean>> querySuccessCaseDetail(int id) {
        return mService.querySuccessCaseDetail(id);
    }

    /**
     * Takes no arguments; the request carries no query values.
     */
    public Single<BaseBean<List<CompanyBean>>> queryCustInfo() {
        return mService.queryCustInfo();
    }

    public Single<BaseBean<CompanyBean>> saveCustInfo(CompanyBean bean) {
        return mService.saveCustInfo(bean);
    }

    /**
     * Both filters are description strings and are dropped from the URL when null.
     */
    public Single<BaseBean<List<CaseCenterBean>>> queryCaseProgressList(String caseTypeDesc, String statusDesc) {
        return mService.queryCaseProgressList(caseTypeDesc, statusDesc);
    }

    public Single<BaseBean<List<LawyerFirmBean>>> queryLawfirms(String pageNum, String pageSize) {
        return mService.queryLawfirms(pageNum, pageSize);
    }

    /**
     * A long id placed into the URL path.
     */
    public Single<BaseBean<LawyerFirmBean>> queryLawyerDetail(long id) {
        return mService.queryLawyerDetail(id);
    }

    public Single<BaseBean<String>> queryActivitySwitch() {
        return mService.queryActivitySwitch();
    }

    public Single<BaseBean<String>> queryProfessorPic(int type) {
        return mService.queryProfessorPic(type);
    }

    /**
     * All six values go out as query parameters of a POST, none in a body.
     */
    public Single<BaseBean<String>> applyJoinLawyerUnion(String type, String name, String company, String lawyerPhoto, String phone, String introduce) {
        return mService.applyJoinLawyerUnion(type, name, company, lawyerPhoto, phone, introduce);
    }

    public Single<BaseBean<String>> applyCityPartnership(CityPartnershipBean bean) {
        return mService.applyCityPartnership(bean);
    }

    public Single<BaseBean<List<CaseProgressMeassageBean>>> queryMessageList(String pageNum, String pageSize, String type) {
        return mService.queryMessageList(pageNum, pageSize, type);
    }

    /**
     * The reply is typed as Object, so the caller gets no typed fields back.
     */
    public Single<BaseBean<Object>> setMessagesReadStatus(QueryMessageJsonBean bean) {
        return mService.setMessagesReadStatus(bean);
    }

    public Single<BaseBean<List<ActivityResBean>>> queryActivityInfo(Integer type) {
        return mService.queryActivityInfo(type);
    }

    /**
     * Forwards name, province and city as query values of a POST.
     */
    public Single<BaseBean<Object>> activateTouTiao(String name, String province, String city) {
        return mService.activateTouTiao(name, province, city);
    }
}
