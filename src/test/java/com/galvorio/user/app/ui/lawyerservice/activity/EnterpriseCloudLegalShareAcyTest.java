/*
 * Checks the share screen under Robolectric. When started with a URL extra, it shows the logged-in
 * user's nickname, the two share labels and a generated QR bitmap, and the save button writes a
 * picture through the content resolver. When started without the extra, it reports that the code
 * could not be obtained. setUp logs a user in before each test and sets the nickname the screen is
 * expected to echo.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.minevan.base.model.res.LocalUserInfo;

import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class EnterpriseCloudLegalShareAcyTest extends LawyerServiceScreenKit {

    @Before
    public void setUp() {
        LocalUserInfo user = login("7");
        // The screen reads the nickname from the logged-in user object, so it has to be set before
        // the activity starts.
        user.nickName = "小李";
    }

    @Test
    public void drawsTheQrCodeOfTheGivenUrlUnderTheUsersName() {
        Intent start = intent(EnterpriseCloudLegalShareAcy.class).putExtra("qrUrlValue", "https://example.com/s?id=7");
        EnterpriseCloudLegalShareAcy activity = start(EnterpriseCloudLegalShareAcy.class, start);

        assertEquals("小李", text(activity, R.id.nickName));
        assertEquals("微信", text(activity, R.id.wxIV));
        assertEquals("朋友圈", text(activity, R.id.pyqIv));
        // Only checks that a QR bitmap exists; its pixels are not compared.
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qrCode)).getDrawable()).getBitmap());

        ByteArrayOutputStream picture = new ByteArrayOutputStream(); // the gallery's first new picture
        // The content resolver shadow hands out this stream for the first inserted image, whose
        // URI ends in id 1, so the bytes the save writes land here.
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), picture);
        // Granting the storage permissions before the click lets the save go through inside the
        // test.
        shadowOf(activity.getApplication()).grantPermissions(UserUtils.STORAGE_PERMISSIONS);
        click(activity, R.id.downloadIv);
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast());
        assertTrue(picture.size() > 0);
    }

    @Test
    public void withoutAUrlItSaysTheCodeFailed() {
        // Started with no extras, so the URL is missing and the latest toast has to be the failure
        // text.
        Robolectric.buildActivity(EnterpriseCloudLegalShareAcy.class).setup();
        assertEquals("获取二维码失败~", ShadowToast.getTextOfLatestToast());
    }
}
