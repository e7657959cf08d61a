/*
 * Follows the order detail's all-applications link into the full applicant list and checks one
 * row's chat button. It reuses LawyerCooperationOrderDetailAcyTest.open, whose four-applicant
 * answer sets the expected row count, and then starts the list screen with the intent the link
 * produced.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Test;

public class AllCooperationServiceLawyerAcyTest extends LawyerServiceScreenKit {

    @Test
    public void theOrdersAllApplicationsLinkListsEveryApplicant() {
        LawyerCooperationOrderDetailAcy order = LawyerCooperationOrderDetailAcyTest.open();
        order.findViewById(R.id.allServiceLawyerCounts_).performClick();
        idle();
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(AllCooperationServiceLawyerAcy.class.getName(), next.getComponent().getClassName());

        AllCooperationServiceLawyerAcy all = start(AllCooperationServiceLawyerAcy.class, next);
        // All four applicants appear here, while the order screen's preview shows three.
        assertEquals(4, ((EasyRecyclerView) all.findViewById(R.id.ServiceLawyerRecycler)).getRecyclerView().getAdapter().getItemCount());
        // the first applicant's message button opens a chat with that lawyer
        click(rows(all.findViewById(R.id.ServiceLawyerRecycler)).getChildAt(0).findViewById(R.id.imIv));
        Intent chat = next(all);
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // The chat account is the first applicant's accId from the shared answer.
        assertEquals("lawyer21", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }
}
