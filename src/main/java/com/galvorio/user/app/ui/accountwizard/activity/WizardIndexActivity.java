/*
 * Collects a payer name and an amount, lets the user mark the debt as overdue or not, and on
 * commit packs name and amount into a WizardAccountsDetailReps that opens the account form filled
 * in. ButterKnife binds the package-private fields, and every tap goes through onViewClicked,
 * which branches on the view id. The overdue choice only changes the text of selectIsYuQi and is
 * not passed on.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;

import java.math.BigDecimal;
import java.util.Collections;

/**
 * Guide to the first account: who owes (compName), how much (amt) and whether it is overdue; the
 * commit goes on to the account form with them.
 */
public class WizardIndexActivity extends BaseActivity<Marker> {
    RTextView t1;
    RLinearLayout t2;
    RTextView t3;
    RTextView t4;
    RTextView t5;
    EditText compName;
    RLinearLayout llCompName;
    TextView tips;
    RTextView t6;
    RTextView t7;
    EditText amt;
    RLinearLayout llAmt;
    RTextView t8;
    RTextView t9;
    RLinearLayout llWeiyuqi;
    RLinearLayout llYiyuqi;
    TextView selectIsYuQi;
    RLinearLayout llYiyuqi_;
    ImageView back;
    NestedScrollView nestedScrollView;
    LinearLayout llStage;
    RRelativeLayout commit;
    ImageView robot;
    TextView rtv1;
    TextView rtv2;
    TextView rtv3;
    TextView rtv4;
    RTextView surplusStep;

    @Override
    protected int initContentView() {
        return R.layout.activity_wizard_index;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // ButterKnife looks the views up in the activity's current layout; until this call every
        // field above is null.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.ll_weiyuqi || id == R.id.ll_yiyuqi) {
            selectIsYuQi.setText(id == R.id.ll_weiyuqi ? "未逾期" : "已逾期");
        } else if (id == R.id.checkDesc) {
            readyGo(WizardDescribeAcy.class);
        } else if (id == com.netease.nim.uikit.R.id.commit) {
            String name = compName.getText().toString().trim();
            String money = amt.getText().toString().trim();
            // Both inputs are trimmed, so fields holding only spaces count as empty and nothing is
            // sent on.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(money)) {
                ToastUtil.show("请填写欠款企业和金额");
                return;
            }
            WizardAccountsDetailReps data = new WizardAccountsDetailReps();
            // The payer gets a null id and just the name; the account form shows the name from the
            // first entry of this list.
            data.setPayerVOList(Collections.singletonList(new WizardAccountsDetailReps.PayerVOListBean(null, name)));
            try {
                // A bad amount such as "1.2.3" stops here with a toast, before anything is passed
                // on, and the screen stays open.
                data.setReceivable(new BigDecimal(money));
            } catch (NumberFormatException e) {
                ToastUtil.show("请填写正确的金额");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            readyGo(AccountWizardCreateActivity.class, bundle);
            // This screen closes after starting the form, so going back from the form does not
            // return here.
            finish();
        }
    }
}
