/*
 * Checks the detail screen a publisher sees for their own case. The bean's pubOrApply of 1 makes
 * AppHelper start this screen, and it loads the case by id from myPub. With an applicant present,
 * the case opens folded, and the down and up arrows switch between the short and the full view.
 * Accepting the applicant needs a confirming dialog, after which accept is posted with the case id
 * and the lawyer's user id. The top bar's more word opens a menu where editing is hidden once
 * anyone has applied.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.galvorio.user.app.utils.AppHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class CaseSourcePublishDetailActivityTest extends LawyerServiceScreenKit {

    @Test
    public void showsTheOwnCaseWithItsApplicantsAndAcceptsOne() {
        FakeBackend.give("case-pub/casepub/myPub", JsonParser.parseString("{\"id\":12,\"userName\":\"张三\",\"mobileNo\":\"13800000000\","
                + "\"pubStatus\":\"1\",\"caseBizMode\":1,\"caseStageString\":\"一审\",\"lawyerInfos\":[{\"userId\":5,\"userName\":\"王律师\"}]}"));
        Activity host = start(Activity.class);
        // The bean only has to carry id, pubOrApply and pubStatus for the routing; area is given
        // as an empty list.
        AppHelper.openCaseSourceDetail(host, new Gson().fromJson("{\"id\":12,\"pubOrApply\":1,\"pubStatus\":\"1\",\"area\":[]}", CaseSourceNewBean.class));
        // The intent AppHelper started on the plain host is reused to launch the detail screen, so
        // the id travels as the real extras would.
        Intent started = shadowOf(host).getNextStartedActivity();
        CaseSourcePublishDetailActivity activity = start(CaseSourcePublishDetailActivity.class, started);
        idleFor(Duration.ofMillis(600));

        // The id goes as a query parameter, read back as the string "12".
        assertEquals("12", FakeBackend.request("case-pub/casepub/myPub").getRequestUrl().queryParameter("id"));
        assertEquals("发布者:张三", text(activity, R.id.tv_name));
        // caseBizMode 1 prefixes the stage with 诉讼; compare 执行 for mode 2 in the cooperation test.
        assertEquals("诉讼-一审", text(activity, R.id.tvCaseStage));
        // with applicants the case shows folded: its description once, and an arrow a finger can see to unfold it
        assertFalse(activity.findViewById(R.id.tv_desc).isShown());
        assertTrue(activity.findViewById(R.id.tv_desc2).isShown());
        ImageView down = activity.findViewById(R.id.ivDown);
        // Both visibility and a non-null drawable are checked, so the arrow is present and has an
        // image.
        assertTrue(down.isShown() && down.getDrawable() != null);
        tap(activity, down);
        assertTrue(activity.findViewById(R.id.tvCaseStage).isShown());
        assertFalse(activity.findViewById(R.id.tv_desc2).isShown());
        ImageView up = activity.findViewById(R.id.ivUp);
        assertTrue(up.isShown() && up.getDrawable() != null);
        assertFalse(down.isShown());
        tap(activity, up);
        // Tapping up folds the case again, hiding the stage line.
        assertFalse(activity.findViewById(R.id.tvCaseStage).isShown());
        RecyclerView lawyers = ((EasyRecyclerView) activity.findViewById(R.id.recyclerview)).getRecyclerView();
        lawyers.measure(0, 0);
        lawyers.layout(0, 0, 1000, 2000);
        assertEquals("王律师", text(lawyers.getChildAt(0), R.id.name));
        assertEquals("确认合作", text(lawyers.getChildAt(0), R.id.confirm));
        assertEquals("拒绝", text(lawyers.getChildAt(0), R.id.reject));

        lawyers.getChildAt(0).findViewById(R.id.confirm).performClick();
        // The accept runs only after the positive button of the confirm dialog; the row's own
        // click alone does not post.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(Duration.ofMillis(600));
        JsonObject sent = JsonParser.parseString(FakeBackend.request("case-pub/casepub/apply/accept").getBody().readUtf8()).getAsJsonObject();
        assertEquals(12, sent.get("id").getAsInt());
        // userId 5 is taken from the applicant row, lawyerInfos[0], not from the publisher.
        assertEquals(5, sent.get("userId").getAsInt());
        // a finger on the top bar's more word opens the case's menu
        tap(activity, activity.findViewById(R.id.tv_right));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // the menu's choices read as words, its close shows an image
        assertEquals("分享", text(menu, R.id.tv_share));
        assertEquals("取消发布", text(menu, R.id.tv_cancle_pub));
        // The edit entry keeps its text while GONE, so its visibility is decided by the applicants
        // and not by missing data.
        assertEquals(View.GONE, menu.findViewById(R.id.tv_change).getVisibility()); // 编辑 only before anyone applied
        assertEquals("编辑", text(menu, R.id.tv_change));
        assertTrue(((ImageView) menu.findViewById(R.id.ivClose)).getDrawable() != null);
    }
}
