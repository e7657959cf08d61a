/*
 * Shows the confirmation screen after a deposit case is submitted. initView binds the views, fills
 * in the title bar and builds the description from the trustType intent extra. onViewClicked
 * routes title-bar and button clicks either to finishing, to the deposit list, or to the detail
 * screen for the trustId extra.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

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
import com.galvorio.user.app.utils.ClickUtils;

public class ApplyDepositCaseSuccessActivity extends BaseActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.desc)
    TextView desc;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("提交完成");
        tvTitleRight.setText("我的托管");
        // trustType 2 selects the first wording; any other value, including the -1 used when the
        // extra is absent, selects the second.
        int trustType = getIntent().getIntExtra("trustType",-1);
        desc.setText("您已经成功提交了1个"+(2==trustType?"已诉":"未诉")+"托管案件");
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_deposit_case_success;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }


    @OnClick({R.id.iv_title_left, R.id.ll_title_right, R.id.go_apply, R.id.go_check})
    public void onViewClicked(View view) {
        // A click that ClickUtils.isFastClick reports as too quick returns before any branch runs.
        if (ClickUtils.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                readyGo(MyDepositListActivity.class);
                break;
            case R.id.go_apply:
                finish();
                break;
            case R.id.go_check:
                // A value of -1 means the trustId extra is missing; in that case the click does
                // nothing rather than open a detail screen with no id.
                int trustId = getIntent().getIntExtra("trustId",-1);
                if(trustId == -1){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("trustId",getIntent().getIntExtra("trustId",-1));
                readyGo(DepositCaseDetailActivity.class,bundle);
                break;
        }
    }
}
