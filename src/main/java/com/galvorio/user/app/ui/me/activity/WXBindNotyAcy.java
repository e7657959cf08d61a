/*
 * Fills two labels once, when the view is built: the bound WeChat nickname and whether
 * notifications are on. The status request is composed with RxSchedulers.ioToMain before the
 * observer writes to the labels. The observer's three callbacks cover data, failure and empty
 * data.
 */
package com.galvorio.user.app.ui.me.activity;

import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.res.WXOperateRes;
import com.minevan.base.net.ActivityApi;
import com.minevan.base.rx.RxSchedulers;

/**
 * 微信通知：绑定的微信昵称和通知是否开启（openStatus 0 为已开启，与设置页相同）
 */
public class WXBindNotyAcy extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_wx_bind_noty;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        findViewById(R.id.go_return).setOnClickListener(v -> finish());
        TextView nickName = findViewById(R.id.tv_wx_nick_name);
        TextView openStatus = findViewById(R.id.tv_wx_open_status);
        ServiceFactory.getInstance().create(ActivityApi.class).getWxBindStatus()
                .compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<WXOperateRes>() {
            @Override
            public void onDataCallback(WXOperateRes res) {
                // A null nickname counts as not bound. openStatus must be exactly 0 to read as on,
                // so null or any other number reads as off.
                nickName.setText(res.getNickName() == null ? "未绑定微信" : res.getNickName());
                openStatus.setText(res.getOpenStatus() != null && res.getOpenStatus() == 0 ? "已开启" : "未开启");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }

            @Override
            public void onNullDataCallBack() {
                // Empty data is shown the same way as an unbound account with notifications off.
                nickName.setText("未绑定微信");
                openStatus.setText("未开启");
            }
        });
    }
}
