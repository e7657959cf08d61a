/*
 * Tests the cooperation list screen. The first test checks four things: the first page request
 * carries no subtype filter and asks for pageNum 1; the dataExtra number becomes the waiting
 * count; the default filters read all types and all areas; and a row shows its description and
 * type name. The second test stores a certified lawyer, taps a row to open its detail with the
 * row's id, and checks the close button of the publish chooser.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;
import com.minevan.base.SpUtil;
import com.minevan.base.model.res.UserLawyerCertifyBean;

import java.time.Duration;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LawyerCooperationIndexAcyTest extends LawyerServiceScreenKit {

    @Test
    public void loadsAllCooperationsUnfilteredWithTheWaitingCount() {
        // dataExtra arrives as 12.0 but is shown as 12 in the count text.
        FakeBackend.give("galvorio-lawyer-service/lawyerCooperate/page", JsonParser.parseString("{\"dataExtra\":12.0,\"dataList\":["
                + "{\"id\":5,\"serviceDesc\":\"代为开庭\",\"lawyerServiceSubType\":803,\"publishArea\":\"杭州\",\"publishTime\":\"今天\",\"serviceStatus\":1}]}"));
        LawyerCooperationIndexAcy activity = start(LawyerCooperationIndexAcy.class);
        idleFor(Duration.ofMillis(60));

        HttpUrl url = FakeBackend.request("galvorio-lawyer-service/lawyerCooperate/page").getRequestUrl();
        // With no type chosen, the subtype parameter is left off the request entirely.
        assertNull(url.queryParameter("lawyerServiceSubType"));
        assertEquals("1", url.queryParameter("pageNum"));
        assertEquals("共12个订单等待接单", text(activity, R.id.tvCount));
        assertEquals("全部 全部地区", text(activity, R.id.tvType) + " " + text(activity, R.id.tvLocation));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        layOut(list);
        assertEquals("代为开庭", text(list.getChildAt(0), R.id.tvContent));
        // Subtype 803 is shown as the case cooperation type name.
        assertEquals("案件协作", text(list.getChildAt(0), R.id.tvType));
    }

    @Test
    public void aCertifiedLawyersFingerTapOnARowOpensItsDetail() {
        // Certification status 2 is put into preferences before the screen starts, so the row tap
        // is exercised as a certified lawyer.
        UserLawyerCertifyBean certify = new UserLawyerCertifyBean();
        certify.lawyerStatus = "2";
        SpUtil.putObject(AppPreferences.KEY_USER_LAWYER_CERTIFY, certify);
        // Written in lenient JSON, with bare keys and single quotes.
        FakeBackend.give("galvorio-lawyer-service/lawyerCooperate/page", json("{dataList:[{id:5,serviceDesc:'代为开庭',lawyerServiceSubType:803}]}"));
        LawyerCooperationIndexAcy activity = start(LawyerCooperationIndexAcy.class);
        idle();

        tap(activity, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getChildAt(0));

        Intent detail = next(activity);
        assertEquals(LawyerCooperationDetailAcy.class.getName(), detail.getComponent().getClassName());
        // The row's id 5 travels as the int extra lawyerServiceId; the default 0 would mean it was
        // missing.
        assertEquals(5, detail.getIntExtra("lawyerServiceId", 0));

        // 发布 opens the publish type chooser, whose close shows its image and closes it
        tap(activity, activity.findViewById(R.id.publish));
        Dialog chooser = ShadowDialog.getLatestDialog();
        ImageView close = chooser.findViewById(R.id.close);
        assertNotNull(close.getDrawable());
        click(close);
        // Clicking the close image dismisses the chooser.
        assertFalse(chooser.isShowing());
    }
}
