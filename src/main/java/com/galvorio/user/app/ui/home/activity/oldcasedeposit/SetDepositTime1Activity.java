package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

/**
 * Sets when the limitation period of a case not yet sued starts; it runs three years.
 */
public class SetDepositTime1Activity extends SetDepositTimeActivity {

    @Override
    protected int years() {
        return 3;
    }
}
