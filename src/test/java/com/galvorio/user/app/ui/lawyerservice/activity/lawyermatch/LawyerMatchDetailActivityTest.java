/*
 * Exercises the main lawyer detail screen. The tests cover the visitor-mode detail request and
 * profile header, the section tabs for a settled but uncertified lawyer, and the certification
 * popup an uncertified user gets from 认领 when no detail loaded. The last test checks that a second
 * detail page opened and closed over the first leaves the first page's case statistics intact.
 * Each test gives the replies it needs before the screen starts, and the last one steps two
 * ActivityControllers by hand to fix the order of pause, resume and destroy.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.minevan.base.SpUtil;
import com.minevan.base.model.res.UserLawyerCertifyBean;

import java.time.Duration;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class LawyerMatchDetailActivityTest extends LawyerServiceScreenKit {

    @Test
    public void loadsTheLawyerAsAVisitorAndShowsTheProfile() {
        // enterFlag 0 makes this lawyer unsettled, and that is the case the urge badge checks
        // below expect.
        FakeBackend.give("lawyer-workbench/lawyer/v2/detail", JsonParser.parseString("{\"id\":\"L9\",\"lawyerName\":\"李律师\","
                + "\"lawyerAppellation\":\"合伙人\",\"lawfirmName\":\"丁律所\",\"city\":\"杭州\",\"authFlag\":2,\"enterFlag\":0}"));
        Intent start = intent(LawyerMatchDetailActivity.class)
                .putExtra("lawyerType", "1").putExtra("lawyerId", "L9").putExtra("isAuthen", true);
        LawyerMatchDetailActivity activity = start(LawyerMatchDetailActivity.class, start);
        idleFor(Duration.ofMillis(60));

        // The detail is fetched by query string: id carries the lawyerId extra and
        // isSwitchVisitorMode is N.
        HttpUrl url = FakeBackend.request("lawyer-workbench/lawyer/v2/detail").getRequestUrl();
        assertEquals("L9", url.queryParameter("id"));
        assertEquals("N", url.queryParameter("isSwitchVisitorMode"));
        assertEquals("李律师", text(activity, R.id.lawyerName));
        assertEquals("合伙人", text(activity, R.id.duty));
        // city and lawfirmName are joined with " | " in that order.
        assertEquals("杭州 | 丁律所", text(activity, R.id.locationTv));
        assertEquals("图文咨询", text(activity, R.id.rrl_tuwen));
        assertEquals("电话咨询", text(activity, R.id.rrl_phone));
        // the unsettled lawyer's urge badge shows an image, and a finger on it opens the urge form
        ImageView urge = activity.findViewById(R.id.ctsxIv);
        // The badge must have a drawable set, not be an empty image.
        assertNotNull(urge.getDrawable());
        tap(activity, urge);
        // The urge form is recognised by its editInfo field inside the latest popup.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.editInfo));
    }

    /** A settled lawyer who is not certified still gets the section tabs. */
    @Test
    public void aSettledUncertifiedLawyerGetsTheSectionTabs() {
        // authFlag 1 with enterFlag 1 is a settled but uncertified lawyer, and the profile text
        // gives the page content for its sections.
        FakeBackend.give("lawyer-workbench/lawyer/v2/detail", JsonParser.parseString("{\"id\":\"L9\",\"lawyerName\":\"李律师\",\"authFlag\":1,\"enterFlag\":1,"
                + "\"personProfile\":{\"personProfile\":\"十年执业\"}}"));
        LawyerMatchDetailActivity activity = start(LawyerMatchDetailActivity.class,
                intent(LawyerMatchDetailActivity.class).putExtra("lawyerType", "1").putExtra("lawyerId", "L9"));
        // The longer wait gives the page time to build its tabs after the reply arrives.
        idleFor(Duration.ofMillis(1000));
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.outside_tab)).getTabCount());
    }

    @Test
    public void whenTheLawyerDoesNotLoadAnUncertifiedUsersClaimOffersCertificationThatCloses() {
        // No detail reply is given in this test, so the page has no loaded lawyer when 认领 is
        // tapped.
        Intent start = intent(LawyerMatchDetailActivity.class)
                .putExtra("lawyerType", "1").putExtra("lawyerId", "L9").putExtra("isAuthen", true);
        LawyerMatchDetailActivity activity = start(LawyerMatchDetailActivity.class, start);
        idleFor(Duration.ofMillis(60));

        // an uncertified user's 认领 offers certification in a popup, whose close shows its image and closes it
        UserLawyerCertifyBean certify = new UserLawyerCertifyBean();
        // The certification state is put into preferences before the tap, because the tap decides
        // which popup appears.
        certify.lawyerStatus = "0";
        SpUtil.putObject(AppPreferences.KEY_USER_LAWYER_CERTIFY, certify);
        tap(activity, activity.findViewById(R.id.ll_renling));
        // The certification offer is taken as the latest popup the application showed.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ImageView close = pop.getContentView().findViewById(R.id.close);
        assertNotNull(close.getDrawable());
        click(close);
        assertFalse(pop.isShowing());
    }

    /** A second lawyer page opened on top and closed again leaves the first one its own case statistics. */
    @Test
    public void afterASecondLawyerPageClosesTheFirstStillShowsItsOwnCaseStatistics() {
        // The first lawyer has one case reason with a value of 5, which the statistics screen must
        // show at the end.
        FakeBackend.give("lawyer-workbench/lawyer/v2/detail", json("{id:'L9',lawyerName:'李律师',authFlag:1,enterFlag:0,personProfile:{personProfile:'十年执业'}}"));
        FakeBackend.give("lawyer-workbench/lawyer/v2/aggcase", json("[{field:'agg_case_reason',keyValueBOS:[{key:'借贷纠纷',value:'5'}]}]"));
        // buildActivity(...).setup() creates, starts and resumes the page but keeps the
        // controller, so its lifecycle can be stepped below.
        ActivityController<LawyerMatchDetailActivity> first = Robolectric.buildActivity(LawyerMatchDetailActivity.class,
                intent(LawyerMatchDetailActivity.class).putExtra("lawyerType", "1").putExtra("lawyerId", "L9").putExtra("isAuthen", true)).setup();
        idleFor(Duration.ofMillis(60));

        // The replies are swapped before the second page starts, so it loads a different lawyer
        // with a different case reason. If the pages shared their statistics, the first page would
        // end up showing this reason.
        FakeBackend.give("lawyer-workbench/lawyer/v2/detail", json("{id:'L7',lawyerName:'王律师',authFlag:1,enterFlag:0,personProfile:{personProfile:'十年执业'}}"));
        FakeBackend.give("lawyer-workbench/lawyer/v2/aggcase", json("[{field:'agg_case_reason',keyValueBOS:[{key:'劳动争议',value:'3'}]}]"));
        // Pausing the first page before the second is set up follows the usual order when one
        // activity opens over another.
        first.pause();
        ActivityController<LawyerMatchDetailActivity> second = Robolectric.buildActivity(LawyerMatchDetailActivity.class,
                intent(LawyerMatchDetailActivity.class).putExtra("lawyerType", "1").putExtra("lawyerId", "L7").putExtra("isAuthen", true)).setup();
        idleFor(Duration.ofMillis(60));
        second.pause();
        first.resume();
        // The second page is destroyed only after the first has resumed, and that is the order
        // under test.
        second.stop().destroy();

        // the first page's 更多 opens the statistics screen on the first lawyer's own case reasons
        click(first.get(), R.id.checkAllAnalyciscCase);
        Intent more = next(first.get());
        assertNotNull(more);
        CheckLawCaseInfoDetailAcy stats = start(CheckLawCaseInfoDetailAcy.class, more);
        // The first row must be the first lawyer's reason and count, written as key, two spaces,
        // value and 件.
        assertEquals("借贷纠纷  5件", ((TextView) ((LinearLayout) stats.findViewById(R.id.rows)).getChildAt(0)).getText().toString());
    }
}
