/*
 * Drives the user's question list screen through three cases: one question whose row opens its
 * detail screen, no response set for the list path so the list shows its empty message, and a
 * pull-to-refresh whose new reply holds no questions. Each test logs in as user 31 and lets a
 * second of idle time pass so the list request and its reply finish. It then checks the request
 * sent, the top bar title and the rows.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.galvorio.user.app.widget.view.TopBar;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;

public class MyMultiansAskListAcyTest extends ConsultScreenKit {

    @Test
    public void listsTheUsersQuestionsAndOpensOne() {
        login("31");
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/list", JsonParser.parseString(
                "{\"totalNum\":1,\"dataList\":[{\"id\":8,\"lawyerServiceSubType\":902,\"serviceDesc\":\"合同违约\"}]}"));
        // as BusinessMultiansListAcy's "my questions" starts it
        MyMultiansAskListAcy activity = start(MyMultiansAskListAcy.class);
        idleFor(Duration.ofSeconds(1));

        // The list request carries the logged-in id as its userId query parameter, so this value
        // must match the one given to login.
        assertEquals("31", FakeBackend.request("galvorio-lawyer-service/lawyerAnswer/qa/list").getRequestUrl().queryParameter("userId"));
        // The title count follows totalNum: totalNum 1 gives 我的提问(1).
        assertEquals("我的提问(1)", ((TopBar) activity.findViewById(R.id.topBar)).getTv_middle().getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A RecyclerView has no child rows until it is measured and laid out, so getChildAt(0)
        // would be null without this step.
        layOut(list);
        assertFalse(list.getChildAt(0).findViewById(R.id.ivImage).isShown()); // no answer yet, no answerer's picture
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiansUserDetailsAcy.class.getName(), next.getComponent().getClassName());
        // The row's id goes out as a string extra ("8") but its sub-type as an int extra (902), so
        // each getter must use the matching type.
        assertEquals("8", next.getStringExtra("id"));
        assertEquals(902, next.getIntExtra("type", 0));
    }

    @Test
    public void aUserWithNoQuestionsSeesTheEmptyView() {
        login("31");
        MyMultiansAskListAcy activity = start(MyMultiansAskListAcy.class);
        idleFor(Duration.ofSeconds(1));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("暂无数据", text(list.getChildAt(0), R.id.txt_msg)); // the list's own holder could not hold the empty view
    }

    @Test
    public void aRefreshThatFindsNoQuestionsLeftClearsTheList() {
        login("31");
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/list", JsonParser.parseString(
                "{\"totalNum\":1,\"dataList\":[{\"id\":8,\"lawyerServiceSubType\":902,\"serviceDesc\":\"合同违约\"}]}"));
        MyMultiansAskListAcy activity = start(MyMultiansAskListAcy.class);
        idleFor(Duration.ofSeconds(1));
        // The list reply is replaced before the pull, so the refresh sees totalNum 0 and no
        // dataList at all.
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/list", JsonParser.parseString("{\"totalNum\":0}"));
        pull(activity, activity.findViewById(R.id.recyclerView));

        // The title follows the refreshed totalNum, dropping from (1) to (0).
        assertEquals("我的提问(0)", ((TopBar) activity.findViewById(R.id.topBar)).getTv_middle().getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        layOut(list);
        // After the refresh, the first child is the empty view rather than the old question row.
        assertEquals("暂无数据", text(list.getChildAt(0), R.id.txt_msg));
    }
}
