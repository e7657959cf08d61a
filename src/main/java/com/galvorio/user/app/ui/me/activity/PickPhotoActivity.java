/*
 * Lets the user pick a picture source, returns the choice to the caller as an OK result and
 * closes; the caller reads it from its activity result.
 */
package com.galvorio.user.app.ui.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;

/**
 * Asks where a picture comes from and answers it as "finishAcitity": "gallery", "camera", or with
 * "enterType" "2" also "local" (a file); cancel answers nothing.
 */
public class PickPhotoActivity extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_pick_photo;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The local-file option is hidden unless enterType is '2', so without it only gallery and
        // camera can be chosen.
        findViewById(R.id.local).setVisibility("2".equals(getIntent().getStringExtra("enterType")) ? View.VISIBLE : View.GONE);
        findViewById(R.id.gallery).setOnClickListener(v -> choose("gallery"));
        findViewById(R.id.camera).setOnClickListener(v -> choose("camera"));
        findViewById(R.id.local).setOnClickListener(v -> choose("local"));
        // Cancel finishes without calling setResult, so the caller gets the default canceled
        // result with no extras.
        findViewById(R.id.cancel).setOnClickListener(v -> finish());
    }

    private void choose(String source) {
        // Callers must read the exact key 'finishAcitity' to get the source.
        setResult(Activity.RESULT_OK, new Intent().putExtra("finishAcitity", source));
        finish();
    }
}
