/*
 * Checks that the commit button on the lawsuit entry screen starts LawsuitMainActivity.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;

import org.junit.Test;

public class LawsuitEnterActivityTest extends HomeScreenTestBase {

    @Test
    public void commitOpensTheLawsuitAssistant() {
        LawsuitEnterActivity activity = start(LawsuitEnterActivity.class, intent(LawsuitEnterActivity.class));

        click(activity, R.id.commit);
        // Only the class of the next started activity is compared.
        assertEquals(LawsuitMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
