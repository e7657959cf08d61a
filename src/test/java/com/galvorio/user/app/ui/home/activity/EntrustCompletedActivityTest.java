/*
 * Loads a finished apply (status 3) into the completed screen and checks the payee name, the
 * account type label, the result text and the result photo grid.
 */
package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.GridView;
import android.widget.ImageView;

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
        // accountType '1' is shown as 企业.
        assertEquals("企业", text(activity, R.id.openType));
        // The reply has no specDemand, so that field shows 暂无.
        assertEquals("暂无", text(activity, R.id.specDemand));
        assertEquals("已找到财产线索", text(activity, R.id.desc));
        GridView grid = activity.findViewById(R.id.gridView);
        // resultAttach holds two comma-separated URLs, which give two grid items.
        assertEquals(2, grid.getAdapter().getCount());
        // a photo's delete button, hidden on this finished apply, has its image for when it shows
        assertNotNull(((ImageView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.delete_img)).getDrawable());
    }
}
