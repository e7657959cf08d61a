package com.galvorio.user.app.ui.home.activity.zxmeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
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
public class ZxMeasureMainActivityTest {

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
    public void lawsuitEntryAppliesForProductTwo() {
        FakeBackend.give("firefly-erp/product/ifApply", false);
        FakeBackend.give("firefly-erp/product/apply", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZxMeasureMainActivity.class).putExtra("enterType", 1);
        ZxMeasureMainActivity activity = Robolectric.buildActivity(ZxMeasureMainActivity.class, intent).setup().get();

        assertTrue(FakeBackend.request("firefly-erp/product/ifApply").getPath().contains("productCode=2"));
        activity.findViewById(R.id.shengqing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", JsonParser.parseString(FakeBackend.request("firefly-erp/product/apply").getBody().readUtf8())
                .getAsJsonObject().get("productCode").getAsString());
        assertEquals("已提交申请", ((TextView) activity.findViewById(R.id.shengqing)).getText().toString());
    }
}
