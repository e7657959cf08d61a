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

        void showEnterpriseInfoWithTag(EnterpriseResponse response, String tag);

        void showEnterpriseRisks(ArrayList<RiskReponse> response);

        void showEnterpriseError(String message);

        void showDynamicList(List<NewDynamicInfoBean> dataList);

        void showDynamicInfos(ArrayList<DynamicInfoBean> response);

        void showEnterpriseUpdated(Object response);

        void showDiagnoseList(DiagnoseListResposeBean response);

        /**
         * reportId is a boxed Long and may arrive as null.
         */
        void showReportId(Long reportId);

        void showEnterpriseSuccess(Object body);
    }

    interface EnterprisePresenter extends Marker {
        /**
         * Overloaded with getEnterpriseInfo(String) below. Both take only Strings, so the argument
         * count alone picks the method.
         */
        void getEnterpriseInfo(String collect, String provinceCode);

        void getDynamic(String companyId, String schema, int representative, int pageSize);

        void queryEnterpriseDetail(String id, String schema, String page);

        void queryCompanyCourtList(String name);

        void loadEnterpriseInfoPage(String companyId, String reportIds, int page, int num);

        void getEnterprisePropertyInfo(String companyId, String intTypeStr);

        void createTradeReport(int companyId);

        void createLawsuitReport(String companyId);

        void createDebtReport(long type);

        void queryLawsuitInfo(String staffGroup);

        /**
         * Same signature as CreditReportPresenter.createPropertyReport, so one class implementing
         * both shares this method.
         */
        void createPropertyReport(String companyId);

        void executeReport(int risk);

        void addDebtAssessment(RequestDiagnoseBean bean);

        void createRiskReport(long risk);

        void queryDiagnoseDetailInfo(Long id);

        /**
         * type is a boxed Integer and may be null.
         */
        void getEnterpriseRiskInfo(Integer type, String departmentTendency);

        void loadEnterpriseIds(ArrayList<String> middleCodes);

        void saveEnterpriseRelation(String companyId, String department, String remark, String coName);

        /**
         * dimension and representative are boxed and may be null, while getDynamic takes
         * representative as a primitive int.
         */
        void getDynamicNew(String companyId, Integer dimension, String schema, Integer representative, int pageNum, int pageSize);

        void getEnterpriseInfo(String medl);
    }
}
