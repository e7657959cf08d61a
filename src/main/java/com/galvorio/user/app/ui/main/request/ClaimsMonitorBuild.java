/*
 * Client-side entry point for claims monitoring, credit reports and lawyer reports. Each method
 * either forwards its arguments straight to ClaimsMonitorService, or first packs them into a
 * request bean or a Gson JsonObject body. It then returns the Single without subscribing, so
 * nothing is sent until the caller subscribes. The service proxy is a static field created by the
 * first constructed instance and shared afterwards. Every method that builds a JsonObject follows
 * one pattern: add each property, log the message and carry on if adding throws, then send the
 * object as built.
 */
package com.galvorio.user.app.ui.main.request;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.util.LogUtil;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreateLawyerReportRequestBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.lawyerservice.bean.MyReportTypeBean;
import com.galvorio.user.app.ui.lawyerservice.bean.PostQueryReportListBean;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.ClaimsECIBean;
import com.galvorio.user.app.ui.main.bean.ClaimsMonitorBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;

import io.reactivex.Single;

import java.util.ArrayList;

public class ClaimsMonitorBuild {
    private static ClaimsMonitorService mService;

    public ClaimsMonitorBuild() {
        // The first constructor call builds the proxy; every later instance reuses it.
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(ClaimsMonitorService.class);
        }
    }

    public Single<BaseBean<ArrayList<MonitorBean>>> queryClaimsList(String keyword, int pageNo, int pageSize) {
        return mService.queryClaimsList(keyword, pageNo, pageSize);
    }

    /**
     * The names reach the service wrapped in an AddCompanyBean, not as the list itself.
     */
    public Single<BaseBean<Object>> addMonitorCompany(ArrayList<String> compNames) {
        return mService.addMonitorCompany(new AddCompanyBean(compNames));
    }

    /**
     * Two overloads share this name. This one filters only by the today flag; the next filters by
     * risk level, type, date range and company name, and its Integer filters are boxed and may be
     * passed as null.
     */
    public Single<BaseBean<ArrayList<ClaimsDynamicBean>>> queryClaimsDynamicList(boolean today, int pageNo, int pageSize) {
        return mService.queryClaimsDynamicList(today, pageNo, pageSize);
    }

    public Single<BaseBean<ArrayList<ClaimsDynamicBean>>> queryClaimsDynamicList(Integer infoRiskLevel, Integer infoType, String dateFrom, String dateEnd, String companyName,
                                                                             int pageNo, int pageSize) {
        return mService.queryClaimsDynamicList(infoRiskLevel, infoType, dateFrom, dateEnd, companyName, pageNo, pageSize);
    }

    public Single<BaseBean<ArrayList<ClaimsDynamicBean>>> queryAccountClaimsDynamicList(Integer infoRiskLevel, Integer infoType, String dateFrom, String dateEnd, String companyName,
                                                                             int pageNo, int pageSize) {
        return mService.queryAccountClaimsDynamicList(infoRiskLevel, infoType, dateFrom, dateEnd, companyName, pageNo, pageSize);
    }

    /**
     * Unlike the overloads above, this returns NewDynamicInfoBean items and pages with pageNum,
     * with collapseSize passed through as given.
     */
    public Single<BaseBean<ArrayList<NewDynamicInfoBean>>> queryClaimsDynamicListV8(String rtaId, Integer riskLevel, String entityName, String entityId, int collapseSize, int pageNum, int pageSize) {
        return mService.queryClaimsDynamicListV8(rtaId, riskLevel, entityName, entityId, collapseSize, pageNum, pageSize);
    }

    public Single<BaseBean<ClaimsMonitorBean>> queryClaimsDetailInfo(int id) {
        return mService.queryClaimsDetailInfo(id);
    }

    /**
     * status goes into the JSON body while id is passed to the service separately. For example,
     * updateMonitorStatus(1, 7L) sends the body {status: 1} alongside id 7.
     */
    public Single<BaseBean<Object>> updateMonitorStatus(int status, Long id) {
        JsonObject param = new JsonObject();
        try {
            param.addProperty("status", status);
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
        }
        return mService.updateMonitorStatus(param, id);
    }

    /**
     * Both getDepositReportsList overloads and getCreditReportsList call the same service method.
     * Only the PostQueryReportListBean constructor differs: apply_user_id, companyName or neither
     * is added to isMonitor, Order and isDesc.
     */
    public Single<BaseBean<ArrayList<CreditReportBean>>> getDepositReportsList(Integer isMonitor, Long apply_user_id, String Order, String isDesc) {
        return mService.getCreditReportsList(new PostQueryReportListBean(isMonitor, apply_user_id, Order, isDesc));
    }

    public Single<BaseBean<ArrayList<CreditReportBean>>> getDepositReportsList(Integer isMonitor, String Order, String isDesc) {
        return mService.getCreditReportsList(new PostQueryReportListBean(isMonitor, Order, isDesc));
    }

    public Single<BaseBean<ArrayList<CreditReportBean>>> getCreditReportsList(String companyName, Integer isMonitor, String Order, String isDesc) {
        return mService.getCreditReportsList(new PostQueryReportListBean(companyName, isMonitor, Order, isDesc));
    }

    public Single<BaseBean<ArrayList<ClaimsECIBean>>> queryECI(String keyword) {
        return mService.queryECI(keyword);
    }

    public Single<BaseBean<MonitorBean>> queryClaimsMonitorInfo(String dimension, String keyword) {
        return mService.queryClaimsMonitorInfo(dimension, keyword);
    }

    /**
     * The id list also travels in a PostQueryReportListBean, but through a different service
     * method from the report list calls.
     */
    public Single<BaseBean<ArrayList<CreditReportBean>>> queryReportStateInfo(ArrayList<Long> reportids) {
        return mService.queryReportStateInfo(new PostQueryReportListBean(reportids));
    }

    public Single<BaseBean<CreditReportDetailInfoBean>> queryCreditDetailInfo(String companyName) {
        return mService.queryCreditDetailInfo(companyName);
    }

    public Single<BaseBean<ArrayList<MonitorBean>>> queryRecommendECI(String keyword) {
        return mService.queryRecommendECI(keyword);
    }

    public Single<BaseBean<ArrayList<CreditReportDetailInfoBean.EciInvestsBean>>> queryCreditInvestsList(String companyName) {
        return mService.queryCreditInvestsList(companyName);
    }

    public Single<BaseBean<CreditRelateRepsBean>> queryRelateInfo(String companyName, String operName) {
        return mService.queryRelateInfo(companyName, operName);
    }

    public Single<BaseBean<Object>> createCreditMonitorReport(String compName, String startDate, String endDate, String radarId) {
        JsonObject param = new JsonObject();
        try {
            // Gson stores a null argument as a JsonNull entry, so the key is present in the object
            // rather than skipped.
            param.addProperty("compName", compName);
            param.addProperty("startDate", startDate);
            param.addProperty("endDate", endDate);
            param.addProperty("radarId", radarId);
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
        }
        return mService.createCreditMonitorReport(param);
    }

    /**
     * createLawyerReportByLawyer and createLawyerReportByComp pass laywerId and companyCode into
     * the same three-argument CreateLawyerReportRequestBean constructor. The bean is therefore
     * built alike, and only the service method tells the two apart.
     */
    public Single<BaseBean<Object>> createLawyerReportByLawyer(String companyName, String laywerId, ArrayList<String> product_code) {
        return mService.createLawyerReportByLawyer(new CreateLawyerReportRequestBean(companyName, laywerId, product_code));
    }

    /**
     * lawyerIds is a single String, not a list, and is forwarded as is alongside the products
     * list.
     */
    public Single<BaseBean<Object>> createLawyerMatchReport(String caseTypes, String province, String city, String district, String order, String title, String lawyerIds, ArrayList<String> products) {
        return mService.createLawyerMatchReport(new CreateLawyerReportRequestBean(caseTypes, province, city, district, order, title, lawyerIds, products));
    }

    public Single<BaseBean<Object>> createLawyerReportByComp(String companyName, String companyCode, ArrayList<String> product_code) {
        return mService.createLawyerReportByComp(new CreateLawyerReportRequestBean(companyName, companyCode, product_code));
    }

    public Single<BaseBean<Object>> createDebtPenetrationReport(String companyName) {
        JsonObject param = new JsonObject();
        try {
            param.addProperty("companyName", companyName);
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
        }
        return mService.createDebtPenetrationReport(param);
    }

    /**
     * createFenxianReport("A", "B") builds {compName: A, corporation: B}. Note the key compName
     * here, whereas createDebtPenetrationReport uses companyName.
     */
    public Single<BaseBean<Object>> createFenxianReport(String compName, String corporation) {
        JsonObject param = new JsonObject();
        try {
            param.addProperty("compName", compName);
            param.addProperty("corporation", corporation);
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
        }
        return mService.createFenxianReport(param);
    }

    /**
     * All three identifiers are added as strings, caseId included.
     */
    public Single<BaseBean<Object>> createCaseProgressReport(String caseId, String bgName, String ygName) {
        JsonObject param = new JsonObject();
        try {
            param.addProperty("caseId", caseId);
            param.addProperty("bgName", bgName);
            param.addProperty("ygName", ygName);
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
        }
        return mService.createCaseProgressReport(param);
    }

    public Single<BaseBean<Object>> createReportRecord(String compName, Integer reportType) {
        JsonObject param = new JsonObject();
        try {
            param.addProperty("compName", compName);
            param.addProperty("reportType", reportType);
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
        }
        return mService.createReportRecord(param);
    }

    /**
     * Sends a lawyer letter by email: this calls sendlawyerLetter with fileUrl and type.
     * sendReportByEmail, which takes an int id, calls the report email service with id and
     * reportUrl instead.
     */
    public Single<BaseBean<Object>> sendLawyerLetter(String email, String fileUrl, String type) {
        JsonObject param = new JsonObject();
        try {
            param.addProperty("email", email);
            param.addProperty("fileUrl", fileUrl);
            param.addProperty("type", type);
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
        }
        return mService.sendlawyerLetter(param);
    }

    /**
     * id is added as a JSON number, not a string: sendReportByEmail(email, 42, url) produces
     * {email, id: 42, reportUrl: url}.
     */
    public Single<BaseBean<Object>> sendReportByEmail(String email, int id, String url) {
        JsonObject param = new JsonObject();
        try {
            param.addProperty("email", email);
            param.addProperty("id", id);
            param.addProperty("reportUrl", url);
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
        }
        return mService.sendReportByEmail(param);
    }

    /**
     * Only the report id is passed; no body is built.
     */
    public Single<BaseBean<Object>> deleteReport(int reportId) {
        return mService.deleteReport(reportId);
    }

    public Single<BaseBean<ArrayList<MyReportTypeBean>>> getReportTypeInfo() {
        return mService.getReportTypeInfo();
    }
}
