/*
 * Runs the case detail screens against one canned case, DETAIL, which is served for c1 before each
 * test. The client screen, CaseDetailInfoActivity, is checked for its fields, its attachment and
 * progress lists, its message read call, its feedback fold and row highlight, and group creation
 * through CreateTeamActivity's result. The lawyer screen, CaseDetailInfoActivity2, is checked for
 * its own fields and for the lists and clicks it shares with the client screen. Every start goes
 * through the local intent helper, so each screen gets case c1, a role and fragmentType end.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class CaseDetailInfoActivityTest extends CaseCenterScreenKit {

    /**
     * Holds four feedback entries, one more than the folded list shows, and two people in
     * caseLawyerResponse, the member count the group screen receives. Its single stage holds one
     * document, which is counted as (1).
     */
    private static final String DETAIL = "{\"caseId\":\"c1\",\"creditorName\":\"甲公司\",\"debtorName\":\"乙公司\","
            + "\"caseAmtDesc\":\"12\",\"statusDesc\":\"诉讼中\",\"applyDate\":\"20240102\",\"applyTime\":\"030405\","
            + "\"caseTrackResponse\":[{\"operDate\":\"20240102\",\"operTime\":\"0304\",\"trackDesc\":\"立案\",\"docList\":[{\"docName\":\"p.pdf\",\"docUrl\":\"http://x/p.pdf\"}]}],"
            + "\"applyUserName\":\"张三\",\"mobileNo\":\"13800000000\",\"caseMemo\":\"欠款\",\"caseFeedBackResponse\":["
            + "{\"applyTime\":\"2024-01-02 03:04:05\",\"feedBackContent\":\"a\"},{\"applyTime\":\"2024-01-02 03:04:05\",\"feedBackContent\":\"b\"},"
            + "{\"applyTime\":\"2024-01-02 03:04:05\",\"feedBackContent\":\"c\"},{\"applyTime\":\"2024-01-02 03:04:05\",\"feedBackContent\":\"d\"}],"
            + "\"caseDocResponse\":[{\"bizStageName\":\"立案\",\"docList\":[{\"id\":\"1\",\"docName\":\"a.pdf\",\"docUrl\":\"http://x/a.pdf\","
            + "\"docDate\":\"20240102\",\"docTime\":\"030405\"}]}],\"caseLawyerResponse\":["
            + "{\"realName\":\"王律师\",\"userBelongType\":\"律所\",\"lawyerType\":\"律师\"},{\"realName\":\"甲\",\"userBelongType\":\"客户\",\"lawyerType\":\"客户\"}]}";

    @Before
    public void giveTheCase() {
        FakeBackend.give("firefly-erp/caseInfos/c1/all", json(DETAIL));
        // Every test taps, so the click clock is reset after the case is queued and before any
        // screen starts.
        freshClicks();
    }

    /**
     * Hides ScreenKit's intent(Class) for this class's calls, so every screen here opens case c1
     * with the given role and fragmentType end.
     */
    private static Intent intent(Class<?> screen, String lawyerType) {
        return intent(screen).putExtra("caseId", "c1")
                .putExtra("lawyerType", lawyerType).putExtra("fragmentType", "end");
    }

    @Test
    public void clientSeesTheCaseMarksItsMessageReadAndUnfoldsTheFeedback() throws Exception {
        // messageId m1 and readStatus 1 lead the screen to report m1 as read, which is checked
        // below in the read request's body.
        Intent start = intent(CaseDetailInfoActivity.class, "客户").putExtra("messageId", "m1")
                .putExtra("readStatus", "1").putExtra("position", 2);
        CaseDetailInfoActivity activity = start(CaseDetailInfoActivity.class, start);

        assertEquals("甲公司", text(activity, R.id.prosecutor_name));
        assertEquals("12万元", text(activity, R.id.target_amount));
        assertEquals("2024-01-02 03:04:05", text(activity, R.id.case_apply_time));
        // One document in the one stage gives the count (1).
        assertEquals("(1)", text(activity, R.id.attachmentCount));
        // For a file already listed, the first attachment row's progress bar stays hidden.
        assertEquals(View.GONE, rows(activity.findViewById(R.id.caseAttachmentRecycler)).getChildAt(0).findViewById(R.id.progress).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_operate).getVisibility());
        // a finger on a progress entry's attachment name opens the file in the reader
        View entry = ((RecyclerView) activity.findViewById(R.id.caseProgressRecycler)).getChildAt(0);
        // The attachment list sits inside an EasyRecyclerView, so its inner RecyclerView is taken
        // first and then that list's first row.
        tap(activity, ((EasyRecyclerView) entry.findViewById(R.id.attachmentRecycleView)).getRecyclerView().getChildAt(0).findViewById(R.id.attachmentName));
        assertEquals("http://x/p.pdf", next(activity).getStringExtra("filePath"));
        for (int id : new int[]{R.id.showAllCaseInfoDesc, R.id.feedbackMoreIv, R.id.moreIv, R.id.upload_file_btn, R.id.btn_add_personnel}) {
            assertNotNull(((ImageView) activity.findViewById(id)).getDrawable()); // an image tells what the control does
        }
        assertTrue(FakeBackend.request("firefly-erp/case/message/read").getBody().readUtf8().contains("m1"));

        RecyclerView feedback = activity.findViewById(R.id.feedbackRecycler);
        // Folded, the feedback list holds 3 of DETAIL's 4 entries; after showAllFeedback and an
        // idle it holds all 4.
        assertEquals(3, feedback.getAdapter().getItemCount());
        activity.findViewById(R.id.showAllFeedback).performClick();
        idle();
        assertEquals(4, feedback.getAdapter().getItemCount());
    }

    @Test
    public void aFeedbackRowReusedBelowTheFirstDropsTheHighlight() {
        CaseDetailInfoActivity activity = start(CaseDetailInfoActivity.class, intent(CaseDetailInfoActivity.class, "客户"));
        RecyclerView feedback = activity.findViewById(R.id.feedbackRecycler);
        RecyclerView.Adapter adapter = feedback.getAdapter();
        // The holder is made and bound by hand, outside layout, so one view can be bound to
        // position 0 and then reused for position 1.
        RecyclerView.ViewHolder row = adapter.createViewHolder(feedback, 0);
        adapter.bindViewHolder(row, 0);
        TextView info = row.itemView.findViewById(R.id.info);
        // The time text's colour serves as the plain colour: at position 0 the info text must
        // differ from it, and at position 1, once the same holder is rebound, it must match it.
        int plain = ((TextView) row.itemView.findViewById(R.id.time)).getCurrentTextColor();
        assertNotEquals(plain, info.getCurrentTextColor());
        adapter.bindViewHolder(row, 1);
        assertEquals("b", info.getText().toString());
        assertEquals(plain, info.getCurrentTextColor());
    }

    @Test
    public void clientCreatesTheCaseGroup() throws Exception {
        CaseDetailInfoActivity activity = start(CaseDetailInfoActivity.class, intent(CaseDetailInfoActivity.class, "客户"));
        // The group endpoint answers with a plain string rather than JSON, and the answer is
        // queued before the click that creates the group.
        FakeBackend.give("netease-im/im/team", "t9");
        activity.findViewById(R.id.btn_create_team).performClick();
        idle();
        ShadowActivity.IntentForResult create = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CreateTeamActivity.class.getName(), create.intent.getComponent().getClassName());
        // The count 2 matches the two entries of caseLawyerResponse.
        assertEquals(2, create.intent.getIntExtra("teamsMemberCount", 0));

        // Feeds back what CreateTeamActivity returns on success; the name must then reach the
        // group request's body, and the button must switch to its enter-chat text.
        shadowOf(activity).receiveResult(create.intent, Activity.RESULT_OK,
                new Intent().putExtra("teamName", "甲公司群").putExtra("teamIntroduce", "讨论"));
        idle();
        assertTrue(FakeBackend.request("netease-im/im/team").getBody().readUtf8().contains("甲公司群"));
        assertEquals("进入群聊", text(activity, R.id.tv_create_team));
    }

    @Test
    public void lawyerSeesTheApplicantAndTheClaim() {
        // Started with the lawyer role, this screen shows the applicant's name and phone, the
        // amount with its unit, and the memo.
        CaseDetailInfoActivity2 activity = start(CaseDetailInfoActivity2.class, intent(CaseDetailInfoActivity2.class, "律师"));
        assertEquals("张三", text(activity, R.id.case_owner));
        assertEquals("13800000000", text(activity, R.id.case_phone));
        assertEquals("12万元", text(activity, R.id.tv_biaodie));
        assertEquals("欠款", text(activity, R.id.case_desc));
        assertNotNull(((ImageView) activity.findViewById(R.id.feedbackMoreIv)).getDrawable());
        // The lists and the clicks are CaseDetailInfoActivity's, inherited.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.casePersonnelRecycler2)).getAdapter().getItemCount());
        click(activity, R.id.showAllFeedback);
        // Unfolding gives all 4 feedback entries, as on the client screen.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.feedbackRecycler)).getAdapter().getItemCount());
        click(activity, R.id.morePersonnel);
        assertEquals(CasePersonnelActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
