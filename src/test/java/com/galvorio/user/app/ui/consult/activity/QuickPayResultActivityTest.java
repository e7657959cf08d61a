package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class QuickPayResultActivityTest extends ConsultScreenKit {

    @Test
    public void paidOrderShowsServicesAndSendsTheChosenPhoneMode() throws Exception {
        FakeBackend.give("galvorio-lawyer-service/fastConsult/getServiceModeDuration", JsonParser.parseString("[\"30分钟\",\"15分钟\"]"));
        FakeBackend.give("galvorio-lawyer-service/fastConsult/confirmServiceMode", true);
        Activity caller = start(Activity.class);
        QuickPayResultActivity.Companion.start(caller, "{\"orderId\":\"Q1\",\"transAmt\":50,\"specification\":\"special\"}");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        QuickPayResultActivity activity = start(QuickPayResultActivity.class, intent);
        assertEquals("特需咨询", text(activity, R.id.serviceName));
        assertEquals("¥50.0", text(activity, R.id.amtValue));
        assertEquals("服务时长15分钟，24小时内累计", text(activity, R.id.tv_service_phone_desc));

        activity.findViewById(R.id.cl_service_phone).performClick();
        activity.findViewById(R.id.tv_service_submit).performClick();
        JsonObject req = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/fastConsult/confirmServiceMode").getBody().readUtf8()).getAsJsonObject();
        assertEquals("Q1", req.get("orderId").getAsString());
        assertEquals("102", req.get("serviceMode").getAsString());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConsultOrderAcy.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getIntExtra("LAWYER_SERVICE_SUB_TYPE", 0));
    }

    @Test
    public void aTapOnTheImageTextBoxChoosesItsRow() {
        Activity caller = start(Activity.class);
        QuickPayResultActivity.Companion.start(caller, "{\"orderId\":\"Q2\",\"transAmt\":50,\"specification\":\"special\"}");
        QuickPayResultActivity activity = start(QuickPayResultActivity.class, shadowOf(caller).getNextStartedActivity());
        activity.findViewById(R.id.cl_service_phone).performClick();
        tap(activity, activity.findViewById(R.id.cb_service_img));
        activity.findViewById(R.id.tv_service_submit).performClick();
        assertEquals("101", JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/fastConsult/confirmServiceMode").getBody().readUtf8())
                .getAsJsonObject().get("serviceMode").getAsString());
    }

    /** A finger's tap on the middle of the view (scrolled on screen, after the click guards' 500 ms), so that a box that is not clickable leaves it to its row. */
    static void tap(Activity a, View v) {
        idleFor(600);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
