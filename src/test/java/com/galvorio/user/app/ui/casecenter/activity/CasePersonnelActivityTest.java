/*
 * Starts the personnel screen with a list of people passed in the intent. It checks how the three
 * lists and the authorise section respond to who is in the list and to the viewer's role. A client
 * who is the only person sees the empty placeholder and the authorise button. An entry with a
 * phone in the first list and an authorised entry in the third each get a working control. With no
 * role, the authorised section and its button are hidden.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.galvorio.user.app.ui.casecenter.bean.CasePersonnelBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CasePersonnelActivityTest extends CaseCenterScreenKit {

    @Test
    public void aClientWithNobodyAuthorisedSeesThePlaceholderAndTheAuthoriseButton() {
        ArrayList<CasePersonnelBean> people = new Gson().fromJson("[{\"realName\":\"甲\",\"userBelongType\":\"客户\",\"lawyerType\":\"客户\"}]",
                new TypeToken<ArrayList<CasePersonnelBean>>() {
                }.getType());
        Intent start = intent(CasePersonnelActivity.class)
                .putExtra("caseId", "c1").putExtra("lawyerType", "客户").putExtra("caseLawyerBeans", people);
        CasePersonnelActivity activity = start(CasePersonnelActivity.class, start);
        // The one 客户 entry lands in the second list; with nobody in the first list, its header is
        // gone.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.casePersonnelRecycler2)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_personnel_1).getVisibility());
        // Nobody is authorised, so the empty placeholder shows, and the client role brings up the
        // authorise button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_shouquan_content_null).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_auth).getVisibility());
    }

    @Test
    public void theTeamsDialButtonAndTheAuthorisedCancelButtonShowTheirImagesAndWork() {
        // The first entry, which has a mobileNo, goes to the first list; the second, which has a
        // shareId, goes to the third list, the authorised one.
        ArrayList<CasePersonnelBean> people = new Gson().fromJson("[{\"realName\":\"乙\",\"userBelongType\":\"赢火虫团队\",\"lawyerType\":\"律师\",\"mobileNo\":\"13800001234\"},"
                        + "{\"realName\":\"丙\",\"userBelongType\":\"案件授权\",\"lawyerType\":\"律师\",\"shareId\":5}]",
                new TypeToken<ArrayList<CasePersonnelBean>>() {
                }.getType());
        Intent start = intent(CasePersonnelActivity.class)
                .putExtra("caseId", "c1").putExtra("lawyerType", "客户").putExtra("caseLawyerBeans", people);
        CasePersonnelActivity activity = start(CasePersonnelActivity.class, start);
        // Lets the lists lay out so that their first children exist.
        idle();
        ImageView tel = ((RecyclerView) activity.findViewById(R.id.casePersonnelRecycler1)).getChildAt(0).findViewById(R.id.tel);
        ImageView cancel = ((RecyclerView) activity.findViewById(R.id.casePersonnelRecycler3)).getChildAt(0).findViewById(R.id.cancel);
        // isShown needs the view and every ancestor to be visible, so this checks that the whole
        // row is on screen and not just the icon.
        assertTrue(tel.isShown() && tel.getDrawable() != null);
        assertTrue(cancel.isShown() && cancel.getDrawable() != null);
        tap(activity, tel);
        // The dial intent's data is tel: followed by the entry's mobileNo.
        assertEquals("tel:13800001234", next(activity).getDataString());
        tap(activity, cancel);
        // Cancelling an authorisation raises a dialog rather than ending straight away.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutARoleTheAuthorisedSectionIsHidden() {
        ArrayList<CasePersonnelBean> people = new Gson().fromJson("[{\"realName\":\"甲\",\"userBelongType\":\"客户\",\"lawyerType\":\"客户\"}]",
                new TypeToken<ArrayList<CasePersonnelBean>>() {
                }.getType());
        // No lawyerType extra is put, so the screen runs with no role.
        CasePersonnelActivity activity = start(CasePersonnelActivity.class,
                intent(CasePersonnelActivity.class).putExtra("caseId", "c1").putExtra("caseLawyerBeans", people));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_personnel_3).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_auth).getVisibility());
    }
}
