/*
 * Entry screen for old-case deposits. initView binds and labels the title bar. onViewClicked
 * either finishes, or, for the two action targets, checks login state and sends a logged-in user
 * to the deposit list or to deposit-type selection and anyone else to login.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.utils.ClickUtils;

public class CaseDepositIndexActivity extends BaseActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @Override
    protected void initView() {
        // Binding must come before the field accesses below, which would otherwise hit null views.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("旧案托管");
        tvTitleRight.setText("我的托管");
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_case_deposit_index;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }


    @OnClick({R.id.iv_title_left, R.id.ll_title_right, R.id.applyDeposit})
    public void onViewClicked(View view) {
        // Quick repeat clicks are dropped here before the switch, so no screen is opened twice.
        if (ClickUtils.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                // Login state is read on each click rather than cached, so the branch always
                // follows the current session.
                if (UserInfoManager.getInstance().isLoggedIn()){
                    readyGo(MyDepositListActivity.class);
                }else {
                    LoginActivity.startFromActivity(this);
                }
                break;
            case R.id.applyDeposit:
                if (UserInfoManager.getInstance().isLoggedIn()){
                    readyGo(SelectDepositTypeActivity.class);
                }else {
                    LoginActivity.startFromActivity(this);
                }
                break;
        }
    }
}
