/*
 * Checks AnyuanNearlyRecordActivity, the recent-lead history, for a user whose userExt has
 * lawyerStatus "2" and identity "2". The queryType and queryHistory extras are passed through to
 * case-chance/casechance/chances/v2. Tapping a row opens AnYuanDetailActivity with that row's
 * caseChanceId.
 */
package com.galvorio.user.app.ui.main.activity.anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.ScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.session.UserInfoManager;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class AnyuanNearlyRecordActivityTest extends ScreenKit {

    @Test
    public void aLawyerOpensARecentLeadFromTheHistory() {
        LocalUserInfo user = new LocalUserInfo("9");
        user.userExt = new UserLawyerCertifyBean();
        user.userExt.areaCode = "330100";
        user.userExt.lawyerStatus = "2";
        // These two values are what this user has and AnyuanListActivityTest's user lacks; there a
        // row tap only showed a dialog.
        user.userExt.setIdentity("2");
        UserInfoManager.getInstance().setUserInfo(user);
        FakeBackend.give("case-chance/casechance/chances/v2", json(
                "[{\"caseChanceId\":\"C1\",\"companyName\":\"甲公司\"},{\"caseChanceId\":\"C2\",\"companyName\":\"乙公司\"}]"));
        Intent intent = intent(AnyuanNearlyRecordActivity.class)
                .putExtra("queryType", 2).putExtra("queryHistory", 1);
        AnyuanNearlyRecordActivity activity = Robolectric.buildActivity(AnyuanNearlyRecordActivity.class, intent).setup().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.ivTitleLeft)).getDrawable()); // the back arrow shows
        ShadowLooper.idleMainLooper();
        HttpUrl sent = FakeBackend.request("case-chance/casechance/chances/v2").getRequestUrl();
        // queryType 2 and queryHistory 1 are sent exactly as given in the intent extras.
        assertEquals("2", sent.queryParameter("queryType"));
        assertEquals("1", sent.queryParameter("queryHistory"));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.dataRecycler)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The test taps position 1 rather than 0, which proves the intent carries the tapped row's
        // id, C2, and not the first row's.
        list.getLayoutManager().findViewByPosition(1).performClick();
        Intent next = next(activity);
        assertEquals(AnYuanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C2", next.getStringExtra("caseChanceId"));
    }
}
