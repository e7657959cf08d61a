package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.google.gson.JsonParser;

import org.junit.Test;

public class ConsultOrderAcyTest extends ConsultScreenKit {
    private static final String DETAIL = "galvorio-lawyer-service/caseCenter/detail";

    private ConsultOrderAcy open(String detail) {
        FakeBackend.give(DETAIL, JsonParser.parseString(detail));
        Intent intent = intent(ConsultOrderAcy.class).putExtra("id", "12").putExtra("LAWYER_SERVICE_SUB_TYPE", 101);
        return start(ConsultOrderAcy.class, intent);
    }

    @Test
    public void unpaidOrderShowsItsStatusAndPaysItsAmount() {
        ConsultOrderAcy activity = open("{\"id\":12,\"orderId\":\"A12\",\"serviceStatus\":1,\"lawyerServiceSubType\":101,"
                + "\"serviceDesc\":\"劳动仲裁\",\"transAmt\":\"59\"}");
        assertEquals("12", FakeBackend.request(DETAIL).getRequestUrl().queryParameter("id"));
        assertEquals("待支付", text(activity, R.id.tvStatus));
        assertEquals("劳动仲裁", text(activity, R.id.tvDesc));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llBottom).getVisibility());

        activity.findViewById(R.id.pay).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonPayAcy.class.getName(), pay.getComponent().getClassName());
        assertEquals("A12", pay.getStringExtra("orderId"));
        assertEquals("59", pay.getStringExtra("payAmt"));
    }

    @Test
    public void orderWithALawyerShowsTheLawyer() {
        ConsultOrderAcy activity = open("{\"id\":12,\"serviceStatus\":3,\"lawyerInfo\":{\"lawyerName\":\"王律师\",\"orderNum\":8}}");
        assertEquals("进行中", text(activity, R.id.tvStatus));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlLawyer).getVisibility());
        assertEquals("王律师", text(activity, R.id.lawName));
        assertEquals(View.GONE, activity.findViewById(R.id.llBottom).getVisibility());
    }
}
