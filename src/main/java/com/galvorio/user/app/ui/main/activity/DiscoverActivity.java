/*
 * Screen that shows a single LawyerClassFragment, created with argument 1, inside its fragment
 * container, and uses no presenter.
 */
package com.galvorio.user.app.ui.main.activity;

import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.marker.Marker;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.fragment.erlingeryi.LawyerClassFragment;

public class DiscoverActivity extends BaseActivity {
    @Override
    protected int initContentView() {
        return R.layout.activity_discover;
    }

    @Override
    protected void initView() {
        // commitAllowingStateLoss does not throw if the activity's state is already saved; the add
        // may then be lost on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, LawyerClassFragment.newInstance(1)).commitAllowingStateLoss();
    }

    @Override
    public Marker initPresenter() {
        return null;
    }
}
