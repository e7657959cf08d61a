/*
 * Declares a view interface extending BaseView and a presenter interface extending Marker for
 * company lookups. The presenter covers company info, property, risk, court, dynamic-news and
 * diagnosis queries, report creation requests and company monitoring. Report and diagnosis ids use
 * several types: int bizId and measureRecordId, primitive long diagnosisId and boxed Long id.
 * Several request methods are overloaded by arity, so an added argument selects a different
 * signature rather than a default.
 */
package com.galvorio.user.app.ui.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.RiskReponse;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.bean.index.EnterprisePropertyBean;
import com.galvorio.user.app.ui.me.bean.DynamicInfoBean;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;

import java.util.ArrayList;
import java.util.List;

public interface EnterpriseContract {
    interface EnterpriseView extends BaseView {
        void showEnterpriseInfo(EnterpriseResponse response);

        void showEnterpriseProperty(EnterprisePropertyBean response);

        /**
         * Adds a tag String to the same EnterpriseResponse that showEnterpriseInfo takes, so a
         * caller can tell the results of different requests apart.
         */
        void showEnterpriseInfoWithTag(EnterpriseResponse response, String tag);

        void showEnterpriseRisks(ArrayList<RiskReponse> response);

        void showEnterpriseCourtList(String response);

        /**
         * Two dynamic callbacks exist: this one takes List<NewDynamicInfoBean> and
         * showDynamicInfos takes ArrayList<DynamicInfoBean>.
         */
        void showDynamicList(List<NewDynamicInfoBean> dataList);

        void showDynamicInfos(ArrayList<DynamicInfoBean> response);

        void showEnterpriseUpdated(Object response);

        void showDiagnoseList(DiagnoseListResposeBean response);

        /**
         * The id is a boxed Long and may be null.
         */
        void showReportId(Long reportId);

        void showEnterpriseSuccess(Object body);
    }

    interface EnterprisePresenter extends Marker {
        /**
         * Overloaded with the one-argument getEnterpriseInfo(companyName) below, which takes no
         * keyNo.
         */
        void getEnterpriseInfo(String companyName, String keyNo);

        void getDynamic(String infoType, String keyWord, int pageNum, int pageSize);

        /**
         * Overloaded by a four-argument form that adds companyType after keyNo.
         */
        void queryEnterpriseDetail(String companyName, String dimensionType, String keyNo);

        void queryCompanyCourtList(String name);

        /**
         * reportIds is a single String here, not a list.
         */
        void loadEnterpriseInfoPage(String companyId, String reportIds, int page, int num);

        void getEnterprisePropertyInfo(String companyName, String keyNo);

        void createTradeReport(int bizId);

        void createLawsuitReport(String companyName);

        /**
         * createDebtReport and createRiskReport take a primitive long diagnosisId, while
         * queryDiagnoseDetailInfo takes a boxed Long.
         */
        void createDebtReport(long diagnosisId);

        void queryLawsuitInfo(String companyName);

        /**
         * Not the request of CreditReportPresenter.createDebtPenetrationReport, which asks for
         * another report with the same argument.
         */
        void createPropertyReport(String companyName);

        void executeReport(int measureRecordId);

        void addDebtAssessment(RequestDiagnoseBean bean);

        void createRiskReport(long diagnosisId);

        void queryDiagnoseDetailInfo(Long id);

        /**
         * entityType is a boxed Integer and may be null.
         */
        void getEnterpriseRiskInfo(Integer entityType, String keyWord);

        /**
         * Takes company names as an ArrayList<String>, the same shape as
         * CreditReportPresenter.addMonitorCompany.
         */
        void addMonitorCompany(ArrayList<String> companyNames);

        void queryEnterpriseDetail(String companyName, String dimensionType, String keyNo, String companyType);

        /**
         * riskLevel and collapseSize are boxed and may be null, while pageNum and pageSize are
         * primitive ints, as in getDynamic.
         */
        void getDynamicNew(String infoType, Integer riskLevel, String keyWord, Integer collapseSize, int pageNum, int pageSize);

        void getEnterpriseInfo(String companyName);
    }
}
