package com.galvorio.user.app.ui.webview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.galvorio.user.app.R;
import com.minevan.base.config.AppConfig;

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

        page.recreate();
        WebView webView = page.get().findViewById(R.id.webView);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://m.app.example/signInMall/index.html"));
    }
}
