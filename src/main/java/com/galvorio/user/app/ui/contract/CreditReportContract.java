package com.galvorio.user.app.ui.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;

import java.util.ArrayList;

/**
 * @Description: 征信报告
 */
public interface CreditReportContract {
    /**
     * The list filters are typed differently across methods. loadCreditReportPage takes an
     * Integer isMonitor and a Long applyUserId, getCreditReportsList the same Integer isMonitor
     * without applyUserId, and only loadCreditRecords takes a page, as a String.
     */
    interface CreditReportPresenter extends Marker {
        /**
         * isMonitor and applyUserId are boxed, so either may be passed as null.
         */
        void loadCreditReportPage(Integer isMonitor, Long applyUserId, String order, String isDesc);

        void loadCreditReportById(int companyId, Long id);

        void submitCreditReportEmail(String email, String middleCode, ArrayList<String> reportIds);

        void exportCreditReport(String middleCode, String fileName, String emailAddress, String type, String limitRedisKey, String middleGroupId, String dimensionDataId, ArrayList<String> reportIds);

        void loadCreditSummary(String fileName, String type, String companyId);

        void queryCreditDetailInfo(String companyName);

        void queryECI(String keyword);

        void loadCreditCompanyInfo(String companyId);

        void sendReportByEmail(String email, int id, String reportUrl);

        void loadCreditRecords(String companyId, String name, String medl, String page);

        void createReportRecord(String compName, Integer reportType);

        void loadCreditRelatePage(String companyId, Integer type, String collect, String companyId2);

        void addMonitorCompany(ArrayList<String> compNames);

        void getCreditReportsList(Integer isMonitor, String order, String isDesc);

        void sendLawyerLetter(String email, String fileUrl, ArrayList<String> types);

        /**
         * Takes Long report ids, while addMonitorCompany takes company names as Strings.
         */
        void queryReportStateInfo(ArrayList<Long> reportIds);

        /**
         * Not the request of EnterprisePresenter.createPropertyReport, which asks for another
         * report with the same argument.
         */
        void createDebtPenetrationReport(String companyName);

        void deleteReport(int reportId);

        void queryRelateInfo(String companyName, String operName);

        void queryCreditRelate(String middleCode, String type);

        void queryCreditInvestsList(String companyName);
    }

    interface CreditReportView extends BaseView {
        void showCreditSuccess(Object response);

        void showCreditUpdated(Object response);

        void showEciSearchResult(String response);

        void showCreditDeleted(Object response);

        void showReportStateInfo(ArrayList<CreditReportBean> response);

        void showCreditReportList(ArrayList<CreditReportBean> response);

        void showCreditReportDetail(CreditReportDetailInfoBean response);

        void showCreditRelateInfo(CreditRelateRepsBean response);

        void showCreditInvestsList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> response);

        void sendReportByEmailSuccess(Object response);

        /**
         * Passes the Throwable along with the message.
         */
        void showCreditLoadError(Throwable error, String message);
    }
}
