package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class CanWinCaseDetailActivityTest extends MainScreenKit {

    @Test
    public void caseLoadedByItsIdShowsThePartiesAndAmount() {
        FakeBackend.give("firefly-erp/caseInfos/C5/all", json(
                "{\"creditorName\":\"甲公司\",\"debtorName\":\"乙公司\",\"caseAmt\":\"12000\",\"statusDesc\":\"诊断中\"}"));
        Intent intent = intent(CanWinCaseDetailActivity.class)
                .putExtra("caseId", "C5").putExtra("lawyerType", "客户");
        CanWinCaseDetailActivity activity = Robolectric.buildActivity(CanWinCaseDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("案件详情", text(activity, R.id.tv_center));
        assertEquals("甲公司", text(activity, R.id.case_yuangao));
        assertEquals("乙公司", text(activity, R.id.accused_name));
        assertEquals("12000", text(activity, R.id.case_amt));
        assertEquals("诊断中", text(activity, R.id.state_name));
    }
}
