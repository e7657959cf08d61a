package com.galvorio.user.app.ui.lawyerservice.adapter.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.relationship.RelationshipComDetailAcy;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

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
public class RelationshipComDetailViewHolderTest {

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
    public void marksSelectedCompaniesAddedAndOpensOnlyOtherCompanies() {
        FakeBackend.give("galvorio-relation-ship/relation/company/person", JsonParser.parseString("{\"investmentInfoList\":["
                + "{\"id\":\"C2\",\"name\":\"乙投资\",\"type\":2,\"legalEntityName\":\"李四\"},{\"id\":\"C1\",\"name\":\"甲科技\",\"type\":2}]}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RelationshipComDetailAcy.class).putExtra("companyId", "C1")
                .putExtra("companyName", "甲科技").putStringArrayListExtra("selectData", new ArrayList<>(Arrays.asList("C2")));
        RelationshipComDetailAcy activity = Robolectric.buildActivity(RelationshipComDetailAcy.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.r4)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View selected = list.getChildAt(0);
        assertEquals("已添加", ((TextView) selected.findViewById(R.id.add_company)).getText().toString());
        assertEquals("法定代表人: 李四", ((TextView) selected.findViewById(R.id.faDingTv)).getText().toString());
        assertEquals("﹢添加", ((TextView) list.getChildAt(1).findViewById(R.id.add_company)).getText().toString());

        list.getChildAt(1).findViewById(R.id.ll).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        selected.findViewById(R.id.ll).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("C2", next.getStringExtra("companyId"));
        assertEquals(Arrays.asList("C2"), next.getStringArrayListExtra("selectData"));
    }
}
