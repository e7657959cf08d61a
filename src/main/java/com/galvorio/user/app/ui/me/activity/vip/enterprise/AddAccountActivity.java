/*
 * Collects a phone number and a remark and asks the presenter to bind them as an account under the
 * id passed in. A single text watcher enables the add button only while the trimmed phone is
 * exactly 11 characters and the trimmed remark is non-empty; the click handler then checks the
 * network and the phone format before calling bindBypassAccount. When the presenter reports
 * success through showBypassAccount, the screen shows a toast and closes.
 */
package com.galvorio.user.app.ui.me.activity.vip.enterprise;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.res.LocalUserInfo;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract2.AccountContract;
import com.galvorio.user.app.ui.me.bean.BypassAccountBean;
import com.galvorio.user.app.ui.me.bean.EnterpriseVipBean;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.presenter2.EnterpriseVipPresenter;
import com.galvorio.user.app.utils.ListUtils;

public class AddAccountActivity extends BaseActivity<AccountContract.Presenter> implements AccountContract.View2 {
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private Context context = this;
    /**
     * Read from the "id" extra in initView, 0 when the extra is absent, and sent unchanged with
     * every bind request.
     */
    private int accountId;

    @Override
    protected int initContentView() {
        return R.layout.activity_management_add;
    }

    @Override
    public void showResult(Object bean) {

    }

    @Override
    public void showBypassAccount(BypassAccountBean bypassAccountBean) {
        ToastUtil.show("添加成功");
        finish();
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        accountId = getIntent().getIntExtra("id", 0);

        // Both fields share one watcher that rereads both texts on every change, so the order in
        // which the fields are filled does not matter.
        edPhone.addTextChangedListener(inputWatcher);
        edRemark.addTextChangedListener(inputWatcher);
    }

    TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Only sets the button state after an edit; before any typing, the button looks as the
            // layout defines it. Eleven characters plus a one-letter remark enable it; removing a
            // character or clearing the remark disables it again.
            if (edPhone.getText().toString().trim().length() == 11 && edRemark.getText().toString().trim().length() > 0) {
                tvAdd.setBackgroundResource(R.drawable.shape_rect_blue_mannager_add);
                tvAdd.setEnabled(true);
                tvAdd.setClickable(true);
            } else {
                tvAdd.setBackgroundResource(R.drawable.shape_rect_blue_mannager_add_half);
                tvAdd.setEnabled(false);
                tvAdd.setClickable(false);
            }
        }
    };

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // The length rule in the watcher is only a first filter: the network check runs first,
        // then ListUtils.isPhoneNumber must also accept the trimmed number. The remark is sent as
        // typed, without trimming.
        if (!NetworkUtil.isNetAvailable(this)) {
            ToastMaker.create("当前网络不给力，请检查你的网络设置").show();
        } else if (ListUtils.isPhoneNumber(edPhone.getText().toString().trim())) {
            mPresenter.bindBypassAccount(accountId, edPhone.getText().toString().trim(), edRemark.getText().toString());
        } else {
            ToastUtil.show("手机号无效");
        }
    }

    @Override
    public void showEnterpriseVip(EnterpriseVipBean enterpriseVipBean) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean winCoinBalanceBean) {

    }

    @Override
    public AccountContract.Presenter initPresenter() {
        return new EnterpriseVipPresenter(this, this);
    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {

    }

    @Override
    public void showCompanyVip(Boolean aBoolean) {

    }
}
