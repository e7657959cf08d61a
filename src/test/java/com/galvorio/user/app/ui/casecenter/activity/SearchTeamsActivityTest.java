package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;
import com.netease.nimlib.sdk.team.model.Team;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchTeamsActivityTest {

    @Before
    public void setUp() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "s7";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
    }

    @Test
    public void findsTheJoinedGroupsByNameAndKeepsTheTerm() {
        // as MyCaseTeamsActivity's search starts it for a user who created no group
        ArrayList<Team> teams = new ArrayList<>(List.of(new Team("t2", "乙公司执行群", "acc8"), new Team("t3", "丙公司诉讼群", "acc9")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchTeamsActivity.class).putExtra("caseTeamsBeans", teams);
        SearchTeamsActivity activity = Robolectric.buildActivity(SearchTeamsActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_search_info)).setText("执行");
        activity.findViewById(R.id.search_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.teamsRecycleView)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
        assertEquals("t2", ((TextView) list.getChildAt(0).findViewById(R.id.team_id)).getText().toString());
        assertTrue(DatabaseFacade.getWritableUserSession().getSearchTeamsHistoryDao().loadAll().stream().anyMatch(h -> "执行".equals(h.getHistory())));
    }
}
