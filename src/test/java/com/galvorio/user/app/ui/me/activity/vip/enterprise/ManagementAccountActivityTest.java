/*
 * Lists the company's sub-accounts and removes one. The count line puts the number of entries in
 * accounts over nums, here 1 of 5. The delete button on a row calls a path built from the
 * membership id 7 and that row's account id 21.
 */
package com.galvorio.user.app.ui.me.activity.vip.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ManagementAccountActivityTest extends MeTestKit {

    @Test
    public void listsTheAccountsAndRemovesOne() {
        FakeBackend.give("win-coin/enterprise/vip", JsonParser.parseString(
                "{\"id\":7,\"nums\":5,\"accounts\":[{\"id\":21,\"childMobileNo\":\"13800000001\",\"remarks\":\"法务\"}]}"));
        ManagementAccountActivity activity = Robolectric.buildActivity(ManagementAccountActivity.class).setup().get();
        assertEquals("已添加1/5人", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Measuring and laying out by hand makes the RecyclerView create its child rows, so
        // getChildAt(0) returns a row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("13800000001", ((TextView) list.getChildAt(0).findViewById(R.id.phone)).getText().toString());
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        // No looper idle comes before this check. The recorded path joins membership id 7 and
        // account id 21.
        assertNotNull(FakeBackend.request("win-coin/enterprise/vip/7/21"));
    }
}
