package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ClickUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreateTeamActivityTest {

    @Test
    public void aNamelessGroupIsRefusedAndANamedOneIsReturned() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreateTeamActivity.class)
                .putExtra("teamsMemberCount", 3).putExtra("defaultTeamName", "");
        CreateTeamActivity activity = Robolectric.buildActivity(CreateTeamActivity.class, start).setup().get();
        ClickUtils.isFastClick(); // the last click is kept across tests: start this test's clock afresh
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("案件参与人员共3人将加入群聊", ((TextView) activity.findViewById(R.id.teamsMemberCount)).getText().toString());

        activity.findViewById(R.id.tv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.teamName)).setText("甲公司群");
        ((EditText) activity.findViewById(R.id.teamIntroduce)).setText("讨论");
        activity.findViewById(R.id.tv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("甲公司群", shadowOf(activity).getResultIntent().getStringExtra("teamName"));
        assertEquals("讨论", shadowOf(activity).getResultIntent().getStringExtra("teamIntroduce"));
    }
}
