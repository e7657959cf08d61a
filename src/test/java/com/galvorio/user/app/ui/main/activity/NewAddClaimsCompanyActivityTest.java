/*
 * Exercises NewAddClaimsCompanyActivity, where a company is picked and posted to
 * firefly-erp/claim/monitor. With a compName extra the screen searches
 * firefly-erp/claim/monitor/eci for that text. For a stored certification with lawyerStatus "2"
 * and userType "0", it asks creditorsRightsRecommend for companies of the certified firm.
 * certifyApproved writes the certification through SpUtil before the activity is built, so it is
 * already stored when the screen is set up. A successful post finishes the screen; an error reply
 * leaves it open.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.SpUtil;
import com.minevan.base.model.res.UserLawyerCertifyBean;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class NewAddClaimsCompanyActivityTest extends MainScreenKit {

    @Test
    public void searchResultIsPickedAndSentForMonitoring() {
        FakeBackend.give("firefly-erp/claim/monitor/eci",
                json("[{\"companyName\":\"甲公司\"},{\"companyName\":\"甲乙公司\"}]"));
        Intent intent = intent(NewAddClaimsCompanyActivity.class)
                .putExtra("compName", "甲");
        NewAddClaimsCompanyActivity activity = Robolectric.buildActivity(NewAddClaimsCompanyActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_unAuthen).getVisibility());
        assertTrue(((android.widget.ImageView) activity.findViewById(R.id.clear_btn)).getDrawable() != null); // the clear button shows its image
        // Idles 500 ms so the search for the preset text is sent and answered before its request
        // and the list are inspected.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("甲", FakeBackend.request("firefly-erp/claim/monitor/eci").getRequestUrl().queryParameter("content"));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.monitorRecycler)).getRecyclerView();
        // A RecyclerView here has no size until it is measured and laid out. Only after this
        // 1080x1920 layout are rows bound, so findViewByPosition can return them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals("甲乙公司", ((TextView) second.findViewById(R.id.tv_content)).getText().toString());
        // The tapped row is the second one, 甲乙公司. The body check below proves that the tapped
        // row's name was posted, not the first row's.
        second.performClick();
        ShadowLooper.idleMainLooper();
        String body = FakeBackend.request("firefly-erp/claim/monitor").getBody().readUtf8();
        assertTrue(body, body.contains("甲乙公司"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCertifiedLawyerSeesItsFirmsRecommendationsAndAFailedAddKeepsTheScreen() {
        // userType "0" is the case that shows the recommendations. The third test uses userType
        // "1" with the same status and sees no recommendation request at all.
        certifyApproved("0");
        FakeBackend.give("firefly-erp/claim/monitor/creditorsRightsRecommend", json("[{\"name\":\"丁公司\"}]"));
        // The add endpoint answers with error code 500, so the later tap must leave the activity
        // open rather than finishing it.
        FakeBackend.giveError("firefly-erp/claim/monitor", "500", "监测失败");
        NewAddClaimsCompanyActivity activity = Robolectric.buildActivity(NewAddClaimsCompanyActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // No intent extras are passed in this test, so the companyName sent here can only come
        // from the stored certification's lawfirmName.
        assertEquals("正义律所", FakeBackend.request("firefly-erp/claim/monitor/creditorsRightsRecommend").getRequestUrl().queryParameter("companyName"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recommendTv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_unAuthen).getVisibility());
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.monitorRecycler)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(FakeBackend.request("firefly-erp/claim/monitor").getBody().readUtf8().contains("丁公司"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anApprovedCertificationOfAnotherTypeStillShowsTheAuthenticationPanel() {
        certifyApproved("1");
        NewAddClaimsCompanyActivity activity = Robolectric.buildActivity(NewAddClaimsCompanyActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_unAuthen).getVisibility());
        // request returns null here, meaning no recommendation query was recorded for this user
        // type.
        assertNull(FakeBackend.request("firefly-erp/claim/monitor/creditorsRightsRecommend"));
    }

    /** Stores an approved certification of the given user type, with the firm 正义律所. */
    private static void certifyApproved(String userType) {
        UserLawyerCertifyBean certify = new UserLawyerCertifyBean();
        certify.lawyerStatus = "2";
        certify.userType = userType;
        certify.lawfirmName = "正义律所";
        // Stores the bean under key_user_lawyer_certify. Each test calls this before building the
        // activity.
        SpUtil.putObject("key_user_lawyer_certify", certify);
    }
}
