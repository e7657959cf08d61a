/*
 * Exercises the cooperation-publishing screen against the fake backend, and supplies two static
 * helpers that the sibling publish tests reuse. installRegionDb copies the bundled region database
 * into the app's database path and clears three static DaoManager fields, so that
 * DatabaseFacade.init starts without handles from an earlier database. pickFirstArea drives the
 * area dialog and pickFirstType drives the type popup, and each takes the first entry. The test
 * first checks the toast for an empty form. It then checks the JSON body sent to lawyerCooperate,
 * and that the screen opens the new order's detail and finishes.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class PublishCooperationAcyTest extends LawyerServiceScreenKit {

    /** The shipped region.db where the app opens it (the launcher copies it on a device). */
    public static void installRegionDb() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getDatabasePath gives the file the app opens under that name. mkdirs creates the
        // databases folder, which a fresh test application may not have yet.
        File target = context.getDatabasePath("galvorio_region.db");
        target.getParentFile().mkdirs();
        // try-with-resources closes both streams even if the copy fails part way.
        try (InputStream in = context.getAssets().open("region.db"); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks; read returns -1 at the end of the stream, and that ends the
            // loop.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        // These are the region helper, master and session statics. They are nulled so that init
        // below builds new ones on the copied file.
        for (String name : new String[]{"regionHelper", "regionMaster", "regionSession"}) {
            Field field = DaoManager.class.getDeclaredField(name);
            field.setAccessible(true);
            // A null receiver works here only because the fields are static; an instance field
            // would throw NullPointerException instead.
            field.set(null, null);
        }
        DatabaseFacade.init(context);
    }

    /** Taps the area row, waits for the region loader and confirms the first province and city. */
    static void pickFirstArea(Activity activity, int areaId) throws InterruptedException {
        // The dialog does not appear at once after the click, so the loop below waits for it.
        activity.findViewById(areaId).performClick();
        View root = null;
        // Polls at most 100 times at 50 ms, about 5 seconds, until the latest dialog's root is a
        // LinearLayout whose first child is also a LinearLayout. If that never happens, root is
        // left null or another view, and the casts below throw.
        for (int i = 0; i < 100 && !(root instanceof LinearLayout && ((LinearLayout) root).getChildAt(0) instanceof LinearLayout); i++) {
            Thread.sleep(50);
            idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            // With no dialog yet, root becomes null and the loop keeps waiting.
            root = latest == null ? null : ((ViewGroup) latest.findViewById(android.R.id.content)).getChildAt(0);
        }
        // the picker: a bar (cancel, title, submit) over its wheels
        ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(2).performClick();
        idle();
    }

    /** Checks the first row of the type popup and confirms it. */
    static void pickFirstType(Activity activity, int typeId) {
        activity.findViewById(typeId).performClick();
        idle();
        // The type list opens as a popup window, not a dialog, so it is found through the
        // application shadow's latest popup.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(((android.widget.ImageView) pop.findViewById(R.id.close)).getDrawable()); // its close shows an image
        RecyclerView rows = ((EasyRecyclerView) pop.findViewById(R.id.infoRecycler)).getRecyclerView();
        // A RecyclerView has no child views until it is laid out, so without this getChildAt(0)
        // would be null.
        layOut(rows);
        rows.getChildAt(0).performClick();
        // Checking the row alone only marks it. The type field changes only after confirm.
        pop.findViewById(R.id.confirm).performClick();
        idle();
    }

    @Test
    public void publishesTheAreaTypeAndDescriptionAndOpensTheNewOrder() throws Exception {
        // Must run before the area picker opens, which is the first thing pickFirstArea does.
        installRegionDb();
        // 41 is the id the screen later passes on as lawyerServiceId, which ties the reply to the
        // opened order.
        FakeBackend.give("galvorio-lawyer-service/lawyerCooperate", 41);
        PublishCooperationAcy activity = start(PublishCooperationAcy.class);
        // The confirm id belongs to the type popup, so it cannot be found before the popup opens.
        assertNull(activity.findViewById(R.id.confirm));
        // The pickers wait with the words of the toasts that ask for them.
        assertEquals("请选择协作地区", ((TextView) activity.findViewById(R.id.area)).getHint().toString());
        assertEquals("请选择协作类型", ((TextView) activity.findViewById(R.id.type)).getHint().toString());
        // Neither area nor type is set, and the toast names the area, so the area is checked
        // first.
        activity.findViewById(R.id.publish).performClick();
        idle();
        assertEquals("请选择协作地区", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        pickFirstArea(activity, R.id.area);
        pickFirstType(activity, R.id.type);
        ((EditText) activity.findViewById(R.id.detail)).setText("请代为在杭州中院立案，材料已备齐");
        activity.findViewById(R.id.publish).performClick();
        idle();

        JsonObject sent = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/lawyerCooperate").getBody().readUtf8()).getAsJsonObject();
        // For this screen the first type row sends subtype 803 and serviceType 1. The sibling
        // screens send 802 and 801.
        assertEquals(803, sent.get("lawyerServiceSubType").getAsInt());
        assertEquals(1, sent.get("serviceType").getAsInt());
        String area = text(activity, R.id.area);
        // The shown area is the province and the city joined by one space. The sibling tests
        // compare in the same way, so changing the separator breaks them too.
        assertEquals(area, sent.get("province").getAsString() + " " + sent.get("city").getAsString());
        assertEquals("代为开庭", text(activity, R.id.type));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LawyerCooperationOrderDetailAcy.class.getName(), next.getComponent().getClassName());
        assertEquals(41, next.getIntExtra("lawyerServiceId", 0));
        // Publishing closes the form once the order detail is started.
        assertTrue(activity.isFinishing());
    }
}
