/*
 * Tests the group search screen for a user who owns at least one group. It takes the groups from
 * the caseTeamsBeans extra and splits the matches by owner. The user's IM account is acc7, so t1,
 * owned by acc7, counts as created and t2 as joined. Both names contain the search term, so each
 * tab shows exactly one row.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.minevan.base.model.res.LocalUserInfo;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SearchTeamsActivity2Test extends CaseCenterScreenKit {

    @Test
    public void searchesTheCreatedTabThenTheJoinedTab() {
        LocalUserInfo user = user("7");
        user.userIm = new LocalUserInfo.UserIm();
        user.userIm.accId = "acc7";
        login(user);
        // as MyCaseTeamsActivity's search starts it for a user who created a group
        ArrayList<Team> teams = new ArrayList<>(List.of(new Team("t1", "甲公司执行群", "acc7"), new Team("t2", "乙公司执行群", "acc8")));
        SearchTeamsActivity2 activity = start(SearchTeamsActivity2.class, intent(SearchTeamsActivity2.class).putExtra("caseTeamsBeans", teams));
        assertNotNull(((ImageView) activity.findViewById(R.id.clear_btn)).getDrawable()); // the clear button shows its image

        ((EditText) activity.findViewById(R.id.et_search_info)).setText("执行群");
        activity.findViewById(R.id.search_btn).performClick();
        idleFor(1000);
        RecyclerView list = rows(activity.findViewById(R.id.teamsRecycleView));
        assertEquals(1, list.getChildCount());
        // The created tab comes first and holds only t1.
        assertEquals("t1", text(list.getChildAt(0).findViewById(R.id.team_id)));

        assertEquals("我加入的", text(activity, R.id.text_2));
        tap(activity, activity.findViewById(R.id.text_2)); // a finger on the tab's word
        // The manual layout rebinds the first visible row to the joined tab's match, t2.
        list.layout(0, 0, 1080, 1920);
        assertEquals("t2", text(list.getChildAt(0).findViewById(R.id.team_id)));
    }
}
