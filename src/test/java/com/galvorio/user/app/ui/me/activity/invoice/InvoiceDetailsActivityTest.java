/*
 * Opens the invoice detail screen for an invoice id through its start helper; the screen loads
 * win-coin/invoice/<id>. Status "3" shows the failure text and a 重新提交 button. That button posts
 * the invoice again to invoice/re/<id> with the edited email and the taxNo and orderIds it loaded,
 * then opens the success screen. Status "1" with title type "1" shows a resend button instead,
 * which calls invoice/email with the invoice's own email and id as query parameters.
 */
package com.galvorio.user.app.ui.me.activity.invoice;

import static com.galvorio.user.app.ui.me.MeTestKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class InvoiceDetailsActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        MeTestKit.signIn();
    }

    @Test
    public void aFailedInvoiceIsResubmittedWithTheEditedEmail() {
        // Invoice 5 has status "3", title type "0", a taxNo and one order in both orderIds and
        // winCoinOrderFormVOS.
        FakeBackend.give("win-coin/invoice/5", JsonParser.parseString("{\"invoiceId\":5,\"invoiceTitle\":\"甲公司\","
                + "\"invoiceTitleType\":\"0\",\"taxNo\":\"9111X\",\"email\":\"old@a.cn\",\"totalAmt\":30,\"status\":\"3\","
                + "\"orderIds\":[\"O1\"],\"winCoinOrderFormVOS\":[{\"orderId\":\"O1\",\"orderContent\":\"VIP年卡\"}]}"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        InvoiceDetailsActivity.start(caller, 5);
        InvoiceDetailsActivity activity = Robolectric.buildActivity(InvoiceDetailsActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        // The count in "包含订单(1)" matches the one entry in winCoinOrderFormVOS.
        assertEquals("包含订单(1)", ((TextView) activity.findViewById(R.id.tv_order_sum)).getText().toString());
        // the title bar's close button shows
        assertTrue(activity.findViewById(R.id.iv_title_close_all).isShown() && ((ImageView) activity.findViewById(R.id.iv_title_close_all)).getDrawable() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.failTxt).getVisibility());
        assertEquals("重新提交", ((TextView) activity.findViewById(R.id.tv_next)).getText().toString());
        ((EditText) activity.findViewById(R.id.ed_email)).setText("new@a.cn");
        // Only the email field is edited before resubmitting; the other sent fields come from the
        // loaded invoice.
        click(activity.findViewById(R.id.tv_next));

        JsonObject sent = JsonParser.parseString(FakeBackend.request("win-coin/invoice/re/5").getBody().readUtf8()).getAsJsonObject();
        assertEquals("new@a.cn", sent.get("email").getAsString());
        assertEquals("9111X", sent.get("taxNo").getAsString());
        // orderIds is sent as a JSON array, compared here as its raw text.
        assertEquals("[\"O1\"]", sent.get("orderIds").toString());
        assertEquals(OpenSucceeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anIssuedInvoiceIsResentToItsOwnEmail() {
        // Invoice 6 has status "1" and title type "1", with no taxNo or orderIds.
        FakeBackend.give("win-coin/invoice/6", JsonParser.parseString("{\"invoiceId\":6,\"invoiceTitleType\":\"1\","
                + "\"email\":\"me@a.cn\",\"totalAmt\":20,\"status\":\"1\",\"winCoinOrderFormVOS\":[{\"orderId\":\"O2\"}]}"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        InvoiceDetailsActivity.start(caller, 6);
        InvoiceDetailsActivity activity = Robolectric.buildActivity(InvoiceDetailsActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals("重新发送至邮箱", ((TextView) activity.findViewById(R.id.tv_next)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.failTxt).getVisibility());
        // With title type "1", the ed_num field is not shown.
        assertEquals(false, activity.findViewById(R.id.ed_num).isShown());

        click(activity.findViewById(R.id.tv_next));
        // The resend is a request to invoice/email that carries the email and id in the URL query,
        // not in a body.
        HttpUrl sent = FakeBackend.request("win-coin/invoice/email").getRequestUrl();
        assertEquals("me@a.cn", sent.queryParameter("email"));
        assertEquals("6", sent.queryParameter("id"));
    }
}
