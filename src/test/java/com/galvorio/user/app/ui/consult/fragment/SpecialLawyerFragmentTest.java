package com.galvorio.user.app.ui.consult.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.activity.PublishConsultAcy;
import com.galvorio.user.app.ui.consult.activity.SpecialLawyerListActivity;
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
public class SpecialLawyerFragmentTest {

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
    public void listsTheTabsLawyersAndConsultsOne() {
        FakeBackend.give("galvorio-lawyer-service/fastConsult/specialType", JsonParser.parseString("[3]"));
        FakeBackend.give("galvorio-lawyer-service/fastConsult/specialLawyer", JsonParser.parseString(
                "[{\"lawyerUserId\":\"501\",\"lawyerName\":\"周律师\",\"workYear\":\"8\"}]"));
        // hosted as its activity's pager hosts it
        SpecialLawyerListActivity activity = Robolectric.buildActivity(SpecialLawyerListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("3", FakeBackend.request("galvorio-lawyer-service/fastConsult/specialLawyer").getRequestUrl().queryParameter("serviceType"));
        SpecialLawyerFragment tab = (SpecialLawyerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = tab.recyclerview.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("周律师", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_special_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.item_tv_consult).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublishConsultAcy.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("lawyerUserId"));
        assertEquals(101, next.getIntExtra("LAWYER_SERVICE_SUB_TYPE", 0));
    }
}
