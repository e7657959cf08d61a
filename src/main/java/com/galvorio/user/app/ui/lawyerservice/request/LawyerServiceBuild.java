/*
 * Gives screens one object for requesting lawyer, consultation, relationship and case-retrieval
 * data. Each public method hands its arguments unchanged to the matching LawyerService call and
 * returns that call's Single, so nothing is sent until the caller subscribes. The service sits in
 * a static field that the constructor fills on first construction, and every later instance reuses
 * it. Only getCaseRetrievalList adds logic: it chooses among three service calls by its listType.
 */
package com.galvorio.user.app.ui.lawyerservice.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.other.ConsultEvaluateBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CLawyerInfoEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.CuiLawyerBean;
import com.galvorio.user.app.ui.lawyerservice.bean.ask.AnswerRepsEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.ask.AskRepsEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipDetailItemBean;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipListRequest;
import com.galvorio.user.app.ui.main.bean.erlingeryi.CaseCenterSummaryEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.LawTipsEntity;
import com.galvorio.user.app.ui.me.bean.LawyerRelateInfoEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Thin wrapper over LawyerService. The static service is created by the first instance and
 * shared.
 */
public class LawyerServiceBuild {
    /**
     * Shared by all instances and set by the first constructor call. All methods are instance
     * methods, so the field is set before any of them can run.
     */
    private static LawyerService mService;

    /**
     * Goes to ServiceFactory's singleton only while the field is still null, so later
     * constructions skip the factory and reuse the same service.
     */
    public LawyerServiceBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(LawyerService.class);
        }
    }

    /**
     * Like every pass-through below, returns the service's Single as is. Scheduling, lifecycle
     * binding and error handling are left to whoever subscribes.
     */
    public Single<BaseBean<CaseCenterSummaryEntity>> getGalvorioCaseCenterSummary() {
        return mService.getGalvorioCaseCenterSummary();
    }

    public Single<BaseBean<LawyerRelateInfoEntity>> getLawyerRelateInfo(int type) {
        return mService.getLawyerRelateInfo(type);
    }

    public Single<BaseBean<BaseBodyBean<ConsultEvaluateBean>>> queryConsultAssess(String lawyerUserId, int pageNum, int pageSize, String rankLabel) {
        return mService.queryConsultAssess(lawyerUserId, pageNum, pageSize, rankLabel);
    }

    public Single<BaseBean<LawTipsEntity>> queryLawyerTipInfo() {
        return mService.queryLawyerTipInfo();
    }

    public Single<BaseBean<Boolean>> lawyerUrge(CuiLawyerBean cuiLawyerBean) {
        return mService.lawyerUrge(cuiLawyerBean);
    }

    public Single<BaseBean<ArrayList<String>>> getLawyerListByTypes() {
        return mService.getLawyerListByTypes();
    }

    public Single<BaseBean<ArrayList<CLawyerInfoEntity>>> getLawyerListByType(int pageNum, int pageSize, String searchWord) {
        return mService.getLawyerListByType(pageNum, pageSize, searchWord);
    }

    /**
     * lawyerUserId is an int here and in queryAnswerList but a String in queryConsultAssess, so
     * callers convert as each signature requires.
     */
    public Single<BaseBean<BaseBodyBean<AskRepsEntity>>> queryAskList(int lawyerUserId, int pageNum, int pageSize) {
        return mService.queryAskList(lawyerUserId, pageNum, pageSize);
    }

    public Single<BaseBean<BaseBodyBean<AnswerRepsEntity>>> queryAnswerList(int lawyerUserId, int pageNum, int pageSize) {
        return mService.queryAnswerList(lawyerUserId, pageNum, pageSize);
    }

    public Single<BaseBean<Object>> clearRelationshipHistory() {
        return mService.clearRelationshipHistory();
    }

    public Single<BaseBean<BaseBodyBean<RelationshipConditionReq>>> queryRelationship(RelationshipListRequest request) {
        return mService.queryRelationship(request);
    }

    public Single<BaseBean<RelationshipDetailItemBean>> queryRelationshipComDetail(String companyId, boolean withMonitor) {
        return mService.queryRelationshipComDetail(companyId, withMonitor);
    }

    public Single<BaseBean<List<RelationHistoryBean>>> queryRelationshipHistory() {
        return mService.queryRelationshipHistory();
    }

    /**
     * The result comes back as a String inside BaseBean for the caller to parse. Page number and
     * size travel as strings here and in getCaseRetrievalList, unlike the int paging of the other
     * list calls.
     */
    public Single<BaseBean<String>> getLawRetrievalList(String orderBy, String pageNum, String pageSize, ArrayList<String> queryCondition) {
        return mService.getLawRetrievalList(orderBy, pageNum, pageSize, queryCondition);
    }

    /**
     * listType 1 asks for the case list, 2 for similar cases; any other value for the
     * enforcement-case list, which takes no search type.
     */
    public Single<BaseBean<String>> getCaseRetrievalList(String orderBy, Integer searchType, String pageNum, String pageSize,
                                                         ArrayList<String> queryCondition, int listType) {
        // Example: listType 2 with searchType 3 reaches getSimilarwenshuList with searchType 3. A
        // listType of 0, or any value other than 1 and 2, falls through to the last call, and
        // searchType is then dropped.
        if (listType == 1) {
            return mService.getCaseRetrievalList(orderBy, searchType, pageNum, pageSize, queryCondition);
        } else if (listType == 2) {
            return mService.getSimilarwenshuList(orderBy, searchType, pageNum, pageSize, queryCondition);
        }
        return mService.getZxCaseRetrievalList(orderBy, pageNum, pageSize, queryCondition);
    }
}
