/*
 * Shows the two deposit types. Once the notice checkbox is ticked, it opens
 * ApplyDepositCaseActivity with trustType 1 for cl_weisu or 2 for cl_yishu and logs a custody
 * event. The checkbox state is saved under key_deposit_xuzhi_value in SpUtil and restored on
 * start, so a tick persists across visits. goH5 opens the notice page in CommonWebViewActivity.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.SpUtil;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ClickUtils;

/**
 * 选择托管类型
 */
public class SelectDepositTypeActivity extends BaseActivity {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("选择托管类型");

        // Defaults to unchecked when nothing has been saved yet.
        checkBox.setChecked(SpUtil.getBoolean("key_deposit_xuzhi_value",false));
    }

    @OnClick({R.id.iv_title_left, R.id.cl_weisu, R.id.cl_yishu,R.id.checkBox,R.id.goH5})
    public void onViewClicked(View view) {
        // A fast repeat tap returns before the switch, for every id listed in @OnClick.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.checkBox:
                // CheckBox toggles before its click listener runs, so isChecked() already holds
                // the new state; ticking stores true.
                SpUtil.putBoolean("key_deposit_xuzhi_value",checkBox.isChecked());
                break;
            case R.id.cl_weisu:
                // With the box unticked, no screen opens and only a toast is shown.
                if(checkBox.isChecked())
                {
                    Bundle bundle = new Bundle();
                    bundle.putInt("trustType",1); //托管类型 1-未诉；2-已诉
                    readyGo(ApplyDepositCaseActivity.class,bundle);
                    // The event is logged after readyGo, with a label that differs per type.
                    EventTracker.trackCustodyEvent("old_case_custody_apply", "未诉案件托管");
                }else{
                    ToastUtil.showToast("请阅读并勾选《旧案托管用户须知》");
                }

                break;
            case R.id.cl_yishu:
                if(checkBox.isChecked())
                {
                    Bundle bundle = new Bundle();
                    bundle.putInt("trustType",2); //托管类型 1-未诉；2-已诉
                    readyGo(ApplyDepositCaseActivity.class,bundle);
                    EventTracker.trackCustodyEvent("old_case_custody_apply", "已诉案件托管");
                }else{
                    ToastUtil.showToast("请阅读并勾选《旧案托管用户须知》");
                }
               
                break;
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.goH5:
                CommonWebViewActivity.start(this, "https://m.deposit.example/wx-mobile/oldCaseTrust.html", "旧案托管用户须知");
                break;
            default:
                break;
        }
    }

    @Override
    public Marker initPresenter() {
        // No presenter is used on this screen.
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_select_deposit_type;
    }
}
