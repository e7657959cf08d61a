/*
 * Sets up the wizard introduction screen from its fragment arguments. Two boolean flags decide
 * whether the back and create buttons appear. The create button passes the incoming "data" value
 * on to AccountWizardCreateActivity under the same key, without changing it.
 */
package com.galvorio.user.app.ui.accountwizard.fragment;

import android.os.Bundle;
import android.view.View;

import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.activity.marker.Marker;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.activity.AccountWizardCreateActivity;

/**
 * The introduction of the account wizard. Arguments: isShowBack (back button), isShowBottom (the
 * button that goes on to create an account from "data", a WizardAccountsDetailReps).
 */
public class WizardDescribeFragment extends BaseFragment<Marker> {

    @Override
    protected int initContentView() {
        return R.layout.fragment_wizard_describe;
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        // With no arguments an empty Bundle stands in, so both flags read false, both buttons stay
        // hidden and "data" would read null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        View back = contentView.findViewById(R.id.back);
        back.setVisibility(args.getBoolean("isShowBack") ? View.VISIBLE : View.GONE);
        back.setOnClickListener(v -> requireActivity().finish());
        View create = contentView.findViewById(R.id.createAccount);
        create.setVisibility(args.getBoolean("isShowBottom") ? View.VISIBLE : View.GONE);
        create.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // "data" is read from the captured args when the button is tapped, so a missing value
            // is forwarded as null.
            bundle.putSerializable("data", args.getSerializable("data"));
            readyGo(AccountWizardCreateActivity.class, bundle);
        });
    }
}
