/*
 * Exercises the order list fragment inside MyConsultOrderAcy's tabs in four cases: opening a
 * cooperation order's detail, sending a serviceStatus 1 order to payment and deleting a
 * serviceStatus 5 order after confirming, choosing a service mode before an order opens, and
 * showing the empty view when a refresh event finds no orders. Each test sets the
 * serviceOrder/page reply first, starts the activity and lets a second of idle time pass. It then
 * takes a tab's fragment with tabOfType and lays out its recyclerview so rows exist. Clicks are
 * checked through the next started activity or the requests recorded by FakeBackend.
 */
package com.galvorio.user.app.ui.consult.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.galvorio.user.app.ui.consult.activity.CommonPayAcy;
import com.galvorio.user.app.ui.consult.activity.ConsultOrderAcy;
import com.galvorio.user.app.ui.consult.bean.ConsultRefreshBean;
import com.galvorio.user.app.ui.consult.bean.PayJsonString;
import com.galvorio.user.app.ui.consult.activity.plaza.MyConsultOrderAcy;
import com.galvorio.user.app.ui.lawyerservice.activity.cooperation.LawyerCooperationOrderDetailAcy;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ConsultOrderFragmentTest extends ConsultScreenKit {

    @Test
    public void cooperationOrdersAreListedAndOpenTheirDetail() {
        FakeBackend.give("galvorio-lawyer-service/serviceOrder/page", JsonParser.parseString(
                "{\"dataList\":[{\"id\":66,\"orderId\":\"o66\",\"lawyerServiceType\":8,\"lawyerServiceSubType\":801,\"serviceStatus\":3}]}"));
        // hosted in MyConsultOrderAcy's tabs, cooperation mode, "进行中" tab
        Intent intent = intent(MyConsultOrderAcy.class).putExtra("isCooperation", true).putExtra("jumpIndex", 1);
        MyConsultOrderAcy activity = start(MyConsultOrderAcy.class, intent);
        idleFor(Duration.ofSeconds(1));

        // Cooperation mode asks for the order page with aggregationType 2, while the plain order
        // screen in MyConsultOrderAcyTest asks with 1.
        assertEquals("2", FakeBackend.request("galvorio-lawyer-service/serviceOrder/page").getRequestUrl().queryParameter("aggregationType"));
        // Takes the fragment for order type 2 from the activity's tabs; its rows must be laid out
        // before the click below.
        ConsultOrderFragment ongoing = tabOfType(activity, 2);
        layOut(ongoing.recyclerview);
        ongoing.recyclerview.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LawyerCooperationOrderDetailAcy.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the order's numeric id 66 as lawyerServiceId, not the orderId
        // string o66.
        assertEquals(66, next.getIntExtra("lawyerServiceId", 0));
    }

    @Test
    public void aClosedOrderIsDeletedAfterConfirmingAndAnUnpaidOneGoesToPay() {
        FakeBackend.give("galvorio-lawyer-service/serviceOrder/page", JsonParser.parseString("{\"dataList\":["
                + "{\"id\":71,\"orderId\":\"o71\",\"lawyerServiceType\":2,\"lawyerServiceSubType\":202,\"serviceStatus\":1,"
                + "\"tramsAmt\":\"99.00\",\"serviceMoney\":\"99.00\",\"productCode\":\"P202\",\"orderContent\":\"王律师\"},"
                + "{\"id\":72,\"orderId\":\"o72\",\"lawyerServiceType\":2,\"lawyerServiceSubType\":202,\"serviceStatus\":5}]}"));
        // A true reply for order 72's own path lets the delete succeed.
        FakeBackend.give("galvorio-lawyer-service/serviceOrder/72", true);
        MyConsultOrderAcy activity = start(MyConsultOrderAcy.class);
        idleFor(Duration.ofSeconds(1));
        ConsultOrderFragment all = tabOfType(activity, 0);
        RecyclerView list = all.recyclerview;
        layOut(list);

        // Row 0 is order 71 (serviceStatus 1), whose second function button reads 立即支付.
        TextView pay = list.getChildAt(0).findViewById(R.id.tvFunction2);
        assertEquals("立即支付", pay.getText().toString());
        pay.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonPayAcy.class.getName(), next.getComponent().getClassName());
        assertEquals("o71", next.getStringExtra("orderId"));
        // The pay screen gets orderId o71 and a PayJsonString whose subtitle is the prefix 服务律师：
        // followed by orderContent 王律师.
        assertEquals("服务律师：王律师", ((PayJsonString) next.getSerializableExtra("payjson")).getSubTitle());

        idleFor(Duration.ofSeconds(2));
        // Row 1 is order 72 (serviceStatus 5), whose first function button reads 删除订单.
        TextView delete = list.getChildAt(1).findViewById(R.id.tvFunction);
        assertEquals("删除订单", delete.getText().toString());
        delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Order 72's path is hit with the DELETE method rather than a GET.
        assertEquals("DELETE", FakeBackend.request("galvorio-lawyer-service/serviceOrder/72").getMethod());
        // Once the delete succeeds, order 72 leaves the adapter and only order 71 remains.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void anOrderAwaitingItsServiceModeAsksForItThenOpens() {
        FakeBackend.give("galvorio-lawyer-service/serviceOrder/page", JsonParser.parseString("{\"dataList\":["
                + "{\"id\":73,\"orderId\":\"o73\",\"lawyerServiceType\":1,\"lawyerServiceSubType\":101,\"serviceStatus\":2,"
                + "\"serviceModeConfirm\":1,\"specification\":\"normal\"}]}"));
        // The duration reply is a JSON array of two strings; confirmServiceMode gets a true reply.
        FakeBackend.give("galvorio-lawyer-service/fastConsult/getServiceModeDuration", JsonParser.parseString("[\"30分钟\",\"24小时\"]"));
        FakeBackend.give("galvorio-lawyer-service/fastConsult/confirmServiceMode", true);
        MyConsultOrderAcy activity = start(MyConsultOrderAcy.class);
        idleFor(Duration.ofSeconds(1));
        ConsultOrderFragment all = tabOfType(activity, 0);
        layOut(all.recyclerview);
        // The row has serviceModeConfirm 1, and its click first asks for the mode durations with
        // the row's orderId.
        all.recyclerview.getChildAt(0).performClick();
        idle();
        assertEquals("o73", FakeBackend.request("galvorio-lawyer-service/fastConsult/getServiceModeDuration").getRequestUrl().queryParameter("orderId"));

        org.junit.Assert.assertNotNull(((android.widget.ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.layout_service_close)).getDrawable()); // the service dialog's close shows its image
        android.app.Dialog service = ShadowDialog.getLatestDialog(); // a finger on each mode's row picks it
        // tap sends a touch to the whole row rather than the checkbox, so each row's touch must
        // check its own box.
        tap(service.findViewById(R.id.cl_service_phone));
        assertEquals(true, ((android.widget.CheckBox) service.findViewById(R.id.cb_service_phone)).isChecked());
        tap(service.findViewById(R.id.cl_service_online));
        assertEquals(true, ((android.widget.CheckBox) service.findViewById(R.id.cb_service_online)).isChecked());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_service_confirm).performClick();
        idle();
        // The confirm request's body is read back as JSON to check what the dialog sent.
        JsonObject sent = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/fastConsult/confirmServiceMode").getBody().readUtf8()).getAsJsonObject();
        assertEquals("o73", sent.get("orderId").getAsString());
        // The chosen mode goes out as the string "101", which equals the order's
        // lawyerServiceSubType.
        assertEquals("101", sent.get("serviceMode").getAsString());
        // ConsultOrderAcy is started only after the mode is confirmed.
        assertEquals(ConsultOrderAcy.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefreshThatFindsNoOrdersLeftShowsTheEmptyView() {
        FakeBackend.give("galvorio-lawyer-service/serviceOrder/page", JsonParser.parseString(
                "{\"dataList\":[{\"id\":72,\"orderId\":\"o72\",\"lawyerServiceType\":2,\"lawyerServiceSubType\":202,\"serviceStatus\":5}]}"));
        MyConsultOrderAcy activity = start(MyConsultOrderAcy.class);
        idleFor(Duration.ofSeconds(1));
        ConsultOrderFragment all = tabOfType(activity, 0);
        // An empty JSON object has no dataList, which the fragment must treat as zero orders.
        FakeBackend.give("galvorio-lawyer-service/serviceOrder/page", JsonParser.parseString("{}"));
        // as the order lists are told to refresh once an order is finished or paid elsewhere
        EventBus.getDefault().post(new ConsultRefreshBean());
        // Idle time lets the refresh request and its reply finish before the list is laid out.
        idleFor(Duration.ofSeconds(1));
        layOut(all.recyclerview);
        // With the only order gone, the first child is the empty view showing 暂无订单信息.
        assertEquals("暂无订单信息", ((TextView) all.recyclerview.getChildAt(0).findViewById(R.id.tv_txt)).getText().toString());
    }
}
