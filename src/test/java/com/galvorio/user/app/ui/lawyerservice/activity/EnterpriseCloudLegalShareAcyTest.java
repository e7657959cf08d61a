package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.minevan.base.model.res.LocalUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class EnterpriseCloudLegalShareAcyTest extends LawyerServiceScreenKit {

    @Before
    public void setUp() {
        LocalUserInfo user = login("7");
        user.nickName = "小李";
    }

    @Test
    public void drawsTheQrCodeOfTheGivenUrlUnderTheUsersName() {
        Intent start = intent(EnterpriseCloudLegalShareAcy.class).putExtra("qrUrlValue", "https://example.com/s?id=7");
        EnterpriseCloudLegalShareAcy activity = start(EnterpriseCloudLegalShareAcy.class, start);

        assertEquals("小李", text(activity, R.id.nickName));
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qrCode)).getDrawable()).getBitmap());
    }

    @Test
    public void withoutAUrlItSaysTheCodeFailed() {
        Robolectric.buildActivity(EnterpriseCloudLegalShareAcy.class).setup();
        assertEquals("获取二维码失败~", ShadowToast.getTextOfLatestToast());
    }
}
