package com.galvorio.user.app.ui.me.activity.invoice;

import android.widget.TextView;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;

/**
 * Tells that the invoice request was sent; from here the user goes to the invoice records or back.
 */
public class OpenSucceeActivity extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_open_succee;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText("提交成功");
        findViewById(R.id.ll_title_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_see_invoice).setOnClickListener(v -> {
            readyGo(InvoiceRecordListActivity.class);
            finish();
        });
    }
}
