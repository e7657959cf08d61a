package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertTrue;

import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;

import org.junit.Test;

public class CaseLitigationDescActivityTest extends LawyerServiceScreenKit {

    @Test
    public void aFingerOnTheBackArrowLeaves() {
        CaseLitigationDescActivity activity = start(CaseLitigationDescActivity.class);
        tap(activity, activity.ivTitleLeft);
        assertTrue(activity.isFinishing());
    }
}
