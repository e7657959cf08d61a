/*
 * Exercises the app's web page screens through their static start helpers. Each test builds a bare
 * caller activity, calls start on it, takes the Intent the caller would have launched from its
 * shadow, and builds the web activity from that Intent so the extras are exactly the ones start
 * wrote. Covered here are the title passed to start and its change from page script, the close-all
 * button of a page started with a visibility value, the immersive variant with its right-hand
 * icon, and a first page that keeps its own title after a second page closes over it. Each test
 * sets AppConfig's application context itself, since there is no shared setup.
 */
package com.galvorio.user.app.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.minevan.base.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies activities, WebView shadows and the main looper on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    @Test
    public void loadsThePageUnderItsTitleAndThePageCanRetitleIt() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebViewActivity.start(caller, "https://m.app.example/page.html", "服务流程说明");
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        TextView title = activity.findViewById(R.id.tv_center);
        assertEquals("服务流程说明", title.getText().toString());
        WebView webView = activity.findViewById(R.id.webView);
        // Only the start of the address is compared, so anything the screen appends after it still
        // passes.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://m.app.example/page.html"));

        // The bridge is built directly and called the way page script would call it; the title is
        // checked only after idling the main looper, so a change posted to the main thread also
        // counts.
        activity.new JsBridge(activity, "").changePageTitle("新标题");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("新标题", title.getText().toString());
        // Back closes the first page before the same caller starts the graph page.
        activity.onBackPressed();

        // the debt graph, as AccountWizardDetailAcy opens it: its close-all button shows its image and a finger on it closes the page
        CommonWebViewActivity.startWithVisibility(caller, "https://m.app.example/wx-mobile/app-graph/graph.html?sessionId=s1&companyName=甲公司", "债权关系图谱", android.view.View.GONE);
        CommonWebViewActivity graph = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        android.widget.ImageView closeAll = graph.findViewById(R.id.iv_title_close_all);
        assertEquals(android.view.View.VISIBLE, closeAll.getVisibility());
        org.junit.Assert.assertNotNull(closeAll.getDrawable());
        com.galvorio.user.app.ui.ScreenKit.tap(graph, closeAll);
        assertTrue(graph.isFinishing());
    }

    @Test
    public void theImmersePageOpensAsItsOwnScreenWithTheAddressGiven() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty title, View.VISIBLE and true are passed; the test then checks that the Intent
        // targets the immersive activity rather than the common one.
        ImmerseWebViewActivity.start(caller, "https://m.app.example/chair.html?id=4", "", android.view.View.VISIBLE, true);
        android.content.Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(ImmerseWebViewActivity.class.getName(), intent.getComponent().getClassName());
        ImmerseWebViewActivity activity = Robolectric.buildActivity(ImmerseWebViewActivity.class, intent).setup().get();
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl().startsWith("https://m.app.example/chair.html?id=4"));
        // With View.VISIBLE passed to start, the right-hand title icon is shown.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.iv_title_right).getVisibility());
        activity.onBackPressed();
    }

    /** A second web page opened on top and closed with back leaves the first one its own title, which a later page load keeps. */
    @Test
    public void afterASecondPageClosesTheFirstKeepsItsOwnTitle() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebViewActivity.start(caller, "https://m.app.example/page.html", "服务流程说明");
        org.robolectric.android.controller.ActivityController<CommonWebViewActivity> first =
                Robolectric.buildActivity(CommonWebViewActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        // Pausing the first page before the second one starts follows the order Android uses when
        // a new activity covers another.
        first.pause();
        CommonWebViewActivity.start(first.get(), "https://m.app.example/other.html", "合作律师");
        org.robolectric.android.controller.ActivityController<CommonWebViewActivity> second =
                Robolectric.buildActivity(CommonWebViewActivity.class, shadowOf(first.get()).getNextStartedActivity()).setup();
        // Back on the second page, then pausing it, resuming the first and only then stopping and
        // destroying the second, matches the order Android uses when returning to the previous
        // activity.
        second.get().onBackPressed();
        second.pause();
        first.resume();
        second.stop().destroy();

        // the first page then finishes loading a document with a title of its own
        WebView webView = first.get().findViewById(R.id.webView);
        // The page client's onPageFinished is called directly with a WebView subclass whose
        // getTitle reports a different document title, as if the first page had just loaded
        // another document.
        shadowOf(webView).getWebViewClient().onPageFinished(new WebView(first.get()) {
            @Override
            public String getTitle() {
                return "其他页面";
            }
        }, "https://m.app.example/page.html#next");
        // The title given at start must win over the document's own title once the first page is
        // back in front.
        assertEquals("服务流程说明", ((TextView) first.get().findViewById(R.id.tv_center)).getText().toString());
        first.get().onBackPressed();
    }
}
