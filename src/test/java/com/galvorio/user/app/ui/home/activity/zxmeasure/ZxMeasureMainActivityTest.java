package com.galvorio.user.app.ui.home.activity.zxmeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;

import org.junit.Test;

public class ZxMeasureMainActivityTest extends HomeScreenTestBase {

    @Test
    public void lawsuitEntryAppliesForProductTwo() {
        FakeBackend.give("firefly-erp/product/ifApply", false);
        FakeBackend.give("firefly-erp/product/apply", true);
        Intent intent = intent(ZxMeasureMainActivity.class).putExtra("enterType", 1);
        ZxMeasureMainActivity activity = start(ZxMeasureMainActivity.class, intent);

        assertTrue(FakeBackend.request("firefly-erp/product/ifApply").getPath().contains("productCode=2"));
        assertEquals("申请", text(activity, R.id.shengqing));
        activity.findViewById(R.id.shengqing).performClick();
        idle();
        assertEquals("2", json(FakeBackend.request("firefly-erp/product/apply").getBody().readUtf8())
                .getAsJsonObject().get("productCode").getAsString());
        assertEquals("已提交申请", text(activity, R.id.shengqing));
    }
}
