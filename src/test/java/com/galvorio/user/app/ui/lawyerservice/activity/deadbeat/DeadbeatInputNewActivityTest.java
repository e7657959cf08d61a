/*
 * Tests the search screen for enforcement records. A five-digit entry is refused with a toast and
 * nothing starts. A name opens the result list with that name. A stored browse record opens its
 * detail screen once the detail answer has arrived. Tests pause 600 ms after starting the screen
 * and after each tap so that taps are spread out in time and pending work runs.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.deadbeat;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.content.Intent;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatHistory;
import com.google.gson.JsonParser;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DeadbeatInputNewActivityTest extends LawyerServiceScreenKit {

    @Before
    public void setUp() {
        // Calls the shared fast-click check once before each test, so it has already run before
        // the screen's first tap.
        ClickUtils.isFastClick();
    }

    /**
     * Lets 600 ms of main-looper time pass; used after the start and after each tap.
     */
    private static void pause() {
        idleFor(Duration.ofMillis(600));
    }

    @Test
    public void refusesAShortNumberAndSearchesAValidName() {
        DeadbeatInputNewActivity activity = start(DeadbeatInputNewActivity.class);
        EditText name = activity.findViewById(R.id.edName);
        pause();
        // A five-digit entry is expected to be refused with the toast shown below, and no activity
        // should start.
        name.setText("12345");
        activity.findViewById(R.id.commit).performClick();
        pause();
        assertEquals("至少输入六位数字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A non-numeric name passes the check and is forwarded to the list screen as the name
        // extra.
        name.setText("张三");
        activity.findViewById(R.id.commit).performClick();
        pause();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeadbeatListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("张三", list.getStringExtra("name"));
    }

    @Test
    public void aBrowsedRecordOpensItsDetailOnceTheDetailLoads() {
        // Seeds one history entry under the preference key deadBeat3; its id d7 and second
        // constructor value 2 are expected back as the id and type extras.
        AppPreferences.saveList("deadBeat3", Collections.singletonList(new DeadBeatHistory(0, 2, "d7", "李四")));
        // An empty object is enough, since the test only needs the detail answer to arrive before
        // the detail screen opens.
        FakeBackend.give("galvorio-justice-service/credit/info/d7", JsonParser.parseString("{}"));
        DeadbeatInputNewActivity activity = start(DeadbeatInputNewActivity.class);
        pause();
        TagFlowLayout tags = activity.findViewById(R.id.browseHisContent);
        // the browsed records' clear button shows an image
        ImageView clearHistory = activity.findViewById(R.id.clearBrowseHistory);
        assertTrue(clearHistory.isShown() && clearHistory.getDrawable() != null);
        tap(activity, tags.getChildAt(0));
        pause();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeadbeatDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("d7", detail.getStringExtra("id"));
        assertEquals(2, detail.getIntExtra("type", 0));
    }
}
