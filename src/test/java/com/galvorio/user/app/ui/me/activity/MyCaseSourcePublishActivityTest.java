/*
 * Checks the published-cases screen. With no cases, it requests type=PUB and shows the empty tip.
 * A RefreshAttentionBean posted on the default EventBus makes it reload and list the newly staged
 * case with its status label.
 */
package com.galvorio.user.app.ui.me.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.bean.RefreshAttentionBean;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MyCaseSourcePublishActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        MeTestKit.signIn();
    }

    @Test
    public void noPublishedCaseShowsTheEmptyTipUntilARefreshEventBringsOne() {
        FakeBackend.give("case-pub/casepub/my", JsonParser.parseString("[]"));
        MyCaseSourcePublishActivity activity = Robolectric.buildActivity(MyCaseSourcePublishActivity.class).setup().get();
        EasyRecyclerView cases = activity.findViewById(R.id.caseRecyclerView);
        assertEquals("PUB", FakeBackend.request("case-pub/casepub/my").getRequestUrl().queryParameter("type"));
        assertEquals("您还没有发布的案件", ((TextView) cases.getEmptyView().findViewById(R.id.emptyTv)).getText().toString());

        // The staged answer is replaced before the event is posted, so the reload gets one case
        // with pubStatus '3', which is shown as 已撤销.
        FakeBackend.give("case-pub/casepub/my", JsonParser.parseString("[{\"caseReasonName\":\"借款纠纷\",\"pubStatus\":\"3\"}]"));
        EventBus.getDefault().post(new RefreshAttentionBean(1));
        // The rows are read right after the post, with no looper idle in between, and a manual
        // layout binds the first row.
        RecyclerView list = cases.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("已撤销", ((TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString());
    }
}
