/*
 * Collects the bank account details needed for a reward application and returns them to the
 * calling screen as a BankInfoBean. No request is sent from here. Name and mobile are filled from
 * the stored user info, and the account type is picked from a popup that writes 企业 or 个人 into the
 * bankType text. On save, the fields are checked in a fixed order, the first failure shows a
 * toast, and on success the bean goes back through setResult under "bankInfoBean".
 */
package com.galvorio.user.app.ui.me.activity.reward;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.bean.BankInfoBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.BankNoEditText;

/**
 * 填写银行信息页面
 */
public class BankInfoActivity extends BaseActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.bankType)
    TextView bankType;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.mobileNo)
    EditText mobileNo;
    @BindView(R.id.accountName)
    EditText accountName;
    @BindView(R.id.bankNo)
    BankNoEditText bankNo;
    @BindView(R.id.openBankName)
    EditText openBankName;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * A new dialog is built each time the popup opens, and this field points to the newest one so
     * the option listener can dismiss it.
     */
    private PopupDialog popupWindow;
    /**
     * Read from the "type" extra, with -1 when it is missing. In the shown code it only controls
     * whether desc is visible.
     */
    private int accountType = -1;
    private int applyId = -1;//申请id

    @Override
    protected int initContentView() {
        return R.layout.activity_bank_info;
    }

    @Override
    public Marker initPresenter() {
        // Returns no presenter, because this screen makes no calls of its own and hands its result
        // back through the Intent.
        return null;
    }

    private void showBankTypePopup() {
        // Inflated with a null parent, so the popup's size comes from the builder rather than the
        // layout: full width and 90dp high, centred on ll_root.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_bank_type_layout, null);
        bindPopupClicks(popView);
        popupWindow = new PopupDialog.PopupBuilder(this)
                .setView(popView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(90.0f))
                .setBackgroundDark(true)
                .setBackgroundDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void initData() {
        // These are only starting values, and the user can edit both before saving.
        name.setText(UserInfoManager.getInstance().getUserInfo().userName);
        mobileNo.setText(UserInfoManager.getInstance().getUserInfo().mobileNo);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("填写银行卡信息");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);

        accountType = getIntent().getIntExtra("type", -1);
        applyId = getIntent().getIntExtra("applyId", -1);
        // For example, type 1 hides desc, while -1 or any other value shows it.
        desc.setVisibility(accountType == 1 ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.bankType, R.id.ll_title_left, R.id.save})
    public void onViewClicked(View view) {
        if (!ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.bankType:
                    // Closes the soft keyboard first, so it does not cover the account-type popup.
                    showKeyboard(false);
                    showBankTypePopup();
                    break;
                case R.id.save:
                    // The checks run in this order and stop at the first failure. With both name
                    // and mobile empty, only "请填写姓名" is shown.
                    if (TextUtils.isEmpty(name.getText().toString())) {
                        ToastUtil.show("请填写姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(mobileNo.getText().toString())) {
                        ToastUtil.show("请填写手机号码");
                        return;
                    }
                    if (TextUtils.isEmpty(accountName.getText().toString())) {
                        ToastUtil.show("请填写账户名称");
                        return;
                    }
                    if (TextUtils.isEmpty(bankNo.getText().toString())) {
                        ToastUtil.show("请填写银行卡号");
                        return;
                    }
                    if (TextUtils.isEmpty(openBankName.getText().toString())) {
                        ToastUtil.show("请填写开户行名称");
                        return;
                    }
                    // This assumes bankType starts with the exact text "请选择". Any other starting
                    // text passes this check before a type has been chosen.
                    if (bankType.getText().toString().equals("请选择")) {
                        ToastUtil.show("请选择账户类型");
                        return;
                    }
                    // The card number is checked using getTextWithoutSpace, which is the same
                    // value stored below. The empty check above uses the raw getText instead.
                    if (!ListUtils.isValidBankCardNo(bankNo.getTextWithoutSpace())) {
                        ToastUtil.show("银行卡号不符合规则，请重新填写");
                        return;
                    }

                    BankInfoBean infoBean = new BankInfoBean();
                    infoBean.setUserName(name.getText().toString());
                    infoBean.setMobileNo(mobileNo.getText().toString());
                    infoBean.setAccountName(accountName.getText().toString());
                    infoBean.setAccountNo(bankNo.getTextWithoutSpace());
                    infoBean.setOpenBankName(openBankName.getText().toString());
                    // The shown label becomes the code sent back: "企业" gives "1", and "个人" or any
                    // other text gives "0".
                    infoBean.setAccountType(bankType.getText().toString().equals("企业") ? "1" : "0");
                    // The caller must read the bean from the "bankInfoBean" extra. If the user
                    // backs out instead of saving, no result is set here.
                    setResult(RESULT_OK, new Intent().putExtra("bankInfoBean", infoBean));
                    finish();
                    break;
            }
        }
    }

    private void bindPopupClicks(View popView) {
        View.OnClickListener popupListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                int id = v.getId();
                // Only these two ids are wired to this listener. The label written here is what
                // the save branch later turns into accountType.
                if (id == R.id.company) {
                    bankType.setText("企业");
                    popupWindow.dismiss();
                } else if (id == R.id.person) {
                    bankType.setText("个人");
                    popupWindow.dismiss();
                }
            }
        };
        popView.findViewById(R.id.company).setOnClickListener(popupListener);
        popView.findViewById(R.id.person).setOnClickListener(popupListener);
    }
}
