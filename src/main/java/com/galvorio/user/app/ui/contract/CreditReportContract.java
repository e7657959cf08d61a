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
     * Paging is typed differently across methods. This one takes an Integer page and a Long
     * pageSize, loadCreditByPage an int, loadCreditRecords a String, and loadCreditTypeList an
     * Integer pageNum with a String pageSize.
     */
    interface CreditReportPresenter extends Marker {
        /**
         * page and pageSize are boxed, so either may be passed as null.
         */
        void loadCreditReportPage(Integer page, Long pageSize, String isCollet, String companyId);

        void loadCreditReportById(int companyId, Long id);

        void submitCreditReportEmail(String email, String middleCode, ArrayList<String> reportIds);

        void exportCreditReport(String middleCode, String fileName, String emailAddress, String type, String limitRedisKey, String middleGroupId, String dimensionDataId, ArrayList<String> reportIds);

        void loadCreditSummary(String fileName, String type, String companyId);

        void queryCreditDetailInfo(String middleCode);

        void queryECI(String companyId);

        void loadCreditCompanyInfo(String companyId);

        void loadCreditByPage(String middleCode, int page, String middleCodes);

        void loadCreditRecords(String companyId, String name, String medl, String page);

        void loadCreditReportCount(String middleCode, Integer type);

        void loadCreditRelatePage(String companyId, Integer type, String collect, String companyId2);

        void deleteCreditReports(ArrayList<String> reportIds);

        void loadCreditTypeList(Integer pageNum, String pageSize, String type);

        void sendReportByEmail(String email, String coname, ArrayList<String> middleCode);

        /**
         * Takes Long ids, while deleteCreditReports takes its ids as Strings.
         */
        void cancelCreditFavorites(ArrayList<Long> reportIds);

        /**
         * Same signature as EnterprisePresenter.createPropertyReport, so a class implementing both
         * contracts gets one shared method.
         */
        void createPropertyReport(String companyId);

        void deleteReport(int reportId);

        void queryRelateInfo(String companyId, String relevanceType);

        void queryCreditRelate(String middleCode, String type);

        void queryCreditInvestsList(String middleCode);
    }

    interface CreditReportView extends BaseView {
        void showCreditSuccess(Object response);

        void showCreditUpdated(Object response);

        void showCreditError(String message);

        void showCreditDeleted(Object response);

        void showCreditReportPage(ArrayList<CreditReportBean> response);

        void showCreditReportList(ArrayList<CreditReportBean> response);

        void showCreditReportDetail(CreditReportDetailInfoBean response);

        void showCreditRelateInfo(CreditRelateRepsBean response);

        void showCreditInvestsList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> response);

        void sendReportByEmailSuccess(Object response);

        /**
         * Unlike showCreditError, this also passes the Throwable along with the message.
         */
        void showCreditLoadError(Throwable error, String message);
    }
}
