package com.galvorio.user.app.ui.main.fragment;

import com.galvorio.user.app.R;

/**
 * Creditor tab for a natural-person plaintiff; the same form as the company tab with its own
 * layout.
 */
public class CreditorPersonFragment extends CreditorCompanyFragment {

    public static CreditorPersonFragment newInstance(String creditorName) {
        return withName(new CreditorPersonFragment(), creditorName);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_creditor_person;
    }
}
