/*
 * Checks the list for one message kind. Opening it marks the kind read, loads its page and shows
 * the rows. A row's action JSON names the screen to open, and clearing after confirmation empties
 * the list. Each test builds the screen with open(), which serves one page holding a single
 * message and passes the kind as the "type" extra. Rows are read with messageRows(), which lays
 * the list out by hand and keeps only the children that have a subject view. signIn() runs before
 * each test.
 */
package com.galvorio.user.app.ui.me.activity.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.activity.invoice.InvoiceDetailsActivity;
import com.galvorio.user.app.widget.view.TopBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MessageListActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        MeTestKit.signIn();
    }

    @Test
    public void marksTheKindReadListsItAndOpensTheScreenAMessageNames() {
        JsonObject message = new JsonObject();
        message.addProperty("subject", "发票已开具");
        // The action is a JSON string inside the message. "activity" holds a full class name and
        // "id" the string "5", which the opened intent must carry as the int 5.
        message.addProperty("action", "{\"activity\":\"" + InvoiceDetailsActivity.class.getName() + "\",\"id\":\"5\"}");
        // Kind "2" must give the matching title and be sent as the messageKind query parameter on
        // both the read and the page requests.
        MessageListActivity activity = open("2", message);

        assertEquals("服务助手", ((TopBar) activity.findViewById(R.id.topBar)).getTv_middle().getText().toString());
        assertEquals("2", FakeBackend.request("galvorio-message/messages/read").getRequestUrl().queryParameter("messageKind"));
        assertEquals("2", FakeBackend.request("galvorio-message/messages/page").getRequestUrl().queryParameter("messageKind"));
        List<View> rows = messageRows(activity);
        assertEquals(1, rows.size());
        assertEquals("发票已开具", ((TextView) rows.get(0).findViewById(R.id.subject)).getText().toString());
        rows.get(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(InvoiceDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(5, opened.getIntExtra("id", 0));
    }

    @Test
    public void aMultiAnswerMessageWithNoTypeStillOpensItsDetail() {
        JsonObject message = new JsonObject();
        message.addProperty("subject", "有律师回答了您的问题");
        // Here "activity" holds a short name, not a class name, and the id sits under multyId. The
        // click must still open MultiansUserDetailsAcy, with "9" as a string extra rather than the
        // int used above.
        message.addProperty("action", "{\"activity\":\"MultiansDetailsAcy\",\"multyId\":\"9\"}");
        MessageListActivity activity = open("2", message);

        messageRows(activity).get(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiansUserDetailsAcy.class.getName(), opened.getComponent().getClassName());
        assertEquals("9", opened.getStringExtra("id"));
    }

    @Test
    public void clearingAfterConfirmationEmptiesTheKindAndReloads() {
        JsonObject message = new JsonObject();
        message.addProperty("subject", "签到提醒");
        MessageListActivity activity = open("4", message);

        assertEquals(1, messageRows(activity).size());
        // Both the clean response and an empty page are set before the tap, so the reload that
        // follows clearing finds no messages.
        FakeBackend.give("galvorio-message/messages/clean", "ok");
        FakeBackend.give("galvorio-message/messages/page", new JsonArray());
        tap(activity, activity.findViewById(R.id.tv_right));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Only the positive button of the confirm dialog starts the clearing. Idling afterwards
        // lets the posted work finish before the request, the toast and the rows are checked.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("4", FakeBackend.request("galvorio-message/messages/clean").getRequestUrl().queryParameter("messageKind"));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, messageRows(activity).size());
    }

    /** Starts the list of one message kind with the backend serving one page holding the message. */
    private static MessageListActivity open(String type, JsonObject message) {
        JsonArray messages = new JsonArray();
        messages.add(message);
        FakeBackend.give("galvorio-message/messages/page", messages);
        // The kind travels as a string in the "type" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class).putExtra("type", type);
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        // Idling the main looper after setup lets the page response reach the list before the
        // caller reads rows.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<View> messageRows(MessageListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The list is measured and laid out at 1080 by 1920 by hand, so it creates its child
        // views; without this, getChildCount can be zero.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without a subject view are skipped, so the count covers message rows only.
            if (list.getChildAt(i).findViewById(R.id.subject) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }
}
