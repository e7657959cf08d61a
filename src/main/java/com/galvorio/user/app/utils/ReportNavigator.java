/*
 * Opens the report purchase screen for company, person and monitoring reports. Each public entry
 * builds a goods JsonObject describing the report's subject, then calls open. open asks
 * UserInfoService.queryReport for that report type and, when data arrives, starts
 * BuyReportDialogAcy with the product code, display name, product id, subject name, goods JSON and
 * current price. Nothing is started on empty or failed responses. Several entries only forward to
 * toCreateReport with a null keyNo.
 */
package com.galvorio.user.app.utils;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.me.activity.vip.BuyReportDialogAcy;
import com.galvorio.user.app.ui.me.bean.ReportDetails;
import com.galvorio.user.app.ui.me.request.UserInfoService;

/**
 * 打开报告购买页。reportType 为报告类型编码（商品编码 report_ 加类型），productId 为对应商品序号
 */
public class ReportNavigator {

    /**
     * Types 0, 2, 6 and 10 get fixed titles; any other type gets the generic enterprise report
     * title.
     */
    private static String reportName(int reportType) {
        switch (reportType) {
            case 0:
                return "资信调查报告（专业版）";
            case 2:
                return "债权债务穿透分析报告";
            case 6:
                return "实际控制人权益及风险分析报告";
            case 10:
                return "财产信息分析报告";
            default:
                return "企业报告";
        }
    }

    private static void open(Activity activity, int reportType, String productCode, String reportName, int productId,
                             String compName, JsonObject goods) {
        // The price is fetched from the server for every navigation instead of being passed in by
        // the caller.
        ServiceFactory.getInstance().create(UserInfoService.class).queryReport(reportType)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ReportDetails>() {
                    @Override
                    public void onDataCallback(ReportDetails details) {
                        Intent intent = new Intent(activity, BuyReportDialogAcy.class)
                                .putExtra("productCode", productCode)
                                .putExtra("reportName", reportName)
                                .putExtra("productId", productId)
                                .putExtra("compName", compName)
                                .putExtra("goodsJson", goods.toString())
                                .putExtra("amt", details.getCurrentMoney());
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    public static void toCreateReport(Activity activity, int reportType, int productId, String compName, String keyNo) {
        JsonObject goods = new JsonObject();
        goods.addProperty("compName", compName);
        // Gson stores a null keyNo as JSON null, so the key is still present in goodsJson.
        goods.addProperty("keyNo", keyNo);
        goods.addProperty("reportType", reportType);
        // The product code is report_ plus the type, so reportType 2 gives report_2.
        open(activity, reportType, "report_" + reportType, reportName(reportType), productId, compName, goods);
    }

    public static void createReport(Activity activity, int reportType, int productId, String compName) {
        toCreateReport(activity, reportType, productId, compName, null);
    }

    public static void navigate(Activity activity, int reportType, int productId, String compName) {
        toCreateReport(activity, reportType, productId, compName, null);
    }

    /**
     * 人员报告，bizId 为人员编号
     */
    public static void openReport(Activity activity, int reportType, String bizId, String personName) {
        // Person reports reuse the company path: the person's name goes into compName, bizId goes
        // into keyNo, and productId is 0.
        toCreateReport(activity, reportType, 0, personName, bizId);
    }

    /**
     * 债权监测报告，按监测期间生成
     */
    public static void createMonitorReport(Activity activity, String compName, String startDate, String endDate, String radarId) {
        JsonObject goods = new JsonObject();
        goods.addProperty("compName", compName);
        goods.addProperty("startDate", startDate);
        goods.addProperty("endDate", endDate);
        goods.addProperty("radarId", radarId);
        // The price is queried for type 3, but the product code is report_monitor rather than
        // report_3, and productId is 0.
        open(activity, 3, "report_monitor", "债权监测报告", 0, compName, goods);
    }
}
