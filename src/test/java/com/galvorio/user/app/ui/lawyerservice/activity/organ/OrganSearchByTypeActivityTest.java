/*
 * Checks the organ list by type. When locating fails, the screen falls back to the province 上海市,
 * asks for organs with the passed id as serviceCategory, and shows the province in its header. The
 * type dialog switches the category to the picked row. The location result is handed straight to
 * onLocationChanged, so the test decides when locating ends and how.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.organ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;

import java.time.Duration;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class OrganSearchByTypeActivityTest extends LawyerServiceScreenKit {

    @Test
    public void listsTheOrgansOfTheTypeInTheDefaultProvinceWhenLocatingFails() {
        FakeBackend.give("galvorio-lawyer-service/organization/page", JsonParser.parseString("[{\"lbsId\":\"B1\",\"orgName\":\"浦东公证处\"}]"));
        Intent start = intent(OrganSearchByTypeActivity.class).putExtra("name", "公证处").putExtra("id", 3);
        OrganSearchByTypeActivity activity = start(OrganSearchByTypeActivity.class, start);
        // A location that carries a nonzero error code counts as a failure, and the screen then
        // uses its default province.
        AMapLocation failed = new AMapLocation("");
        failed.setErrorCode(12);
        // Calling the listener directly means no real location service is needed.
        activity.onLocationChanged(failed);
        idleFor(Duration.ofMillis(600));

        HttpUrl url = FakeBackend.request("galvorio-lawyer-service/organization/page").getRequestUrl();
        assertEquals("上海市", url.queryParameter("province"));
        // The int extra id 3 is sent as the string "3".
        assertEquals("3", url.queryParameter("serviceCategory"));
        // The fallback province appears both in the request and in the tvProvince label.
        assertEquals("上海市", text(activity, R.id.tvProvince));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("浦东公证处", text(list.getChildAt(0), R.id.orgName));
        // a finger on the top bar's search word opens the keyword search
        tap(activity, activity.findViewById(R.id.tv_right));
        assertEquals(OrganSearchByKeyActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void picksAnotherTypeInTheTypeDialogAndListsItsOrgans() {
        Intent start = intent(OrganSearchByTypeActivity.class).putExtra("name", "类型3").putExtra("id", 3);
        OrganSearchByTypeActivity activity = start(OrganSearchByTypeActivity.class, start);
        // The middle title opens the type dialog.
        activity.findViewById(R.id.tv_middle).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView types = dialog.findViewById(R.id.rv_organ_type);
        // The dialog's list has to be measured and laid out before its rows exist.
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        // Picking the row at index 1 sends serviceCategory 2 and closes the dialog.
        types.getChildAt(1).performClick();
        idleFor(Duration.ofMillis(600));

        assertFalse(dialog.isShowing());
        assertEquals("2", FakeBackend.request("galvorio-lawyer-service/organization/page").getRequestUrl().queryParameter("serviceCategory"));
    }
}
