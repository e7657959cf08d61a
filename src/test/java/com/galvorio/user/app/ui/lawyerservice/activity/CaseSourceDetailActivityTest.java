/*
 * Tests CaseSourceDetailActivity against a notMyPub record given in setUp. With id 5 and type 0 it
 * shows the description, the amount with a 元 suffix, the favourite label, a taken notice for
 * notApplyStatus "2" and the publisher prefix. With type 1 and the dialog extra, a success popup
 * opens and its 关闭 word closes it. With no extras, the call button starts nothing. A certified
 * lawyer with zero active applications sees the next-time label, and a tap sends no application.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;
import com.minevan.base.SpUtil;
import com.minevan.base.model.res.UserLawyerCertifyBean;

import org.junit.Before;
import org.junit.Test;

public class CaseSourceDetailActivityTest extends LawyerServiceScreenKit {

    @Before
    public void setUp() {
        // favor 1 is expected to show as 已收藏, and notApplyStatus "2" as the taken text checked
        // below.
        FakeBackend.give("case-pub/casepub/notMyPub", JsonParser.parseString("{\"id\":5,\"caseDesc\":\"货款纠纷\",\"caseAmtString\":\"10000\","
                + "\"caseBizMode\":1,\"caseStageString\":\"一审\",\"favor\":1,\"favorNum\":0,\"notApplyStatus\":\"2\",\"userName\":\"王律师\"}"));
    }

    @Test
    public void aTakenSquareCaseShowsItsDetailAndThatItIsTaken() {
        Intent start = intent(CaseSourceDetailActivity.class).putExtra("id", 5).putExtra("type", 0);
        CaseSourceDetailActivity activity = start(CaseSourceDetailActivity.class, start);

        assertTrue(FakeBackend.request("case-pub/casepub/notMyPub").getPath().contains("id=5"));
        assertEquals("货款纠纷", text(activity, R.id.tv_desc));
        // caseAmtString "10000" is shown with 元 appended, giving 10000元.
        assertEquals("10000元", text(activity, R.id.tvAmt));
        assertEquals("已收藏", text(activity, R.id.tv_attention));
        assertEquals("此案件已有合作", text(activity, R.id.commit));
        assertEquals("发布者:王律师", text(activity, R.id.tv_name));
        assertTrue(((android.widget.ImageView) activity.findViewById(R.id.iv_call_publisher)).getDrawable() != null); // the call button shows an image
    }

    @Test
    public void afterApplyingTheSuccessPopupCanBeClosedByItsWord() {
        Intent start = intent(CaseSourceDetailActivity.class).putExtra("id", 5).putExtra("type", 1).putExtra("dialog", true);
        start(CaseSourceDetailActivity.class, start);

        PopupWindow pop = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        TextView close = pop.getContentView().findViewById(R.id.cancle);
        assertEquals("关闭", close.getText().toString());
        click(close);
        assertTrue(!pop.isShowing());
    }

    @Test
    public void theCallButtonBeforeAnyCaseHasLoadedDoesNothing() {
        // An intent with no extras leaves no case loaded, and the call tap must then start no
        // activity.
        CaseSourceDetailActivity activity = start(CaseSourceDetailActivity.class, intent(CaseSourceDetailActivity.class));

        click(activity, R.id.iv_call_publisher);
        assertNull(next(activity));
    }

    @Test
    public void withNoApplicationsLeftThisWeekACertifiedLawyersTapSendsNoApplication() {
        login("7");
        UserLawyerCertifyBean certify = new UserLawyerCertifyBean();
        // lawyerStatus "2" together with identity "2" makes the stored profile a certified lawyer,
        // as the test name puts it.
        certify.lawyerStatus = "2";
        certify.setIdentity("2");
        SpUtil.putObject(AppPreferences.KEY_USER_LAWYER_CERTIFY, certify);
        // This record is given after setUp's. With notApplyStatus "1" and an activenumber of 0,
        // the button must read 下次申请时间.
        FakeBackend.give("case-pub/casepub/notMyPub", JsonParser.parseString("{\"id\":5,\"caseDesc\":\"货款纠纷\",\"notApplyStatus\":\"1\"}"));
        FakeBackend.give("case-pub/casepub/activenumber", 0);
        CaseSourceDetailActivity activity = start(CaseSourceDetailActivity.class, intent(CaseSourceDetailActivity.class).putExtra("id", 5).putExtra("type", 0));
        assertEquals("下次申请时间", text(activity, R.id.commit));

        ((CheckBox) activity.findViewById(R.id.checkBox)).setChecked(true);
        // The checkbox is ticked first, so the zero count, not an unticked box, is what must stop
        // the request to apply/5.
        click(activity, R.id.rlCommit);
        assertNull(FakeBackend.request("case-pub/casepub/apply/5"));
    }
}
