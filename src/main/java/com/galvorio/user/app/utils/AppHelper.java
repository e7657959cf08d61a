/*
 * Static helpers that turn numeric and text codes into display labels and back, format amounts
 * into yuan and 万 units, build fixed option lists, and send the user to screens or web pages.
 * Routing runs in layers: menu entries go through openMenuEntry to navigateByFunctionCode, while
 * banners, activity settings and search results either open a web link directly or hand a link key
 * to navigateByLinkKey. Every route ends in launchActivity, launchActivityWithBundle,
 * openSearchAllServices or a web view start. The class keeps no state of its own; it reads login
 * and profile data from the UserInfoManager singleton, a cached case-type JSON list and SpUtil
 * values, and the quick-consult helpers set the static AppConfig.debugFlag.
 */
package com.galvorio.user.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.minevan.base.EasyPermissions;
import com.minevan.base.SpUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.config.AppConfig;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.net.FileDownloader;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.util.WindowStyleUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseStatusBean;
import com.galvorio.user.app.ui.consult.activity.AiConsultAcy;
import com.galvorio.user.app.ui.consult.activity.PublishConsultAcy;
import com.galvorio.user.app.ui.consult.activity.multians.BusinessMultiansListAcy;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansAcy;
import com.galvorio.user.app.ui.consult.activity.plaza.AnyuanPlazaAcy;
import com.galvorio.user.app.ui.consult.bean.CaseTypeBean;
import com.galvorio.user.app.ui.home.activity.EntrustListActivity;
import com.galvorio.user.app.ui.home.activity.InvestigationIndexActivity;
import com.galvorio.user.app.ui.home.activity.advanced.AdvancedSearchIndexAcy;
import com.galvorio.user.app.ui.home.activity.contract.ContractSearchActivity;
import com.galvorio.user.app.ui.home.activity.oldcasedeposit.ApplyDepositCaseActivity;
import com.galvorio.user.app.ui.home.activity.oldcasedeposit.CaseDepositIndexActivity;
import com.galvorio.user.app.ui.home.bean.MergeFindReps;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseDiagnosisDescActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseExecuteDescActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseLitigationDescActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseSourceActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseSourceDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.cooperation.LawyerCooperationIndexAcy;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.deadbeat.DeadbeatInputNewActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.judicialsale.JudicialSaleIndexActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheInputActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.MedalTrendActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.SearchLawyerIndexAcy;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.SearchOtherLawyerActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.organ.OrganHomeActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.relationship.FindRelationshipIndexAcy;
import com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil.CaseRetrievalIndexActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil.LawRetrievalIndexActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.same.SameCaseActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.source.CaseSourcePublishDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.source.CooperationSuccessDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.galvorio.user.app.ui.lawyerservice.bean.ProvinceBean;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.activity.AccountWizardMainAcy;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorDetailActivity;
import com.galvorio.user.app.ui.main.activity.DeptLettersActivity;
import com.galvorio.user.app.ui.main.activity.ExperienceCaseActivity;
import com.galvorio.user.app.ui.main.activity.MoreSuccessCaseActivity;
import com.galvorio.user.app.ui.main.activity.anyuan.IndexAnYuanActivity;
import com.galvorio.user.app.ui.main.activity.laweyes.CompanyLawEyesSearchActivity;
import com.galvorio.user.app.ui.main.activity.newcase.CaseSubmitEnterActivity;
import com.galvorio.user.app.ui.main.activity.search.ApplyTradeAssementActivity;
import com.galvorio.user.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.galvorio.user.app.ui.main.activity.search.PropertyDetailActivity;
import com.galvorio.user.app.ui.main.activity.search.SearchAllServicesActivity;
import com.galvorio.user.app.ui.main.activity.search.SearchLegalActivity;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.JumpCaseCenterBean;
import com.galvorio.user.app.ui.main.bean.JumpMineBean;
import com.galvorio.user.app.ui.main.bean.MainCaseProgressBean;
import com.galvorio.user.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.galvorio.user.app.ui.main.dragfunction.entity.MenuEntity;
import com.galvorio.user.app.ui.main.dragfunction.ui.AllFunctionActivity;
import com.galvorio.user.app.ui.main.dragfunction.ui.LaywerCompanyMenuManageActivity;
import com.galvorio.user.app.ui.main.dragfunction.ui.LaywerMenuManageActivity;
import com.galvorio.user.app.ui.main.dragfunction.ui.MenuManageActivity;
import com.galvorio.user.app.ui.me.activity.reward.RewardListActivity;
import com.galvorio.user.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.galvorio.user.app.ui.me.activity.vip.VIPCenterActivity;
import com.galvorio.user.app.ui.me.activity.wallet.BalanceActivity;
import com.galvorio.user.app.ui.me.activity.wallet.TicketListActivity;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.ui.webview.ImmerseWebViewActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AppHelper {

    /**
     * Opens the consult form with sub-type 101. It goes through openPublishConsultWithType, so a
     * logged-out user is sent to the login screen instead.
     */
    public static void openPublishConsult(Activity activity, String lawyerUserId, String lawyerName) {
        openPublishConsultWithType(activity, lawyerUserId, lawyerName, 101);
    }

    /**
     * Maps a case process number to a label prefix that ends in a middle dot, so callers can put
     * it directly in front of another label. For example, 21 gives "起诉状·". Null and every value
     * other than 19–22 give an empty string, so an unknown process adds no prefix.
     */
    public static String getCaseProgressPrefix(Integer caseProcess) {
        if (caseProcess == null) {
            return "";
        }
        switch (caseProcess) {
            case 19:
                return "合同起草·";
            case 20:
                return "合同审核·";
            case 21:
                return "起诉状·";
            case 22:
                return "答辩状·";
            default:
                return "";
        }
    }

    /**
     * Maps a risk service type code "1"–"5" to its label and any other code to "". The argument
     * must not be null, because a switch on a null String throws NullPointerException.
     */
    public static String getRiskServiceTypeName(String type) {
        switch (type) {
            case "1":
                return "风险投";
            case "2":
                return "风险投+律师";
            case "3":
                return "合作执行";
            case "4":
                return "委托执行";
            case "5":
                return "债权收购";
            default:
                return "";
        }
    }

    /**
     * Looks up a case type id by its title in the case-type list cached under the key
     * "consultCaseTypelist". Each cached element is parsed into a CaseTypeBean and checked in
     * order, and the first exact title match wins. A null title or no match returns 0, the same
     * value getCaseTypeTitleById treats as "no type".
     */
    public static Integer getCaseTypeIdByTitle(String title) {
        if (title == null) {
            return 0;
        }
        String consultCaseTypelistString = GsonHolder.getCache(AppConfig.getAppContext(), "consultCaseTypelist");

        // Parses the whole cached string on every call. The cached value must be a JSON array,
        // because getAsJsonArray throws IllegalStateException for any other JSON shape.
        JsonArray array = new JsonParser().parse(consultCaseTypelistString).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement user : array) {
            CaseTypeBean typeBean = gson.fromJson(user, CaseTypeBean.class);
            if (title.equals(typeBean.getTitle())) {
                return typeBean.getId();
            }
        }
        return 0;
    }

    /**
     * Gives the inverse of getInfoTypeName for the information categories. For example, "婚姻信息"
     * gives "6" and "其他" gives "99". Labels outside the table give an empty string. Together with
     * getInfoTypeName, any unknown code shows as "其他" and then maps back to "99".
     */
    public static String getCaseTypeCodeByName(String name) {
        switch (name) {
            case "车辆信息":
                return "4";
            case "工商信息":
                return "5";
            case "婚姻信息":
                return "6";
            case "不动产信息":
                return "7";
            case "司法查档":
                return "8";
            case "户籍信息":
                return "9";
            case "工程备案信息":
                return "10";
            case "实地查看涉案工程情况":
                return "11";
            case "实地查看被告经营情况":
                return "12";
            case "其他":
                return "99";
            // "委托类型" is handled on purpose but gives the same empty code as an unknown label. The
            // empty code can then act as a "no filter" value.
            case "委托类型":
                break;
            default:
                break;
        }
        return "";
    }


    /**
     * Finds a status code from its display name in the combined status list (type 2). For example,
     * "已结案" gives "9" and "合同已签约" gives "G". An empty name or a name not in the list gives "".
     */
    public static String getCaseStatusCodeByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String code = "";
        // Type 2 is used because it is the only list that holds both the closed and the
        // in-progress statuses. A name from either group can therefore be resolved.
        List<CaseStatusBean> caseStatus = getCaseStatusList(2);
        for (CaseStatusBean item : caseStatus) {
            if (name.equals(item.getStatusName())) {
                code = item.getStatus();
                break;
            }
        }
        return code;
    }

    /**
     * Maps a news category id "1"–"6" to its label and anything else to "". As with the other
     * String switches, a null id throws NullPointerException.
     */
    public static String getNewsCategoryName(String id) {
        switch (id) {
            case "1":
                return "公司新闻";
            case "2":
                return "行业新闻";
            case "3":
                return "重磅新闻";
            case "4":
                return "新规速递";
            case "5":
                return "行业动态";
            case "6":
                return "以案释法";
            default:
                return "";
        }
    }

    /**
     * True only for the exact level strings "normal", "professor" or "senior". Empty or null gives
     * false. No string passes both this check and isSpecialLawyerLevel, because none of these
     * three is "special" or contains "orient".
     */
    public static boolean isGeneralLawyerLevel(String lawyerLevel) {
        if (StringUtils.isEmpty(lawyerLevel)) return false;
        boolean isNormal = "normal".equals(lawyerLevel);
        boolean isProfessor = "professor".equals(lawyerLevel);
        boolean isSenior = "senior".equals(lawyerLevel);
        return isNormal || isProfessor || isSenior;
    }

    public static boolean isSpecialLawyerLevel(String lawyerLevel) {
        if (StringUtils.isEmpty(lawyerLevel)) return false;
        boolean isSpecial = "special".equals(lawyerLevel);
        // Uses a substring test, not equality, so any level string containing "orient" counts as
        // special, while "special" must match exactly.
        boolean isOrient = lawyerLevel.contains("orient");
        return isSpecial || isOrient;
    }

    /**
     * Adds the common query parameters without a status bar height, because
     * appendCommonParamsWithContext only adds statusBarHeight when it gets a non-null Context.
     */
    public static String appendCommonParams(String url) {
        return appendCommonParamsWithContext(url, null);
    }

    /**
     * 去除多余的0:4,560,000.000--> 4,560,000
     */
    public static String trimTrailingZeros(String value) {
        // An empty input returns null rather than "". Trimming only runs when a dot appears after
        // the first character, so integers such as "4,560,000" keep their zeros and a string
        // starting with "." is returned unchanged.
        if (value.isEmpty()) {
            return null;
        }
        if (value.indexOf(".") > 0) {
            // The anchored pattern removes the whole run of zeros at the end: "4.500" becomes
            // "4.5", and "4.000" becomes "4.". The next line then removes the bare dot.
            value = value.replaceAll("0+?$", "");//去掉后面无用的零
            value = value.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }
        return value;
    }

    /**
     * Builds the consult form request from the lawyer's user id, the lawyer's name and the service
     * sub-type, and starts PublishConsultAcy only for a logged-in user. Otherwise it opens the
     * login screen, and nothing from these arguments is kept for after login.
     */
    public static void openPublishConsultWithType(Activity activity, String lawyerUserId, String lawyerName, int type) {
        if (UserInfoManager.getInstance().isLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putString("lawyerUserId", lawyerUserId);
            bundle.putString("lawyerName", lawyerName);
            bundle.putInt("LAWYER_SERVICE_SUB_TYPE", type);
            Intent intent = new Intent(activity, PublishConsultAcy.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            LoginActivity.startFromActivity(activity);
        }
    }

    /**
     * Converts an amount in yuan to 万 with up to two decimals and no unit suffix. For example,
     * 45600.0 gives 4.56 and "4.56", while 50000.0 gives "5.00" and then "5" after
     * trimTrailingZeros. The argument is unboxed for the division, so it must not be null.
     */
    public static String formatWanAmount(Double item) {
        double mill = item / 10000;
        // DecimalFormat rounds with HALF_EVEN by default, so 12345.0/10000 = 1.2345 is formatted
        // as "1.23".
        DecimalFormat format = new DecimalFormat("0.00");
        String amount = format.format(mill);
        amount = trimTrailingZeros(amount);
        return amount;
    }

    /**
     * Returns a new mutable list of the 26 notice categories, codes "1"–"26", none selected.
     * getAllCaseTypes repeats these same entries in the same order, so a change here needs the
     * same change there.
     */
    public static ArrayList<ProvinceBean> getCaseNoticeTypes() {
        ArrayList<ProvinceBean> caseNoticeTypes = new ArrayList<>();
        caseNoticeTypes.add(new ProvinceBean("经营异常", "1", false));
        caseNoticeTypes.add(new ProvinceBean("法院公告", "2", false));
        caseNoticeTypes.add(new ProvinceBean("开庭公告", "3", false));
        caseNoticeTypes.add(new ProvinceBean("立案信息", "4", false));
        caseNoticeTypes.add(new ProvinceBean("环保处罚", "5", false));
        caseNoticeTypes.add(new ProvinceBean("严重违法", "6", false));
        caseNoticeTypes.add(new ProvinceBean("行政处罚", "7", false));
        caseNoticeTypes.add(new ProvinceBean("送达公告", "8", false));
        caseNoticeTypes.add(new ProvinceBean("税收违法", "9", false));
        caseNoticeTypes.add(new ProvinceBean("司法拍卖", "10", false));
        caseNoticeTypes.add(new ProvinceBean("欠税公告", "11", false));
        caseNoticeTypes.add(new ProvinceBean("询价评估结果", "12", false));
        caseNoticeTypes.add(new ProvinceBean("破产信息", "13", false));
        caseNoticeTypes.add(new ProvinceBean("简易注销", "14", false));
        caseNoticeTypes.add(new ProvinceBean("失信被执行人", "15", false));
        caseNoticeTypes.add(new ProvinceBean("公示催告", "16", false));
        caseNoticeTypes.add(new ProvinceBean("被执行人", "17", false));
        caseNoticeTypes.add(new ProvinceBean("终本案件", "18", false));
        caseNoticeTypes.add(new ProvinceBean("限制高消费", "19", false));
        caseNoticeTypes.add(new ProvinceBean("限制出境", "20", false));
        caseNoticeTypes.add(new ProvinceBean("股权出质", "21", false));
        caseNoticeTypes.add(new ProvinceBean("股权质押", "22", false));
        caseNoticeTypes.add(new ProvinceBean("股权冻结", "23", false));
        caseNoticeTypes.add(new ProvinceBean("土地抵押", "24", false));
        caseNoticeTypes.add(new ProvinceBean("动产抵押", "25", false));
        caseNoticeTypes.add(new ProvinceBean("裁判文书", "26", false));
        return caseNoticeTypes;
    }


    /**
     * Leaves counts below 10000 as plain integers without a unit, which includes every negative
     * value. Larger values become 万元 with up to two decimals. For example, 123456 gives 12.3456,
     * then "12.35", then "12.35万元", and 20000 gives "2.00", then "2", then "2万元".
     */
    public static String formatYuanOrWanAmount(int number) {
        if (number < 10000) {
            return "" + number;
        }

        double mill = number / 10000.0;
        NumberFormat nfs = new DecimalFormat("0.00");
        String amount = nfs.format(mill);
        amount = trimTrailingZeros(amount);
        return amount + "万元";
    }

    /**
     * Shows a confirm dialog asking the user to log in. Only the confirm callback is handled here,
     * so confirming closes the dialog and opens the login screen. Cancelling is left to
     * DialogUtils.
     */
    public static void showLoginRequiredDialog(Activity activity) {
        DialogUtils.showConfirmDialog(activity, "账号未登录",
                "是否去登录？", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        // The dialog is dismissed before the login screen starts, so it does not
                        // remain open behind the login screen.
                        DialogUtils.dismissDialog();
                        LoginActivity.startFromActivity(activity);
                    }
                });
    }

    /**
     * True when the name matches any status in the combined list. It uses the same lookup as
     * getCaseStatusCodeByName, so this returns true exactly when that method would return a
     * non-empty code.
     */
    public static boolean isCaseStatusKnown(String statusName) {
        if (TextUtils.isEmpty(statusName)) {
            return false;
        }
        List<CaseStatusBean> caseStatus = getCaseStatusList(2);
        for (CaseStatusBean item : caseStatus) {
            if (statusName.equals(item.getStatusName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns the company change categories with codes 35–40, 42 and 44, none selected. These
     * codes are also in getAllCaseTypes, so the two lists must stay in step.
     */
    public static ArrayList<ProvinceBean> getCompanyChangeTypes() {
        ArrayList<ProvinceBean> companyChangeTypes = new ArrayList<>();
        companyChangeTypes.add(new ProvinceBean("公司名称变更", "35", false));
        companyChangeTypes.add(new ProvinceBean("注册资本变更", "36", false));
        companyChangeTypes.add(new ProvinceBean("注册地址变更", "37", false));
        companyChangeTypes.add(new ProvinceBean("经营范围变更", "38", false));
        companyChangeTypes.add(new ProvinceBean("公司状态变更", "39", false));
        companyChangeTypes.add(new ProvinceBean("法定代表人变更", "40", false));
        companyChangeTypes.add(new ProvinceBean("股东变更", "42", false));
        companyChangeTypes.add(new ProvinceBean("主要成员变更", "44", false));
        return companyChangeTypes;
    }

    /**
     * Shortens a count to 万 without rounding, because the double is converted with String.valueOf
     * instead of a two-decimal format. For example, 12345 gives 1.2345 and "1.2345万", while 20000
     * gives "2.0", then "2", then "2万". Counts below 10000, including negatives, are returned as
     * plain digits.
     */
    public static String formatWanCount(int number) {

        if (number < 10000) {
            return "" + number;
        }

        double mill = number / 10000.0;

        // String.valueOf gives a decimal point for every value reached here (at least 1.0). That
        // point makes trimTrailingZeros run, so "3.0" becomes "3".
        String amount = String.valueOf(mill);
        amount = trimTrailingZeros(amount);
        return amount + "万";
    }

    /**
     * Opens the quick-consult web page for a logged-in user and the login screen otherwise. The
     * page gets the user's province and city joined by "_", the session id, the avatar key and the
     * app version. The immersion=all and needLogin=true flags are part of the fixed query.
     */
    public static void openQuickConsult(Activity activity) {
        if (UserInfoManager.getInstance().isLoggedIn()) {
            // Sets the shared static flag before the web view starts, and the flag is never reset
            // here. Any code that reads AppConfig.debugFlag sees it as true after the first quick
            // consult.
            AppConfig.debugFlag = true;
            EventTracker.trackEventWithCustomProperty("home_function_click", "function_name", "快速咨询");
            // The session id is read at the moment of the call, so the page gets the current
            // session of the logged-in user.
            CommonWebViewActivity.start(activity, "https://m.app.example/wx-mobile//signInMall/#/ylsQuickConsult"
                    + "?lbs=" + UserUtils.getLbsProvince() + "_" + UserUtils.getLbsCity()
                    + "&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&avatar=" + UserUtils.getAvatarKey()
                    + "&version=" + AppUtils.getVersionName() + "&immersion=all&needLogin=true", "");
        } else {
            LoginActivity.startFromActivity(activity);
        }
    }

    /**
     * Returns the investigation categories, codes 27–34 plus 43, none selected. getAllCaseTypes
     * also lists them, so keep the two lists in step.
     */
    public static ArrayList<ProvinceBean> getInvestigationTypes() {
        ArrayList<ProvinceBean> investigationTypes = new ArrayList<>();
        investigationTypes.add(new ProvinceBean("抽查检查", "27", false));
        investigationTypes.add(new ProvinceBean("双随机抽查", "28", false));
        investigationTypes.add(new ProvinceBean("融资信息", "29", false));
        investigationTypes.add(new ProvinceBean("行政许可", "30", false));
        investigationTypes.add(new ProvinceBean("购地信息", "31", false));
        investigationTypes.add(new ProvinceBean("地块公示", "32", false));
        investigationTypes.add(new ProvinceBean("土地转让", "33", false));
        investigationTypes.add(new ProvinceBean("知识产权", "34", false));
        investigationTypes.add(new ProvinceBean("对外投资", "43", false));
        return investigationTypes;
    }


    /**
     * Same page, flag and tracking event as openQuickConsult, but it accepts any Context and does
     * no login check. The URL gets whatever session id UserInfoManager holds at that moment.
     */
    public static void openQuickConsultFromContext(Context activity) {
        AppConfig.debugFlag = true;
        EventTracker.trackEventWithCustomProperty("home_function_click", "function_name", "快速咨询");

        CommonWebViewActivity.start(activity, "https://m.app.example/wx-mobile//signInMall/#/ylsQuickConsult"
                + "?lbs=" + UserUtils.getLbsProvince() + "_" + UserUtils.getLbsCity()
                + "&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&avatar=" + UserUtils.getAvatarKey()
                + "&version=" + AppUtils.getVersionName() + "&immersion=all&needLogin=true", "");
    }

    /**
     * Downloads a file into the download directory and then adds it to the gallery. This runs only
     * when storage permissions are already granted. Without them, the call only asks for the
     * permissions and returns, so the download happens on a later call after the grant.
     */
    public static void downloadDocument(Context context, String docUrl) {
        if (EasyPermissions.hasPermissions(context, UserUtils.STORAGE_PERMISSIONS)) {
            // The file name is the text after the last "/". If the URL has no slash, lastIndexOf
            // gives -1 and the whole URL becomes the name.
            String substring = docUrl.substring(docUrl.lastIndexOf("/") + 1);
            LogUtil.debug("---docUrl---" + docUrl);
            LogUtil.debug("---substring---" + substring);
            String destFileDir = FileUtils.getDownloadDir();
            // Every callback path hides the loading indicator, so any HUD shown by the caller
            // before this call is closed whether the download succeeds or fails.
            FileDownloader.downloadOnline(docUrl, destFileDir, substring, new FileDownloader.DownloadCallback() {
                @Override
                public void onSuccess(String path) {
                    HudManager.dismissLoading();
                    ToastUtil.showToast("图片保存成功");
                    File imageFile = new File(path);
                    FileDownloader.saveImageToGallery(context, imageFile);
                }

                @Override
                public void onError(Exception e) {
                    HudManager.dismissLoading();
                    ToastUtil.showToast("下载失败");
                }

                @Override
                public void onComplete() {
                    HudManager.dismissLoading();
                }
            });
        } else {
            // Uses request code 123, the same code as previewOnlineFile, so a permission result
            // handler cannot tell which of the two asked.
            EasyPermissions.requestPermissions(context, 123, UserUtils.STORAGE_PERMISSIONS);
        }
    }

    /**
     * Reverse of getCaseTypeIdByTitle over the same cached JSON array. Null and 0 return ""
     * without reading the cache, so 0 keeps meaning "no type" in both directions.
     */
    public static String getCaseTypeTitleById(Integer id) {
        if (id == null || id == 0) {
            return "";
        }
        String consultCaseTypelistString = GsonHolder.getCache(AppConfig.getAppContext(), "consultCaseTypelist");

        JsonArray array = new JsonParser().parse(consultCaseTypelistString).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement user : array) {
            CaseTypeBean typeBean = gson.fromJson(user, CaseTypeBean.class);
            if (id.equals(typeBean.getId())) {
                return typeBean.getTitle();
            }
        }
        return "";
    }

    /**
     * Routes a function code from the menu grid to its screen. Most destinations need a logged-in
     * user and send logged-out users to LoginActivity instead. Codes that no case handles, such as
     * "1", "36" and "44", and an empty code do nothing.
     */
    public static void navigateByFunctionCode(Activity activity, String functionTitle, String functionCode) {
        // The click is tracked only for real functions with a title. The menu-management codes -1
        // to -4 and an untitled entry are skipped.
        if (!("-1".equals(functionCode) || "-2".equals(functionCode) || "-3".equals(functionCode) || "-4".equals(functionCode) || StringUtils.isEmpty(functionTitle))) {
            EventTracker.trackAllFunctionClick(functionTitle);
        }

        // Login state is read once before the switch and reused by most branches.
        boolean isLoggedIn = UserInfoManager.getInstance().isLoggedIn();
        if (!TextUtils.isEmpty(functionCode)) {
            switch (functionCode) {
                case "-1":
                    if (isLoggedIn) launchActivity(activity, MenuManageActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "-2":
                    if (isLoggedIn) launchActivity(activity, LaywerMenuManageActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "-3":
                    if (isLoggedIn) launchActivity(activity, LaywerCompanyMenuManageActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                // Opening the full function list is the one management entry that needs no login.
                case "-4":
                    launchActivity(activity, AllFunctionActivity.class);
                    break;
                // The search entries have no login check here, because openSearchAllServices does
                // its own and redirects to login when needed.
                case "0":
                    openSearchAllServices(activity, 0);
                    break;
                case "2":
                    openSearchAllServices(activity, 2);
                    break;
                case "3":
                    if (isLoggedIn) launchActivity(activity, SearchLegalActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "4":
                    if (isLoggedIn) launchActivity(activity, UserUtils.isLawyerIdentity() ? LawyerListActivity.class : SearchLawyerIndexAcy.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "5":
                    openSearchAllServices(activity, 5);
                    break;
                case "6":
                    openSearchAllServices(activity, 6);
                    break;
                case "7":
                    if (isLoggedIn) launchActivity(activity, EntrustListActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "8":
                    if (isLoggedIn) launchActivity(activity, DebtAssessmentApplyActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "9":
                    // Lawyers get the native litigation screen. Other users get a full-screen web
                    // page whose query carries the session id, a Y/N VIP flag and the user's city.
                    if (isLoggedIn) {
                        if (UserUtils.isLawyerIdentity()) launchActivity(activity, CaseLitigationDescActivity.class);
                        else
                            FullScreenWebViewActivity.start(activity, "https://m.app.example/wx-mobile/signInMall/#/newLegalServiceDet?code=204&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&isVip=" + (UserUtils.hasVipSign() ? "Y" : "N") + "&lbs=" + UserUtils.getLbsCity(), 1);
                    } else LoginActivity.startFromActivity(activity);
                    break;
                case "10":
                    if (isLoggedIn) launchActivity(activity, CaseDepositIndexActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "11":
                    // VIP members open the opposing-lawyer search. Non-members get the VIP
                    // purchase dialog with a title explaining what the purchase unlocks.
                    if (isLoggedIn) {
                        if (!UserUtils.hasVipSign()) {
                            Intent intent = new Intent(activity, BuyVipDialogAcy.class);
                            intent.putExtra("titleStr", "购买VIP，查看对方律师");
                            activity.startActivity(intent);
                        } else {
                            launchActivity(activity, SearchOtherLawyerActivity.class);
                        }
                    } else LoginActivity.startFromActivity(activity);
                    break;
                // Function code "12" opens search type 7, not 12. The function codes and the
                // SearchAllServicesActivity type values are separate numbering schemes.
                case "12":
                    openSearchAllServices(activity, 7);
                    break;
                case "13":
                    if (isLoggedIn) launchActivity(activity, ClaimsMonitorActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                // Codes 14 and 22 open the same calculator page. The calculator and tool pages
                // here need no login and hide the web view's title bar with View.GONE.
                case "14":
                case "22":
                    CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/zqjs.html", "", View.GONE);
                    break;
                case "15":
                    if (isLoggedIn) DeptLettersActivity.start(activity);
                    else LoginActivity.startFromActivity(activity);
                    break;
                // Same destination as code "4", but the login state is read from UserInfoManager
                // again instead of using the captured value.
                case "16":
                    if (UserInfoManager.getInstance().isLoggedIn()) {
                        launchActivity(activity, UserUtils.isLawyerIdentity() ? LawyerListActivity.class : SearchLawyerIndexAcy.class);
                    } else LoginActivity.startFromActivity(activity);
                    break;
                case "17":
                    if (isLoggedIn) launchActivity(activity, CaseExecuteDescActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "18":
                    if (isLoggedIn) launchActivity(activity, CaseSourceActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "19":
                    if (isLoggedIn) launchActivity(activity, RewardListActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                // The litigation-fee and lawyer-fee calculators need no login. The same pages are
                // also reached from navigateByLinkKey and openQueryTool.
                case "20":
                    CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/ssf.html", "", View.GONE);
                    break;
                case "21":
                    CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/lsf.html", "", View.GONE);
                    break;
                case "23":
                    if (UserInfoManager.getInstance().isLoggedIn()) launchActivity(activity, CaseRetrievalIndexActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "24":
                    if (UserInfoManager.getInstance().isLoggedIn()) launchActivity(activity, LawRetrievalIndexActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                // trustType 1 is the same extra that navigateByLinkKey sends for
                // "ZhaiQuanTuoGuan", so both entries open the deposit form in the same mode.
                case "25":
                    if (isLoggedIn) {
                        Intent intent = new Intent(activity, ApplyDepositCaseActivity.class);
                        intent.putExtra("trustType", 1);
                        activity.startActivity(intent);
                    } else LoginActivity.startFromActivity(activity);
                    break;
                case "26":
                    if (isLoggedIn) launchActivity(activity, CaseDiagnosisDescActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "27":
                    if (isLoggedIn) launchActivity(activity, ApplyTradeAssementActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "28":
                    CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/newMobile/#/dayCal", "", View.GONE);
                    break;
                case "29":
                    CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/gsf.html", "", View.GONE);
                    break;
                case "30":
                    if (isLoggedIn) launchActivity(activity, OrganHomeActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "31":
                    CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/jjbc.html", "", View.GONE);
                    break;
                case "32":
                    CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/znj.html", "", View.GONE);
                    break;
                case "33":
                    if (isLoggedIn) launchActivity(activity, InvestigationIndexActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "34":
                    if (isLoggedIn) launchActivity(activity, SameCaseActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "35":
                    if (isLoggedIn) {
                        Intent intent = new Intent(activity, DeadbeatInputNewActivity.class);
                        intent.putExtra("type", 1);
                        activity.startActivity(intent);
                    } else LoginActivity.startFromActivity(activity);
                    break;
                case "37":
                    if (isLoggedIn) launchActivity(activity, JustizsacheInputActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "38":
                    if (isLoggedIn) launchActivity(activity, JudicialSaleIndexActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "39":
                    if (isLoggedIn) launchActivity(activity, CompanyLawEyesSearchActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "40":
                    if (isLoggedIn) launchActivity(activity, ContractSearchActivity.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "41":
                    if (isLoggedIn) launchActivity(activity, AccountWizardMainAcy.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "42":
                    if (isLoggedIn) launchActivity(activity, FindRelationshipIndexAcy.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "43":
                    if (isLoggedIn) launchActivity(activity, AiConsultAcy.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                case "45":
                    if (isLoggedIn) launchActivity(activity, AdvancedSearchIndexAcy.class);
                    else LoginActivity.startFromActivity(activity);
                    break;
                // Unknown codes are ignored without logging, so a new server-side function code
                // has no effect until a case is added here.
                default:
                    break;
            }
        }
    }

    /**
     * Routes a text link key from banners, activity settings or search results to a screen or web
     * page. Empty keys and unknown keys do nothing. Most keys are gated on login, and the isVip
     * argument is only used by the "HeTongWenShu" web link.
     */
    public static void navigateByLinkKey(Activity activity, String linkKey, String isVip) {
        if (TextUtils.isEmpty(linkKey)) {
            return;
        }
        switch (linkKey) {
            // These two keys open nothing themselves. They post an event on the default EventBus,
            // and subscribers decide what to show.
            case "mine/verify": {
                EventBus.getDefault().post(new JumpMineBean());
                break;
            }
            case "caseCenter/all": {
                EventBus.getDefault().post(new JumpCaseCenterBean());
                break;
            }
            // This group of list and web pages, up to "judicialBroadcast", opens without a login
            // check.
            case "caseLib/list": {
                launchActivity(activity, CaseSourceActivity.class);
                break;
            }
            case "propertyClue/list": {
                launchActivity(activity, RewardListActivity.class);
                break;
            }
            case "classicCase": {
                launchActivity(activity, MoreSuccessCaseActivity.class);
                break;
            }
            case "caseExperience": {
                launchActivity(activity, ExperienceCaseActivity.class);
                break;
            }
            // The share title and description are set through a static setter right after the web
            // view is started, and the description text comes from the app's string resources.
            case "600": {
                CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/lawFirm.html", "600城合作律所", View.VISIBLE);
                CommonWebViewActivity.setShareTitleAndDesc("示例优秀合作律所：示例律师事务所",
                        activity.getResources().getString(R.string.string_lawyer_desc));
                break;
            }
            case "processDescribe": {
                CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/processDescribe.html", "服务流程说明", View.VISIBLE);
                break;
            }
            case "platformAdvantage": {
                CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/platformAdvantage.html", "示例平台优势", View.VISIBLE);
                break;
            }
            case "cityPartner": {
                CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/cityPartner.html", "城市合伙人", View.VISIBLE);
                break;
            }
            case "judicialBroadcast": {
                CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/judicialBroadcast/index.html?type=app", "司法播报", View.VISIBLE);
                break;
            }
            // The invite page gets both the session id and the user id. It opens in the immersive
            // web view, not the common one.
            case "YaoQingHaoYou": { // 邀请好友
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    String url = "https://m.app.example/wx-mobile/share/appIntroduce.html?sessionId=" + UserInfoManager.getInstance().getSessionId() + "&userId=" + UserInfoManager.getInstance().getUserInfo().userId;
                    ImmerseWebViewActivity.start(activity, url, "邀请好友");
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "ChaGongSi": { // 查公司
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    openSearchAllServices(activity, 0);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "ChaLaoBan": { // 查老板
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, SearchLegalActivity.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "ChaFengXian": { // 查风险
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    openSearchAllServices(activity, 2);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            // Three keys share one destination. As with function code "4", lawyers get the lawyer
            // list and other users get the lawyer search index.
            case "SouLvShi":
            case "ZhaoLvShi":
            case "LvShiPiPei": { // 找律师
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    if (UserUtils.isLawyerIdentity()) {
                        launchActivity(activity, LawyerListActivity.class);
                    } else {
                        launchActivity(activity, SearchLawyerIndexAcy.class);
                    }
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "ZhaoCaiChan": { // 找财产
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    openSearchAllServices(activity, 5);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "ZhaoZhaiQuan": { // 找债权
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    openSearchAllServices(activity, 6);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "LvZhaiPingGu": {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, DebtAssessmentApplyActivity.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "JiaoYiPingGu": { // 交易评估
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, ApplyTradeAssementActivity.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "SuSongTouZi": { // 诉讼投资
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, CaseLitigationDescActivity.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "JiuAnTuoGuan": { // 旧案托管
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, CaseDepositIndexActivity.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            // Non-VIP users first record a paywall view and then see the purchase dialog. VIP
            // users get search type 8, which differs from function code "11", where a VIP opens
            // SearchOtherLawyerActivity.
            case "ChaDuiFangLvShi": { // 查对方律师
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    if (!UserUtils.hasVipSign()) {
                        EventTracker.trackVipPayPageView("首页banner");
                        Bundle bundle = new Bundle();
                        bundle.putString("titleStr", "购买VIP，查看对方律师");
                        launchActivityWithBundle(activity, BuyVipDialogAcy.class, bundle);
                    } else {
                        openSearchAllServices(activity, 8);
                    }
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "JiaoYiFengXianPingGu": { // 交易风险评估
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, ApplyTradeAssementActivity.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "YiDiJinDiao": { // 异地尽调
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, EntrustListActivity.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "ChaSiFaYouShi": { // 查司法优势
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    openSearchAllServices(activity, 7);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "DongTaiJianCe": { // 动态监测
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, ClaimsMonitorActivity.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            // Uses trustType 1 through launchActivityWithBundle, matching the extra function code
            // "25" sets directly on its Intent.
            case "ZhaiQuanTuoGuan": { // 债权托管
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("trustType", 1);
                    launchActivityWithBundle(activity, ApplyDepositCaseActivity.class, bundle);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "CuiKuanHanJian": { // 催款函件
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    DeptLettersActivity.start(activity);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "AnJianZhenDuan": { // 案件诊断
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, CaseDiagnosisDescActivity.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "AnJianZhiXing": { // 案件执行
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, CaseExecuteDescActivity.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "SiFaCaiPan": { // 司法裁判
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, CaseRetrievalIndexActivity.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "ChaFaGui": { // 查法规
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, LawRetrievalIndexActivity.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            // These calculator keys open the same pages as function codes 22/14, 28, 20 and 21,
            // with no login check.
            case "ZHaiQuanBiaoDiJiSuan":
                CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/zqjs.html", "", View.GONE);
                break;
            case "TianShuJiSuan": { // 天数计算
                CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/newMobile/#/dayCal", "", View.GONE);
                break;
            }
            case "SuSongFei": { // 诉讼费
                CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/ssf.html", "", View.GONE);
                break;
            }
            case "LvShiFei": { // 律师费
                CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/lsf.html", "", View.GONE);
                break;
            }
            // Opens certification using the lawyer certify data held by UserUtils, and records the
            // start only after a logged-in user reaches this branch.
            case "ShenFenRenZheng": { // 身份认证
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    UserUtils.openCertifyPage(activity, UserUtils.getLawyerCertifyBean(), "");
                    EventTracker.trackEventWithProperty("authentication_start", "source_page_name", "banner活动");
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "TanSuoAnYuan": {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, IndexAnYuanActivity.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "TiJiaoAnJian": {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, CaseSubmitEnterActivity.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            // The identity value comes from SpUtil under "key_identity_value" with "1" as the
            // fallback. The "YingBi" key opens the same page with UserUtils.getIdentity() and a
            // different source value.
            case "SignIn": {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    FullScreenWebViewActivity.start(activity, "https://m.app.example/wx-mobile/signInMall/#/signHomePage?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&source=home&identity=" + SpUtil.getString("key_identity_value", "1") + "&version=" + AppUtils.getVersionName());
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "FaLvZiXun": { // 法律咨询
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    EventTracker.trackEventOnly("used_click");
                    launchActivity(activity, PublishConsultAcy.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "AnYuanGuangChang": { // 案源广场
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, AnyuanPlazaAcy.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "LvShiXieZhuo": {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, LawyerCooperationIndexAcy.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "WenDaZhiXun": {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, MultiansAcy.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "HangYeZhuanJiaQingJiao": { // 行业专家请教
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    launchActivityWithBundle(activity, MultiansAcy.class, bundle);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "FengXianYuFang": { // 风险预防
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    FullScreenWebViewActivity.start(activity, "https://m.app.example/wx-mobile/signInMall/#/riskPreList?&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&identity=" + UserUtils.getIdentity(), 1);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "AIWenDa": { // AI问答
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, AiConsultAcy.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "DaGuanShi": {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    FullScreenWebViewActivity.start(activity, "https://m.app.example/wx-mobile/signInMall/#/dgsDetNew?code=201&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&isVip=" + (UserUtils.hasVipSign() ? "Y" : "N") + "&lbs=" + UserUtils.getLbsCity(), 1);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "ZhuiQianKuang": {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    FullScreenWebViewActivity.start(activity, "https://m.app.example/wx-mobile/signInMall/#/zqkDetNew?code=203&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&isVip=" + (UserUtils.hasVipSign() ? "Y" : "N") + "&lbs=" + UserUtils.getLbsCity(), 1);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            // The only place the isVip argument is used. Every other web link works out the VIP
            // flag again from UserUtils.hasVipSign().
            case "HeTongWenShu": { // 合同文书
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    FullScreenWebViewActivity.start(activity, "https://m.app.example/wx-mobile/signInMall/#/legalService?listType=2&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&isVip=" + isVip, 1);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "JinZhiDiaoCha": {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    FullScreenWebViewActivity.start(activity, "https://m.app.example/wx-mobile/signInMall/#/newLegalServiceDet?code=401&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&isVip=" + (UserUtils.hasVipSign() ? "Y" : "N") + "&lbs=" + UserUtils.getLbsCity(), 1);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "KuaiShuZhiXun": {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, PublishConsultAcy.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "HuiYuanZhongXin": { // 会员中心
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, VIPCenterActivity.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "YiWenDuoDa": { // 一问多答
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, BusinessMultiansListAcy.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "YuE": { // 余额
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    launchActivity(activity, BalanceActivity.class);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "YingBi": {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    FullScreenWebViewActivity.start(activity, "https://m.app.example/wx-mobile/signInMall/#/signHomePage?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&source=mine&identity=" + UserUtils.getIdentity() + "&version=" + AppUtils.getVersionName());
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            case "YouHuiQuan": { // 优惠券
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    launchActivityWithBundle(activity, TicketListActivity.class, bundle);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            // Opens the login screen even for a user who is already logged in.
            case "ACYLogin": {
                LoginActivity.startFromActivity(activity);
                break;
            }
            // Opens the monthly medal trend for the current month. The month extra is the
            // four-digit year followed by the two-digit month, and the medal picture name ends in
            // the month as formatted by "MM".
            case "YueDuZhiXing": {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    String year = DateUtils.formatNow("yyyy");
                    String month = DateUtils.formatNow("MM");
                    LogUtil.info(year + month);
                    Bundle bundle = new Bundle();
                    // "MM" already has two digits, so parsing and padding give the same text back.
                    // For example, "03" is parsed to 3 and padded back to "03". Both extras
                    // therefore use the same month digits.
                    bundle.putString("month", year + String.format("%02d", Integer.parseInt(month)));
                    bundle.putString("pic", "https://oss.app.example/app/winls/medal/medal_1_" + month + ".png");
                    // The lawyerId extra is added only for certified lawyers. For other users the
                    // trend screen receives no lawyerId.
                    if (UserUtils.isLawyerCertifiedAsLawyer()) {
                        bundle.putString("lawyerId", UserInfoManager.getInstance().getUserInfo().userId);
                    }
                    launchActivityWithBundle(activity, MedalTrendActivity.class, bundle);
                } else {
                    LoginActivity.startFromActivity(activity);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Joins province and city pairs for display, skipping any entry missing either part. For
     * example, [(P1, C1), (P2, empty), (P3, C3)] gives "P1  C1  /  P3  C3". A null or empty list,
     * or one where every entry was skipped, gives "暂无".
     */
    public static String joinLbsLocations(List<CaseSourceBean.CaseLbsInfosBean> caseLbsInfos) {
        if (ListUtils.isEmpty(caseLbsInfos)) return "暂无";
        StringBuilder builder = new StringBuilder();
        for (CaseSourceBean.CaseLbsInfosBean item : caseLbsInfos) {
            if (ListUtils.isEmptyString(item.getProvince()) || ListUtils.isEmptyString(item.getCity())) continue;
            builder.append(item.getProvince() + "  " + item.getCity() + "  /  ");
        }
        // Each kept entry ends with the separator. Cutting at its last occurrence removes only the
        // trailing separator and keeps the ones between entries.
        return ListUtils.isEmptyString(builder.toString()) ? "暂无" : builder.toString().substring(0, builder.toString().lastIndexOf("  /  "));
    }

    /**
     * Joins the zone strings with the same separator as the list overload. Elements are not
     * filtered, so empty strings still add separators. A null or empty array gives "暂无".
     */
    public static String joinLbsLocations(String[] zones) {
        if (ListUtils.isEmptyArray(zones)) return "暂无";
        return TextUtils.join("  /  ", zones);
    }

    /**
     * Amounts of at least 10000 become 万元 with up to two trimmed decimals. For example, 25000.0
     * gives 2.5 and then "2.5万元". The argument is unboxed for the comparison, so it must not be
     * null.
     */
    public static String formatYuanAmount(Double item) {

        if (item >= 10000) {
            double mill = item / 10000.0;
            DecimalFormat format = new DecimalFormat("0.00");
            String amount = format.format(mill);
            amount = trimTrailingZeros(amount);
            return amount + "万元";
        } else {
            // Smaller amounts use Double's own text, which keeps a ".0": 500.0 becomes "500.0元".
            // No trimming or rounding is applied.
            return "" + item + "元";
        }
    }

    /**
     * Returns a new list for each call, so callers may change it. Type 0 holds the closed statuses
     * (0, 8, 9), type 1 the in-progress ones (1–5, A–G), and type 2 both, with the closed ones
     * first. Any other type gives an empty list, and every name lookup on it fails.
     */
    public static ArrayList<CaseStatusBean> getCaseStatusList(int type) {
        ArrayList<CaseStatusBean> caseStatus = new ArrayList<>();
        if (type == 0) {
            caseStatus.add(new CaseStatusBean("0", "已关闭"));
            caseStatus.add(new CaseStatusBean("8", "异常结案"));
            caseStatus.add(new CaseStatusBean("9", "已结案"));

        } else if (1 == type) {
            caseStatus.add(new CaseStatusBean("1", "待补齐资料"));
            caseStatus.add(new CaseStatusBean("2", "已提交"));
            caseStatus.add(new CaseStatusBean("3", "业务审核通过"));
            caseStatus.add(new CaseStatusBean("4", "风控审核通过"));
            caseStatus.add(new CaseStatusBean("5", "已承接"));
            caseStatus.add(new CaseStatusBean("A", "风控审核拒绝"));
            caseStatus.add(new CaseStatusBean("B", "待委托"));
            caseStatus.add(new CaseStatusBean("C", "已委托"));
            caseStatus.add(new CaseStatusBean("D", "风控审核中"));
            caseStatus.add(new CaseStatusBean("E", "合同未确认"));
            caseStatus.add(new CaseStatusBean("F", "合同已确认"));
            caseStatus.add(new CaseStatusBean("G", "合同已签约"));

        } else if (2 == type) {
            caseStatus.add(new CaseStatusBean("0", "已关闭"));
            caseStatus.add(new CaseStatusBean("8", "异常结案"));
            caseStatus.add(new CaseStatusBean("9", "已结案"));
            caseStatus.add(new CaseStatusBean("1", "待补齐资料"));
            caseStatus.add(new CaseStatusBean("2", "已提交"));
            caseStatus.add(new CaseStatusBean("3", "业务审核通过"));
            caseStatus.add(new CaseStatusBean("4", "风控审核通过"));
            caseStatus.add(new CaseStatusBean("5", "已承接"));
            caseStatus.add(new CaseStatusBean("A", "风控审核拒绝"));
            caseStatus.add(new CaseStatusBean("B", "待委托"));
            caseStatus.add(new CaseStatusBean("C", "已委托"));
            caseStatus.add(new CaseStatusBean("D", "风控审核中"));
            caseStatus.add(new CaseStatusBean("E", "合同未确认"));
            caseStatus.add(new CaseStatusBean("F", "合同已确认"));
            caseStatus.add(new CaseStatusBean("G", "合同已签约"));
        }
        return caseStatus;
    }

    /**
     * Returns an empty string when the name is one of the known status names. Any other non-empty
     * text is returned unchanged, so only custom status text is kept for display. Empty or null
     * input gives "".
     */
    public static String filterStatusName(String statusName) {
        if (TextUtils.isEmpty(statusName)) {
            return "";
        }
        List<CaseStatusBean> caseStatus = getCaseStatusList(2);
        for (CaseStatusBean item : caseStatus) {
            if (statusName.equals(item.getStatusName())) {
                statusName = "";
                break;
            }
        }
        return statusName;
    }

    /**
     * Copies the listed fields from a progress item into a new CaseCenterBean. Only these fields
     * are copied, so any field added to either bean must be added here as well.
     */
    public static CaseCenterBean toCaseCenterBean(MainCaseProgressBean item) {
        CaseCenterBean bean = new CaseCenterBean();
        bean.setApplyDate(item.getApplyDate());
        bean.setApplyTime(item.getApplyTime());
        bean.setApplyUserId(item.getApplyUserId());
        bean.setApplyUserName(item.getApplyUserName());
        bean.setBizStage(item.getBizStage());
        bean.setCaseAmt(item.getCaseAmt());
        bean.setCaseAmtDesc(item.getCaseAmtDesc());
        bean.setCaseBizMode(item.getCaseBizMode());
        bean.setCaseId(item.getCaseId());
        bean.setCaseMemo(item.getCaseMemo());
        bean.setCaseNo(item.getCaseNo());
        bean.setCaseStageId(item.getCaseStageId());
        bean.setCaseTypeName(item.getCaseTypeName());
        bean.setCaseTypeId(item.getCaseTypeId());
        bean.setCreditorName(item.getCreditorName());
        bean.setDebtorName(item.getDebtorName());
        bean.setInfoSign(item.getInfoSign());
        bean.setIsShareManage(item.getIsShareManage());
        bean.setIsUserServiceJudge(item.getIsUserServiceJudge());
        bean.setLawyerType(item.getLawyerType());
        bean.setMessageSign(item.getMessageSign());
        bean.setStatus(item.getStatus());
        bean.setStatusDesc(item.getStatusDesc());
        bean.setTeamId(item.getTeamId());
        bean.setTrackDate(item.getTrackDate());
        bean.setTrackDesc(item.getTrackDesc());
        // Writes the whole mapped bean to the info log as JSON on every conversion.
        LogUtil.info(GsonHolder.getGson().toJson(bean));
        return bean;
    }

    /**
     * Filter options for the full type picker. The first entry, "类型不限", has an empty code and
     * means no type filter. It is followed by the notice, investigation and company change
     * categories merged in ascending code order 1–40 and 42–44. Code 41 appears in none of the
     * lists.
     */
    public static ArrayList<ProvinceBean> getAllCaseTypes() {
        ArrayList<ProvinceBean> allTypes = new ArrayList<>();
        allTypes.add(new ProvinceBean("类型不限", "", false));
        allTypes.add(new ProvinceBean("经营异常", "1", false));
        allTypes.add(new ProvinceBean("法院公告", "2", false));
        allTypes.add(new ProvinceBean("开庭公告", "3", false));
        allTypes.add(new ProvinceBean("立案信息", "4", false));
        allTypes.add(new ProvinceBean("环保处罚", "5", false));
        allTypes.add(new ProvinceBean("严重违法", "6", false));
        allTypes.add(new ProvinceBean("行政处罚", "7", false));
        allTypes.add(new ProvinceBean("送达公告", "8", false));
        allTypes.add(new ProvinceBean("税收违法", "9", false));
        allTypes.add(new ProvinceBean("司法拍卖", "10", false));
        allTypes.add(new ProvinceBean("欠税公告", "11", false));
        allTypes.add(new ProvinceBean("询价评估结果", "12", false));
        allTypes.add(new ProvinceBean("破产信息", "13", false));
        allTypes.add(new ProvinceBean("简易注销", "14", false));
        allTypes.add(new ProvinceBean("失信被执行人", "15", false));
        allTypes.add(new ProvinceBean("公示催告", "16", false));
        allTypes.add(new ProvinceBean("被执行人", "17", false));
        allTypes.add(new ProvinceBean("终本案件", "18", false));
        allTypes.add(new ProvinceBean("限制高消费", "19", false));
        allTypes.add(new ProvinceBean("限制出境", "20", false));
        allTypes.add(new ProvinceBean("股权出质", "21", false));
        allTypes.add(new ProvinceBean("股权质押", "22", false));
        allTypes.add(new ProvinceBean("股权冻结", "23", false));
        allTypes.add(new ProvinceBean("土地抵押", "24", false));
        allTypes.add(new ProvinceBean("动产抵押", "25", false));
        allTypes.add(new ProvinceBean("裁判文书", "26", false));
        allTypes.add(new ProvinceBean("抽查检查", "27", false));
        allTypes.add(new ProvinceBean("双随机抽查", "28", false));
        allTypes.add(new ProvinceBean("融资信息", "29", false));
        allTypes.add(new ProvinceBean("行政许可", "30", false));
        allTypes.add(new ProvinceBean("购地信息", "31", false));
        allTypes.add(new ProvinceBean("地块公示", "32", false));
        allTypes.add(new ProvinceBean("土地转让", "33", false));
        allTypes.add(new ProvinceBean("知识产权", "34", false));
        allTypes.add(new ProvinceBean("公司名称变更", "35", false));
        allTypes.add(new ProvinceBean("注册资本变更", "36", false));
        allTypes.add(new ProvinceBean("注册地址变更", "37", false));
        allTypes.add(new ProvinceBean("经营范围变更", "38", false));
        allTypes.add(new ProvinceBean("公司状态变更", "39", false));
        allTypes.add(new ProvinceBean("法定代表人变更", "40", false));
        allTypes.add(new ProvinceBean("股东变更", "42", false));
        allTypes.add(new ProvinceBean("对外投资", "43", false));
        allTypes.add(new ProvinceBean("主要成员变更", "44", false));
        return allTypes;
    }

    /**
     * Corrects decimal text in an EditText. All checks test the original text held in temp, so
     * more than one of them can rewrite the field on the same call. Each rewrite also moves the
     * cursor to a fixed position.
     */
    public static void limitDecimalInput(CharSequence s, EditText editText, int digits) {
        String temp = s.toString();
        int length = s.length();
        if (temp.contains(".")) {
            // With zero allowed decimals, any dot makes the last character be dropped, which
            // assumes the dot was just typed at the end. For example, "12." becomes "12".
            if (digits == 0) {
                editText.setText(s.subSequence(0, length - 1));
                editText.setSelection(s.length() - 1);
            } else {
                int posDot = temp.indexOf(".");
                // Cuts the text after the allowed number of decimals. For example, "3.456" with
                // digits 2 has posDot 1 and length 5, so 5 − 1 − 1 = 3 > 2 and the text becomes
                // subSequence(0, 4) = "3.45".
                if (length - 1 - posDot > digits) {
                    s = temp.subSequence(0, posDot + digits + 1);
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
            }
        }
        // A lone "." is turned into "0." with the cursor after the dot, so entry can continue as a
        // fraction.
        if (temp.equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        // A leading zero may only be followed by a dot. For example, "05" is cut to "0", while
        // "0.5" passes through unchanged.
        if (temp.startsWith("0") && length > 1) {
            if (!temp.substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    /**
     * 查询工具
     */
    public static void openQueryTool(Activity activity, MenuEntity menuEntity) {
        // Routes a query-tool or calculator entry by its menu id, much like
        // navigateByFunctionCode. It records StatisticsUtils events instead of the all-function
        // click event, and covers only a subset of codes. Unknown and empty ids do nothing.
        String code = menuEntity.getId();
        boolean isLoggedIn = UserInfoManager.getInstance().isLoggedIn();
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "0":  // 查公司
                    // The event is recorded before openSearchAllServices checks login, so for
                    // codes 0, 2 and 12 it fires even when the user ends up on the login screen.
                    StatisticsUtils.trackEvent(activity, "homeQueryToolsPV", "homeQueryTools", "查询工具-查公司");
                    openSearchAllServices(activity, 0);
                    break;
                case "2": { // 查风险
                    StatisticsUtils.trackEvent(activity, "homeQueryToolsPV", "homeQueryTools", "查询工具-查风险");
                    openSearchAllServices(activity, 2);
                    break;
                }
                case "3":  // 查老板
                    if (isLoggedIn) {
                        StatisticsUtils.trackEvent(activity, "homeQueryToolsPV", "homeQueryTools", "查询工具-查老板");
                        launchActivity(activity, SearchLegalActivity.class);
                    } else
                        LoginActivity.startFromActivity(activity);
                    break;
                case "4":  // 搜律师
                    if (isLoggedIn) {
                        StatisticsUtils.trackEvent(activity, "homeQueryToolsPV", "homeQueryTools", "查询工具-搜律师");
                        launchActivity(activity, UserUtils.isLawyerIdentity() ? LawyerListActivity.class : SearchLawyerIndexAcy.class);
                    } else LoginActivity.startFromActivity(activity);
                    break;
                // Codes 5, 6, 31, 32 and 34 record no statistics event here, unlike the other
                // entries of this method.
                case "5":
                    openSearchAllServices(activity, 5);
                    break;
                case "6":
                    openSearchAllServices(activity, 6);
                    break;
                case "12":  // 查司法优势
                    StatisticsUtils.trackEvent(activity, "homeQueryToolsPV", "homeQueryTools", "查询工具查司法优势");
                    openSearchAllServices(activity, 7);
                    break;
                case "22": // 利息计算
                    StatisticsUtils.trackEvent(activity, "homeCalculatorPV", "homeCalculator", "计算器-利息计算");
                    CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/zqjs.html", "", View.GONE);
                    break;
                case "20": // 诉讼费
                    StatisticsUtils.trackEvent(activity, "homeCalculatorPV", "homeCalculator", "计算器-诉讼费计算");
                    CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/ssf.html", "", View.GONE);
                    break;
                case "21": // 律师费
                    StatisticsUtils.trackEvent(activity, "homeCalculatorPV", "homeCalculator", "计算器-律师费计算");
                    CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/lsf.html", "", View.GONE);
                    break;
                case "28": // 天数计算
                    StatisticsUtils.trackEvent(activity, "homeCalculatorPV", "homeCalculator", "计算器-天数计算");
                    CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/newMobile/#/dayCal", "", View.GONE);
                    break;
                case "23":  // 查案例
                    if (UserInfoManager.getInstance().isLoggedIn()) {
                        StatisticsUtils.trackEvent(activity, "homeQueryToolsPV", "homeQueryTools", "查询工具-查案例");
                        launchActivity(activity, CaseRetrievalIndexActivity.class);
                    } else
                        LoginActivity.startFromActivity(activity);
                    break;
                case "24":  // 查法规
                    if (UserInfoManager.getInstance().isLoggedIn()) {
                        StatisticsUtils.trackEvent(activity, "homeQueryToolsPV", "homeQueryTools", "查询工具-查法规");
                        launchActivity(activity, LawRetrievalIndexActivity.class);
                    } else
                        LoginActivity.startFromActivity(activity);
                    break;
                case "30":  // 查政府机构
                    if (isLoggedIn) {
                        StatisticsUtils.trackEvent(activity, "homeQueryToolsPV", "homeQueryTools", "查询工具-查政府机构");
                        launchActivity(activity, OrganHomeActivity.class);
                    } else
                        LoginActivity.startFromActivity(activity);
                    break;
                case "29": // 工伤赔偿
                    StatisticsUtils.trackEvent(activity, "homeCalculatorPV", "homeCalculator", "计算器-工伤赔偿");
                    CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/gsf.html", "", View.GONE);
                    break;
                case "31":
                    CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/jjbc.html", "", View.GONE);
                    break;
                case "32":
                    CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/znj.html", "", View.GONE);
                    break;
                case "34":
                    if (isLoggedIn) {
                        launchActivity(activity, SameCaseActivity.class);
                    } else
                        LoginActivity.startFromActivity(activity);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens a remote document in the in-app file reader, passing the full URL and the name taken
     * after the last "/". This only runs with storage permissions; without them, the call only
     * requests them with code 123.
     */
    public static void previewOnlineFile(Context mContext, String docUrl) {
        if (EasyPermissions.hasPermissions(mContext, UserUtils.STORAGE_PERMISSIONS)) {
            String substring = docUrl.substring(docUrl.lastIndexOf("/") + 1);
            FileUtils.getDownloadDir();
            // Only text starting with "http" goes to the reader. Anything else shows a toast and
            // hides the loading indicator the caller may have shown.
            if (!TextUtils.isEmpty(docUrl) && docUrl.startsWith("http")) {
                Intent intent = new Intent(mContext, OnlineFileReaderActivity.class);
                intent.putExtra("filePath", docUrl);
                intent.putExtra("fileName", substring);
                mContext.startActivity(intent);
            } else {
                ToastUtil.showToast("此文件不支持在线预览，请选择邮箱发送查看");
                HudManager.dismissLoading();
            }
        } else {
            EasyPermissions.requestPermissions(mContext, 123, UserUtils.STORAGE_PERMISSIONS);
        }
    }

    /**
     * 避免 float 科学技术法
     */
    public static String formatFloatNumber(float score) {
        // A locale-default NumberFormat never uses exponent notation. Grouping is turned off, so
        // 12345678f prints "12345678" rather than "1.2345678E7". The default instance keeps at
        // most three fraction digits, so 1.23456f prints "1.235".
        NumberFormat instance = NumberFormat.getInstance();
        instance.setGroupingUsed(false);
        return instance.format(score);
    }

    /**
     * Always returns exactly two decimals with half-up rounding. For example, 2.345 gives "2.35"
     * and 3.0 gives "3.00".
     */
    public static String formatDoubleNumber(double score) {
        // Building from Double.toString takes the short decimal text ("2.345") instead of the
        // exact binary value. The exact binary value of 2.345 is slightly below it and would round
        // down to 2.34. Dividing by one just applies the scale and rounding.
        BigDecimal product = new BigDecimal(Double.toString(score));
        BigDecimal relation = new BigDecimal(Integer.toString(1));
        return product.divide(relation, 2, BigDecimal.ROUND_HALF_UP).toString();//保留两位小数
    }

    /**
     * Returns a number between min and max inclusive, using a new Random on each call. For
     * example, min 3 and max 5 give nextInt(3) in 0..2, which shifted by 3 is 3..5. If min is
     * greater than max, the bound is not positive and nextInt throws IllegalArgumentException.
     */
    public static int randomInt(int min, int max) {
        Random random = new Random();

        int num = random.nextInt(max - min + 1) + min;
        LogUtil.info("RandomNum: " + num);
        return num;
    }

    /**
     * Adds the package name, the channel and, when not already present, the app version to a URL.
     * The status bar height is added only when a Context is given. An empty URL gives "". For
     * example, a URL with no query becomes url?pkgname=P&version=V&channel=C.
     */
    public static String appendCommonParamsWithContext(String url, Context context) {
        if (ListUtils.isEmptyString(url)) return "";
        StringBuilder builder = new StringBuilder(url);
        // The first new parameter is joined with "?" or "&" depending on whether the URL already
        // has a query. Each later parameter carries its own "&". The version is skipped when
        // "version=" already appears, so it is not added twice.
        builder.append(url.contains("?") ? "&" : "?")
                .append("pkgname=" + AppUtils.getPackageName())
                .append(url.contains("version=") ? "" : "&version=" + AppUtils.getVersionName())
                .append("&channel=" + AppConfig.getChannel())
                .append(context != null ? "&statusBarHeight=" + WindowStyleUtil.getStatusBarHeight(context) : "")
        ;
        String newUrl = builder.toString();
        LogUtil.info(newUrl);
        return newUrl;
    }

    /**
     * Picks count distinct numbers from min..max in random order. It returns null when min is not
     * below max (min equal to max included) or when count is larger than the range. A count of
     * zero or less gives an empty list.
     */
    public static List<Integer> pickRandomNumbers(int min, int max, int count) {
        List<Integer> mDatas = new ArrayList<>();
        int range = max - min + 1;
        // The range is computed before these checks but is only used after both have passed.
        if (min >= max) {
            return null;
        }
        if (count > range) {
            return null;
        }
        mDatas.clear();
        for (int i = min; i <= max; i++) {
            mDatas.add(i);
        }
        List<Integer> mResults = new ArrayList<>();
        Random random = new Random();
        // Each pick removes the chosen value and shrinks range by one, so the next index always
        // falls within the remaining list and no value repeats. For example, with 1..5 and count
        // 3, the picks come from 5, then 4, then 3 remaining values.
        for (int i = 0; i < count; i++) {
            int index = random.nextInt(range);
            mResults.add(mDatas.get(index));
            mDatas.remove(index);
            range--;
        }
        return mResults;
    }

    /**
     * 根据参数打开VIP示例
     */
    public static void openSampleReport(Activity activity, int vipCode) {
        // Opens a fixed VIP sample report for the given code. Codes below 1 return at once. Codes
        // 1–4, 10, 12 and 13 open web samples with the current session id, and codes 5, 6, 9 and
        // 11 open native screens with fixed sample names. Code 8 and codes above 13 do nothing.
        if (vipCode < 1) {
            return;
        }
        switch (vipCode) {
            case 1: {
                EventTracker.trackEventWithReversedProperty("VIP_sample_click", "股权图谱", "VIP_function");
                String url = "https://m.app.example/wx-mobile/app-graph/structureGraph.html?companyName=示例信息科技（上海）有限公司&companyId=492a73dda90f68e2be0e902d9b4c4e67&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&version=" + AppUtils.getVersionName();
                CommonWebViewActivity.startWithVisibility(activity, url, "", View.GONE);
                break;
            }
            case 2: {
                EventTracker.trackEventWithReversedProperty("VIP_sample_click", "债权图谱", "VIP_function");
                String url = "https://m.app.example/wx-mobile/app-graph/graph.html?companyName=乐视网信息技术（北京）股份有限公司&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&setlctType=0&version=" + AppUtils.getVersionName() + "&companyId=3224369287";
                CommonWebViewActivity.startWithVisibility(activity, url, "", View.GONE);
                break;
            }
            case 3: {
                EventTracker.trackEventWithReversedProperty("VIP_sample_click", "最终受益人", "VIP_function");
                String url = "https://m.app.example/wx-mobile/newMobile/#/ZuiZhongShouYiRen?companyName=示例信息科技（上海）有限公司&personName=王小明&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId;
                CommonWebViewActivity.startWithVisibility(activity, url, "", View.GONE);
                break;
            }
            case 4: {
                EventTracker.trackEventWithReversedProperty("VIP_sample_click", "控股企业", "VIP_function");
                String url = "https://m.app.example/wx-mobile/newMobile/#/kongguqiye?companyName=示例信息科技（上海）有限公司&personName=王小明&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId;
                CommonWebViewActivity.startWithVisibility(activity, url, "", View.GONE);
                break;
            }
            case 5: {
                EventTracker.trackEventWithReversedProperty("VIP_sample_click", "财产线索", "VIP_function");
                Bundle bundle = new Bundle();
                bundle.putString("compName", "乐视网信息技术（北京）股份有限公司");
                bundle.putString("operName", "李小华");
                launchActivityWithBundle(activity, PropertyDetailActivity.class, bundle);
                break;
            }
            case 6: {
                EventTracker.trackEventWithReversedProperty("VIP_sample_click", "司法案件", "VIP_function");
                Bundle bundle = new Bundle();
                ArrayList<String> names = new ArrayList<>();
                names.add("乐视网信息技术（北京）股份有限公司");
                bundle.putInt("enterType", 1);
                bundle.putBoolean("sample", true);
                bundle.putStringArrayList("names", names);
                launchActivityWithBundle(activity, JustizsacheListActivity.class, bundle);
                break;
            }
            // Code 7 only records the click and opens nothing.
            case 7: {
                EventTracker.trackEventWithReversedProperty("VIP_function_click", "合同模板", "VIP_function");
                break;
            }
            case 9: {
                EventTracker.trackEventWithReversedProperty("VIP_sample_click", "动态详情", "VIP_function");
                Bundle bundle = new Bundle();
                bundle.putString("companyName", "乐视网信息技术（北京）股份有限公司");
                launchActivityWithBundle(activity, ClaimsMonitorDetailActivity.class, bundle);
                break;
            }
            case 10: {
                EventTracker.trackEventWithReversedProperty("VIP_sample_click", "司法案件详情", "VIP_function");
                String url = "https://m.app.example/wx-mobile/newMobile/#/newCaseDetail?caseNo=(2020)京0491民初2058号&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&version=" + AppUtils.getVersionName();
                CommonWebViewActivity.startWithVisibility(activity, url, "", View.GONE);
                break;
            }
            case 11: {
                EventTracker.trackEventWithReversedProperty("VIP_sample_click", "财产线索提醒", "VIP_function");
                Bundle bundle = new Bundle();
                bundle.putString("compName", "乐视网信息技术（北京）股份有限公司");
                bundle.putString("operName", "李小华");
                launchActivityWithBundle(activity, PropertyDetailActivity.class, bundle);
                break;
            }
            // Codes 12 and 13 open their risk-scan samples without recording a VIP sample click,
            // unlike the other sample codes.
            case 12: {
                String url = "https://m.app.example/wx-mobile/newMobile/#/FengXianSaoMiaoDet?companyName=乐视网信息技术（北京）股份有限公司&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&companyId=88f04cbfab150fe2bccdeec3aea32750&fengxianType=zsfx&zsCount=&glCount=0";
                CommonWebViewActivity.startWithVisibility(activity, url, "", View.GONE);
                break;
            }
            case 13: {
                String url = "https://m.app.example/wx-mobile/newMobile/#/FengXianSaoMiaoPerDet?humanId=&personName=赵大伟&companyName=乐视网信息技术（北京）股份有限公司&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&fengxianType=zsfx&zsCount=";
                CommonWebViewActivity.startWithVisibility(activity, url, "", View.GONE);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Passes the menu entry's id as the function code and its title for tracking. All routing and
     * login rules are those of navigateByFunctionCode.
     */
    public static void openMenuEntry(Activity activity, MenuEntity menuEntity) {
        String code = menuEntity.getId();
        String title = menuEntity.getTitle();
        navigateByFunctionCode(activity, title, code);
    }

    /**
     * 查公司、查风险、查司法优势、找财产、找债权
     */
    public static void openSearchAllServices(Activity activity, int type) {
        // Search type values seen in this class are 0, 2, 5, 6, 7 and 8. The value is passed as
        // the "type" extra and the target screen interprets it. Logged-out users are sent to
        // login, and the requested type is not kept.
        if (UserInfoManager.getInstance().isLoggedIn()) {
            Intent intent = new Intent(activity, SearchAllServicesActivity.class);
            intent.putExtra("type", type);
            activity.startActivity(intent);
        } else LoginActivity.startFromActivity(activity);
    }

    /**
     * Handles a click on the banner at position. bannerData must contain that index, because get
     * throws IndexOutOfBoundsException otherwise. Link type 1 opens a web link, type 2 routes a
     * link key through navigateByLinkKey, and type 3 starts an Activity class named by the banner.
     * Other link types, a null banner and an empty list do nothing.
     */
    public static void handleBannerClick(Activity activity, List<BannerBean> bannerData, int position, String where) {

        if (!ListUtils.isEmpty(bannerData)) {
            // A null entry at a valid position is skipped without tracking.
            BannerBean bannerBean = bannerData.get(position);
            if (bannerBean == null) {
                return;
            }
            // Computed for every banner but used only by the link-key branch.
            String isVip = UserUtils.hasVipSign() ? "Y" : "N";
            if (1 == bannerBean.getLinkType()) {
                String link = bannerBean.getLink();
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                // A link without "needLogin" opens as is. A link with "needLogin=true" needs login
                // and has placeholders filled in. A link that carries needLogin with any other
                // value matches neither branch, opens nothing, and is still tracked below.
                if (!link.contains("needLogin")) {
                    if (link.contains("immersion=Y")) {
                        ImmerseWebViewActivity.start(activity, link, "");
                    } else if (link.contains("immersion=all")) {
                        FullScreenWebViewActivity.start(activity, link, 1);
                    } else {
                        CommonWebViewActivity.start(activity, link, "");
                    }
                } else if (link.contains("needLogin=true")) {
                    if (UserInfoManager.getInstance().isLoggedIn()) {
                        // Fills ${sessionId}, ${userName}, ${mobileNo}, ${userId} and
                        // ${authStatus} from the logged-in profile. The user name falls back to
                        // the nickname through firstNonEmpty, and authStatus becomes "" when the
                        // profile has no lawyer status.
                        String url = link.replace("${sessionId}", UserInfoManager.getInstance().getSessionId())
                                .replace("${userName}", StringUtils.firstNonEmpty(UserInfoManager.getInstance().getUserInfo().userName,
                                        UserInfoManager.getInstance().getUserInfo().nickName))
                                .replace("${mobileNo}", UserInfoManager.getInstance().getUserInfo().mobileNo)
                                .replace("${userId}", UserInfoManager.getInstance().getUserInfo().userId)
                                .replace("${authStatus}", UserInfoManager.getInstance().getUserInfo().userExt == null || UserInfoManager.getInstance().getUserInfo().userExt.lawyerStatus == null
                                        ? "" : UserInfoManager.getInstance().getUserInfo().userExt.lawyerStatus);
                        // The web view type is chosen from the original link, not from the
                        // substituted url. "immersion=Y" gives the immersive view, "immersion=all"
                        // gives full screen, and any other link gives the common view.
                        if (link.contains("immersion=Y")) {
                            ImmerseWebViewActivity.start(activity, url, "");
                        } else if (link.contains("immersion=all")) {
                            FullScreenWebViewActivity.start(activity, url, 1);
                        } else {
                            CommonWebViewActivity.start(activity, url, "");
                        }
                    } else {
                        LoginActivity.startFromActivity(activity);
                    }
                }

                // Tracking comes after the navigation attempt, so it is recorded even when a
                // logged-out user was sent to login. Popup and start-page banners record campaign
                // events. All other places record a banner click with position + 1.
                if ("首页弹屏广告".equals(where)) {
                    EventTracker.trackCampaignClick("home_popup_click", bannerBean.getActivityName(), link, "" + bannerBean.getId());
                } else if ("启动页广告".equals(where)) {
                    EventTracker.trackCampaignClick("start_page_click", bannerBean.getActivityName(), link, "" + bannerBean.getId());
                } else {
                    EventTracker.trackBannerClick(where, bannerBean.getActivityName(), link, position + 1, "" + bannerBean.getId()); // 从 1 开始
                }

            } else if (2 == bannerBean.getLinkType()) {
                if ("首页弹屏广告".equals(where)) {
                    EventTracker.trackCampaignClick("home_popup_click", bannerBean.getActivityName(), bannerBean.getLink(), "" + bannerBean.getId());
                } else if ("启动页广告".equals(where)) {
                    EventTracker.trackCampaignClick("start_page_click", bannerBean.getActivityName(), bannerBean.getLink(), "" + bannerBean.getId());
                } else {
                    EventTracker.trackBannerClick(where, bannerBean.getActivityName(), bannerBean.getLink(), position + 1, "" + bannerBean.getId()); // 从 1 开始
                }
                // Here the click is tracked before routing, and the banner's link is used as the
                // link key.
                navigateByLinkKey(activity, bannerBean.getLink(), isVip);
            } else if (3 == bannerBean.getLinkType()) {
                if (!TextUtils.isEmpty(bannerBean.getAndroidCode())) {
                    try {
                        LogUtil.debug("className = " + bannerBean.getAndroidCode());
                        // Starts the Activity named by androidCode through reflection. Tracking
                        // follows only a successful start. An unknown class name is caught and
                        // logged, so nothing opens and no click is tracked.
                        Class clazz = Class.forName(bannerBean.getAndroidCode());
                        activity.startActivity(new Intent(activity, clazz));
                        if ("首页弹屏广告".equals(where)) {
                            EventTracker.trackCampaignClick("home_popup_click", bannerBean.getActivityName(), bannerBean.getAndroidCode(), "" + bannerBean.getId());
                        } else if ("启动页广告".equals(where)) {
                            EventTracker.trackCampaignClick("start_page_click", bannerBean.getActivityName(), bannerBean.getAndroidCode(), "" + bannerBean.getId());
                        } else {
                            EventTracker.trackBannerClick(where, bannerBean.getActivityName(), bannerBean.getAndroidCode(), position + 1, "" + bannerBean.getId()); // 从 1 开始
                        }

                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        LogUtil.info(e.getException());
                    }
                } else {
                    LogUtil.info("跳转参数有误");
                }
            }
        }
    }

    /**
     * Acts on a server-provided activity setting in the same way as a banner, without any click
     * tracking. Action type 1 opens the action as a web link, type 2 routes it as a link key, and
     * type 3 does nothing. A null setting is ignored.
     */
    public static void handleActivitySetting(Activity activity, ActivitySettingsEntity settingBean) {
        if (settingBean != null) {
            String isVip = UserUtils.hasVipSign() ? "Y" : "N";
            if (1 == settingBean.getActionType()) {
                String link = settingBean.getAction();
                if (!link.contains("needLogin")) {
                    if (link.contains("immersion=Y")) {
                        ImmerseWebViewActivity.start(activity, link, "");
                    } else if (link.contains("immersion=all")) {
                        FullScreenWebViewActivity.start(activity, link, 1);
                    } else {
                        CommonWebViewActivity.start(activity, link, "");
                    }
                } else if (link.contains("needLogin=true")) {
                    if (UserInfoManager.getInstance().isLoggedIn()) {
                        // Fills a smaller set of placeholders than the banner handler. ${lbs} is
                        // replaced by the user's city, a null user name becomes "", and
                        // ${authStatus} is not replaced.
                        String url = link.replace("${sessionId}", UserInfoManager.getInstance().getSessionId())
                                .replace("${lbs}", UserUtils.getLbsCity())
                                .replace("${userName}", UserInfoManager.getInstance().getUserInfo().userName == null
                                        ? "" : UserInfoManager.getInstance().getUserInfo().userName)
                                .replace("${mobileNo}", UserInfoManager.getInstance().getUserInfo().mobileNo)
                                .replace("${userId}", UserInfoManager.getInstance().getUserInfo().userId);
                        if (link.contains("immersion=Y")) {
                            ImmerseWebViewActivity.start(activity, url, "");
                        } else if (link.contains("immersion=all")) {
                            FullScreenWebViewActivity.start(activity, url, 1);
                        } else {
                            CommonWebViewActivity.start(activity, url, "");
                        }
                    } else {
                        LoginActivity.startFromActivity(activity);
                    }
                }
            } else if (2 == settingBean.getActionType()) {
                // Uses the isVip value computed above, so the only link key that reads it
                // ("HeTongWenShu") gets the current VIP state.
                navigateByLinkKey(activity, settingBean.getAction(), isVip);
            } else if (3 == settingBean.getActionType()) {
                // no action for this type
            }
        }
    }

    /**
     * Opens the detail for one merged search result, chosen by its config sub-type. Sub-types 2
     * and 7 open company and person screens with ids from the result, and 3–6 open web pages. Any
     * other sub-type does nothing.
     */
    public static void handleSearchResult(Activity activity, MergeFindReps mBean) {
        switch (mBean.getSearchConfigSubType()) {
            case 2:
                Bundle bundle = new Bundle();
                bundle.putString("compName", mBean.getCompanyName());
                bundle.putString("keyNo", mBean.getCompanyId());
                launchActivityWithBundle(activity, EnterpriseDetailActivity.class, bundle);
                break;
            case 3:
                // Link type 1 means a web address. Any other link type treats the link as a
                // navigateByLinkKey key, with the VIP flag worked out at the time of the click.
                if (mBean.getLinkType() == 1) {
                    CommonWebViewActivity.start(activity, mBean.getLink(), "");
                } else {
                    navigateByLinkKey(activity, mBean.getLink(), UserUtils.hasVipSign() ? "Y" : "N");
                }
                break;
            case 4:
                CommonWebViewActivity.start(activity, mBean.getLink(), "");
                break;
            case 5:
                // The result's lawsId is passed as the docid of the case library page, which opens
                // full screen with immersion=all.
                String webUrl = "https://m.app.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&docid=" + mBean.getLawsId() + "&queryData=&immersion=all";
                FullScreenWebViewActivity.start(activity, webUrl, 1);
                break;
            case 6:
                CommonWebViewActivity.startWithVisibility(activity, "https://m.app.example/wx-mobile/fagui/newLawDetail.html?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&docid=" + mBean.getLawsId() + "&queryData=&imSessionId=", "法规详情", View.VISIBLE);
                // The share title comes from the search result, and the share description is a
                // fixed text. It is set right after the web view starts.
                CommonWebViewActivity.setShareTitleAndDesc(mBean.getTitle(), "示例法规库");
                break;
            case 7:
                Bundle personBundle = new Bundle();
                personBundle.putString("compName", mBean.getCompanyName());
                personBundle.putString("operName", mBean.getPersonName());
                personBundle.putString("humanId", mBean.getPersonId());
                launchActivityWithBundle(activity, LegalPersonDetailActivity.class, personBundle);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the matching case source detail and then records the page view. With pubOrApply 1, the
     * pub status decides the screen: "2" opens the cooperation result (usertype 1), "3" opens the
     * detail (type 3), and anything else opens the publish detail. The area list must be non-null,
     * because it is read for tracking after the screen starts.
     */
    public static void openCaseSourceDetail(Activity activity, CaseSourceNewBean mData) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", mData.getId());

        if (1 == mData.getPubOrApply()) {
            if ("2".equals(mData.getPubStatus())) {
                bundle.putInt("usertype", 1);
                launchActivityWithBundle(activity, CooperationSuccessDetailActivity.class, bundle);
            } else if ("3".equals(mData.getPubStatus())) {
                bundle.putInt("type", 3);
                launchActivityWithBundle(activity, CaseSourceDetailActivity.class, bundle);
            } else {
                launchActivityWithBundle(activity, CaseSourcePublishDetailActivity.class, bundle);
            }
        } else if (2 == mData.getPubOrApply()) {
            // With pubOrApply 2, apply status "1" opens the cooperation result with usertype 0,
            // and any other status opens the detail with type 1. Any other pubOrApply value opens
            // the detail with only the id.
            if ("1".equals(mData.getApplyStatus())) {
                bundle.putInt("usertype", 0);
                launchActivityWithBundle(activity, CooperationSuccessDetailActivity.class, bundle);
            } else {
                bundle.putInt("type", 1);
                launchActivityWithBundle(activity, CaseSourceDetailActivity.class, bundle);
            }
        } else {
            launchActivityWithBundle(activity, CaseSourceDetailActivity.class, bundle);
        }
        // Each area becomes province and city joined with no separator. For example, province P
        // and city C give "PC". The page view is tracked with these strings and the case amount as
        // text.
        List<String> province = new ArrayList<>();
        province.clear();
        for (int j = 0; j < mData.getArea().size(); j++) {
            province.add(mData.getArea().get(j).getProvince() + mData.getArea().get(j).getCity());
        }
        EventTracker.trackCaseDetailPageView(province, "" + mData.getCaseAmt());
    }

    /**
     * Opens the legal person detail with the same extras that search sub-type 7 sends, plus a
     * title.
     */
    public static void openLegalPersonDetail(Activity activity, String mTitle, String mCompName, String mOperatorName, String mHumanId) {
        Bundle bundle = new Bundle();
        bundle.putString("compName", mCompName);
        bundle.putString("operName", mOperatorName);
        bundle.putString("humanId", mHumanId);
        bundle.putString("title", mTitle);
        launchActivityWithBundle(activity, LegalPersonDetailActivity.class, bundle);
    }

    /**
     * Fills the field with the email saved in SpUtil under "email" if there is one. Otherwise it
     * uses the profile email, but only when the user info, its extension and the email are all
     * present. The cursor goes to the end. When neither source has an email, the field is left as
     * it was.
     */
    public static void fillSavedEmail(EditText editText) {
        if (TextUtils.isEmpty(SpUtil.getString("email", ""))) {
            if (UserInfoManager.getInstance().getUserInfo() != null && UserInfoManager.getInstance().getUserInfo().userExt != null && !TextUtils.isEmpty(UserInfoManager.getInstance().getUserInfo().userExt.email)) {
                editText.setText(UserInfoManager.getInstance().getUserInfo().userExt.email);
                editText.setSelection(UserInfoManager.getInstance().getUserInfo().userExt.email.length());
            }
        } else {
            editText.setText(SpUtil.getString("email", ""));
            editText.setSelection(SpUtil.getString("email", "").length());
        }
    }

    /**
     * Starts the Activity with no extras.
     */
    public static void launchActivity(Activity activity, Class<?> clazz) {
        Intent intent = new Intent(activity, clazz);
        activity.startActivity(intent);
    }

    /**
     * A null bundle is allowed and starts the screen with no extras.
     */
    public static void launchActivityWithBundle(Activity activity, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * Maps a dispute type number 1–9 to its label. Every other value, including 0 and negatives,
     * shows as "其他".
     */
    public static String getDisputeTypeName(int trespassType) {
        switch (trespassType) {
            case 1:
                return "金融借款纠纷";
            case 2:
                return "民间借贷纠纷";
            case 3:
                return "建筑工程纠纷";
            case 4:
                return "买卖合同";
            case 5:
                return "加工承揽";
            case 6:
                return "追偿权纠纷";
            case 7:
                return "知识产权";
            case 8:
                return "融资租赁";
            case 9:
                return "合同纠纷";
            default:
                return "其他";
        }
    }

    /**
     * Inverse of getCaseTypeCodeByName for codes 4–12. Both 99 and every unlisted code give "其他",
     * which getCaseTypeCodeByName maps back to "99".
     */
    public static String getInfoTypeName(int infoSign) {
        switch (infoSign) {
            case 4:
                return "车辆信息";
            case 5:
                return "工商信息";
            case 6:
                return "婚姻信息";
            case 7:
                return "不动产信息";
            case 8:
                return "司法查档";
            case 9:
                return "户籍信息";
            case 10:
                return "工程备案信息";
            case 11:
                return "实地查看涉案工程情况";
            case 12:
                return "实地查看被告经营情况";
            case 99:
                return "其他";
            default:
                return "其他";
        }

    }
}
