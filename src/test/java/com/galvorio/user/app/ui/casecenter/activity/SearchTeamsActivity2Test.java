package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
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
public class SearchTeamsActivity2Test {

    @Before
    public void setUp() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "s7";
        user.userIm = new LocalUserInfo.UserIm();
        user.userIm.accId = "acc7";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
    }

    @Test
    public void searchesTheCreatedTabThenTheJoinedTab() {
        // as MyCaseTeamsActivity's search starts it for a user who created a group
        ArrayList<Team> teams = new ArrayList<>(List.of(new Team("t1", "甲公司执行群", "acc7"), new Team("t2", "乙公司执行群", "acc8")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchTeamsActivity2.class).putExtra("caseTeamsBeans", teams);
        SearchTeamsActivity2 activity = Robolectric.buildActivity(SearchTeamsActivity2.class, intent).setup().get();
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.teamsRecycleView)).getRecyclerView();

        ((EditText) activity.findViewById(R.id.et_search_info)).setText("执行群");
        activity.findViewById(R.id.search_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
        assertEquals("t1", ((TextView) list.getChildAt(0).findViewById(R.id.team_id)).getText().toString());

        activity.findViewById(R.id.rl_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.layout(0, 0, 1080, 1920);
        assertEquals("t2", ((TextView) list.getChildAt(0).findViewById(R.id.team_id)).getText().toString());
    }
}
