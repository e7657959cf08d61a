/*
 * Covers the company-match search. Typing waits for a pause, then queries
 * firefly-erp/custInfos/open/Eci/simple with the trimmed keyword. Hits replace the history tags
 * with a list, and tapping a company returns its name with RESULT_OK. Other tests check that an
 * empty answer leaves no earlier hit in the list, and that a term searched on two visits is kept
 * once in the history, where its tag refills the field and searches again. History carries over
 * between activity instances, so the last test opens three screens in turn.
 */
package com.galvorio.user.app.ui.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MatchCompanyActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        MeTestKit.signIn();
    }

    @Test
    public void typingSearchesAfterAPauseAndAPickedCompanyGoesBack() {
        FakeBackend.give("firefly-erp/custInfos/open/Eci/simple",
                "{\"result\":[{\"name\":\"甲科技有限公司\"},{\"name\":\"甲科技发展有限公司\"}]}");
        MatchCompanyActivity activity = Robolectric.buildActivity(MatchCompanyActivity.class).setup().get();
        // the field says what it asks for
        assertEquals("请填写公司名", String.valueOf(((android.widget.TextView) activity.findViewById(R.id.et_search_info)).getHint()));
        // the clear button shows its image once there is something to clear
        assertFalse(activity.findViewById(R.id.clear_btn).isShown());
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("甲科技 ");
        // Advancing the main looper by 500 ms gets past the typing pause, so the search request is
        // made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.findViewById(R.id.clear_btn).isShown() && ((android.widget.ImageView) activity.findViewById(R.id.clear_btn)).getDrawable() != null);

        // The field held '甲科技 ' with a trailing space, and the keyword arrives without it.
        assertEquals("甲科技", FakeBackend.request("firefly-erp/custInfos/open/Eci/simple").getRequestUrl().queryParameter("keyword"));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.companyRecycler)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        // While hits are listed, the history tags are hidden.
        assertFalse(activity.findViewById(R.id.historyContent).isShown());
        assertEquals("甲科技发展有限公司", ((TextView) list.getChildAt(1).findViewById(R.id.companyName)).getText().toString());
        // Clicking the second row returns its name in 'companyName' and sets RESULT_OK.
        list.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("甲科技发展有限公司", shadowOf(activity).getResultIntent().getStringExtra("companyName"));
    }

    @Test
    public void aSearchWithNoHitsLeavesNoEarlierCompanyToShowAgain() {
        FakeBackend.give("firefly-erp/custInfos/open/Eci/simple", "{\"result\":[{\"name\":\"甲科技有限公司\"}]}");
        MatchCompanyActivity activity = Robolectric.buildActivity(MatchCompanyActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.et_search_info);
        field.setText("甲科技");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The next answer for the same path is empty, so the second search finds nothing.
        FakeBackend.give("firefly-erp/custInfos/open/Eci/simple", "{\"result\":[]}");
        field.setText("甲科技乙");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // typing again shows the list before the next answer comes
        field.setText("甲科技乙丙");
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.companyRecycler)).getRecyclerView();
        // No looper time passes after the third edit, so the count reflects what the empty search
        // left: zero rows, not the earlier 甲科技有限公司.
        assertEquals(0, ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount());
    }

    @Test
    public void aSearchIsRememberedOnceAndItsTagSearchesAgain() {
        FakeBackend.give("firefly-erp/custInfos/open/Eci/simple", "{\"result\":[{\"name\":\"乙建设集团\"}]}");
        // Two separate screens search the same term, each one past the pause, so the same term is
        // submitted twice.
        for (int visit = 0; visit < 2; visit++) {
            MatchCompanyActivity activity = Robolectric.buildActivity(MatchCompanyActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.et_search_info)).setText("乙建设");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // A fresh screen with nothing typed shows the remembered terms as history tags.
        MatchCompanyActivity activity = Robolectric.buildActivity(MatchCompanyActivity.class).setup().get();
        TagFlowLayout history = activity.findViewById(R.id.historyContent);
        View tag = null;
        int count = 0;
        for (int i = 0; i < history.getChildCount(); i++) {
            if ("乙建设".equals(((TextView) history.getChildAt(i)).getText().toString())) {
                tag = history.getChildAt(i);
                count++;
            }
        }
        // The term searched twice must appear as exactly one tag.
        assertEquals(1, count);
        // Comparing the request count before and after the tap shows that the tag starts one new
        // search at once, without waiting for the typing pause.
        int asked = FakeBackend.requests().size();
        tag.performClick();
        assertEquals("乙建设", ((EditText) activity.findViewById(R.id.et_search_info)).getText().toString());
        assertEquals(asked + 1, FakeBackend.requests().size());
    }
}
