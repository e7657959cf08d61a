/*
 * Checks the organ home screen as it is reached for a logged-in user through AppHelper's
 * function-code navigation. The intent that the navigation starts opens the screen, its list shows
 * four organ types, and tapping the top bar's right word opens the search history.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.organ;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.utils.AppHelper;

import org.junit.Test;

public class OrganHomeActivityTest extends LawyerServiceScreenKit {

    @Test
    public void showsTheOrganTypesOfTheAssetFile() {
        login("7");
        Activity host = start(Activity.class);
        // The intent comes from the navigation helper rather than being built by hand, so the
        // route for this name and code is covered too.
        AppHelper.navigateByFunctionCode(host, "查政府机构", "30");
        Intent started = shadowOf(host).getNextStartedActivity();

        OrganHomeActivity activity = start(OrganHomeActivity.class, started);
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Four rows are expected, and the first row's title is 类型1.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("类型1", text(list.getChildAt(0), R.id.op_org_title));
        // a finger on the top bar's history word opens the history
        tap(activity, activity.findViewById(R.id.tv_right));
        // next gives the intent that the tap started.
        assertEquals(OrganSearchHistoryActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
