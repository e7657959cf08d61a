package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyCaseTeamsActivityTest {

    @Before
    public void setUp() throws Exception {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "s7";
        user.userIm = new LocalUserInfo.UserIm();
        user.userIm.accId = "acc7";
        UserInfoManager.getInstance().setUserInfo(user);
        // the IM account's groups, as the SDK would have synced them
        Field f = TeamService.class.getDeclaredField("teams");
        f.setAccessible(true);
        List<Team> teams = (List<Team>) f.get(NIMClient.getService(TeamService.class));
        teams.clear();
        teams.add(new Team("t1", "甲公司追款群", "acc7"));
        teams.add(new Team("t2", "乙公司执行群", "acc8"));
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
    }

    @Test
    public void splitsTheGroupsIntoCreatedAndJoinedAndSearchesAll() {
        MyCaseTeamsActivity activity = Robolectric.buildActivity(MyCaseTeamsActivity.class).setup().get();
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.teamsRecycleView)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
        assertEquals("甲公司追款群", ((TextView) list.getChildAt(0).findViewById(R.id.team_name)).getText().toString());

        activity.findViewById(R.id.rl_2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.layout(0, 0, 1080, 1920);
        assertEquals("乙公司执行群", ((TextView) list.getChildAt(0).findViewById(R.id.team_name)).getText().toString());

        activity.findViewById(R.id.iv_title_right).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchTeamsActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((List<?>) next.getSerializableExtra("caseTeamsBeans")).size());
    }
}
