/*
 * Checks the answers tab of the customer centre. Its 换一批 button steps through the server's pages
 * of answers and wraps to page 1 after the last. An empty page switches the tab to its empty view.
 */
package com.galvorio.user.app.ui.me.fragment;

import static com.galvorio.user.app.ui.me.MeTestKit.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.activity.CustomerCenterAcy;
import com.google.gson.JsonParser;
import com.minevan.base.model.BaseBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class CustomerFragmentTest extends MeTestKit {

    @Before
    public void setUp() {
        MeTestKit.signIn();
    }

    /**
     * Reads the pageNum query parameter of the recorded answer/page request, as a string.
     */
    private static String pageAsked() {
        return FakeBackend.request("firefly-erp/customer/answer/page").getRequestUrl().queryParameter("pageNum");
    }

    @Test
    public void anotherBatchWalksThePagesAndWrapsAfterTheLast() {
        FakeBackend.give("firefly-erp/customer/types", JsonParser.parseString("[{\"id\":3,\"typeName\":\"会员问题\"}]"));
        // A BaseBean is built by hand so the answer can carry totalPage "2" beside the
        // one-question body and the success flag "T".
        BaseBean<Object> answers = new BaseBean<>();
        answers.isSuccess = "T";
        answers.body = JsonParser.parseString("[{\"id\":11,\"question\":\"如何开发票？\"}]");
        answers.totalPage = "2";
        FakeBackend.give("firefly-erp/customer/answer/page", answers);
        CustomerCenterAcy host = Robolectric.buildActivity(CustomerCenterAcy.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = ((CustomerFragment) host.getSupportFragmentManager().getFragments().get(0)).getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.huanyipi).getVisibility());
        // the button says what it does
        assertEquals("换一批", ((android.widget.TextView) tab.findViewById(R.id.huanyipi)).getText().toString());

        // One click asks for page 2; with totalPage 2 that is the last page, so the next click
        // wraps back to page 1.
        click(tab.findViewById(R.id.huanyipi));
        assertEquals("2", pageAsked());
        click(tab.findViewById(R.id.huanyipi));
        assertEquals("1", pageAsked());

        // A bare empty array replaces the answer, and the next batch hides the recycler and shows
        // ll_empty.
        FakeBackend.give("firefly-erp/customer/answer/page", JsonParser.parseString("[]"));
        click(tab.findViewById(R.id.huanyipi));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.recycler).getVisibility());
    }
}
