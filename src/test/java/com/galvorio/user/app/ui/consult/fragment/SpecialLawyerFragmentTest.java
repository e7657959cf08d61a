/*
 * Starts SpecialLawyerListActivity with a specialType reply of [3] and a specialLawyer reply of
 * one lawyer. It checks that the lawyer list is requested with serviceType 3 and that the first
 * fragment shows the lawyer. It also checks that the lawyer's consult button opens
 * PublishConsultAcy with the lawyer's id and a sub-type.
 */
package com.galvorio.user.app.ui.consult.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.galvorio.user.app.ui.consult.activity.PublishConsultAcy;
import com.galvorio.user.app.ui.consult.activity.SpecialLawyerListActivity;
import com.google.gson.JsonParser;

import org.junit.Test;

public class SpecialLawyerFragmentTest extends ConsultScreenKit {

    @Test
    public void listsTheTabsLawyersAndConsultsOne() {
        FakeBackend.give("galvorio-lawyer-service/fastConsult/specialType", JsonParser.parseString("[3]"));
        FakeBackend.give("galvorio-lawyer-service/fastConsult/specialLawyer", JsonParser.parseString(
                "[{\"lawyerUserId\":\"501\",\"lawyerName\":\"周律师\",\"workYear\":\"8\"}]"));
        // hosted as its activity's pager hosts it
        SpecialLawyerListActivity activity = start(SpecialLawyerListActivity.class);
        idle();

        // The single type 3 from the specialType reply becomes the serviceType query of the lawyer
        // request.
        assertEquals("3", FakeBackend.request("galvorio-lawyer-service/fastConsult/specialLawyer").getRequestUrl().queryParameter("serviceType"));
        // The first fragment in the support fragment manager is the tab under test.
        SpecialLawyerFragment tab = (SpecialLawyerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // recyclerview is a wrapper, and the rows live in the RecyclerView it returns.
        RecyclerView list = tab.recyclerview.getRecyclerView();
        layOut(list);
        assertEquals("周律师", text(list.getChildAt(0), R.id.item_tv_special_name));
        // the row a finger taps holds the lawyer, and the consult button carries its word
        org.junit.Assert.assertTrue(list.getChildAt(0).findViewById(R.id.item_cl_special).getHeight() > 0);
        assertEquals("咨询", text(list.getChildAt(0), R.id.item_tv_consult));
        list.getChildAt(0).findViewById(R.id.item_tv_consult).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublishConsultAcy.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("lawyerUserId"));
        // Neither reply holds 101, so this sub-type comes from the app and not the backend.
        assertEquals(101, next.getIntExtra("LAWYER_SERVICE_SUB_TYPE", 0));
    }
}
