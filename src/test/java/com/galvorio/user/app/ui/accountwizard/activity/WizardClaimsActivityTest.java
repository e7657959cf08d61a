/*
 * Opens the reminder list screen with no user signed in and a reply holding two reminders. It
 * checks the first-page, all-level query sent to remind/list and the number of adapter rows.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.AccountWizardScreenKit;

import org.junit.Test;

public class WizardClaimsActivityTest extends AccountWizardScreenKit {

    @Test
    public void listsTheLatestRemindersOfAllAccounts() {
        FakeBackend.give("galvorio-receivables-service/remind/list", json(
                "[{\"id\":1,\"remindTitle\":\"回款提醒\",\"companyName\":\"甲公司\"},{\"id\":2,\"remindTitle\":\"到期提醒\",\"companyName\":\"乙公司\"}]"));
        WizardClaimsActivity activity = start(WizardClaimsActivity.class);
        idle();

        String path = FakeBackend.request("galvorio-receivables-service/remind/list").getPath();
        // The path carries the query string, so levelType=ALL and pageNum=1 confirm the first page
        // over every level. The path is the failure message.
        assertTrue(path, path.contains("levelType=ALL") && path.contains("pageNum=1"));
        // Each of the two reminders in the reply gives one adapter row.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
