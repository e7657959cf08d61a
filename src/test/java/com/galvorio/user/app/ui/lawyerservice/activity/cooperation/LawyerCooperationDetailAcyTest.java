/*
 * Checks the cooperation detail screen for a remote file search (subtype 801), loaded from the
 * detail endpoint for id 5. The first test checks that the materials are joined into one line,
 * that missing fields show "--" and that the amount and fee rows are hidden. It then checks that,
 * with a certified lawyer stored and the terms ticked, the apply button opens a popup sheet, and
 * that the top bar opens a dialog. The second test checks the fallback when the materials list is
 * empty.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LawyerCooperationDetailAcyTest extends LawyerServiceScreenKit {

    @Test
    public void showsARemoteFileSearchWithItsMaterials() {
        // The order's userId is 9 and the logged-in user is 7, so the apply flow below runs as a
        // different user from the one who published the order.
        login("7");
        FakeBackend.give("galvorio-lawyer-service/lawyerCooperate/detail/5", JsonParser.parseString("{\"id\":5,\"lawyerServiceSubType\":801,"
                + "\"serviceType\":1,\"caseMaterial\":[\"身份证\",\"委托书\"],\"serviceDesc\":\"调取工商档案\",\"userId\":9}"));
        Intent start = intent(LawyerCooperationDetailAcy.class).putExtra("lawyerServiceId", 5);
        LawyerCooperationDetailAcy activity = start(LawyerCooperationDetailAcy.class, start);
        // Advancing the clock 60 ms lets the detail answer reach the views.
        idleFor(Duration.ofMillis(60));

        // The two material names are joined with the Chinese list comma.
        assertEquals("身份证、委托书", text(activity, R.id.offerFiles));
        // No specialRequire is given, so the other-requirements line shows "--".
        assertEquals("--", text(activity, R.id.other));
        assertFalse(activity.findViewById(R.id.amt).isShown()); // a file search has no case amount or fee
        assertFalse(activity.findViewById(R.id.anyuanfei).isShown());
        assertEquals("调取工商档案", text(activity, R.id.detail));
        assertEquals("申请接单", text(activity, R.id.confirm)); // as the page says once applied: 您已申请接单
        // with the terms ticked, 申请接单 opens the apply sheet, whose close shows an image
        com.minevan.base.model.res.UserLawyerCertifyBean certify = new com.minevan.base.model.res.UserLawyerCertifyBean();
        certify.lawyerStatus = "2"; // a certified lawyer
        // Written to preferences before the click, since the apply step looks up the certification
        // there.
        com.minevan.base.SpUtil.putObject(com.galvorio.user.app.AppPreferences.KEY_USER_LAWYER_CERTIFY, certify);
        ((android.widget.CheckBox) activity.findViewById(R.id.checkBox)).setChecked(true);
        click(activity, R.id.confirm);
        // The sheet is a popup window rather than a dialog, so it is found through the application
        // shadow's latest popup.
        android.view.View sheet = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(((android.widget.ImageView) sheet.findViewById(R.id.close)).getDrawable() != null);
        // a finger on the top bar's more word opens the operations
        tap(activity, activity.findViewById(R.id.tv_right));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFileSearchWithoutMaterialsStillShowsItsRequest() {
        FakeBackend.give("galvorio-lawyer-service/lawyerCooperate/detail/5", JsonParser.parseString("{\"id\":5,\"lawyerServiceSubType\":801,"
                + "\"serviceType\":1,\"caseMaterial\":[],\"specialRequire\":\"加急\",\"userId\":9}"));
        LawyerCooperationDetailAcy activity = start(LawyerCooperationDetailAcy.class, intent(LawyerCooperationDetailAcy.class).putExtra("lawyerServiceId", 5));
        idleFor(Duration.ofMillis(60));

        // An empty caseMaterial list falls back to "--", while specialRequire fills the other
        // line.
        assertEquals("--", text(activity, R.id.offerFiles));
        assertEquals("加急", text(activity, R.id.other));
    }
}
