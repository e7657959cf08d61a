/*
 * Checks that opening the case center for a signed-in user asks for the case list as page 1 of 10
 * rows, and that the title bar's right icon leads to the case search screen.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;

import org.junit.Test;

public class MyCaseCenterActivityTest extends CaseCenterScreenKit {

    @Test
    public void aSignedInUserHasAllCasesFetchedAndTheSearchIconOpensTheSearch() {
        login(user("7"));
        freshClicks();
        MyCaseCenterActivity activity = start(MyCaseCenterActivity.class);
        idle();

        String path = FakeBackend.request("firefly-erp/caseInfos").getPath();
        // The path is the assertion message, so a failure prints the real query string. Only the
        // page number and size are checked, in either order.
        assertTrue(path, path.contains("pageNum=1") && path.contains("pageSize=10"));
        activity.findViewById(R.id.iv_title_right).performClick();
        assertEquals(SearchCasesActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
