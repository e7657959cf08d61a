package com.galvorio.user.app.ui.consult.activity.entrust;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.google.gson.JsonParser;

import org.junit.Test;

public class CaseEntrustAcyTest extends ConsultScreenKit {

    @Test
    public void paidEntrustOrderLoadsItsDetailByOrderId() {
        login("9");
        FakeBackend.give("galvorio-lawyer-service/lawyerService/detailInfo", JsonParser.parseString(
                "{\"lawyerServiceId\":21,\"lawyerServiceSubType\":201,\"serviceStatus\":2}"));
        Intent intent = intent(CaseEntrustAcy.class).putExtra("orderId", "E1").putExtra("type", 1);
        CaseEntrustAcy activity = start(CaseEntrustAcy.class, intent);
        idle();
        assertEquals("/galvorio-lawyer-service/lawyerService/detailInfo?orderId=E1",
                FakeBackend.request("galvorio-lawyer-service/lawyerService/detailInfo").getPath());
        assertEquals("委托打官司", text(activity, R.id.tvType));
        assertEquals(false, activity.findViewById(R.id.cbAliPay).isShown());
    }
}
