/*
 * Shows a fixed layout that describes the rating grades, with a title and a back button. It loads
 * no data, so it has no presenter.
 */
package com.galvorio.user.app.ui.main.activity.search;

import android.widget.TextView;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;

/**
 * Explains the rating grades of a debt assessment.
 */
public class RatingDescActivity extends BaseActivity<Marker> {

    @Override
    protected int initContentView() {
        return R.layout.activity_rating_desc;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText("评级说明");
        // The left title area only closes the screen.
        findViewById(R.id.ll_title_left).setOnClickListener(v -> finish());
    }
}
