package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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
public class EntrustDetailActivityTest {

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
    public void showsTheEntrustWithThePublishersNumberMasked() {
        FakeBackend.give("firefly-erp/entrust/7", JsonParser.parseString("{\"entrustId\":7,\"userId\":\"u1\",\"province\":\"浙江\",\"city\":\"杭州\","
                + "\"county\":\"西湖区\",\"entrustType\":\"4\",\"operMobile\":\"13812345678\",\"operName\":\"赵律师\",\"applyNum\":2}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EntrustDetailActivity.class).putExtra("entrustId", 7);
        EntrustDetailActivity activity = Robolectric.buildActivity(EntrustDetailActivity.class, intent).setup().get();

        assertEquals("浙江 杭州 西湖区", ((TextView) activity.findViewById(R.id.city)).getText().toString());
        assertEquals("委托执行", ((TextView) activity.findViewById(R.id.type)).getText().toString());
        assertEquals("138****5678", ((TextView) activity.findViewById(R.id.operMobileNo)).getText().toString());
        assertEquals("当前申请人数2人", ((TextView) activity.findViewById(R.id.applyNum)).getText().toString());
    }
}
