package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseCloudLegalShareAcyTest {

    @Before
    public void setUp() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        UserInfoManager.getInstance().isLoggedIn();
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "s7";
        user.nickName = "小李";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
    }

    @Test
    public void drawsTheQrCodeOfTheGivenUrlUnderTheUsersName() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EnterpriseCloudLegalShareAcy.class).putExtra("qrUrlValue", "https://example.com/s?id=7");
        EnterpriseCloudLegalShareAcy activity = Robolectric.buildActivity(EnterpriseCloudLegalShareAcy.class, start).setup().get();

        assertEquals("小李", ((TextView) activity.findViewById(R.id.nickName)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qrCode)).getDrawable()).getBitmap());
    }

    @Test
    public void withoutAUrlItSaysTheCodeFailed() {
        Robolectric.buildActivity(EnterpriseCloudLegalShareAcy.class).setup();
        assertEquals("获取二维码失败~", ShadowToast.getTextOfLatestToast());
    }
}
