/*
 * Exercises the enterprise detail page fed by eci/v8/detail. The request carries the name and
 * keyNo from the intent. The company block shows the full name, a cancelled company's cancel date
 * in a line ending with ›, and the first phone number. The share button opens a dialog, and its
 * link entry closes it.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;

import java.time.Duration;

import okhttp3.HttpUrl;

import org.junit.Test;

public class EnterpriseDetailActivityTest extends LawyerServiceScreenKit {

    @Test
    public void theCompanyTabShowsTheCompanyAndItsCancellation() {
        FakeBackend.give("firefly-erp/eci/v8/detail", JsonParser.parseString("{\"companyConciseVO\":{\"name\":\"甲科技有限公司\",\"keyNo\":\"k1\","
                + "\"regStatusStd\":\"注销\",\"cancelDate\":\"2020-01-02 00:00:00\",\"tellInfo\":[{\"tel\":\"0571-1\"}]}}"));
        // The intent name is shorter than the returned name, so the checks below can tell which
        // one each place uses.
        Intent start = intent(EnterpriseDetailActivity.class).putExtra("compName", "甲科技").putExtra("keyNo", "k1");
        EnterpriseDetailActivity activity = start(EnterpriseDetailActivity.class, start);
        idleFor(Duration.ofMillis(60));

        HttpUrl url = FakeBackend.request("firefly-erp/eci/v8/detail").getRequestUrl();
        // The query uses the compName from the intent, while the page shows the name returned.
        assertEquals("甲科技", url.queryParameter("companyName"));
        assertEquals("k1", url.queryParameter("keyNo"));
        assertEquals("甲科技有限公司", text(activity, R.id.companyName));
        // cancelDate loses its time part and is placed into the cancel sentence.
        assertEquals("已于2020-01-02被注销 ›", text(activity, R.id.zxdxTv));
        // The phone shown is the tel of the first tellInfo entry.
        assertEquals("0571-1", text(activity, R.id.tel));
        assertTrue(((android.widget.ImageView) activity.findViewById(R.id.iv_share)).getDrawable() != null); // the share button shows an image
        tap(activity, activity.findViewById(R.id.iv_share)); // the share panel reads its link entry, which a finger takes
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("分享链接", ((android.widget.TextView) share.findViewById(R.id.tv_share_link)).getText().toString());
        // Tapping the link entry dismisses the share dialog.
        tap(share.findViewById(R.id.tv_share_link));
        assertTrue(!share.isShowing());
    }
}
