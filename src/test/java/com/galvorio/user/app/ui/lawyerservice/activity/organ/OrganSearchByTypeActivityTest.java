package com.galvorio.user.app.ui.lawyerservice.activity.organ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrganSearchByTypeActivityTest {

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
    public void listsTheOrgansOfTheTypeInTheDefaultProvinceWhenLocatingFails() {
        FakeBackend.give("galvorio-lawyer-service/organization/page", JsonParser.parseString("[{\"lbsId\":\"B1\",\"orgName\":\"浦东公证处\"}]"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OrganSearchByTypeActivity.class).putExtra("name", "公证处").putExtra("id", 3);
        OrganSearchByTypeActivity activity = Robolectric.buildActivity(OrganSearchByTypeActivity.class, start).setup().get();
        AMapLocation failed = new AMapLocation("");
        failed.setErrorCode(12);
        activity.onLocationChanged(failed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        HttpUrl url = FakeBackend.request("galvorio-lawyer-service/organization/page").getRequestUrl();
        assertEquals("上海市", url.queryParameter("province"));
        assertEquals("3", url.queryParameter("serviceCategory"));
        assertEquals("上海市", ((TextView) activity.findViewById(R.id.tvProvince)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("浦东公证处", ((TextView) list.getChildAt(0).findViewById(R.id.orgName)).getText().toString());
    }

    @Test
    public void picksAnotherTypeInTheTypeDialogAndListsItsOrgans() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OrganSearchByTypeActivity.class).putExtra("name", "类型3").putExtra("id", 3);
        OrganSearchByTypeActivity activity = Robolectric.buildActivity(OrganSearchByTypeActivity.class, start).setup().get();
        activity.findViewById(R.id.tv_middle).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView types = dialog.findViewById(R.id.rv_organ_type);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        types.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertFalse(dialog.isShowing());
        assertEquals("2", FakeBackend.request("galvorio-lawyer-service/organization/page").getRequestUrl().queryParameter("serviceCategory"));
    }
}
