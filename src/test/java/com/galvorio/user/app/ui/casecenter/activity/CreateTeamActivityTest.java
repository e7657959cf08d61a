/*
 * Checks that the group creation screen shows the member count it is given and the hints of its
 * two boxes. It must refuse to finish while the name is empty. Once both boxes are filled, it must
 * finish with RESULT_OK and the name and the introduction as extras.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;

import org.junit.Test;

public class CreateTeamActivityTest extends CaseCenterScreenKit {

    @Test
    public void aNamelessGroupIsRefusedAndANamedOneIsReturned() {
        CreateTeamActivity activity = start(CreateTeamActivity.class,
                intent(CreateTeamActivity.class).putExtra("teamsMemberCount", 3).putExtra("defaultTeamName", ""));
        // The click clock is reset after the start, so the first title-bar press counts.
        freshClicks();
        // The count 3 from the intent appears inside the sentence.
        assertEquals("案件参与人员共3人将加入群聊", text(activity, R.id.teamsMemberCount));
        assertEquals("请填写群名称", String.valueOf(((EditText) activity.findViewById(R.id.teamName)).getHint()));
        assertEquals("请填写群介绍", String.valueOf(((EditText) activity.findViewById(R.id.teamIntroduce)).getHint()));

        activity.findViewById(R.id.tv_title_right).performClick();
        idle();
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.teamName)).setText("甲公司群");
        ((EditText) activity.findViewById(R.id.teamIntroduce)).setText("讨论");
        activity.findViewById(R.id.tv_title_right).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("甲公司群", shadowOf(activity).getResultIntent().getStringExtra("teamName"));
        assertEquals("讨论", shadowOf(activity).getResultIntent().getStringExtra("teamIntroduce"));
    }
}
