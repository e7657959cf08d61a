/*
 * Runs a trade risk assessment and keeps a history on the device. The amount dialog sets
 * amountIndex, which picks both the label from AMOUNTS and the value from AMOUNT_VALUES.
 * Submitting checks name and amount, then sends them, with keyNo only when the name is unchanged;
 * the presenter answers in showStrengthDetail. isSample marks whether the pending request is the
 * sample, and it decides the amount label, the flag passed on, and whether the result is written
 * to the history table that the history dialog reads.
 */
package com.galvorio.user.app.ui.main.activity.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.main.adapter.HistoryAssessmentAdapter;
import com.galvorio.user.app.ui.main.bean.HistoryTradeBean;
import com.galvorio.user.app.ui.main.bean.index.StrengthResultBean;
import com.galvorio.user.app.ui.main.contract.StrengthContract;
import com.galvorio.user.app.ui.main.presenter.IndexSearchPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.galvorio.user.app.widget.view.CustomRelativeLayout;
import com.galvorio.user.app.widget.view.TopBar;

import butterknife.ButterKnife;

/**
 * Trade risk assessment form: the company ("compName"/"keyNo" extras fill it) and the size of the
 * trade. Submitting starts the assessment and opens its result; each result is kept on the device
 * for the history. The sample assesses a fixed company and opens its result as a sample.
 */
public class ApplyTradeAssementActivity extends BaseActivity<StrengthContract.StrengthPresenter> implements StrengthContract.StrengthView {
    /**
     * Labels and values are paired by index and must stay the same length. Index 3 is also the one
     * the sample uses.
     */
    private static final String[] AMOUNTS = {"10万以下", "10-50万", "50-100万", "100万以上"};
    /**
     * The value sent for each range. For example, choosing "10-50万" (index 1) sends 500000.
     */
    private static final long[] AMOUNT_VALUES = {100000L, 500000L, 1000000L, 5000000L};

    CustomRelativeLayout rl_root;
    TextView selectAmt;
    ClearEditText debtorName;
    TopBar topBar;
    RTextView history;
    RLinearLayout rll_bottom;
    /**
     * Stays -1 until an amount is picked, and submitting is refused while it is negative.
     */
    private int amountIndex = -1;
    private String keyNo;
    /**
     * Set just before each request and read when an answer arrives. If two requests are pending,
     * both answers see the later setting.
     */
    private boolean isSample;

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_trade_assessment;
    }

    @Override
    public StrengthContract.StrengthPresenter initPresenter() {
        return new IndexSearchPresenter(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        keyNo = getIntent().getStringExtra("keyNo");
        String compName = getIntent().getStringExtra("compName");
        // Only a non-null name is filled in; without the extra, the field stays empty for typing.
        if (compName != null) debtorName.setText(compName);
    }

    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.selectAmt:
                new AlertDialog.Builder(this).setItems(AMOUNTS, (dialog, which) -> {
                    amountIndex = which;
                    selectAmt.setText(AMOUNTS[which]);
                }).show();
                break;
            case R.id.history:
                RecyclerView list = new RecyclerView(this);
                list.setLayoutManager(new LinearLayoutManager(this));
                // The history is read from the user session database each time the dialog opens,
                // so it includes every entry saved so far.
                list.setAdapter(new HistoryAssessmentAdapter(this, DatabaseFacade.getWritableUserSession().getHistoryTradeDao().loadAll(), 1));
                new AlertDialog.Builder(this).setTitle("历史记录").setView(list).show();
                break;
            case R.id.ll_desc:
                new AlertDialog.Builder(this).setMessage("交易风险评估的安全指数及结论是对被查询企业已查知的数据进行智能分析后得出的静态评估结果，仅供参考。")
                        .setPositiveButton("确定", null).show();
                break;
            case R.id.rl_yangli:
                // The sample assessment of a fixed company, as the debt form's sample.
                isSample = true;
                HudManager.showLoading(this);
                // The sample sends the fixed company name with no keyNo and the largest amount
                // value, 5000000.
                mPresenter.beginStrengthRequest("XX信息技术（北京）股份有限公司", null, AMOUNT_VALUES[3], null, 1);
                break;
            case R.id.fl_fish_mall:
            case R.id.t4:
                String name = debtorName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("请输入企业名称");
                } else if (amountIndex < 0) {
                    ToastUtil.show("请选择交易金额");
                } else {
                    isSample = false;
                    HudManager.showLoading(this);
                    // A typed name that differs from the one passed in no longer has that keyNo.
                    String id = name.equals(getIntent().getStringExtra("compName")) ? keyNo : null;
                    mPresenter.beginStrengthRequest(name, id, AMOUNT_VALUES[amountIndex], null, 1);
                }
                break;
        }
    }

    @Override
    public void showStrengthDetail(StrengthResultBean result) {
        HudManager.dismissLoading();
        // A null result only shows a toast; nothing is saved and no screen opens.
        if (result == null) {
            ToastUtil.show("评估失败，请稍后重试");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectBean", result);
        // The sample uses the label at index 3, since no amount may have been picked for it.
        bundle.putString("tradeAmt", isSample ? AMOUNTS[3] : selectAmt.getText().toString());
        bundle.putBoolean("isSample", isSample);
        // Only non-sample results are stored, using the field texts at the moment the answer
        // arrives and the current time in milliseconds. The entry is saved before the result
        // screen opens.
        if (!isSample) DatabaseFacade.getWritableUserSession().getHistoryTradeDao().insert(
                new HistoryTradeBean(null, debtorName.getText().toString().trim(), selectAmt.getText().toString(), System.currentTimeMillis()));
        readyGo(TradeAssessmentDetailActivity.class, bundle);
    }

    @Override
    public void showStrengthResult(StrengthResultBean data) {
    }

    @Override
    public void showStrengthId(Long result) {
    }

    @Override
    public void showEciResult(String result) {
    }

    @Override
    public void showRelateInfo(String result) {
    }

    @Override
    public void showEnforcedReport(String result) {
    }
}
