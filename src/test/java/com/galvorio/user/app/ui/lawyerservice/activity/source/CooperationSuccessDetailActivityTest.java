/*
 * Checks the detail screen of a case whose publisher accepted the user. A bean with pubOrApply 2
 * and applyStatus "1" makes AppHelper start this screen, which loads the case from notMyPub. The
 * publisher block is shown with their name, the stage prefixed by the business mode and the amount
 * in yuan. The call button and the top bar's hotline word each start a dial intent.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.source;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;

public class CooperationSuccessDetailActivityTest extends LawyerServiceScreenKit {

    @Test
    public void showsThePublisherToTheAcceptedLawyerAndDialsThem() {
        FakeBackend.give("case-pub/casepub/notMyPub", JsonParser.parseString("{\"id\":12,\"userName\":\"张三\",\"mobileNo\":\"13800000000\","
                + "\"caseBizMode\":2,\"caseStageString\":\"首执\",\"caseAmtString\":\"10000\"}"));
        Activity host = start(Activity.class);
        // pubOrApply 2 with applyStatus "1" picks this screen rather than the publisher's own
        // detail screen.
        AppHelper.openCaseSourceDetail(host, new Gson().fromJson("{\"id\":12,\"pubOrApply\":2,\"applyStatus\":\"1\",\"area\":[]}", CaseSourceNewBean.class));
        Intent started = shadowOf(host).getNextStartedActivity();
        CooperationSuccessDetailActivity activity = start(CooperationSuccessDetailActivity.class, started);
        idleFor(Duration.ofMillis(600));

        assertEquals("12", FakeBackend.request("case-pub/casepub/notMyPub").getRequestUrl().queryParameter("id"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_pubInf).getVisibility());
        assertEquals("发布者:张三", text(activity, R.id.tv_name));
        // caseBizMode 2 gives the 执行 prefix before caseStageString.
        assertEquals("执行-首执", text(activity, R.id.tvCaseStage));
        // caseAmtString "10000" is shown with 元 appended and no number formatting.
        assertEquals("10000元", text(activity, R.id.tvAmt));
        // the publisher's call button shows an image
        ImageView call = activity.findViewById(R.id.iv_call_publisher);
        assertTrue(call.isShown() && call.getDrawable() != null);

        ClickUtils.isFastClick();
        activity.findViewById(R.id.iv_call_publisher).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial target is the publisher's mobileNo from the notMyPub reply, as a tel: URI.
        assertEquals("tel:13800000000", dial.getDataString());
        // a finger on the top bar's hotline word dials the hotline
        tap(activity, activity.findViewById(R.id.tv_right));
        // The hotline is a fixed number that does not come from the reply.
        assertEquals("tel:4000-000-000", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
