package com.galvorio.user.app.ui.accountwizard.fragment;

import android.os.Bundle;
import android.view.View;

import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.activity.marker.Marker;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.activity.WizardIndexActivity;

/**
 * Shown to a user with no account book yet: starts the guide that records the first account.
 */
public class WizardIndexFragment extends BaseFragment<Marker> {

    @Override
    protected int initContentView() {
        return R.layout.fragment_wizard_index;
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        contentView.findViewById(R.id.startUse).setOnClickListener(v -> readyGo(WizardIndexActivity.class));
    }
}
