/*
 * Hosts one session-list fragment in R.id.imLayout and closes itself when a ToFinishActivityBean
 * is posted on EventBus. On first creation it builds a new fragment. After recreation it takes
 * back the instance that onSaveInstanceState stored under "mMessageFragment", so both places must
 * use the same key.
 */
package com.galvorio.user.app.ui.im;

import android.os.Bundle;

import com.minevan.base.utils.ActivityHelper;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.common.base.BaseUIActivity;
import com.galvorio.user.app.netease.main.fragment.SessionListFragmentCopy;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IMActivity extends BaseUIActivity {
    private SessionListFragmentCopy chatFragment;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im);
        ActivityHelper.applyStatusBar(this);
        ActivityHelper.applyBarStyle(this);
        // Registration lasts from here until onDestroy, so a ToFinishActivityBean posted while
        // this activity exists closes it. Unregistering in onDestroy keeps the bus from holding a
        // destroyed activity.
        EventBus.getDefault().register(this);

        if (savedInstanceState != null) {
            chatFragment = (SessionListFragmentCopy) getSupportFragmentManager().getFragment(savedInstanceState, "mMessageFragment");
        } else {
            chatFragment = new SessionListFragmentCopy();
        }

        // replace, not add, leaves exactly one fragment in the container, even if the fragment
        // manager already restored one there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.imLayout, chatFragment)
                .commit();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean event) {
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "mMessageFragment", chatFragment);
    }
}
