/*
 * Shows a two-field form for payer name and amount, filled from an optional
 * WizardAccountsDetailReps extra, and on save sends either an edit or a new-account request. A
 * successful save, with or without data in the reply, posts a RefreshAccountBean on the EventBus
 * and closes the screen. A failure shows the network error and keeps the form open.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.accountwizard.bean.RefreshAccountBean;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsRequest;
import com.galvorio.user.app.ui.accountwizard.request.WizardService;
import com.galvorio.user.app.utils.ListUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * The account form: who owes and how much, filled from "data" (a WizardAccountsDetailReps) when
 * given; the save records the account, or changes it when it has an id.
 */
public class AccountWizardCreateActivity extends BaseActivity<Marker> {
    private EditText payerName;
    private EditText receivable;
    private WizardAccountsDetailReps data;

    @Override
    protected int initContentView() {
        return R.layout.activity_account_wizard_create;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        payerName = findViewById(R.id.payerName);
        receivable = findViewById(R.id.receivable);
        // Null when the screen opens without a "data" extra; the form then starts empty and the
        // save records a new account.
        data = (WizardAccountsDetailReps) getIntent().getSerializableExtra("data");
        if (data != null) {
            // Only the first payer in the list fills the name field; any others are neither shown
            // nor sent back.
            if (!ListUtils.isEmpty(data.getPayerVOList())) {
                payerName.setText(data.getPayerVOList().get(0).getPayerName());
            }
            if (data.getReceivable() != null) {
                // toPlainString avoids exponent notation, so an amount held as 1E+3 shows as 1000
                // and parses back unchanged on save.
                receivable.setText(data.getReceivable().toPlainString());
            }
        }
        findViewById(R.id.save).setOnClickListener(v -> save());
    }

    private void save() {
        String name = payerName.getText().toString().trim();
        String money = receivable.getText().toString().trim();
        // Both fields are trimmed first, so input of only spaces counts as empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(money)) {
            ToastUtil.show("请填写欠款企业和金额");
            return;
        }
        BigDecimal amount;
        // Text such as "12a" or "1,000" throws here and stops the save with a toast; "-5" and "0"
        // parse and go on.
        try {
            amount = new BigDecimal(money);
        } catch (NumberFormatException e) {
            ToastUtil.show("请填写正确的金额");
            return;
        }
        WizardAccountsRequest request = new WizardAccountsRequest();
        request.setPayerName(name);
        request.setReceivable(amount);
        // Only the name and the amount go into the request; the request object is the same for
        // both calls.
        WizardService service = ServiceFactory.getInstance().create(WizardService.class);
        // An account that has an id is edited, any other is recorded anew.
        (data != null && data.getId() > 0 ? service.editAccountsInfoById(data.getId(), request) : service.addAccountCredit(request))
                .compose(bindToLife()).compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<WizardAccountsDetailReps>() {
                    @Override
                    public void onDataCallback(WizardAccountsDetailReps detail) {
                        // The account book id from the reply goes into the refresh event.
                        saved(detail.getAccountBookId());
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A reply with no data still counts as a save; the event then carries
                        // account book id 0.
                        saved(0);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError(e, errorMsg);
                    }
                });
    }

    private void saved(int accountBookId) {
        ToastUtil.show("账款已保存~");
        // The event is posted before finish(), with 0 as its first value in every case.
        EventBus.getDefault().post(new RefreshAccountBean(0, accountBookId));
        finish();
    }
}
