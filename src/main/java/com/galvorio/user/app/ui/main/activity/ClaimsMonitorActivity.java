/*
 * Hosts a ClaimsIndexFragment in R.id.imLayout, joins EventBus and two activity trackers on create
 * and leaves them on destroy. It finishes when a ToFinishActivityBean2 event is posted. The
 * fragment instance is saved in onSaveInstanceState and restored in onCreate under the same key.
 */
package com.galvorio.user.app.ui.main.activity;

import android.os.Bundle;

import com.minevan.base.activity.ActivityStack;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.utils.ActivityHelper;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.common.base.BaseUIActivity;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean2;
import com.galvorio.user.app.ui.lawyerservice.fragment.ClaimsIndexFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClaimsMonitorActivity extends BaseUIActivity {

    private ClaimsIndexFragment claimsIndexFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im);
        ActivityHelper.setup(this);
        ActivityHelper.applyStyle(this);
        EventBus.getDefault().register(this);
        // On recreation the fragment saved under "claimsIndexFragment" is reused instead of
        // building a new one; this key must match the one in onSaveInstanceState.
        if (savedInstanceState != null) {
            claimsIndexFragment = (ClaimsIndexFragment) getSupportFragmentManager().getFragment(savedInstanceState, "claimsIndexFragment");
        } else {
            claimsIndexFragment = ClaimsIndexFragment.newInstance(true);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.imLayout, claimsIndexFragment).commit();

        // pushActivity and addActivity here pair with the two removeActivity calls in onDestroy.
        ActivityStack.pushActivity(this);

        ActivityManageUtil.getInstance().addRecord(ClaimsMonitorActivity.class, ActivityManageUtil.ACTIVITY_START_TYPE.Standard).addActivity(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);
        ActivityManageUtil.getInstance().onActivityStarted(this).removeActivity(this, false);
        // Pairs with register in onCreate; without it the default bus would keep this destroyed
        // activity reachable.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread whatever thread posted the event; the event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean2 msg) {
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "claimsIndexFragment", claimsIndexFragment);
    }
}
