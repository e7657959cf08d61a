/*
 * Hosts a CaseCenterFragment in the imLayout container and closes itself when a
 * ToFinishActivityBean is posted on EventBus. On a fresh start it creates the fragment. After
 * recreation it takes the instance saved by onSaveInstanceState under "caseCenterFragment" and
 * re-attaches it with replace.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.os.Bundle;

import com.minevan.base.utils.ActivityHelper;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.common.base.BaseUIActivity;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.casecenter.fragment.CaseCenterFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 案件中心页面
 */

public class MyCaseCenterActivity extends BaseUIActivity {
    private CaseCenterFragment caseCenterFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_im);
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupStatusBar(this);
        // Registered here and unregistered in onDestroy, so finish events reach only live
        // instances.
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            // The key must match the one written in onSaveInstanceState.
            caseCenterFragment = (CaseCenterFragment) getSupportFragmentManager().getFragment(savedInstanceState, "caseCenterFragment");
        } else {
            caseCenterFragment = new CaseCenterFragment();
        }
        getSupportFragmentManager().beginTransaction().
                replace(R.id.imLayout, caseCenterFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean bean) {
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putFragment expects the fragment to be attached to this manager, which the replace in
        // onCreate ensures.
        getSupportFragmentManager().putFragment(outState, "caseCenterFragment", caseCenterFragment);
    }
}
