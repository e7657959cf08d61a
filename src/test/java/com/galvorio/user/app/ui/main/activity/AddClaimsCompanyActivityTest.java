package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.minevan.base.config.AppConfig;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AddClaimsCompanyActivityTest {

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
    public void prefilledNameIsSearchedOnceAfterTheDebounce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddClaimsCompanyActivity.class)
                .putExtra("companyName", "甲乙丙公司 ");
        AddClaimsCompanyActivity activity = Robolectric.buildActivity(AddClaimsCompanyActivity.class, intent).setup().get();
        assertEquals("甲乙丙公司 ", ((EditText) activity.findViewById(R.id.et_search_info)).getText().toString());
        assertNull(FakeBackend.request("firefly-erp/custInfos/open/Eci/simple"));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        RecordedRequest sent = FakeBackend.request("firefly-erp/custInfos/open/Eci/simple");
        assertEquals("甲乙丙公司", sent.getRequestUrl().queryParameter("keyword"));
        assertEquals("甲乙丙公司 ", AppConfig.pushToken);
    }
}
