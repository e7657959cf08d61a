package com.galvorio.user.app.ui.lawyerservice.activity.judicialsale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.widget.view.TopBar;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;

import java.time.Duration;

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

@RunWith(RobolectricTestRunner.class)
public class JudicialSaleNoticeActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        ClickUtils.isFastClick();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void listsTheNoticesAndDeletesAllSelectedInEditMode() {
        FakeBackend.give("galvorio-justice-service/auction/notice", JsonParser.parseString("["
                + "{\"id\":1,\"esId\":\"e1\",\"auctionTitle\":\"某房产拍卖\",\"priceStr\":\"100万\",\"endTime\":\"2024-05-01\"},"
                + "{\"id\":2,\"esId\":\"e2\",\"auctionTitle\":\"某车辆拍卖\",\"priceStr\":\"5万\",\"endTime\":\"2024-05-02\"}]"));
        JudicialSaleNoticeActivity activity = Robolectric.buildActivity(JudicialSaleNoticeActivity.class).setup().get();
        idle();

        RecordedRequest list = FakeBackend.request("galvorio-justice-service/auction/notice");
        assertEquals("1", list.getRequestUrl().queryParameter("pageNum"));
        RecyclerView recycler = activity.findViewById(R.id.recyclerView);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        assertEquals("某房产拍卖", ((TextView) recycler.getChildAt(0).findViewById(R.id.title)).getText().toString());

        ((TopBar) activity.findViewById(R.id.topBar)).getTv_right().performClick();
        idle();
        activity.findViewById(R.id.tvAllSelect).performClick();
        idle();
        assertEquals("删除·2", ((TextView) activity.findViewById(R.id.tvNum)).getText().toString());
        // the same path answers the DELETE (one answer per path)
        FakeBackend.give("galvorio-justice-service/auction/notice", "删除成功");
        activity.findViewById(R.id.rldelete).performClick();
        idle();

        RecordedRequest delete = FakeBackend.requests().stream().filter(r -> "DELETE".equals(r.getMethod())).findFirst().get();
        assertEquals(JsonParser.parseString("{\"ids\":[1,2]}"), JsonParser.parseString(delete.getBody().readUtf8()));
        assertEquals("GET", FakeBackend.requests().get(FakeBackend.requests().size() - 1).getMethod());
    }
}
