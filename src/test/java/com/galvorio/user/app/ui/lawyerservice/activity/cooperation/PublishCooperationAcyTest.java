package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DaoManager;
import com.galvorio.user.app.db.DatabaseFacade;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PublishCooperationAcyTest {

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

    /** The shipped region.db where the app opens it (the launcher copies it on a device). */
    static void installRegionDb() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File target = context.getDatabasePath("galvorio_region.db");
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open("region.db"); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        for (String name : new String[]{"regionHelper", "regionMaster", "regionSession"}) {
            Field field = DaoManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        DatabaseFacade.init(context);
    }

    /** Taps the area row, waits for the region loader and confirms the first province and city. */
    static void pickFirstArea(Activity activity, int areaId) throws InterruptedException {
        activity.findViewById(areaId).performClick();
        View root = null;
        for (int i = 0; i < 100 && !(root instanceof LinearLayout && ((LinearLayout) root).getChildAt(0) instanceof LinearLayout); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            root = latest == null ? null : ((ViewGroup) latest.findViewById(android.R.id.content)).getChildAt(0);
        }
        // the picker: a bar (cancel, title, submit) over its wheels
        ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the first row of the type popup and confirms it. */
    static void pickFirstType(Activity activity, int typeId) {
        activity.findViewById(typeId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rows = ((EasyRecyclerView) pop.findViewById(R.id.infoRecycler)).getRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        pop.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void publishesTheAreaTypeAndDescriptionAndOpensTheNewOrder() throws Exception {
        installRegionDb();
        FakeBackend.give("galvorio-lawyer-service/lawyerCooperate", 41);
        PublishCooperationAcy activity = Robolectric.buildActivity(PublishCooperationAcy.class).setup().get();
        activity.findViewById(R.id.publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择协作地区", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        pickFirstArea(activity, R.id.area);
        pickFirstType(activity, R.id.type);
        ((EditText) activity.findViewById(R.id.detail)).setText("请代为在杭州中院立案，材料已备齐");
        activity.findViewById(R.id.publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject sent = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/lawyerCooperate").getBody().readUtf8()).getAsJsonObject();
        assertEquals(803, sent.get("lawyerServiceSubType").getAsInt());
        assertEquals(1, sent.get("serviceType").getAsInt());
        String area = ((TextView) activity.findViewById(R.id.area)).getText().toString();
        assertEquals(area, sent.get("province").getAsString() + " " + sent.get("city").getAsString());
        assertEquals("代为开庭", ((TextView) activity.findViewById(R.id.type)).getText().toString());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LawyerCooperationOrderDetailAcy.class.getName(), next.getComponent().getClassName());
        assertEquals(41, next.getIntExtra("lawyerServiceId", 0));
        assertTrue(activity.isFinishing());
    }
}
