package com.galvorio.user.app.ui.consult.activity.plaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.google.gson.JsonParser;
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

@RunWith(RobolectricTestRunner.class)
public class AnyuanPlazaAcyTest {
    private static final String PAGE = "galvorio-lawyer-service/caseCenter/page";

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
    public void plazaPagesListOpenServicesAndOpenTheEntrustedCase() {
        FakeBackend.give(PAGE, JsonParser.parseString("{\"dataList\":[{\"id\":31,\"lawyerServiceType\":2,\"serviceDesc\":\"追讨货款\",\"serviceStatus\":2}]}"));
        AnyuanPlazaAcy activity = Robolectric.buildActivity(AnyuanPlazaAcy.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        boolean entrustPage = false;
        for (RecordedRequest r : FakeBackend.requests()) {
            entrustPage |= r.getPath().startsWith("/" + PAGE) && "2".equals(r.getRequestUrl().queryParameter("lawyerServiceType"));
        }
        assertTrue(entrustPage);

        RecyclerView list = activity.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaseEntrustAcy.class.getName(), next.getComponent().getClassName());
        assertEquals(31, next.getIntExtra("lawyerServiceId", 0));
    }
}
