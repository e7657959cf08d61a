/*
 * Wraps one page of accounts; AccountBookFragment hands the returned list straight to its adapter.
 */
package com.galvorio.user.app.ui.accountwizard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of accounts.
 */
public class WizardAccountsListReps implements Serializable {
    private List<WizardAccountsDetailReps> list;

    public List<WizardAccountsDetailReps> getList() {
        return list;
    }
}
