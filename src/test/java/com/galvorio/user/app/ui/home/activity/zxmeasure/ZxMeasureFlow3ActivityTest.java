/*
 * Tests the application step of a measure, ZxMeasureFlow3Activity: the right button of the top bar
 * sends the typed applicant with the record and measure ids to the record path, and opens the
 * document URL that comes back.
 */
package com.galvorio.user.app.ui.home.activity.zxmeasure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.galvorio.user.app.widget.view.TopBar;

import org.junit.Test;

public class ZxMeasureFlow3ActivityTest extends HomeScreenTestBase {

    @Test
    public void theApplicantIsSentWithTheMeasureAndTheDraftOpens() {
        // The reply is a plain URL string rather than a JSON object, and it is passed on
        // unchanged.
        FakeBackend.give("firefly-erp/zxMeasure/record", "http://oss/doc/apply.docx");
        Bundle bundle = new Bundle(); // as ZxMeasureDetailActivity's "新增申请" passes them
        bundle.putString("recordId", "12");
        bundle.putString("measureId", "1");
        // type is an int extra, sent later as the text "3".
        bundle.putInt("type", 3);
        ZxMeasureFlow3Activity activity = start(ZxMeasureFlow3Activity.class, intent(ZxMeasureFlow3Activity.class).putExtras(bundle));

        ((EditText) activity.findViewById(R.id.edPerson)).setText("甲公司");
        ((TopBar) activity.findViewById(R.id.topBar)).getTv_right().performClick();
        // The request and its reply are handled on the looper, so it is idled before both are
        // read.
        idle();
        Uri sent = Uri.parse(FakeBackend.request("firefly-erp/zxMeasure/record").getPath());
        assertEquals("3", sent.getQueryParameter("type"));
        assertEquals("甲公司", sent.getQueryParameter("mergerId"));
        assertEquals("1", sent.getQueryParameter("mergerName"));
        assertEquals("12", sent.getQueryParameter("remark"));
        // The returned document URL is handed on as filePath.
        assertEquals("http://oss/doc/apply.docx", shadowOf(activity).getNextStartedActivity().getStringExtra("filePath"));
    }
}
