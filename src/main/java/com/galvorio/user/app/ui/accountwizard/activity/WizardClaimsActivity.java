/*
 * Hosts WizardClaimsFragment in the wizard_claims container and keeps the same fragment instance
 * across activity recreation. onSaveInstanceState stores the fragment under
 * "claimsDynamicFragment" and onCreate reads it back under that key, so the two keys must stay
 * equal.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import android.os.Bundle;

import com.minevan.base.utils.ActivityHelper;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.common.base.BaseUIActivity;
import com.galvorio.user.app.ui.accountwizard.fragment.WizardClaimsFragment;

public class WizardClaimsActivity extends BaseUIActivity {
    private WizardClaimsFragment claimsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wizard_claims);
        ActivityHelper.applyWindowStyle(this);
        ActivityHelper.applyStatusBarStyle(this);
        // With saved state, the fragment stored by onSaveInstanceState is reused; otherwise a new
        // one is made.
        if (savedInstanceState != null) {
            claimsFragment =
                    (WizardClaimsFragment)
                            getSupportFragmentManager().getFragment(savedInstanceState, "claimsDynamicFragment");
        } else {
            claimsFragment = new WizardClaimsFragment();
        }
        // replace runs on both paths, putting whichever fragment was chosen into the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.wizard_claims, claimsFragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "claimsDynamicFragment", claimsFragment);
    }
}
