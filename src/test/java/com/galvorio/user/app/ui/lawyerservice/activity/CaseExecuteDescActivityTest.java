/*
 * Loads two knowledge entries for CaseExecuteDescActivity from the news list route and checks both
 * titles. It checks that the apply1 and apply2 images have drawables, then taps apply2, which must
 * open CaseDiagnosisDescActivity.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;

import org.junit.Test;

public class CaseExecuteDescActivityTest extends LawyerServiceScreenKit {

    @Test
    public void theTwoKnowledgeEntriesShowTheirArrowsAndAFingerOpensOne() {
        FakeBackend.give("firefly-erp/news/open/list", "[{\"title\":\"如何诉讼\",\"titleDesc\":\"susong\"},{\"title\":\"如何诊断\",\"titleDesc\":\"zhengduan\"}]");
        CaseExecuteDescActivity activity = start(CaseExecuteDescActivity.class);
        idle();
        // The two titles are joined with a space so that one assertion checks both tiles and their
        // order.
        assertEquals("如何诉讼 如何诊断", text(activity, R.id.zhishi_tile) + " " + text(activity, R.id.zhishi_tile1));
        assertNotNull(activity.apply1.getDrawable());
        assertNotNull(activity.apply2.getDrawable());
        tap(activity, activity.apply2);
        assertEquals(CaseDiagnosisDescActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
