/*
 * Hosts PropertyDetailInfoFragment under a title bar that shows the "compName" extra, and the left
 * title button closes the screen. The fragment receives this screen's extras, or an empty bundle,
 * as its arguments.
 */
package com.galvorio.user.app.ui.main.activity.search;

import android.widget.TextView;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.fragment.PropertyDetailInfoFragment;

/**
 * A company's property clues: the title bar over PropertyDetailInfoFragment, which gets this
 * screen's extras ("compName", "keyNo", "jumpPos") as its arguments.
 */
public class PropertyDetailActivity extends BaseActivity<Marker> {

    @Override
    protected int initContentView() {
        return R.layout.activity_property_detail;
    }

    @Override
    public Marker initPresenter() {
        // The screen loads nothing itself, so it has no presenter.
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText(getIntent().getStringExtra("compName"));
        findViewById(R.id.ll_title_left).setOnClickListener(v -> finish());
        PropertyDetailInfoFragment fragment = new PropertyDetailInfoFragment();
        // An empty bundle stands in when there are no extras, so the fragment always gets non-null
        // arguments.
        fragment.setArguments(getIntent().getExtras() == null ? new android.os.Bundle() : getIntent().getExtras());
        // commitAllowingStateLoss still adds the fragment after the state has been saved, but that
        // add can be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }
}
