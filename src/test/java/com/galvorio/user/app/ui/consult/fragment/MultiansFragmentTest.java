package com.galvorio.user.app.ui.consult.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.ui.consult.activity.FreeQaActivity;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansAcy;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;

import java.util.HashSet;
import java.util.Set;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiansFragmentTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void eachTabListsItsOrdersAndTheOpenTabOpensFreeQa() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/list", JsonParser.parseString(
                "{\"dataExtra\":5,\"dataList\":[{\"id\":90,\"lawyerServiceSubType\":904,\"serviceDesc\":\"借款纠纷\"}]}"));
        // hosted in MultiansAcy's two tabs
        MultiansAcy activity = Robolectric.buildActivity(MultiansAcy.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Set<String> queryTypes = new HashSet<>();
        for (RecordedRequest r : FakeBackend.requests()) {
            if (r.getPath().contains("lawyerAnswer/qa/list")) queryTypes.add(r.getRequestUrl().queryParameter("queryType"));
        }
        assertEquals(Set.of("1", "2"), queryTypes);
        MultiansFragment open = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == 0) open = (MultiansFragment) f;
        }
        assertEquals("共5个订单等待接单", open.tvCount.getText().toString());
        assertEquals(View.VISIBLE, open.tvArea.getVisibility());
        open.recyclerview.measure(0, 0);
        open.recyclerview.layout(0, 0, 1080, 1920);
        open.recyclerview.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreeQaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(90, next.getIntExtra("SERVICE_ID", 0));
    }
}
