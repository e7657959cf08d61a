/*
 * Opens the two-tab assessment screen for a signed-in user and checks the tab titles. It then taps
 * the start button inside each tab's fragment to see which form opens. The first page must open
 * DebtAssessmentApplyActivity and the second DiagnoseCaseApplyActivity.
 */
package com.galvorio.user.app.ui.main.activity.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.galvorio.user.app.ui.main.activity.DiagnoseCaseApplyActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Test;

public class CaseAssessmentAcyTest extends MainScreenKit {

    /** As the weapon tab opens it for a signed-in user: each tab's start button opens its form. */
    @Test
    public void eachTabOpensItsAssessmentForm() {
        login("3");
        CaseAssessmentAcy activity = start(CaseAssessmentAcy.class, intent(CaseAssessmentAcy.class));
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        assertEquals("\u53ef\u56de\u6b3e\u8bc4\u4f30", tabs.getTabAt(0).getText().toString());
        assertEquals("\u80fd\u80dc\u8bc9\u8bc4\u4f30", tabs.getTabAt(1).getText().toString());

        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // Exactly two fragments must be attached. Pages are taken in fragment-manager order, which
        // the test expects to match the tab order.
        assertEquals(2, pages.size());
        pages.get(0).getView().findViewById(R.id.btn_start).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // second tap.
        assertEquals(DebtAssessmentApplyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        pages.get(1).getView().findViewById(R.id.btn_start).performClick();
        assertEquals(DiagnoseCaseApplyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
