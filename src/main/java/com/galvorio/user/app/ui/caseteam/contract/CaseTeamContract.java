/*
 * Declares the case team screen's requests and the View2 callbacks their results reach;
 * CaseTeamPresenter implements Presenter and calls back into View2. Both getCaseInfos forms
 * deliver to showCaseInfos, and uploadCaseDocs and deleteCaseDocs both answer through
 * showCaseDocs.
 */
package com.galvorio.user.app.ui.caseteam.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CasePersonnelBean;
import com.galvorio.user.app.ui.casecenter.bean.CreateTeamBean;
import com.galvorio.user.app.ui.main.bean.QueryMessageJsonBean;

import java.util.ArrayList;

/**
 * 案件团队的合约类
 */
public interface CaseTeamContract {

    /**
     * Requests for the case team screen, with results delivered through View2. Of the two
     * getCaseInfos forms, the one taking keywords also delivers a total count.
     */
    interface Presenter extends Marker {
        void getCaseInfos(String statusList, String pageNum, String pageSize);

        void uploadCaseDocs(String caseId, String docUrls);

        void addCaseFeedback(String caseId, String content);

        void setMessagesReadStatus(QueryMessageJsonBean queryMessageJsonBean);

        void deleteCaseDocs(Long id);

        void createTeam(CreateTeamBean createTeamBean);

        /**
         * Only id is sent to the server; CaseTeamPresenter hands pos back unchanged through
         * onPersonnelCancelled so the view can tell which entry the result belongs to.
         */
        void cancelPersonnel(int id, int pos);

        void addPersonnel(String caseId, String mobileNo, String realName);

        void getCaseAllDetailInfo(String caseId);

        void getCaseDetailInfo(String caseId);

        void getALiYunOSSToken(String userId,String device);

        void getCaseInfos(String statusList, String keywords, String pageNum, String pageSize);
    }

    interface View2 extends BaseView {
        void showCaseDetail(CaseDetailBean caseDetailBean);

        void showCaseAllDetail(CaseAllDetailBean caseAllDetailBean);

        void showPersonnel(CasePersonnelBean casePersonnelBean);

        void showEmptyState();

        void showCaseInfos(ArrayList<CaseCenterBean> caseCenterBeans);

        /**
         * CaseTeamPresenter passes null here when the response carries no data, and does the same
         * for onMessagesRead.
         */
        void onFeedbackSubmitted(Object data);

        void onMessagesRead(Object data);
        void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> caseDocResponseBeans);

        /**
         * May receive null when the create request returns no data.
         */
        void onTeamCreated(String teamId);

        /**
         * Also called on a response with no data, so it does not depend on a response body.
         */
        void onPersonnelCancelled(int pos);

        void showAliOssToken(AliOssResponse aliOssResponse);
        void showCaseCount(String caseCount);


    }
}
