/*
 * Exercises CaseLitigationDescActivity. A tap on the left title arrow finishes it. With two news
 * entries loaded, imageView22 and imageView32 show drawables, and a tap on imageView32 opens
 * CaseDiagnosisDescActivity. Setting the identity preference to "2" then starts a second instance,
 * which must still show both images.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;

import org.junit.Test;

public class CaseLitigationDescActivityTest extends LawyerServiceScreenKit {

    @Test
    public void aFingerOnTheBackArrowLeaves() {
        CaseLitigationDescActivity activity = start(CaseLitigationDescActivity.class);
        tap(activity, activity.ivTitleLeft);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTwoKnowledgeEntriesShowTheirButtonsAndAFingerOpensOne() {
        FakeBackend.give("firefly-erp/news/open/list", "[{\"title\":\"如何执行\",\"titleDesc\":\"zhixing\"},{\"title\":\"如何诊断\",\"titleDesc\":\"zhengduan\"}]");
        CaseLitigationDescActivity activity = start(CaseLitigationDescActivity.class);
        idle();
        assertEquals(View.VISIBLE, activity.imageView22.getVisibility());
        assertNotNull(activity.imageView22.getDrawable());
        assertNotNull(activity.imageView32.getDrawable());
        tap(activity, activity.imageView32);
        assertEquals(CaseDiagnosisDescActivity.class.getName(), next(activity).getComponent().getClassName());
        com.minevan.base.SpUtil.putString("key_identity_value", "2"); // a lawyer gets the other layout
        // The preference is written before this second start so the new instance reads it while it
        // is created; the first instance started before it was written.
        CaseLitigationDescActivity lawyers = start(CaseLitigationDescActivity.class);
        idle();
        assertNotNull(lawyers.imageView22.getDrawable());
        assertNotNull(lawyers.imageView32.getDrawable());
    }
}
