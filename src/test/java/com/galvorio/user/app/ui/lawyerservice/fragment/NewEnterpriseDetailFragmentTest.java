/*
 * Tests the first tab of the enterprise detail screen and offers two helpers that other tests
 * reuse. open gives a minimal detail reply and starts the screen for key k1. tab selects a pager
 * page and returns its fragment. The tests cover the group block with its links to the group and
 * debt-analysis screens, a court card's layout and taps on a small screen, the holders list's
 * check-all link, and the dates of a company with staff but no holders. Two tests post a refresh
 * event because the first detail reply arrives before the lists that show it exist.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.JudicialAdvantageListActivity;
import com.galvorio.user.app.ui.me.bean.RefreshH5StateBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;

public class NewEnterpriseDetailFragmentTest extends LawyerServiceScreenKit {

    /**
     * Callers must give any other endpoint they need before calling open. Sixty milliseconds of
     * idle lets the canned detail reach the screen before the activity is returned.
     */
    static EnterpriseDetailActivity open() {
        // Tests needing a richer detail reply start the screen themselves, since calling open
        // would give this minimal one.
        FakeBackend.give("firefly-erp/eci/v8/detail", JsonParser.parseString("{\"companyConciseVO\":{\"name\":\"甲科技有限公司\",\"keyNo\":\"k1\",\"regStatusStd\":\"存续\"}}"));
        Intent start = intent(EnterpriseDetailActivity.class).putExtra("compName", "甲科技").putExtra("keyNo", "k1");
        EnterpriseDetailActivity activity = start(EnterpriseDetailActivity.class, start);
        idleFor(Duration.ofMillis(60));
        return activity;
    }

    /**
     * Waits a fixed 60 ms after selecting the page, so the fragment's early work has run before
     * its view is read.
     */
    static Fragment tab(EnterpriseDetailActivity activity, int index) {
        ViewPager vp = activity.findViewById(R.id.viewPager);
        vp.setCurrentItem(index);
        idleFor(Duration.ofMillis(60));
        return (Fragment) vp.getAdapter().instantiateItem(vp, index);
    }

    @Test
    public void theCompanyTabShowsItsGroupAndOpensItAndTheDebtAnalysis() {
        login("7");
        // holdNum 12 feeds the member count text, expected as 成员企业：12. riskNum is not checked.
        FakeBackend.give("firefly-erp/eci/group/info", JsonParser.parseString("{\"id\":\"g1\",\"type\":\"1\",\"enterpriseGroupName\":\"甲集团\",\"holdNum\":12,\"riskNum\":3}"));
        EnterpriseDetailActivity activity = open();
        NewEnterpriseDetailFragment fragment = (NewEnterpriseDetailFragment) tab(activity, 0);
        View view = fragment.getView();

        assertEquals("k1", FakeBackend.request("firefly-erp/eci/group/info").getRequestUrl().queryParameter("companyId"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_jt).getVisibility());
        assertEquals("甲集团", text(view, R.id.jtName));
        assertEquals("成员企业：12", text(view, R.id.jtCounts));
        // The detail reply has no holders, so the holder list stays off screen.
        assertFalse(view.findViewById(R.id.gudongRecycler).isShown());
        assertEquals("关注", text(view, R.id.tv_like));
        view.findViewById(R.id.ll_jt).performClick();
        Intent group = shadowOf(activity).getNextStartedActivity();
        // The group screen is checked by its class name as a string.
        assertEquals("com.galvorio.user.app.ui.lawyerservice.activity.JiTuanDetailAcy", group.getComponent().getClassName());

        idleFor(Duration.ofMillis(600));
        view.findViewById(R.id.rl_zhaiWu).performClick();
        Intent debts = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.galvorio.user.app.ui.lawyerservice.activity.ZhaiWuFenXiAcy", debts.getComponent().getClassName());
        // The debt screen receives the company key under cid.
        assertEquals("k1", debts.getStringExtra("cid"));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void aCourtCardShowsItsGroupNameListAndLinkInItsRow() {
        login("7");
        EnterpriseDetailActivity activity = open();
        NewEnterpriseDetailFragment fragment = (NewEnterpriseDetailFragment) tab(activity, 0);
        String court = "{\"courtName\":\"甲区人民法院\",\"total\":2}";
        // Five identical basic-level courts are handed to the fragment directly as a JSON string,
        // without the backend. The card is expected to take the basic-level heading as its title.
        fragment.showEnterpriseCourtList("{\"jicengList\":[" + String.join(",", court, court, court, court, court) + "]}");
        idleFor(Duration.ofMillis(60));
        ViewGroup card = (ViewGroup) ((EasyRecyclerView) fragment.getView().findViewById(R.id.advantageRecycler)).getRecyclerView().getChildAt(0);

        assertEquals("基层人民法院", text(card, R.id.title));
        // Each part's bounds are mapped into the card's coordinates: the title, the court list and
        // the all link. Each part must be visible, have height, and end inside the card.
        for (int id : new int[]{R.id.title, R.id.dataRecycler, R.id.all}) {
            View part = card.findViewById(id);
            Rect r = new Rect(0, 0, part.getWidth(), part.getHeight());
            card.offsetDescendantRectToMyCoords(part, r);
            assertTrue(part.isShown() && r.height() > 0 && r.bottom <= card.getHeight());
        }

        // a finger on a court row opens what a finger on the card opens: the card's courts
        tap(activity, ((EasyRecyclerView) card.findViewById(R.id.dataRecycler)).getRecyclerView().getChildAt(0));
        // The default of true for zhongji means a missing extra fails the check too, so only
        // jiceng true with zhongji false passes.
        Intent courts = next(activity);
        assertEquals(JudicialAdvantageListActivity.class.getName(), courts.getComponent().getClassName());
        assertTrue(courts.getBooleanExtra("jiceng", false) && !courts.getBooleanExtra("zhongji", true));
        tap(activity, card.findViewById(R.id.title));
        // Comparing the extras as strings shows the title tap sends the same bundle as the row
        // tap.
        assertEquals(courts.getExtras().toString(), next(activity).getExtras().toString());
    }

    @Test
    public void aFingerOnCheckAllUnderTheHoldersOpensThemAll() {
        login("7");
        // Twelve holders in total with one listed, and an empty tags array.
        FakeBackend.give("firefly-erp/eci/v8/detail", JsonParser.parseString(
                "{\"companyConciseVO\":{\"name\":\"甲科技有限公司\",\"keyNo\":\"k1\",\"tags\":[],\"companyHolders\":{\"totalNum\":12,\"dataList\":[{\"holderName\":\"张三\"}]}}}"));
        EnterpriseDetailActivity activity = start(EnterpriseDetailActivity.class, intent(EnterpriseDetailActivity.class).putExtra("compName", "甲科技").putExtra("keyNo", "k1"));
        idleFor(Duration.ofMillis(60));
        // The holder list view is taken before the refresh, and its rows are read from it
        // afterwards.
        View holders = tab(activity, 0).getView().findViewById(R.id.gudongRecycler);
        // the first answer comes before the holder list is made (Rx runs at once here): the page's own reload shows them
        EventBus.getDefault().post(new RefreshH5StateBean());
        idle();

        // The check-all control sits inside the first holder row and is expected to open the
        // web-view screen.
        tap(activity, ((EasyRecyclerView) holders).getRecyclerView().getChildAt(0).findViewById(R.id.ll_check_all));
        assertEquals(CommonWebViewActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void aCompanyWithStaffButNoHoldersShowsItsDates() {
        login("7");
        FakeBackend.give("firefly-erp/eci/v8/detail", JsonParser.parseString("{\"monitor\":false,\"companyConciseVO\":{\"name\":\"甲科技有限公司\",\"keyNo\":\"k1\",\"tags\":[],"
                + "\"crawledTime\":\"2020-01-02 03:04:05\",\"startDate\":\"2019-05-06 00:00:00\",\"companyStaffs\":{\"totalNum\":1,\"dataList\":[{\"staffName\":\"李四\"}]}}}"));
        EnterpriseDetailActivity activity = start(EnterpriseDetailActivity.class, intent(EnterpriseDetailActivity.class).putExtra("compName", "甲科技").putExtra("keyNo", "k1"));
        idleFor(Duration.ofMillis(60));
        View view = tab(activity, 0).getView();
        // As in the holders test, the refresh makes the page load again once its views exist.
        EventBus.getDefault().post(new RefreshH5StateBean());
        idle();

        assertEquals("更新时间：2020-01-02", text(view, R.id.updateTime));
        assertEquals("2019-05-06", text(view, R.id.setupDate));
    }
}
