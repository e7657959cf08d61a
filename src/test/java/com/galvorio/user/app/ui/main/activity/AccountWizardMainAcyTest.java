/*
 * Checks that a signed-in user whose account-book list comes back empty is shown the wizard's
 * start fragment.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.ui.accountwizard.fragment.WizardIndexFragment;
import com.galvorio.user.app.ui.main.MainScreenKit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountWizardMainAcyTest extends MainScreenKit {

    @Before
    public void setUp() {
        // Runs before each test: the screen's account-book request is answered with an empty list
        // for a signed-in user.
        login("7");
        FakeBackend.give("galvorio-receivables-service/accountBook/list", json("[]"));
    }

    @Test
    public void aSignedInUserWithNoAccountBooksIsShownTheWizardStart() {
        AccountWizardMainAcy activity = Robolectric.buildActivity(AccountWizardMainAcy.class).setup().get();
        idle();

        assertNotNull(FakeBackend.request("galvorio-receivables-service/accountBook/list"));
        // Exactly one fragment must be attached, so the start page is the only content and no
        // other page sits alongside it.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        Fragment shown = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof WizardIndexFragment);
    }
}
