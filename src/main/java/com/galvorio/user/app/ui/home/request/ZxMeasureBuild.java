/*
 * Gives the execution-measure screens and the law-eyes company pages RxJava Singles for their
 * requests. Each method passes its arguments unchanged to the ZxMeasureService method of the same
 * name. The first constructor creates the service through ServiceFactory and keeps it in a static
 * field, so all instances share one service object. Nothing here subscribes or picks schedulers:
 * the caller composes and subscribes to the returned Single, and no request is sent before then.
 */
package com.galvorio.user.app.ui.home.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.home.bean.ZxMeasureBean;
import com.galvorio.user.app.ui.home.bean.ZxMeasureList;
import com.galvorio.user.app.ui.home.bean.zxmeasure.CommitZxRequestBean;
import com.galvorio.user.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.galvorio.user.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps;
import com.galvorio.user.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCompanyInfoReps;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesTongJiReps;
import com.galvorio.user.app.ui.main.bean.laweyes.TopSearchEntity;

import io.reactivex.Single;

import java.util.ArrayList;

/**
 * Forwards the execution-measure and law-eyes calls to one shared ZxMeasureService.
 */
public class ZxMeasureBuild {

    /**
     * Shared by every ZxMeasureBuild. It is null until the first constructor call.
     */
    private static ZxMeasureService mService;

    /**
     * Builds the service only once; later instances find it already set.
     */
    public ZxMeasureBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(ZxMeasureService.class);
        }
    }

    /**
     * Sent as a POST, but all four values go as query parameters, not as a body. The doubles are
     * written in Java's string form, so 1500 goes out as 1500.0. The reply holds a Long.
     */
    public Single<BaseBean<Long>> submitZxAmount(String caseNo, double enforcedAmount, double reEnforcedAmount, String remark) {
        return mService.submitZxAmount(caseNo, enforcedAmount, reEnforcedAmount, remark);
    }

    public Single<BaseBean<String>> queryZxByCase(String caseNo) {
        return mService.queryZxByCase(caseNo);
    }

    /**
     * Page number and size are Strings here, for example "1" and "20", and are sent as given.
     */
    public Single<BaseBean<ArrayList<ZxMeasureList>>> myRecord(String pageNum, String pageSize) {
        return mService.myRecord(pageNum, pageSize);
    }

    public Single<BaseBean<ArrayList<String>>> queryCourt(String name) {
        return mService.queryCourt(name);
    }

    public Single<BaseBean<String>> queryECI(String name) {
        return mService.queryECI(name);
    }

    /**
     * type goes out as an int query value next to name. The reply is a plain list of strings.
     */
    public Single<BaseBean<ArrayList<String>>> queryCourtOrgan(String name, int type) {
        return mService.queryCourtOrgan(name, type);
    }

    /**
     * type is a String here, while addMeasureRecord takes an int type.
     */
    public Single<BaseBean<ZxMeasureBean>> loopRecord(int id, String type) {
        return mService.loopRecord(id, type);
    }

    public Single<BaseBean<String>> addMeasureRecord(int type, String mergerId, String mergerName, String remark) {
        return mService.addMeasureRecord(type, mergerId, mergerName, remark);
    }

    /**
     * These are boxed Longs. Retrofit leaves out a query parameter whose value is null, so a null
     * type sends only debtId.
     */
    public Single<BaseBean<ArrayList<ZxMeasureDetailReps.ResultDiaVOBean>>> getDebtDetailInfo(Long debtId, Long type) {
        return mService.getDebtDetailInfo(debtId, type);
    }

    public Single<BaseBean<ZxMeasureDetailReps>> checkZxDetailInfo(Long caseId) {
        return mService.checkZxDetailInfo(caseId);
    }

    public Single<BaseBean<FsMeasureDetailReps>> checkFsDetailInfo(Long fsNo) {
        return mService.checkFsDetailInfo(fsNo);
    }

    /**
     * Unlike myRecord, the paging values here are ints. caseBizMode is sent as its own query
     * value.
     */
    public Single<BaseBean<ZxMeasureHistoryReps>> getHistoryList(int pageNum, int pageSize, int caseBizMode) {
        return mService.getHistoryList(pageNum, pageSize, caseBizMode);
    }

    /**
     * The id list becomes the body of a POST, so it does not go in the URL.
     */
    public Single<BaseBean<Boolean>> deleteRecords(ArrayList<Long> ids) {
        return mService.deleteRecords(ids);
    }

    /**
     * Takes no arguments. It sends a bare request and answers with an untyped Object payload.
     */
    public Single<BaseBean<Object>> deleteRecord() {
        return mService.deleteRecord();
    }

    /**
     * The whole CommitZxRequestBean is the request body. The reply holds a Long.
     */
    public Single<BaseBean<Long>> commitFangAn(CommitZxRequestBean request) {
        return mService.commitFangAn(request);
    }

    /**
     * keyNo and caseId go out as query strings. Only this method and getCaseStatisticsInfo return
     * typed company data; the string ones below do not.
     */
    public Single<BaseBean<LawEyesCompanyInfoReps>> getBasicCompanyInfo(String keyNo, String caseId) {
        return mService.getBasicCompanyInfo(keyNo, caseId);
    }

    public Single<BaseBean<LawEyesTongJiReps>> getCaseStatisticsInfo(String entName) {
        return mService.getCaseStatisticsInfo(entName);
    }

    /**
     * This method and the three that follow take the same pair, companyName and caseId, and return
     * a raw String that the caller must parse.
     */
    public Single<BaseBean<String>> getLawyerRateAnalysisInfo(String companyName, String caseId) {
        return mService.getLawyerRateAnalysisInfo(companyName, caseId);
    }

    public Single<BaseBean<String>> getLawFirmAnalysisInfo(String companyName, String caseId) {
        return mService.getLawFirmAnalysisInfo(companyName, caseId);
    }

    public Single<BaseBean<String>> getCaseUpdateAnalysisInfo(String companyName, String caseId) {
        return mService.getCaseUpdateAnalysisInfo(companyName, caseId);
    }

    public Single<BaseBean<String>> getLawFirmRecentAnalysisInfo(String companyName, String caseId) {
        return mService.getLawFirmRecentAnalysisInfo(companyName, caseId);
    }

    public Single<BaseBean<LawEyesCaseInfoReps>> getCaseAnalysisInfoNew(String companyName, String caseId) {
        return mService.getCaseAnalysisInfoNew(companyName, caseId);
    }

    /**
     * No parameters. The reply is a list of TopSearchEntity.
     */
    public Single<BaseBean<ArrayList<TopSearchEntity>>> getTopSearchInfo() {
        return mService.getTopSearchInfo();
    }
}
