package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LawyerCooperationOrderDetailAcyTest {
    static final String DETAIL = "galvorio-lawyer-service/lawyerCooperate/detail/5";
    static final String FOUR_APPLICANTS = "{\"id\":5,\"lawyerServiceId\":5,\"lawyerServiceSubType\":802,\"serviceType\":1,\"serviceStatus\":2,"
            + "\"caseAmt\":\"50\",\"caseFee\":\"10%\",\"serviceDesc\":\"推荐一起买卖合同纠纷\",\"applyNum\":4,\"applyList\":["
            + "{\"userName\":\"李一\",\"lawyerName\":\"李一\",\"applyStatus\":1,\"lawyerUserId\":21,\"lawyerServiceId\":5},{\"userName\":\"李二\",\"applyStatus\":1},"
            + "{\"userName\":\"李三\",\"applyStatus\":1},{\"userName\":\"李四\",\"applyStatus\":1}]}";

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

    static LawyerCooperationOrderDetailAcy open() {
        FakeBackend.give(DETAIL, JsonParser.parseString(FOUR_APPLICANTS));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LawyerCooperationOrderDetailAcy.class).putExtra("lawyerServiceId", 5);
        return Robolectric.buildActivity(LawyerCooperationOrderDetailAcy.class, start).setup().get();
    }

    @Test
    public void aWaitingRecommendationShowsTheFirstThreeOfItsApplicants() {
        LawyerCooperationOrderDetailAcy activity = open();

        assertEquals("案源推荐", ((TextView) activity.findViewById(R.id.tvType)).getText().toString());
        assertEquals("待接单", ((TextView) activity.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("50万元", ((TextView) activity.findViewById(R.id.amt)).getText().toString());
        assertEquals("全部申请(4)", ((TextView) activity.findViewById(R.id.allServiceLawyerCounts_)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(3, ((EasyRecyclerView) activity.findViewById(R.id.ServiceLawyerRecycler)).getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void confirmingARecommendedLawyerSendsHimAndReloadsTheOrder() {
        LawyerCooperationOrderDetailAcy activity = open();
        RecyclerView rows = ((EasyRecyclerView) activity.findViewById(R.id.ServiceLawyerRecycler)).getRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.confirmIv).performClick();
        FakeBackend.give("galvorio-lawyer-service/lawyerCooperate/cooperation", true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject sent = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/lawyerCooperate/cooperation").getBody().readUtf8()).getAsJsonObject();
        assertEquals(21, sent.get("lawyerUserId").getAsInt());
        int loads = 0;
        for (RecordedRequest r : FakeBackend.requests()) loads += r.getPath().endsWith(DETAIL) ? 1 : 0;
        assertEquals(2, loads);
    }

    @Test
    public void aLoadErrorIsShownAndClosesTheScreen() {
        FakeBackend.giveError(DETAIL, "500", "订单不存在");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LawyerCooperationOrderDetailAcy.class).putExtra("lawyerServiceId", 5);
        LawyerCooperationOrderDetailAcy activity = Robolectric.buildActivity(LawyerCooperationOrderDetailAcy.class, start).setup().get();
        assertEquals(true, activity.isFinishing());
    }
}
