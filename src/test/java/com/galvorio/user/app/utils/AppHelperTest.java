/*
 * Checks AppHelper's two routers: navigateByFunctionCode for short numeric codes and
 * navigateByLinkKey for named keys. Each key is routed from a bare host activity, and the class of
 * the Intent it started is compared with the expected screen. A first table gives the targets for
 * a signed-in user with default preferences. The identity and lawyer certification preferences are
 * then changed, and a second table lists only the keys whose target differs after that. Finally,
 * with the user cleared, a code opens the login screen. tearDown clears the user after each test
 * so the session cannot leak into other test classes.
 */
package com.galvorio.user.app.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.ui.auth.AuthActivity;
import com.galvorio.user.app.ui.consult.activity.AiConsultAcy;
import com.galvorio.user.app.ui.consult.activity.PublishConsultAcy;
import com.galvorio.user.app.ui.consult.activity.multians.BusinessMultiansListAcy;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansAcy;
import com.galvorio.user.app.ui.consult.activity.plaza.AnyuanPlazaAcy;
import com.galvorio.user.app.ui.home.activity.EntrustListActivity;
import com.galvorio.user.app.ui.home.activity.InvestigationIndexActivity;
import com.galvorio.user.app.ui.home.activity.advanced.AdvancedSearchIndexAcy;
import com.galvorio.user.app.ui.home.activity.contract.ContractSearchActivity;
import com.galvorio.user.app.ui.home.activity.oldcasedeposit.ApplyDepositCaseActivity;
import com.galvorio.user.app.ui.home.activity.oldcasedeposit.CaseDepositIndexActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseDiagnosisDescActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseExecuteDescActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseLitigationDescActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseSourceActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.cooperation.LawyerCooperationIndexAcy;
import com.galvorio.user.app.ui.lawyerservice.activity.deadbeat.DeadbeatInputNewActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.judicialsale.JudicialSaleIndexActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheInputActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.MedalTrendActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.SearchLawyerIndexAcy;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.SearchOtherLawyerActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.organ.OrganHomeActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.relationship.FindRelationshipIndexAcy;
import com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil.CaseRetrievalIndexActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil.LawRetrievalIndexActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.same.SameCaseActivity;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.activity.AccountWizardMainAcy;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;
import com.galvorio.user.app.ui.main.activity.DeptLettersActivity;
import com.galvorio.user.app.ui.main.activity.ExperienceCaseActivity;
import com.galvorio.user.app.ui.main.activity.MoreSuccessCaseActivity;
import com.galvorio.user.app.ui.main.activity.anyuan.IndexAnYuanActivity;
import com.galvorio.user.app.ui.main.activity.laweyes.CompanyLawEyesSearchActivity;
import com.galvorio.user.app.ui.main.activity.newcase.CaseSubmitEnterActivity;
import com.galvorio.user.app.ui.main.activity.search.ApplyTradeAssementActivity;
import com.galvorio.user.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.galvorio.user.app.ui.main.activity.search.SearchAllServicesActivity;
import com.galvorio.user.app.ui.main.activity.search.SearchLegalActivity;
import com.galvorio.user.app.ui.main.dragfunction.ui.AllFunctionActivity;
import com.galvorio.user.app.ui.main.dragfunction.ui.LaywerCompanyMenuManageActivity;
import com.galvorio.user.app.ui.main.dragfunction.ui.LaywerMenuManageActivity;
import com.galvorio.user.app.ui.main.dragfunction.ui.MenuManageActivity;
import com.galvorio.user.app.ui.me.activity.AuthenticationActivity;
import com.galvorio.user.app.ui.me.activity.reward.RewardListActivity;
import com.galvorio.user.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.galvorio.user.app.ui.me.activity.vip.VIPCenterActivity;
import com.galvorio.user.app.ui.me.activity.wallet.BalanceActivity;
import com.galvorio.user.app.ui.me.activity.wallet.TicketListActivity;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.ui.webview.ImmerseWebViewActivity;
import com.minevan.base.SpUtil;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.session.UserInfoManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The routes that open screens by function code or link key.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    /**
     * Runs after the test even if it fails partway, so a signed-in user set during the test never
     * outlives it.
     */
    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
    }

    @Test
    public void eachRouteOpensItsScreenAndLoginWhenSignedOut() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfoManager.getInstance().isLoggedIn();
        // A signed-in user must be in place before routing; the last step of the test shows that
        // without one a route opens LoginActivity.
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "s7";
        UserInfoManager.getInstance().setUserInfo(user);
        // Short aliases for the three targets that many keys share: the all-services search, the
        // common web page and the full-screen web page.
        Class<?> all = SearchAllServicesActivity.class, web = CommonWebViewActivity.class, full = FullScreenWebViewActivity.class;
        // Each row is a key and the activity class it must start, and several keys share a target:
        // "18" and "caseLib/list" both open CaseSourceActivity, and "19" and "propertyClue/list"
        // both open RewardListActivity. assertRoutes chooses the router from the key's shape, so
        // "600" (three digits) goes through navigateByLinkKey, not navigateByFunctionCode.
        Object[][] routes = {
                {"-1", MenuManageActivity.class}, {"-2", LaywerMenuManageActivity.class}, {"-3", LaywerCompanyMenuManageActivity.class},
                {"-4", AllFunctionActivity.class}, {"0", all}, {"2", all}, {"3", SearchLegalActivity.class}, {"4", SearchLawyerIndexAcy.class},
                {"5", all}, {"6", all}, {"7", EntrustListActivity.class}, {"8", DebtAssessmentApplyActivity.class}, {"9", full},
                {"10", CaseDepositIndexActivity.class}, {"11", BuyVipDialogAcy.class}, {"12", all}, {"13", ClaimsMonitorActivity.class},
                {"14", web}, {"15", DeptLettersActivity.class}, {"16", SearchLawyerIndexAcy.class}, {"17", CaseExecuteDescActivity.class},
                {"18", CaseSourceActivity.class}, {"19", RewardListActivity.class}, {"20", web}, {"21", web}, {"22", web},
                {"23", CaseRetrievalIndexActivity.class}, {"24", LawRetrievalIndexActivity.class}, {"25", ApplyDepositCaseActivity.class},
                {"26", CaseDiagnosisDescActivity.class}, {"27", ApplyTradeAssementActivity.class}, {"28", web}, {"29", web},
                {"30", OrganHomeActivity.class}, {"31", web}, {"32", web}, {"33", InvestigationIndexActivity.class}, {"34", SameCaseActivity.class},
                {"35", DeadbeatInputNewActivity.class}, {"37", JustizsacheInputActivity.class}, {"38", JudicialSaleIndexActivity.class},
                {"39", CompanyLawEyesSearchActivity.class}, {"40", ContractSearchActivity.class}, {"41", AccountWizardMainAcy.class},
                {"42", FindRelationshipIndexAcy.class}, {"43", AiConsultAcy.class}, {"45", AdvancedSearchIndexAcy.class},
                {"caseLib/list", CaseSourceActivity.class}, {"propertyClue/list", RewardListActivity.class}, {"classicCase", MoreSuccessCaseActivity.class},
                {"caseExperience", ExperienceCaseActivity.class}, {"600", web}, {"processDescribe", web}, {"platformAdvantage", web},
                {"cityPartner", web}, {"judicialBroadcast", web}, {"YaoQingHaoYou", ImmerseWebViewActivity.class}, {"ChaGongSi", all},
                {"ChaLaoBan", SearchLegalActivity.class}, {"ChaFengXian", all}, {"SouLvShi", SearchLawyerIndexAcy.class},
                {"ZhaoLvShi", SearchLawyerIndexAcy.class}, {"LvShiPiPei", SearchLawyerIndexAcy.class}, {"ZhaoCaiChan", all}, {"ZhaoZhaiQuan", all},
                {"LvZhaiPingGu", DebtAssessmentApplyActivity.class}, {"JiaoYiPingGu", ApplyTradeAssementActivity.class},
                {"SuSongTouZi", CaseLitigationDescActivity.class}, {"JiuAnTuoGuan", CaseDepositIndexActivity.class},
                {"ChaDuiFangLvShi", BuyVipDialogAcy.class}, {"JiaoYiFengXianPingGu", ApplyTradeAssementActivity.class},
                {"YiDiJinDiao", EntrustListActivity.class}, {"ChaSiFaYouShi", all}, {"DongTaiJianCe", ClaimsMonitorActivity.class},
                {"ZhaiQuanTuoGuan", ApplyDepositCaseActivity.class}, {"CuiKuanHanJian", DeptLettersActivity.class},
                {"AnJianZhenDuan", CaseDiagnosisDescActivity.class}, {"AnJianZhiXing", CaseExecuteDescActivity.class},
                {"SiFaCaiPan", CaseRetrievalIndexActivity.class}, {"ChaFaGui", LawRetrievalIndexActivity.class}, {"ZHaiQuanBiaoDiJiSuan", web},
                {"TianShuJiSuan", web}, {"SuSongFei", web}, {"LvShiFei", web}, {"ShenFenRenZheng", AuthenticationActivity.class},
                {"TanSuoAnYuan", IndexAnYuanActivity.class}, {"TiJiaoAnJian", CaseSubmitEnterActivity.class}, {"SignIn", full},
                {"FaLvZiXun", PublishConsultAcy.class}, {"AnYuanGuangChang", AnyuanPlazaAcy.class}, {"LvShiXieZhuo", LawyerCooperationIndexAcy.class},
                {"WenDaZhiXun", MultiansAcy.class}, {"HangYeZhuanJiaQingJiao", MultiansAcy.class}, {"FengXianYuFang", full},
                {"AIWenDa", AiConsultAcy.class}, {"DaGuanShi", full}, {"ZhuiQianKuang", full}, {"HeTongWenShu", full}, {"JinZhiDiaoCha", full},
                {"KuaiShuZhiXun", PublishConsultAcy.class}, {"HuiYuanZhongXin", VIPCenterActivity.class}, {"YiWenDuoDa", BusinessMultiansListAcy.class},
                {"YuE", BalanceActivity.class}, {"YingBi", full}, {"YouHuiQuan", TicketListActivity.class}, {"ACYLogin", LoginActivity.class},
                {"YueDuZhiXing", MedalTrendActivity.class}};
        // First pass, with whatever identity and certification preferences the fresh app starts
        // with.
        assertRoutes(host, routes);
        // Identity "2", plus a certification with vipSign "2" and lawyerStatus "0", are stored
        // through SpUtil together before the second pass; the test does not separate which value
        // moves which route.
        SpUtil.putString(AppPreferences.KEY_IDENTITY, "2");
        UserLawyerCertifyBean certify = new UserLawyerCertifyBean();
        certify.vipSign = "2";
        certify.lawyerStatus = "0";
        SpUtil.putObject(AppPreferences.KEY_USER_LAWYER_CERTIFY, certify);
        // With these preferences, codes "4", "16" and the three lawyer search keys switch to
        // LawyerListActivity. "9" leaves the full-screen page for CaseLitigationDescActivity, "11"
        // opens SearchOtherLawyerActivity, "ChaDuiFangLvShi" goes to the all-services search and
        // "ShenFenRenZheng" opens AuthActivity. Keys not listed are not re-checked.
        assertRoutes(host, new Object[][]{
                {"4", LawyerListActivity.class}, {"16", LawyerListActivity.class}, {"SouLvShi", LawyerListActivity.class},
                {"ZhaoLvShi", LawyerListActivity.class}, {"LvShiPiPei", LawyerListActivity.class}, {"9", CaseLitigationDescActivity.class},
                {"11", SearchOtherLawyerActivity.class}, {"ChaDuiFangLvShi", all}, {"ShenFenRenZheng", AuthActivity.class}});
        // With the user cleared, code "3", which opened SearchLegalActivity in the first pass,
        // must now open LoginActivity.
        UserInfoManager.getInstance().clearUserInfo();
        AppHelper.navigateByFunctionCode(host, "", "3");
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * For each row, a key matching -?\d{1,2} (an optional minus sign and one or two digits, such
     * as "-4", "0" or "45") goes to navigateByFunctionCode; anything else, such as "600" or
     * "SignIn", goes to navigateByLinkKey with "N". getNextStartedActivity removes the Intent it
     * returns from the queue, so each check sees only the Intent from its own call. A route that
     * starts nothing yields null and fails on getComponent. The key is the assertion message, so a
     * wrong target names its route.
     */
    private static void assertRoutes(Activity host, Object[][] routes) {
        for (Object[] route : routes) {
            String key = (String) route[0];
            if (key.matches("-?\\d{1,2}")) AppHelper.navigateByFunctionCode(host, "", key);
            else AppHelper.navigateByLinkKey(host, key, "N");
            assertEquals(key, ((Class<?>) route[1]).getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
