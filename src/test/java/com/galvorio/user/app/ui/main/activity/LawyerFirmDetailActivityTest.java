/*
 * Loads a law firm by the long lawfirmId extra, which becomes the last path segment of
 * firefly-erp/open/lawfirms/17. It then checks the header, the team heading and recommendation
 * built from lawfirmTag, the lawyers grid, and the card that a grid tap opens.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

public class LawyerFirmDetailActivityTest extends MainScreenKit {

    @Test
    public void firmLoadedByItsIdShowsItsTeamAndALawyersCard() {
        FakeBackend.give("firefly-erp/open/lawfirms/17", json(
                "{\"lawfirmId\":\"17\",\"lawfirmName\":\"正义律所\",\"lawfirmDesc\":\"专注执行\",\"lawfirmTag\":\"正义\","
                        + "\"lawyers\":[{\"lawyerName\":\"王律师\"},{\"lawyerName\":\"赵律师\"}]}"));
        Intent intent = intent(LawyerFirmDetailActivity.class).putExtra("lawfirmId", 17L);
        LawyerFirmDetailActivity activity = Robolectric.buildActivity(LawyerFirmDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("正义律所", text(activity, R.id.name));
        assertEquals("专注执行", text(activity, R.id.desc1));
        // Both lines use the tag 正义 rather than the full name: the heading is the tag plus 团队成员,
        // and the recommendation is a fixed prefix plus the tag plus 律师事务所.
        assertEquals("正义团队成员", text(activity, R.id.lvsuoName));
        assertEquals("云律通平台向您推荐：正义律师事务所", text(activity, R.id.tuijianDesc));
        GridView lawyers = activity.findViewById(R.id.lawyerGv);
        assertEquals(2, lawyers.getAdapter().getCount());
        // Position 1 picks the second lawyer, 赵律师, and the card also shows the firm's tag.
        lawyers.performItemClick(null, 1, 1);
        PopupWindow card = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("赵律师", ((TextView) card.getContentView().findViewById(R.id.name)).getText().toString());
        assertEquals("正义", ((TextView) card.getContentView().findViewById(R.id.lvsuo)).getText().toString());
        org.junit.Assert.assertNotNull(((android.widget.ImageView) card.getContentView().findViewById(R.id.close)).getDrawable()); // the card's close button shows
        // The card's close button dismisses the popup.
        card.getContentView().findViewById(R.id.close).performClick();
        assertFalse(card.isShowing());
    }
}
