package com.galvorio.user.app.ui.consult.activity.entrust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CaseEntrustAcyTest extends ConsultScreenKit {

    @Test
    public void paidEntrustOrderLoadsItsDetailByOrderId() {
        login("9");
        FakeBackend.give("galvorio-lawyer-service/lawyerService/detailInfo", JsonParser.parseString(
                "{\"lawyerServiceId\":21,\"lawyerServiceSubType\":201,\"serviceStatus\":2,\"cashBackStatus\":-1}"));
        Intent intent = intent(CaseEntrustAcy.class).putExtra("orderId", "E1").putExtra("type", 1);
        CaseEntrustAcy activity = start(CaseEntrustAcy.class, intent);
        idle();
        assertEquals("/galvorio-lawyer-service/lawyerService/detailInfo?orderId=E1",
                FakeBackend.request("galvorio-lawyer-service/lawyerService/detailInfo").getPath());
        assertEquals("委托打官司", text(activity, R.id.tvType));
        assertEquals(false, activity.findViewById(R.id.cbAliPay).isShown());
        // no lawyer attached, no order yet: the lawyer card and the order block stay hidden
        assertFalse(activity.findViewById(R.id.lawName).isShown());
        assertFalse(activity.findViewById(R.id.orderNo).isShown());
        // the survey after a 5-star rating offers words, not the views' ids
        assertEquals("愿意合作", text(activity, R.id.rtv1));
        assertEquals("再考虑", text(activity, R.id.rtv2));
        assertEquals("暂不合作", text(activity, R.id.rtv3));
        org.junit.Assert.assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.phone)).getDrawable());
    }

    @Test
    public void theAssessmentDialogShowsItsTwoResultsAsRowsThatTick() {
        login("9");
        FakeBackend.give("galvorio-lawyer-service/lawyerService/detailInfo", JsonParser.parseString(
                "{\"lawyerServiceId\":21,\"lawyerServiceSubType\":201,\"serviceStatus\":2,\"userId\":9,\"approveVOList\":[{\"title\":\"评估\",\"flow\":true}]}"));
        CaseEntrustAcy activity = start(CaseEntrustAcy.class, intent(CaseEntrustAcy.class).putExtra("orderId", "E1").putExtra("type", 1));
        idle();
        click(rows(activity.findViewById(R.id.appRoveRec)).getChildAt(0).findViewById(R.id.tvApprove));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        Dialog approve = ShadowDialog.getLatestDialog();
        assertEquals("0/300字", ((TextView) approve.findViewById(R.id.tv_num)).getText().toString()); // the counter the code writes
        assertEquals("", ((TextView) approve.findViewById(R.id.tvNum)).getText().toString());
        View rl2 = approve.findViewById(R.id.rl2);
        assertTrue(approve.findViewById(R.id.rl1).getHeight() > 0 && rl2.getHeight() > 0);
        assertEquals("符合诉讼投资条件", ((TextView) approve.findViewById(R.id.tv1)).getText().toString());
        assertEquals("不能进行投资", ((TextView) approve.findViewById(R.id.tv2)).getText().toString());
        click(rl2);
        assertTrue(((CheckBox) approve.findViewById(R.id.checkBox2)).isChecked());
        assertTrue(approve.findViewById(R.id.desc).isShown());
        click(rl2);
        assertFalse(approve.findViewById(R.id.desc).isShown());
    }
}
