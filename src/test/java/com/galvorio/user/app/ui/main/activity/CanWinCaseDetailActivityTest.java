/*
 * Tests the case-detail screen. It loads a case by the caseId extra, formats its fields, and fills
 * lists of progress, documents, feedback and the people on the case. The same screen also serves
 * sample cases, because starting ExperienceCaseActivity yields this activity type. The shared
 * LISTS reply holds two rows in every list, so each recycler can be checked for two rows. The
 * tests follow the title-bar record link, the people and litigation-investment links, and the
 * feedback dialog, whose text is posted to the feedback path.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.activity.CasePersonnelActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseLitigationDescActivity;
import com.galvorio.user.app.ui.main.MainScreenKit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class CanWinCaseDetailActivityTest extends MainScreenKit {

    @Test
    public void caseLoadedByItsIdShowsThePartiesAndAmount() {
        FakeBackend.give("firefly-erp/caseInfos/C5/all", json(
                "{\"creditorName\":\"甲公司\",\"debtorName\":\"乙公司\",\"caseAmtDesc\":\"12.5\",\"applyDate\":\"20240102\",\"applyTime\":\"101500\",\"statusDesc\":\"诊断中\"}"));
        Intent intent = intent(CanWinCaseDetailActivity.class)
                .putExtra("caseId", "C5").putExtra("lawyerType", "客户");
        CanWinCaseDetailActivity activity = Robolectric.buildActivity(CanWinCaseDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("案件详情", text(activity, R.id.tv_center));
        assertEquals("甲公司", text(activity, R.id.case_yuangao));
        assertEquals("乙公司", text(activity, R.id.accused_name));
        assertEquals("12.5万元", text(activity, R.id.case_amt));
        assertEquals("2024-01-02 10:15:00", text(activity, R.id.case_apply_time));
        assertEquals("诊断中", text(activity, R.id.state_name));

        // 申请记录 in the title bar opens the application record of the loaded case.
        tap(activity, activity.findViewById(R.id.tv_title_right));
        // The started intent carries the loaded case as a serializable bean, so the creditor name
        // shows that the record screen receives this case.
        Intent record = next(activity);
        assertEquals(com.galvorio.user.app.ui.casecenter.activity.CaseDescActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("甲公司", ((com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean) record.getSerializableExtra("caseDetailBean")).getCreditorName());
    }

    /** Two rows in each list: feedback, progress, documents, and the team, clients and authorised people. */
    private static final String LISTS = "{creditorName:'甲公司',caseFeedBackResponse:[{applyTime:'2024-01-02 03:04:05',feedBackContent:'a'},{applyTime:'2024-01-02 03:04:05',feedBackContent:'b'}],"
            + "caseTrackResponse:[{operDate:'20240102',operTime:'0304',trackDesc:'立案'},{operDate:'20240103',operTime:'0304',trackDesc:'开庭'}],"
            + "caseDocResponse:[{bizStageName:'立案',docList:[{docName:'a.pdf',docDate:'20240102',docTime:'030405'},{docName:'b.pdf',docDate:'20240102',docTime:'030405'}]}],caseLawyerResponse:["
            + "{realName:'王',userBelongType:'律所',lawyerType:'律师'},{realName:'李',userBelongType:'律所',lawyerType:'律师'},"
            + "{realName:'甲',userBelongType:'客户',lawyerType:'客户'},{realName:'乙',userBelongType:'客户',lawyerType:'客户'},"
            + "{realName:'丙',userBelongType:'案件授权',lawyerType:'律师'},{realName:'丁',userBelongType:'案件授权',lawyerType:'律师'}]}";

    /**
     * Each of the five recyclers must show two row views. personnelCount shows (4) although the
     * reply lists six people, so not every group is counted.
     */
    private static void assertListsFilled(CanWinCaseDetailActivity a) {
        for (int id : new int[]{R.id.caseProgressRecycler, R.id.caseAttachmentRecycler,
                R.id.casePersonnelRecycler1, R.id.casePersonnelRecycler2, R.id.casePersonnelRecycler3}) {
            assertEquals(2, rows(a.findViewById(id)).getChildCount());
        }
        assertEquals("(4)", text(a, R.id.personnelCount));
    }

    @Test
    public void diagnosedCaseListsItsRowsAndOpensPeopleServicesAndFeedback() {
        FakeBackend.give("firefly-erp/caseInfos/C5/all", json(LISTS));
        CanWinCaseDetailActivity a = start(CanWinCaseDetailActivity.class,
                intent(CanWinCaseDetailActivity.class).putExtra("caseId", "C5").putExtra("lawyerType", "客户"));
        assertListsFilled(a);
        for (int id : new int[]{R.id.feedbackMoreIv, R.id.moreIv, R.id.showAllCaseInfoDesc, R.id.btn_add_personnel, R.id.upload_file_btn}) {
            assertNotNull(((ImageView) a.findViewById(id)).getDrawable()); // each toggle and button shows what it is
        }
        // Attachment lists inside a progress row start hidden.
        assertFalse(rows(a.findViewById(R.id.caseProgressRecycler)).getChildAt(0).findViewById(R.id.attachmentRecycleView).isShown());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.feedbackRecycler)).getAdapter().getItemCount());

        // The links carry the titles of the screens they open.
        assertEquals("参与人员", text(a, R.id.morePersonnel));
        assertEquals("诉讼投资", text(a, R.id.sstzBTN));
        assertEquals("案件执行", text(a, R.id.zhixingBTN));
        click(a, R.id.morePersonnel);
        Intent people = next(a);
        assertEquals(CasePersonnelActivity.class.getName(), people.getComponent().getClassName());
        // The people screen receives all six people, not only the four counted.
        assertEquals(6, ((java.util.List<?>) people.getSerializableExtra("caseLawyerBeans")).size());
        click(a, R.id.sstzBTN);
        assertEquals(CaseLitigationDescActivity.class.getName(), next(a).getComponent().getClassName());

        click(a, R.id.ll_feedback_btn);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((FrameLayout) dialog.findViewById(R.id.custom)).getChildAt(0)).setText("已联系");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("已联系", query("firefly-erp/caseFeedbacks", "content"));
    }

    @Test
    public void sampleCaseListsItsRowsAndItsTeamCannotBeDialled() {
        // Sample cases come from the open example-cases path, not the case's own path.
        FakeBackend.give("firefly-erp/open/exampleCases", json(LISTS));
        CanWinCaseDetailActivity a = start(ExperienceCaseActivity.class, intent(ExperienceCaseActivity.class));
        assertListsFilled(a);
        assertNotNull(((ImageView) a.findViewById(R.id.more_iv)).getDrawable()); // the progress toggle shows its arrow
        click(a, R.id.morePersonnel);
        // The people screen is told the team belongs to a sample case, which is what keeps it from
        // being dialled.
        assertEquals("experience", next(a).getStringExtra("isTel"));
    }
}
