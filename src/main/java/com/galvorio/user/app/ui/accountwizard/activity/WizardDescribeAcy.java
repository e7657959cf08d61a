/*
 * Hosts WizardDescribeFragment for an optional account detail passed as the "data" extra, and
 * closes itself on any of three EventBus events. It registers with EventBus in onCreate and
 * unregisters in onDestroy, so its subscribers fire only between those calls. The fragment is
 * saved and restored under "describeFragment" so it survives recreation.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import android.os.Bundle;

import com.minevan.base.utils.ActivityHelper;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.common.base.BaseUIActivity;
import com.galvorio.user.app.ui.accountwizard.bean.RefreshAccountBean;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.galvorio.user.app.ui.accountwizard.fragment.WizardDescribeFragment;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean2;
import com.galvorio.user.app.ui.home.bean.JumpToWizardBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WizardDescribeAcy extends BaseUIActivity {
    private WizardDescribeFragment describeFragment;
    /**
     * Null when the intent carries no "data" extra.
     */
    private WizardAccountsDetailReps accountsDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_wizard_describe);
        accountsDetail = (WizardAccountsDetailReps) getIntent().getSerializableExtra("data");
        ActivityHelper.applyWindowStyle(this);
        ActivityHelper.applyStatusBarStyle(this);
        // A restored fragment keeps the arguments it was first created with, so the bundle is
        // built only for a new fragment.
        if (savedInstanceState != null) {
            describeFragment =
                    (WizardDescribeFragment)
                            getSupportFragmentManager().getFragment(savedInstanceState, "describeFragment");
        } else {
            describeFragment = new WizardDescribeFragment();
            Bundle bundle = new Bundle();
            // The bottom area is shown only when a detail object was passed, and the same possibly
            // null object is forwarded as the fragment's "data" argument.
            if (accountsDetail == null) {
                bundle.putBoolean("isShowBottom", false);
            } else {
                bundle.putBoolean("isShowBottom", true);
            }
            bundle.putSerializable("data", accountsDetail);
            describeFragment.setArguments(bundle);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.wizard_describe, describeFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * JumpToWizardBean, ToFinishActivityBean2 and RefreshAccountBean each just finish this screen,
     * and they are delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JumpToWizardBean event) {
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "describeFragment", describeFragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean2 event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAccountBean event) {
        finish();
    }
}
