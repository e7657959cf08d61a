/*
 * Starts the success screen shown after an entrust is published and checks its links. The title
 * bar's right text opens MyEntrustActivity, and the execution row opens CaseApplyActivity tagged
 * "zx".
 */
package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.galvorio.user.app.ui.main.activity.CaseApplyActivity;

import org.junit.Test;

public class EntrustPublishSuccessActivityTest extends HomeScreenTestBase {

    @Test
    public void offersTheRecordsAndTheNextServices() {
        EntrustPublishSuccessActivity activity = start(EntrustPublishSuccessActivity.class, intent(EntrustPublishSuccessActivity.class));

        assertEquals("尽调记录", text(activity, R.id.tv_title_right));
        click(activity, R.id.tv_title_right);
        assertEquals(MyEntrustActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("申请案件执行", text(activity, R.id.rl_zx));
        assertEquals("财产线索悬赏", text(activity, R.id.rl_reward));
        // getNextStartedActivity takes started intents off a queue in order, so the intent read
        // earlier for the records link is already gone here.
        click(activity, R.id.rl_zx);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaseApplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("zx", next.getStringExtra("imgStr"));
    }
}
