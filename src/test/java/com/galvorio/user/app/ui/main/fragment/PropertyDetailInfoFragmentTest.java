/*
 * One test of PropertyDetailInfoFragment inside PropertyDetailActivity, started with compName and
 * keyNo extras as the account wizard passes them. It checks that keyNo reaches the property
 * endpoint and that the reply fills the company name and one row per dimension. Tapping the name
 * must pass keyNo and compName on to the next screen, and tapping close must hide the close view.
 */
package com.galvorio.user.app.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.galvorio.user.app.ui.main.activity.search.PropertyDetailActivity;

import org.junit.Test;

public class PropertyDetailInfoFragmentTest extends MainScreenKit {
    private static final String PATH = "firefly-erp/eci/dimension/property/v8";

    /** PropertyDetailInfoFragment in PropertyDetailActivity, as the account wizard opens it to look at the payer's property. */
    @Test
    public void showsThePayersPropertyDimensionsAndOpensTheCompany() {
        login("5");
        // The two eciDimensionCountVOS entries, each with empty items, should give a list adapter
        // of 2 rows.
        FakeBackend.give(PATH, json("{companyName:'\u7532\u516c\u53f8',eciDimensionCountVOS:[{projectName:'\u4e0d\u52a8\u4ea7',items:[]},{projectName:'\u80a1\u6743',items:[]}]}"));
        PropertyDetailActivity activity = start(PropertyDetailActivity.class, intent(PropertyDetailActivity.class)
                .putExtra("compName", "\u7532\u516c\u53f8").putExtra("keyNo", "k1"));

        // The keyNo extra from the intent is sent as the request's keyNo parameter.
        assertEquals("k1", query(PATH, "keyNo"));
        assertEquals("\u7532\u516c\u53f8", text(activity, R.id.companyName));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());

        click(activity, R.id.companyName);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The company screen opened from the name receives the same keyNo and compName that came
        // in.
        assertEquals("k1", next.getStringExtra("keyNo"));
        assertEquals("\u7532\u516c\u53f8", next.getStringExtra("compName"));

        click(activity, R.id.close);
        // isShown is false once the close view or any of its ancestors is no longer visible.
        assertFalse(activity.findViewById(R.id.close).isShown());
    }
}
