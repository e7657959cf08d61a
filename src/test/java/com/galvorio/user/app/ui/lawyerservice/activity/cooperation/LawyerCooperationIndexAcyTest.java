package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;

import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LawyerCooperationIndexAcyTest {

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
    public void loadsAllCooperationsUnfilteredWithTheWaitingCount() {
        FakeBackend.give("galvorio-lawyer-service/lawyerCooperate/page", JsonParser.parseString("{\"dataExtra\":12.0,\"dataList\":["
                + "{\"id\":5,\"serviceDesc\":\"代为开庭\",\"lawyerServiceSubType\":803,\"publishArea\":\"杭州\",\"publishTime\":\"今天\",\"serviceStatus\":1}]}"));
        LawyerCooperationIndexAcy activity = Robolectric.buildActivity(LawyerCooperationIndexAcy.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));

        HttpUrl url = FakeBackend.request("galvorio-lawyer-service/lawyerCooperate/page").getRequestUrl();
        assertNull(url.queryParameter("lawyerServiceSubType"));
        assertEquals("1", url.queryParameter("pageNum"));
        assertEquals("共12个订单等待接单", ((TextView) activity.findViewById(R.id.tvCount)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("代为开庭", ((TextView) list.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        assertEquals("案件协作", ((TextView) list.getChildAt(0).findViewById(R.id.tvType)).getText().toString());
    }
}
