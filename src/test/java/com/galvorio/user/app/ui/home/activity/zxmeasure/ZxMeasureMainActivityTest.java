/*
 * Drives ZxMeasureMainActivity opened with enterType 1, with FakeBackend answering ifApply false
 * and apply true. The screen asks whether product 2 was applied for and shows the apply label. A
 * tap posts an application for product code 2 and changes the label. The plan tile then opens a
 * popup: its rl_zc row starts the next screen with enterType 2, and its cancel image dismisses it.
 */
package com.galvorio.user.app.ui.home.activity.zxmeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ZxMeasureMainActivityTest extends HomeScreenTestBase {

    @Test
    public void lawsuitEntryAppliesForProductTwo() {
        FakeBackend.give("firefly-erp/product/ifApply", false);
        FakeBackend.give("firefly-erp/product/apply", true);
        Intent intent = intent(ZxMeasureMainActivity.class).putExtra("enterType", 1);
        ZxMeasureMainActivity activity = start(ZxMeasureMainActivity.class, intent);

        // enterType 1 on the intent is what leads to productCode=2 in the ifApply query.
        assertTrue(FakeBackend.request("firefly-erp/product/ifApply").getPath().contains("productCode=2"));
        assertEquals("申请", text(activity, R.id.shengqing));
        activity.findViewById(R.id.shengqing).performClick();
        idle();
        // The apply body is parsed as JSON and productCode is read as a string, so either a
        // numeric 2 or a string "2" in the body passes.
        assertEquals("2", json(FakeBackend.request("firefly-erp/product/apply").getBody().readUtf8())
                .getAsJsonObject().get("productCode").getAsString());
        assertEquals("已提交申请", text(activity, R.id.shengqing));

        // the plan tile asks litigation or arbitration in a popup; its rows have a size to tap
        click(activity.findViewById(R.id.ll_zx_fangan));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(popup.findViewById(R.id.rl_zc).getHeight() > 0);
        click(popup.findViewById(R.id.rl_zc));
        assertEquals(2, next(activity).getIntExtra("enterType", 0));
        // its close button shows its image and a finger on it closes the popup
        click(activity.findViewById(R.id.ll_zx_fangan));
        android.widget.PopupWindow again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ImageView close = again.getContentView().findViewById(R.id.cancel);
        assertTrue(close.getDrawable() != null);
        click(close);
        assertTrue(!again.isShowing());
    }
}
