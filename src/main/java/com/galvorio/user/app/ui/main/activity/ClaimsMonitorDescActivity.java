/*
 * Shows an introduction screen with a back icon, a right-hand text button and a goClaims button.
 * The right button and goClaims both need a logged-in user and otherwise start LoginActivity; back
 * finishes. It uses no presenter.
 */
package com.galvorio.user.app.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.utils.ClickUtils;

public class ClaimsMonitorDescActivity extends BaseActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;

    @Override
    protected int initContentView() {
        return R.layout.activity_claims_monitor_desc;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tv_title_right.setVisibility(View.VISIBLE);
        tvCenter.setText("动态监测");
        tv_title_right.setText("我的监测");

    }

    /**
     * No presenter is used, so null is returned.
     */
    @Override
    public Marker initPresenter() {
        return null;
    }

    @OnClick({R.id.iv_title_left, R.id.goClaims, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // Taps for which ClickUtils.isFastClick returns true are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title_right:
                // Logged-in users are sent on to ClaimsMonitorActivity through readyGo; this
                // branch does not call finish.
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    readyGo(ClaimsMonitorActivity.class);
                } else {
                    LoginActivity.start(this);

                }
                break;
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.goClaims: {
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    // Extra "jumpToList" with value "jump" goes in the bundle to
                    // NewAddClaimsCompanyActivity.
                    bundle.putString("jumpToList", "jump");
                    readyGo(NewAddClaimsCompanyActivity.class, bundle);
                } else {
                    LoginActivity.start(this);
                }
                // Unlike the right button, this branch finishes the screen after either outcome,
                // the login redirect included.
                finish();
                break;
            }
            default:
                break;
        }
    }
}
