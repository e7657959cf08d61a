/*
 * Tests the group search screen for a user who created no group, where all groups passed in are
 * searched together. A partial name shows only the matching groups, hides the history and saves
 * the term to the team search history table. Tapping the clear button then empties the input.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SearchTeamsActivityTest extends CaseCenterScreenKit {

    @Test
    public void findsTheJoinedGroupsByNameAndKeepsTheTerm() {
        login(user("7"));
        // as MyCaseTeamsActivity's search starts it for a user who created no group
        ArrayList<Team> teams = new ArrayList<>(List.of(new Team("t2", "乙公司执行群", "acc8"), new Team("t3", "丙公司诉讼群", "acc9")));
        SearchTeamsActivity activity = start(SearchTeamsActivity.class, intent(SearchTeamsActivity.class).putExtra("caseTeamsBeans", teams));

        ((EditText) activity.findViewById(R.id.et_search_info)).setText("执行");
        activity.findViewById(R.id.search_btn).performClick();
        idleFor(1000);
        RecyclerView list = rows(activity.findViewById(R.id.teamsRecycleView));
        // Only 乙公司执行群 contains 执行, so exactly one row appears.
        assertEquals(1, list.getChildCount());
        assertFalse(activity.findViewById(R.id.historyContent).isShown());
        assertEquals("t2", text(list.getChildAt(0).findViewById(R.id.team_id)));
        // anyMatch is used instead of reading the first row because this table is not emptied
        // beforehand and may already hold other terms.
        assertTrue(DatabaseFacade.getWritableUserSession().getSearchTeamsHistoryDao().loadAll().stream().anyMatch(h -> "执行".equals(h.getHistory())));
        // The search label must be the screen's own text, not the literal word "search".
        assertNotEquals("search", text(activity.findViewById(R.id.tv_search))); // no stub word on the screen

        // the clear button shows its image, and a finger on it empties the box
        assertNotNull(((ImageView) activity.findViewById(R.id.clear_btn)).getDrawable());
        tap(activity, activity.findViewById(R.id.clear_btn));
        assertEquals("", ((EditText) activity.findViewById(R.id.et_search_info)).getText().toString());
    }
}
