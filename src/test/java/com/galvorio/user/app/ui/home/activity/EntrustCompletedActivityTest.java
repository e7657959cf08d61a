package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;

import org.junit.Test;

public class EntrustCompletedActivityTest extends HomeScreenTestBase {

    @Test
    public void showsTheFinishedApplyWithItsPayeeAndResultPhotos() {
        FakeBackend.give("firefly-erp/entrust/apply/4", json("{applyId:4,status:3,userName:'钱律师',accountType:'1',accountName:'甲律所',"
                + "resultAttach:'http://oss/1.jpg,http://oss/2.jpg',consultResult:'已找到财产线索'}"));
        EntrustCompletedActivity activity = start(EntrustCompletedActivity.class, intent(EntrustCompletedActivity.class)
                .putExtra("applyId", 4).putExtra("pageType", 1)); // as MyEntrustActivity opens a status-3 apply

        assertEquals("钱律师", text(activity, R.id.userName));
        assertEquals("企业", text(activity, R.id.openType));
        assertEquals("暂无", text(activity, R.id.specDemand));
        assertEquals("已找到财产线索", text(activity, R.id.desc));
        assertEquals(2, ((GridView) activity.findViewById(R.id.gridView)).getAdapter().getCount());
    }
}
