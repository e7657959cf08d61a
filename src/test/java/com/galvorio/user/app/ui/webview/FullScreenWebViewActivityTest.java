package com.galvorio.user.app.ui.webview;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.galvorio.user.app.R;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FullScreenWebViewActivityTest {

    @Test
    public void loadsThePageAndAnswersThePagesGoBack() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FullScreenWebViewActivity.start(caller, "https://m.app.example/signInMall/index.html", 1);
        FullScreenWebViewActivity activity = Robolectric.buildActivity(FullScreenWebViewActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://m.app.example/signInMall/index.html"));

        // The JS interface is built directly and called as page script would; the "back" argument
        // makes the activity finish at once, with no looper idle needed.
        activity.new JsInterface(activity, "").goSignUpPage("back");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedPageLoadsItsUrlAgain() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FullScreenWebViewActivity.start(caller, "https://m.app.example/signInMall/index.html", 1);
        ActivityController<FullScreenWebViewActivity> page = Robolectric.buildActivity(FullScreenWebViewActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();

        // recreate destroys the activity and builds a new instance, as a configuration change
        // does; the new instance's WebView must have loaded the same address again.
        page.recreate();
        WebView webView = page.get().findViewById(R.id.webView);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://m.app.example/signInMall/index.html"));
    }

    @Test
    public void aLinkOpensTheAppsOwnPageWithTheSessionAndNoOtherSitesPage() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        LocalUserInfo user = new LocalUserInfo("7");
        // The session id "s7" is what must appear as the sessionId query parameter of the loaded
        // address.
        user.sessionId = "s7";
        UserInfoManager.getInstance().setUserInfo(user);
        try {
            ActivityController<FullScreenWebViewActivity> own = Robolectric.buildActivity(FullScreenWebViewActivity.class, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("demoapp://web?webUrl=" + Uri.encode("https://m.app.example/signInMall/index.html")))).setup();
            assertTrue(shadowOf((WebView) own.get().findViewById(R.id.webView)).getLastLoadedUrl()
                    .startsWith("https://m.app.example/signInMall/index.html?sessionId=s7"));
            // The first activity is destroyed before the second link is opened.
            own.destroy();

            FullScreenWebViewActivity other = Robolectric.buildActivity(FullScreenWebViewActivity.class, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("demoapp://web?webUrl=" + Uri.encode("https://www.example/news.html")))).setup().get();
            // A null last loaded URL means the WebView loaded nothing at all for the outside
            // address.
            assertNull(shadowOf((WebView) other.findViewById(R.id.webView)).getLastLoadedUrl());
        } finally {
            // Clearing in finally removes the user even when an assertion above fails.
            UserInfoManager.getInstance().clearUserInfo();
        }
    }
}
