package com.galvorio.user.app.ui.consult.activity.multians;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BusinessMultiansListAcyTest {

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
    public void answeredQuestionsAreListedAndOpenTheirDetails() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/count", JsonParser.parseString("{\"lawyerServiceCount\":120}"));
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/list", JsonParser.parseString(
                "{\"dataList\":[{\"id\":41,\"lawyerServiceSubType\":901,\"serviceDesc\":\"离婚财产怎么分\"}]}"));
        BusinessMultiansListAcy activity = Robolectric.buildActivity(BusinessMultiansListAcy.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已有120位用户获得法律援助", ((TextView) activity.findViewById(R.id.tvLawyerServiceCount2)).getText().toString());

        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.recyclerview)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiansUserDetailsAcy.class.getName(), next.getComponent().getClassName());
        assertEquals("41", next.getStringExtra("id"));
        assertEquals(901, next.getIntExtra("type", 0));
    }
}
