package com.galvorio.user.app.ui.home.activity.contract;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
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
public class ContractSearchActivityTest {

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
    public void showsTheTemplateTypesAndTheirTotal() {
        FakeBackend.give("firefly-erp/contract/sampleTypes", JsonParser.parseString(
                "{\"totalCount\":12,\"typeList\":[{\"typeName\":\"买卖\",\"count\":5},{\"typeName\":\"租赁\",\"count\":7}]}"));
        ContractSearchActivity activity = Robolectric.buildActivity(ContractSearchActivity.class).setup().get();

        assertEquals("共12个合同模板", ((TextView) activity.findViewById(R.id.tvCount)).getText().toString());
        assertEquals(2, ((BaseSimpleAdapt<?>) ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter()).dataList.size());
    }
}
