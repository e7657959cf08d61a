/*
 * Exercises the legal person screen fed by person/open/detail. The reusable open() queues a fixed
 * person reply and starts the screen with operName and humanId, as a shareholder row would. The
 * test logs a user in first. It then checks the query parameters, the name icon and introduction,
 * the monitoring and follow labels, that the report row is hidden, and that the pager has two
 * pages.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;

import org.junit.Test;

import okhttp3.HttpUrl;

public class LegalPersonDetailActivityTest extends LawyerServiceScreenKit {
    /**
     * The person detail endpoint, package-visible so other tests can query or queue it.
     */
    static final String PERSON = "galvorio-bigdata-service/person/open/detail";

    /** Opened as a debtor's shareholder row opens it: the person's name and id. */
    public static LegalPersonDetailActivity open() {
        // monitor is true and companyCounts has one entry counting 2 companies.
        FakeBackend.give(PERSON, JsonParser.parseString("{\"humanId\":\"h1\",\"humanName\":\"张三\",\"introduction\":\"甲科技有限公司法定代表人\","
                + "\"monitor\":true,\"monitorId\":5,\"companyCounts\":[{\"type\":0,\"name\":\"全部\",\"count\":2}]}"));
        Intent start = intent(LegalPersonDetailActivity.class).putExtra("operName", "张三").putExtra("humanId", "h1");
        return start(LegalPersonDetailActivity.class, start);
    }

    @Test
    public void showsThePersonAndThatHeIsMonitored() {
        // Logs a user in before the screen opens.
        login("7");
        LegalPersonDetailActivity activity = open();

        HttpUrl url = FakeBackend.request(PERSON).getRequestUrl();
        // operName from the intent is sent as personName.
        assertEquals("张三", url.queryParameter("personName"));
        assertEquals("h1", url.queryParameter("humanId"));
        // The icon is the first character of the name: "张三" gives "张".
        assertEquals("张", text(activity, R.id.nameIcon));
        assertEquals("甲科技有限公司法定代表人", text(activity, R.id.desc));
        // the fold arrow, shown for a long introduction, is an image a user sees
        assertTrue(((android.widget.ImageView) activity.findViewById(R.id.ivUp)).getDrawable() != null);
        // The monitored label follows monitor true, while the follow button still offers to
        // follow.
        assertEquals("已监测", text(activity, R.id.dynamic));
        assertEquals("+关注", text(activity, R.id.attention));
        assertEquals("", text(activity, R.id.ll_layoutActionFooter) + text(activity, R.id.tv_footer_fx_action)); // no handler case: no word
        // The report row stays GONE for this person.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_report).getVisibility());
        // The pager holds 2 pages for this reply.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.vp)).getAdapter().getCount());
    }
}
