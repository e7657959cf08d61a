/*
 * Lets the user withdraw a balance to an Alipay account. The available amount arrives as the "amt"
 * intent extra. On start, the screen asks the presenter for the current Alipay binding, and
 * showAliBindInfo records in noAliBind whether one exists. Confirming validates the typed amount
 * against a minimum, the available balance and a multiple-of-ten rule. If no binding exists, it
 * first runs Alipay authorization through showMessage and showAliStatus. Either path then creates
 * a withdraw order, and showCreateOrder passes its id and amount to checkCoinRate. showResult
 * reports success and closes the screen.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.mobilepay.alipay.AliPayTool;
import com.galvorio.user.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.galvorio.user.app.ui.contract2.CoinContract;
import com.galvorio.user.app.ui.me.bean.AliBindInfoBean;
import com.galvorio.user.app.ui.me.bean.InviteBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.bean.WinCoinDetailBean;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.presenter2.WalletPresenter2;
import com.galvorio.user.app.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter comes from initPresenter, and its results come back through the CoinContract.View2
 * callbacks below. Only a few of those callbacks do anything on this screen.
 */
public class CashOutActivity extends BaseActivity<CoinContract.Presenter> implements CoinContract.View2 {

    @BindView(R.id.ll_zfb_auth)
    LinearLayout ll_zfb_auth;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.canCashOutCount)
    TextView canCashOutCount;
    @BindView(R.id.coinCountEt)
    EditText coinCountEt;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;


    /**
     * Requests the Alipay binding as soon as the screen starts. The answer sets noAliBind through
     * showAliBindInfo before the user normally reaches the confirm button.
     */
    @Override
    protected void initData() {
        super.initData();
        HudManager.showLoading(this);
        mPresenter.getBindInfo();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_cash_out;
    }

    /**
     * ButterKnife.bind(this) must come first, since every field used below is null until
     * CashOutActivity_ViewBinding fills it in.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setText("提取");
        // This runs after bind, and setOnClickListener there makes the view clickable. Calling
        // setClickable(false) earlier would be overridden.
        ll_zfb_auth.setClickable(false);

        // The "amt" extra is shown as-is inside the HTML span. The same string is parsed again as
        // a float when the amount is validated.
        canCashOutCount.setText(Html.fromHtml("当前可提取<font color='#FD6E50'>" + getIntent().getStringExtra("amt") + "</font>元"));

        coinCountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Example: typing "05" gives content "05" with length 2 and second character "5". The
            // field is reset to "0" with the cursor after it. "0.5" passes because its second
            // character is ".".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading zero may only be followed by a decimal point
                String content = s.toString();
                int length = s.length();
                if (content.startsWith("0") && length > 1) {
                    String substring = content.substring(1, 2);
                    if (!substring.equals(".")) {
                        coinCountEt.setText(s.subSequence(0, 1));
                        coinCountEt.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Starts false, so if confirm is pressed before showAliBindInfo arrives, the direct order
     * branch is taken.
     */
    private boolean noAliBind = false;

    /**
     * A null bean or an empty third-party user id both count as unbound. Only a non-empty id
     * clears noAliBind.
     */
    @Override
    public void showAliBindInfo(AliBindInfoBean bean) {
        if (bean == null) {
            userName.setText("支付宝");
            noAliBind = true;
            return;
        } else {
            String thirdUserId = bean.getThirdUserId();
            if (TextUtils.isEmpty(thirdUserId)) {
                noAliBind = true;
                userName.setText("支付宝");
            } else {
                noAliBind = false;
                // With a name of "Li" the label becomes "Li" plus a newline and the Alipay text.
                // An empty name leaves just the Alipay text.
                userName.setText((TextUtils.isEmpty(bean.getThirdUserName()) ? "" : bean.getThirdUserName() + "\n") + "支付宝");
            }
        }
    }

    /**
     * One handler serves the back area, the confirm button and the Alipay row.
     */
    @OnClick({com.minevan.base.R.id.ll_title_left, R.id.confirmCashOut, R.id.ll_zfb_auth})
    public void onViewClicked(View view) {
        // Presses reported by ClickUtils as a fast repeat are ignored before any validation runs.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            case R.id.confirmCashOut:
                // Empty text and a lone "." are rejected before parsing, since Float.parseFloat
                // would throw on either.
                if (TextUtils.isEmpty(coinCountEt.getText().toString()) || ".".equals(coinCountEt.getText().toString())) {
                    ToastUtil.show("请输入提取金额");
                    return;
                }
                // The checks run in order: minimum 100, then the available "amt", then multiples
                // of ten. The first failing check shows its toast and returns.
                if (Float.parseFloat(coinCountEt.getText().toString()) < 100) {
                    ToastUtil.show("最低提取额度为100元");
                    return;
                }
                if (Float.parseFloat(coinCountEt.getText().toString()) > Float.valueOf(getIntent().getStringExtra("amt"))) {
                    ToastUtil.show("输入提取余额数大于当前可提取余额数，请重新输入");
                    return;
                }

                // Float remainder: 150 % 10 is 0 and passes, while 105 gives 5 and 100.5 gives
                // 0.5, so both are rejected.
                if (Float.parseFloat(coinCountEt.getText().toString()) % 10 != 0) {
                    ToastUtil.show("提取金额需为10的整数倍");
                    return;
                }
                // Unbound accounts must first fetch an authorization string. The order is created
                // later, in showAliStatus.
                if (noAliBind) {
                    HudManager.showLoading(this);
                    mPresenter.getAliInfoStr();
                } else {
                    HudManager.showLoading(this);
                    // The amount is sent as the raw typed text. The user id must be a decimal
                    // integer string for Integer.parseInt.
                    mPresenter.createWithdrawOrder("1", "4", coinCountEt.getText().toString(), "withDraw",
                            Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId));
                }
                break;
        }
    }

    /**
     * Runs after authorization succeeds. It re-reads coinCountEt, so the amount submitted is
     * whatever the field holds at that moment.
     */
    @Override
    public void showAliStatus(Object bean) {
        ToastMaker.show("授权成功~");
        HudManager.showLoading(this);
        mPresenter.createWithdrawOrder("1", "4", coinCountEt.getText().toString(), "withDraw",
                Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId));
    }

    /**
     * A missing bean or order id ends the flow with a failure toast. Otherwise, the order id and
     * its transfer amount go on to checkCoinRate.
     */
    @Override
    public void showCreateOrder(WinCreateOrderBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getOrderId())) {
            ToastUtil.show("提现失败,请重试");
        } else {
            HudManager.showLoading(this);
            mPresenter.checkCoinRate(bean.getOrderId(), bean.getTransAmt());
        }
    }

    /**
     * The empty callbacks below belong to the shared contract but are not used by this screen.
     */
    @Override
    public void showVoucherList(List<VoucherUseReps> t) {

    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {
    }

    @Override
    public void showInviteList(BaseBodyBean<InviteBean> bean) {

    }

    @Override
    public void showCoinDetails(BaseBodyBean<WinCoinDetailBean> bean) {

    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> bean) {

    }

    @Override
    public void showPayInfo(PayAliResponse bean) {
    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> bean) {

    }

    @Override
    public void showOrderDetail(OrderListBean bean) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean bean) {
    }

    /**
     * Passes this activity both as the view that receives callbacks and as the second constructor
     * argument WalletPresenter2 requires.
     */
    @Override
    public CoinContract.Presenter initPresenter() {
        return new WalletPresenter2(this, this);
    }

    /**
     * The success toast is shown before finish(), so it remains visible after the screen closes.
     */
    @Override
    public void showResult(Object bean) {
        ToastUtil.show("提取申请成功,请耐心等待");
        finish();
    }

    /**
     * Here the message string is used as the authorization info handed to AliPayTool.doAliPayAuth,
     * not as text to display.
     */
    @Override
    public void showMessage(String info) {
        AliPayTool.doAliPayAuth(this, info, new OnSuccessAndErrorListener() {
            @Override
            public void onSuccess(String result) {
                // The authorization result goes to queryAliPayStatus, and a successful query comes
                // back through showAliStatus.
                mPresenter.queryAliPayStatus(result);
            }

            @Override
            public void onError(String error) {
                ToastMaker.showError(error);
            }
        });
    }
}
