package com.galvorio.user.app.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galvorio.user.app.ui.consult.activity.AiConsultAcy;
import com.galvorio.user.app.ui.home.activity.EntrustListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseSourceActivity;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;
import com.galvorio.user.app.ui.main.activity.MoreSuccessCaseActivity;
import com.galvorio.user.app.ui.main.activity.search.SearchAllServicesActivity;
import com.galvorio.user.app.ui.main.activity.search.SearchLegalActivity;
import com.galvorio.user.app.ui.main.dragfunction.ui.AllFunctionActivity;
import com.galvorio.user.app.ui.me.activity.reward.RewardListActivity;
import com.galvorio.user.app.ui.me.activity.vip.VIPCenterActivity;
import com.galvorio.user.app.ui.me.activity.wallet.BalanceActivity;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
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

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
    }

    @Test
    public void eachRouteOpensItsScreenAndLoginWhenSignedOut() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfoManager.getInstance().isLoggedIn();
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "s7";
        UserInfoManager.getInstance().setUserInfo(user);
        Object[][] routes = {
                {"-4", AllFunctionActivity.class}, {"0", SearchAllServicesActivity.class},
                {"3", SearchLegalActivity.class}, {"7", EntrustListActivity.class},
                {"13", ClaimsMonitorActivity.class}, {"14", CommonWebViewActivity.class},
                {"18", CaseSourceActivity.class}, {"19", RewardListActivity.class},
                {"43", AiConsultAcy.class}, {"classicCase", MoreSuccessCaseActivity.class},
                {"HuiYuanZhongXin", VIPCenterActivity.class}, {"YuE", BalanceActivity.class},
                {"ACYLogin", LoginActivity.class}};
        for (Object[] route : routes) {
            String key = (String) route[0];
            if (key.matches("-?\\d+")) AppHelper.navigateByFunctionCode(host, "", key);
            else AppHelper.navigateByLinkKey(host, key, "N");
            assertEquals(key, ((Class<?>) route[1]).getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        UserInfoManager.getInstance().clearUserInfo();
        AppHelper.navigateByFunctionCode(host, "", "3");
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
