/*
 * One test of AboutActivity. The user is signed in before it through MeTestKit.signIn, which also
 * sets up the backend. Tapping ll_new_update must request appVersions for the "guanwang" platform
 * and show the returned content in an alert dialog.
 */
package com.galvorio.user.app.ui.me.activity;

import static com.galvorio.user.app.ui.me.MeTestKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class AboutActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        // signIn sets up the backend and logs in a user with a mobile number before each test.
        MeTestKit.signIn();
    }

    @Test
    public void checkingForUpdatesAsksForTheOfficialChannelAndOffersANewerVersion() {
        // Version 99.0.0 with updateCode "1" is meant to be newer than the installed app, so an
        // update is offered.
        FakeBackend.give("firefly-erp/open/appVersions", JsonParser.parseString(
                "{\"appVersion\":\"99.0.0\",\"updateCode\":\"1\",\"content\":\"修复若干问题\",\"downloadUrl\":\"http://127.0.0.1/a.apk\"}"));
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        click(activity.findViewById(R.id.ll_new_update));

        // The version check must name its channel as the platform query parameter.
        assertEquals("guanwang", FakeBackend.request("firefly-erp/open/appVersions").getRequestUrl().queryParameter("platform"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The reply's content field becomes the dialog message as it is.
        assertEquals("修复若干问题", shadowOf(dialog).getMessage().toString());
    }
}
