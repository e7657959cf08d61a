/*
 * Success screen after a membership payment. The "type" extra picks the personal or enterprise
 * text, and the "orderId" extra is shown. The manage-account button appears only for enterprise.
 */
package com.galvorio.user.app.ui.me.activity.vip.enterprise;

import android.view.View;
import android.widget.TextView;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;

/**
 * Shown once a membership is paid: "type" 0 personal, 1 enterprise (which can then manage its
 * accounts), with the "orderId".
 */
public class BuyVipSuccessActivity extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_buy_vip_success;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // A missing "type" extra reads as 0, the personal case.
        boolean enterprise = getIntent().getIntExtra("type", 0) == 1;
        ((TextView) findViewById(R.id.tv_center)).setText("开通成功");
        ((TextView) findViewById(R.id.desc)).setText(enterprise ? "企业会员开通成功" : "个人会员开通成功");
        ((TextView) findViewById(R.id.orderId)).setText("订单号：" + getIntent().getStringExtra("orderId"));
        View manage = findViewById(R.id.manageAccount);
        manage.setVisibility(enterprise ? View.VISIBLE : View.GONE);
        manage.setOnClickListener(v -> {
            readyGo(ManagementAccountActivity.class);
            // Finishing after opening account management keeps this screen off the back stack.
            finish();
        });
        findViewById(R.id.ll_title_left).setOnClickListener(v -> finish());
        // Confirm and back both just close the screen.
        findViewById(R.id.commit).setOnClickListener(v -> finish());
    }
}
