/*
 * Hosts a single DiscoverFragment in the R.id.imLayout container after setting up the window and
 * the status bar. The fragment is stored in the state bundle under the key discoverFragment and
 * read back when the activity is re-created, so a restored activity reuses that instance instead
 * of building a new one with newInstance(1).
 */
package com.galvorio.user.app.ui.main.activity.discover;

import android.os.Bundle;

import com.netease.nim.uikit.common.activity.UI;
import com.minevan.base.utils.ActivityHelper;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.fragment.erlingeryi.DiscoverFragment;

/**
 * 前发现页面
 */
@Deprecated
public class MoreDiscoverAcy extends UI {
    // fragment
    private DiscoverFragment discoverFragment;

    // ----------------------- life cycle 生命周期 ----------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im);
        ActivityHelper.initWindow(this);
        ActivityHelper.initStatusBar(this);
        // 初始化fragment
        if (savedInstanceState != null) {
            // On re-creation the fragment manager hands back the instance saved in
            // onSaveInstanceState under the same key.
            discoverFragment = (DiscoverFragment) getSupportFragmentManager().getFragment(savedInstanceState, "discoverFragment");
        } else {
            discoverFragment = DiscoverFragment.newInstance(1);
        }
        // replace runs on both paths, so after onCreate the container holds this one fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.imLayout, discoverFragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "discoverFragment", discoverFragment);
    }
}
