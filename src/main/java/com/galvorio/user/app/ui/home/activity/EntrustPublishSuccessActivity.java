/*
 * Shows a confirmation screen after a submission and sends taps on its title bar and option rows
 * to other screens. initContentView supplies the layout, and initView binds the views with
 * ButterKnife and shows the three title-bar views with fixed text. onViewClicked maps each bound
 * click id either to finish or to a readyGo navigation. Every tap first passes
 * ClickUtils.isFastClick, so a tap that it reports as too quick does nothing.
 */
package com.galvorio.user.app.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.marker.Marker;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.cooperation.PublishRemoteConsultAcy;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseLitigationDescActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CheckCompanyListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.CreditInvestigateActivity;
import com.galvorio.user.app.ui.main.activity.CaseApplyActivity;
import com.galvorio.user.app.ui.me.activity.reward.RewardListActivity;
import com.galvorio.user.app.utils.ClickUtils;

/**
 * 委托发布成功
 */

public class EntrustPublishSuccessActivity extends BaseActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;


    @Override
    protected void initView() {
        // Binding must run before the field accesses below, because the fields stay null until the
        // binding assigns them. It also installs the click listeners that call onViewClicked.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tv_title_right.setVisibility(View.VISIBLE);
        tvCenter.setText("提交成功");
        tv_title_right.setText("尽调记录");

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_entrust_publish_success;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    /**
     * ButterKnife gives each id listed here a listener. A new id needs both an entry here and a
     * case below, or its tap falls to default and does nothing.
     */
    @OnClick({R.id.iv_title_left, R.id.go_apply, R.id.tv_title_right, R.id.rl_zxdc, R.id.rl_sstz, R.id.rl_zqgx,R.id.rl_reward,R.id.rl_zx})
    public void onViewClicked(View view) {
        // ignore repeated quick clicks
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                // The back arrow only closes this screen. It opens nothing new.
                finish();
                break;
            case R.id.tv_title_right://尽调记录
                readyGo(MyEntrustActivity.class);
                break;
            case R.id.rl_zxdc:
                readyGo(CreditInvestigateActivity.class);
                break;
            case R.id.go_apply:
                readyGo(PublishRemoteConsultAcy.class);
                break;
            case R.id.rl_sstz:
                readyGo(CaseLitigationDescActivity.class);
                break;
            case R.id.rl_zqgx:
                readyGo(CheckCompanyListActivity.class);
                break;
            case R.id.rl_zx:
                // Only this destination gets extras: a Bundle whose "imgStr" entry is "zx". Every
                // other case opens its screen with no extras.
                Bundle bundle = new Bundle();
                bundle.putString("imgStr", "zx");
                readyGo(CaseApplyActivity.class, bundle);
                break;
            case R.id.rl_reward:
                readyGo(RewardListActivity.class);
                break;
            default:
                break;
        }
    }
}
