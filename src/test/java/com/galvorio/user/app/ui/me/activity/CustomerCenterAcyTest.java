/*
 * Checks the customer-centre screen. It asks for question types with type=1 and shows a six-item
 * self-service menu. For the first type returned, it loads the first page of five answers and
 * lists them under a tab whose title is not white. With nothing staged for the types, the tab
 * strip is not shown. Each test signs in first and idles the main looper after setup.
 */
package com.galvorio.user.app.ui.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class CustomerCenterAcyTest extends MeTestKit {

    @Before
    public void setUp() {
        MeTestKit.signIn();
    }

    @Test
    public void showsTheSelfServiceMenuAndTheAnswersOfTheFirstQuestionType() {
        FakeBackend.give("firefly-erp/customer/types", JsonParser.parseString("[{\"id\":3,\"typeName\":\"会员问题\"}]"));
        FakeBackend.give("firefly-erp/customer/answer/page", JsonParser.parseString(
                "[{\"id\":11,\"question\":\"如何开发票？\"},{\"id\":12,\"question\":\"如何续费？\"}]"));
        CustomerCenterAcy activity = Robolectric.buildActivity(CustomerCenterAcy.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the question types and answers are staged, so the menu's six items do not come from
        // either staged answer.
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("1", FakeBackend.request("firefly-erp/customer/types").getRequestUrl().queryParameter("type"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_answer).getVisibility());
        assertEquals("在线客服", ((TextView) activity.findViewById(R.id.rl_im)).getText().toString());
        // the question type's tab is written in a colour that shows on the page
        org.junit.Assert.assertNotEquals(android.graphics.Color.WHITE, ((com.flyco.tablayout.SlidingTabLayout) activity.findViewById(R.id.tabLayout)).getTitleView(0).getCurrentTextColor());
        // The answer request uses the first type's id 3 as typeId, with pageNum 1 and pageSize 5,
        // so both staged answers fit on one page.
        HttpUrl answers = FakeBackend.request("firefly-erp/customer/answer/page").getRequestUrl();
        assertEquals("3", answers.queryParameter("typeId"));
        assertEquals("1", answers.queryParameter("pageNum"));
        assertEquals("5", answers.queryParameter("pageSize"));
        // The answer list belongs to the first fragment in the activity's fragment manager.
        // Measuring and laying it out makes it bind its two rows.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        assertEquals("如何开发票？", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void noQuestionTypesHideTheAnswerTabs() {
        // This test stages no answer for customer/types, so the screen has no question type to
        // show, and the tab layout must not be visible.
        CustomerCenterAcy activity = Robolectric.buildActivity(CustomerCenterAcy.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.findViewById(R.id.tabLayout).isShown());
    }
}
