package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
public class ConsultOrderAcyTest {
    private static final String DETAIL = "galvorio-lawyer-service/caseCenter/detail";

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private ConsultOrderAcy open(String detail) {
        FakeBackend.give(DETAIL, JsonParser.parseString(detail));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultOrderAcy.class)
                .putExtra("id", "12").putExtra("LAWYER_SERVICE_SUB_TYPE", 101);
        return Robolectric.buildActivity(ConsultOrderAcy.class, intent).setup().get();
    }

    @Test
    public void unpaidOrderShowsItsStatusAndPaysItsAmount() {
        ConsultOrderAcy activity = open("{\"id\":12,\"orderId\":\"A12\",\"serviceStatus\":1,\"lawyerServiceSubType\":101,"
                + "\"serviceDesc\":\"劳动仲裁\",\"transAmt\":\"59\"}");
        assertEquals("12", FakeBackend.request(DETAIL).getRequestUrl().queryParameter("id"));
        assertEquals("待支付", ((TextView) activity.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("劳动仲裁", ((TextView) activity.findViewById(R.id.tvDesc)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llBottom).getVisibility());

        activity.findViewById(R.id.pay).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonPayAcy.class.getName(), pay.getComponent().getClassName());
        assertEquals("A12", pay.getStringExtra("orderId"));
        assertEquals("59", pay.getStringExtra("payAmt"));
    }

    @Test
    public void orderWithALawyerShowsTheLawyer() {
        ConsultOrderAcy activity = open("{\"id\":12,\"serviceStatus\":3,\"lawyerInfo\":{\"lawyerName\":\"王律师\",\"orderNum\":8}}");
        assertEquals("进行中", ((TextView) activity.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlLawyer).getVisibility());
        assertEquals("王律师", ((TextView) activity.findViewById(R.id.lawName)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.llBottom).getVisibility());
    }
}
