/*
 * Serves one entrust record from the fake backend under a path carrying its id, opens the detail
 * screen with that id as the "entrustId" extra, and checks how the screen renders the record's
 * location, type, publisher mobile and applicant count.
 */
package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;

import org.junit.Test;

public class EntrustDetailActivityTest extends HomeScreenTestBase {

    @Test
    public void showsTheEntrustWithThePublishersNumberMasked() {
        // An eleven-digit mobile keeps its first three and last four digits, and the middle four
        // become stars.
        FakeBackend.give("firefly-erp/entrust/7", json("{\"entrustId\":7,\"userId\":\"u1\",\"province\":\"浙江\",\"city\":\"杭州\","
                + "\"county\":\"西湖区\",\"entrustType\":\"4\",\"operMobile\":\"13812345678\",\"operName\":\"赵律师\",\"applyNum\":2}"));
        Intent intent = intent(EntrustDetailActivity.class).putExtra("entrustId", 7);
        EntrustDetailActivity activity = start(EntrustDetailActivity.class, intent);

        assertEquals("浙江 杭州 西湖区", text(activity, R.id.city));
        assertEquals("委托执行", text(activity, R.id.type));
        assertEquals("138****5678", text(activity, R.id.operMobileNo));
        assertEquals("当前申请人数2人", text(activity, R.id.applyNum));
    }
}
