/*
 * Shows four reminder switches, fills them from the remind settings the presenter fetches, and
 * sends each later toggle back through the presenter as a single-field update. initData asks the
 * presenter for the saved settings, and the answer comes back through showRemindSetting, which
 * sets every switch and then raises settingsLoaded. Until that flag is set the switch listeners
 * drop their events, so applying the loaded values does not echo back to the presenter as updates.
 * The class also implements the rest of the shared wizard view contract, leaving those callbacks
 * empty.
 */
package com.galvorio.user.app.ui.accountwizard.activity.remind;

import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.bean.AccountBookBean;
import com.galvorio.user.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.galvorio.user.app.ui.accountwizard.bean.AmtChangeBean;
import com.galvorio.user.app.ui.accountwizard.bean.RemindBean;
import com.galvorio.user.app.ui.accountwizard.bean.RemindSettingsBean;
import com.galvorio.user.app.ui.accountwizard.bean.RemindType;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.galvorio.user.app.ui.accountwizard.contract.AccountWizardContract;
import com.galvorio.user.app.ui.accountwizard.presenter.AccountWizardPresenter;
import com.galvorio.user.app.widget.view.TopBar;

import java.util.ArrayList;

public class WizardRemindSettingsAcy extends BaseActivity<AccountWizardContract.Presenter> implements AccountWizardContract.View2 {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.yqSwitch)
    Switch yqSwitch;
    @BindView(R.id.pjSwitch)
    Switch pjSwitch;
    @BindView(R.id.ccSwitch)
    Switch ccSwitch;
    @BindView(R.id.fxSwitch)
    Switch fxSwitch;

    // Switch changes are only sent once the saved settings have been applied
    private boolean settingsLoaded;

    @Override
    protected int initContentView() {
        return R.layout.acy_wizard_remind_settings;
    }

    @Override
    protected void initData() {
        super.initData();
        // The result arrives later in showRemindSetting; until then any toggle the user makes is
        // ignored by the listeners.
        mPresenter.queryRemindSetting();
    }

    @Override
    protected void initView() {
        // Binding has to come first, since the listener setup below dereferences the switch fields
        // it fills.
        ButterKnife.bind(this);
        // Each listener sends a new RemindSettingsBean with only its own field set, encoding
        // checked as 1 and unchecked as 0; for example, turning yqSwitch off sends a bean with
        // overdue set to 0.
        yqSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (settingsLoaded) {
                    RemindSettingsBean settingsBean = new RemindSettingsBean();
                    settingsBean.setOverdue(isChecked ? 1 : 0);
                    mPresenter.setRemindSetting(settingsBean);
                }
            }
        });
        pjSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (settingsLoaded) {
                    RemindSettingsBean settingsBean = new RemindSettingsBean();
                    settingsBean.setRank(isChecked ? 1 : 0);
                    mPresenter.setRemindSetting(settingsBean);
                }
            }
        });
        ccSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (settingsLoaded) {
                    RemindSettingsBean settingsBean = new RemindSettingsBean();
                    settingsBean.setFinance(isChecked ? 1 : 0);
                    mPresenter.setRemindSetting(settingsBean);
                }
            }
        });
        fxSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (settingsLoaded) {
                    RemindSettingsBean settingsBean = new RemindSettingsBean();
                    settingsBean.setRisk(isChecked ? 1 : 0);
                    mPresenter.setRemindSetting(settingsBean);
                }
            }
        });
    }

    @Override
    public void showRemindSetting(RemindSettingsBean data) {
        // Only the value 1 turns a switch on; 0, or any other number such as 2, leaves it off. A
        // null result leaves all four switches as they are.
        if (data != null) {
            if (data.getFinance() == 1) {
                ccSwitch.setChecked(true);
            } else ccSwitch.setChecked(false);
            if (data.getOverdue() == 1) {
                yqSwitch.setChecked(true);
            } else yqSwitch.setChecked(false);
            if (data.getRank() == 1) {
                pjSwitch.setChecked(true);
            } else pjSwitch.setChecked(false);
            if (data.getRisk() == 1) {
                fxSwitch.setChecked(true);
            } else fxSwitch.setChecked(false);
        }
        // The flag is raised even when data is null, so user toggles are sent from then on.
        // Because it never goes back to false, a later call here that changes a switch through
        // setChecked fires that switch's listener and sends the new value.
        this.settingsLoaded = true;
    }

    /**
     * This screen uses only the remind settings callback; every remaining contract method, down to
     * showAmtChangeList, does nothing here.
     */
    @Override
    public void showUnreadResult(Object data) {

    }

    @Override
    public void showAccountBookList(ArrayList<AccountBookBean> data) {

    }

    @Override
    public void showAccountBookDetail(AccountBookBean data) {

    }

    @Override
    public void showGradeHistory(AccountsGradeHistoryBean data) {

    }

    @Override
    public void showGestureResult(Object data) {

    }

    @Override
    public void showAccountsList(WizardAccountsListReps data) {

    }

    @Override
    public void showAccountsDetail(WizardAccountsDetailReps data) {

    }

    @Override
    public void showRemindList(ArrayList<RemindBean> data) {

    }

    @Override
    public void showRemindTypes(ArrayList<RemindType> data) {

    }

    @Override
    public void showSavedAccountsDetail(WizardAccountsDetailReps data) {

    }

    @Override
    public void showAddReceiptResult(Boolean state) {

    }

    @Override
    public void showEciResult(Object data) {

    }

    @Override
    public void showRemindChildType(RemindType.ChildType childType) {

    }

    @Override
    public void showRemarkResult(Object data) {

    }

    @Override
    public void showAccountsCount(Integer integer) {

    }

    @Override
    public void showUpdatedAccountsDetail(WizardAccountsDetailReps data) {

    }

    @Override
    public void setCheckedState(Boolean check) {

    }

    @Override
    public void showDeleteResult(Object data) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showAccountsDetailList(ArrayList<WizardAccountsDetailReps> data) {

    }

    @Override
    public void showAmtChangeList(ArrayList<AmtChangeBean> data) {

    }

    @Override
    public AccountWizardContract.Presenter initPresenter() {
        // Builds the AccountWizardPresenter for this screen, passing this activity for both
        // constructor arguments.
        return new AccountWizardPresenter(this, this);
    }

}
