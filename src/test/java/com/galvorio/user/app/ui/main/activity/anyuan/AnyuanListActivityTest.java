/*
 * Tests AnyuanListActivity, the list of case leads from case-chance/casechance/chances/v2. The
 * signed-in user is set through UserInfoManager with an areaCode in userExt; the request sends
 * that code along with queryType 1. This user's userExt has no lawyerStatus or identity, so
 * tapping a lead starts no screen and shows a dialog instead. The history link opens
 * AnyuanNearlyRecordActivity with queryType 1 and queryHistory 1.
 */
package com.galvorio.user.app.ui.main.activity.anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class AnyuanListActivityTest extends ScreenKit {

    @Test
    public void leadsOfTheUsersAreaAreListedOnlyCertifiedLawyersOpenThemAndTheHistoryKeepsTheQueryType() {
        LocalUserInfo user = new LocalUserInfo("9");
        user.userExt = new UserLawyerCertifyBean();
        user.userExt.areaCode = "330100";
        // The user is installed before the activity is built, so the first list request already
        // carries areaCode 330100.
        UserInfoManager.getInstance().setUserInfo(user);
        FakeBackend.give("case-chance/casechance/chances/v2", json(
                "[{\"caseChanceId\":\"C1\",\"companyName\":\"甲公司\",\"caseReason\":\"买卖合同纠纷\"}]"));
        AnyuanListActivity activity = Robolectric.buildActivity(AnyuanListActivity.class).setup().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.ivTitleLeft)).getDrawable()); // the back arrow shows
        ShadowLooper.idleMainLooper();
        HttpUrl sent = FakeBackend.request("case-chance/casechance/chances/v2").getRequestUrl();
        assertEquals("330100", sent.queryParameter("areaCode"));
        assertEquals("1", sent.queryParameter("queryType"));
        assertEquals("每日匹配20条案源线索，刷新时间为次日早上8:00", text(activity, R.id.desc));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.dataRecycler)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("买卖合同纠纷", ((TextView) row.findViewById(R.id.caseReason)).getText().toString());
        row.performClick();
        // next returns null because no activity was started; the tap only raised a dialog.
        assertNull(next(activity));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        assertEquals("近2天浏览的记录", text(activity, R.id.tv_title_right));
        activity.findViewById(R.id.tv_title_right).performClick();
        Intent next = next(activity);
        assertEquals(AnyuanNearlyRecordActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing queryType or queryHistory extra would fail
        // these checks.
        assertEquals(1, next.getIntExtra("queryType", 0));
        assertEquals(1, next.getIntExtra("queryHistory", 0));
    }
}
