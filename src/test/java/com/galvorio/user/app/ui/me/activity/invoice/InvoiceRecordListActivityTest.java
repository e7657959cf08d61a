package com.galvorio.user.app.ui.me.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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
public class InvoiceRecordListActivityTest {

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
    public void issuedInvoiceOpensItsDetailsAndAWaitingOneDoesNot() {
        FakeBackend.give("win-coin/invoice/page", JsonParser.parseString("{\"totalPage\":1,\"dataList\":["
                + "{\"invoiceId\":5,\"invoiceTitle\":\"甲公司\",\"totalAmt\":30,\"status\":\"1\"},"
                + "{\"invoiceId\":6,\"invoiceTitle\":\"乙公司\",\"totalAmt\":20,\"status\":\"0\"}]}"));
        InvoiceRecordListActivity activity = Robolectric.buildActivity(InvoiceRecordListActivity.class).setup().get();
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.orderRecyclerView)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("已开票", ((TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString());
        assertEquals("待开票", ((TextView) list.getChildAt(1).findViewById(R.id.status)).getText().toString());

        list.getChildAt(1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        list.getChildAt(0).performClick();
        assertEquals(5, shadowOf(activity).getNextStartedActivity().getIntExtra("id", -1));
    }
}
