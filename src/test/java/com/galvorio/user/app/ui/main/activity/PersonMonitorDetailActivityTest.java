/*
 * Checks PersonMonitorDetailActivity. It looks up a person by the operName extra at
 * galvorio-bigdata-service/person/open/detail, shows the returned fields, and then requests the
 * radar-monitors dynamics page with the returned humanName and humanId. It also checks how the
 * screen handles TofinishJudicialBean events posted on EventBus: code 8 sends one more dynamics
 * request and keeps the screen open, while code 9 finishes it. pagesFor counts recorded requests
 * by their entityName parameter to measure those reloads.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.galvorio.user.app.ui.main.MainScreenKit;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class PersonMonitorDetailActivityTest extends MainScreenKit {

    @Test
    public void personDetailIsShownAndItsIdsAreUsedForTheDynamics() {
        FakeBackend.give("galvorio-bigdata-service/person/open/detail", json(
                "{\"humanId\":\"H9\",\"humanName\":\"李四\",\"introduction\":\"董事长\",\"tags\":[\"法人\"]}"));
        Intent intent = intent(PersonMonitorDetailActivity.class)
                .putExtra("operName", "李").putExtra("entityId", "K0");
        PersonMonitorDetailActivity activity = Robolectric.buildActivity(PersonMonitorDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("李", FakeBackend.request("galvorio-bigdata-service/person/open/detail").getRequestUrl().queryParameter("personName"));
        assertEquals("李四", text(activity, R.id.operName));
        // nameIcon holds the single character 李, which is both the first character of 李四 and the
        // operName extra.
        assertEquals("李", text(activity, R.id.nameIcon));
        assertEquals("董事长", text(activity, R.id.desc));
        assertTrue(((android.widget.ImageView) activity.findViewById(R.id.ivUp)).getDrawable() != null); // the introduction's toggle shows its arrow
        HttpUrl page = FakeBackend.request("radar-monitors/v8/radar/result/mb/page").getRequestUrl();
        // The dynamics request uses the detail reply's values (李四, H9), not the intent's operName
        // 李 or entityId K0.
        assertEquals("李四", page.queryParameter("entityName"));
        assertEquals("H9", page.queryParameter("entityId"));
    }

    @Test
    public void aUsedJudicialVoucherReloadsTheDynamicsAndAnyOtherCodeClosesTheScreen() {
        // No detail reply is given here, and the dynamics requests counted below are the ones
        // whose entityName is 李, the operName extra.
        PersonMonitorDetailActivity activity = Robolectric.buildActivity(PersonMonitorDetailActivity.class,
                intent(PersonMonitorDetailActivity.class).putExtra("operName", "李")).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int before = pagesFor("李");
        // No idling follows this post. The extra request must already be recorded when post
        // returns.
        EventBus.getDefault().post(new TofinishJudicialBean(8, true));
        assertEquals(before + 1, pagesFor("李"));
        assertFalse(activity.isFinishing());
        EventBus.getDefault().post(new TofinishJudicialBean(9, true));
        assertTrue(activity.isFinishing());
    }

    /**
     * Counts every recorded request, on any path, whose entityName parameter equals the given
     * name. Requests without that parameter give null, which equals never matches.
     */
    private static int pagesFor(String entityName) {
        int n = 0;
        for (RecordedRequest r : FakeBackend.requests()) {
            if (entityName.equals(r.getRequestUrl().queryParameter("entityName"))) n++;
        }
        return n;
    }
}
