/*
 * Checks that the YueDuZhiXing link key opens the monthly score ranking for a signed-in, certified
 * lawyer. The user's own bar is filled from the single-score reply and the list from the
 * score-list reply. The rules popup opens from the top bar's right word. The sign-in, the
 * certification state and both replies are set before navigating, so they are in place when the
 * screen starts.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.utils.AppHelper;
import com.minevan.base.SpUtil;
import com.minevan.base.model.res.UserLawyerCertifyBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MedalTrendActivityTest extends LawyerServiceScreenKit {

    @Test
    public void theRouteOpensTheMonthsRankingWithTheLawyersOwnBar() {
        login("7");
        UserLawyerCertifyBean certify = new UserLawyerCertifyBean();
        // lawyerStatus 2 and identity 2 are stored as the user's certification state before
        // navigating.
        certify.lawyerStatus = "2";
        certify.setIdentity("2");
        SpUtil.putObject(AppPreferences.KEY_USER_LAWYER_CERTIFY, certify);
        // The two entries in the list reply give the two rows checked below.
        FakeBackend.give("galvorio-lawyer-service/workbench/lawyer/score/list", json("{dataList:[{scoreRannking:1,userName:'王五',score:'99'},{scoreRannking:4,userName:'赵六',score:'80'}]}"));
        FakeBackend.give("galvorio-lawyer-service/workbench/lawyer/score", json("{scoreRannking:5,userName:'李四',score:'77',province:'浙江',currLawFirm:'甲律所'}"));
        // A plain Activity is set up only to host the navigation, and the intent it starts is then
        // opened as the ranking screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppHelper.navigateByLinkKey(host, "YueDuZhiXing", "N");
        MedalTrendActivity activity = start(MedalTrendActivity.class, next(host));

        assertTrue(activity.findViewById(R.id.medal_trend_iv_icon) instanceof ImageView);
        // The user's own score is requested with the signed-in id, 7, as lawyerUserId.
        assertEquals("7", query("galvorio-lawyer-service/workbench/lawyer/score", "lawyerUserId"));
        View bottom = activity.findViewById(R.id.medal_trend_bottom_root);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        // The own bar adds 律师 after a space to the name and 分 to the score, and shows the rank as
        // given.
        assertEquals("李四 律师", text(bottom, R.id.item_trend_tv_name));
        assertEquals("5", text(bottom, R.id.item_trend_tv_rank));
        assertEquals("77分", text(bottom, R.id.item_trend_tv_value));
        RecyclerView list = rows(activity.findViewById(R.id.recyclerview));
        assertEquals(2, list.getChildCount());
        // Row 1 holds the second list entry, so the rows follow reply order.
        assertEquals("赵六 律师", text(list.getChildAt(1), R.id.item_trend_tv_name));
        assertEquals("暂无获得勋章", text(activity, R.id.pull_to_refresh_title));
        // a finger on the top bar's rules word shows the rules
        tap(activity, activity.findViewById(R.id.tv_right));
        android.widget.PopupWindow rules = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(rules.isShowing());
        // the rules read in Chinese, not an English placeholder
        String said = text(rules.getContentView(), R.id.pop_tv_content);
        // The rules text must start with the expected Chinese opening and contain no Latin letters
        // at all.
        assertTrue(said, said.startsWith("勋章按月评选") && !said.matches("(?s).*[A-Za-z].*"));
    }
}
