/*
 * Loads one entrust by the id passed in the launching intent, shows its fields, and drives the
 * share, help page, apply and quote-submit actions from one click handler. initView reads the
 * entrustId extra and the cached lawyer certification, and initData then asks the presenter for
 * the detail, so initData depends on running after initView. The presenter answers through the
 * view callbacks, and showEntrustDetail keeps the loaded entrust for the share and apply paths. An
 * ApplyEntrustBean posted on the event bus closes the screen. A successful submit opens the user's
 * own entrust list, posts an empty entrust event and finishes.
 */
package com.galvorio.user.app.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.home.bean.ApplyEntrustBean;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.ui.home.contract.EntrustContract;
import com.galvorio.user.app.ui.home.presenter.ApplyEntrustPresenterImpl;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ShareUtils;
import com.galvorio.user.app.utils.ShareCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 异地尽调详情
 */
public class EntrustDetailActivity extends BaseActivity<EntrustContract.EntrustPresenterApi>
        implements EntrustContract.EntrustView {
    /**
     * Taken from the launching intent's entrustId extra, with -1 when the extra is absent, and
     * sent to the presenter as is.
     */
    private int entrustId;
    /**
     * Starts as the cached certification and is replaced by the profile returned from the info
     * screen; its name, phone and email gate the quote submit, and its identity and lawyerStatus
     * gate applying.
     */
    private UserLawyerCertifyBean userLawyerCertify;
    /**
     * Stays null until showEntrustDetail receives a non-null bean, so share and apply do nothing
     * before the detail has loaded.
     */
    private EntrustResponseBean.EntrustBean entrust;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.ll_amt)
    LinearLayout ll_amt;
    @BindView(R.id.amtEt)
    EditText amtEt;
    @BindView(R.id.operName)
    TextView operName;
    @BindView(R.id.operMobileNo)
    TextView operMobileNo;
    @BindView(R.id.offerFiles)
    TextView offerFiles;
    @BindView(R.id.specDemand)
    TextView specDemand;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.memo)
    TextView memo;
    @BindView(R.id.applyNum)
    TextView applyNum;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.ll_commit)
    LinearLayout ll_commit;
    @BindView(R.id.rl_userInfo)
    RelativeLayout rl_userInfo;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.mobileNo)
    TextView mobileNo;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    @Override
    protected int initContentView() {
        return R.layout.activity_entrust_detail;
    }

    @Override
    protected void initData() {
        // The loading indicator goes up before the request; the answer arrives later through
        // showEntrustDetail.
        HudManager.showLoading(this);
        mPresenter.getEntrustDetail(entrustId);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; while registered, onMessageEvent receives
        // ApplyEntrustBean posts.
        EventBus.getDefault().register(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("异地尽调详情");
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.drawable.ic_work_pop_share);
        // Read here so the id is already set when initData sends the detail request.
        entrustId = getIntent().getIntExtra("entrustId", -1);
        userLawyerCertify = UserUtils.getLawyerCertifyBean();
    }

    /**
     * Request code 111 matches the PersonnalInfoActivity launch from rl_userInfo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned profile fills the user info rows, shows the email, hides the hint text,
        // enables the submit bar and sends the email to be saved; results that are not RESULT_OK
        // or carry no data leave the screen unchanged.
        if (RESULT_OK == resultCode) {
            if (data != null) {
                if (requestCode == 111) {
                    userLawyerCertify = (UserLawyerCertifyBean) data.getSerializableExtra("data");
                    userName.setText(userLawyerCertify.userName);
                    mobileNo.setText(userLawyerCertify.mobileNo);
                    email.setText(userLawyerCertify.email);
                    email.setVisibility(View.VISIBLE);
                    desc.setVisibility(View.GONE);
                    ll_commit.setEnabled(true);
                    ll_commit.setBackgroundColor(getResources().getColor(R.color.color_1775));
                    // The save answer comes back in showEmailSaveResult, which only logs it.
                    mPresenter.saveEmailInfo(userLawyerCertify.email);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the user info panel is showing, back collapses the quote form to the apply state
        // and clears the entered amount instead of leaving the screen.
        if (rl_userInfo.getVisibility() == View.VISIBLE) {
            llApply.setVisibility(View.VISIBLE);
            ll_commit.setVisibility(View.GONE);
            ll_amt.setVisibility(View.GONE);
            amtEt.setText("");
            rl_userInfo.setVisibility(View.GONE);
        } else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any ApplyEntrustBean on the bus closes this screen; the event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ApplyEntrustBean entrustBean) {
        finish();
    }

    @Override
    public void showEntrustDetail(EntrustResponseBean.EntrustBean bean) {
        // A null bean leaves both the views and the stored entrust untouched.
        if (bean != null) {
            entrust = bean;
            city.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getCounty());
            type.setText(AppHelper.getRiskServiceTypeName(bean.getEntrustType()));
            String mobileNo;
            // The phone is masked by keeping the first three characters and those at index 7 to
            // 10, so 13812345678 shows as 138****5678; a number shorter than 11 characters makes
            // substring throw and the catch shows it unmasked.
            if (bean.getOperMobile() != null && bean.getOperMobile().length() > 0) {
                mobileNo = bean.getOperMobile();
                operName.setText(TextUtils.isEmpty(bean.getOperName()) ? "暂无" : bean.getOperName());
                try {
                    operMobileNo.setText(mobileNo.substring(0, 3) + "****" + mobileNo.substring(7, 11));
                } catch (Exception e) {
                    operMobileNo.setText(mobileNo);
                }
            } else {
                operName.setText(TextUtils.isEmpty(bean.getOperName()) ? "暂无" : bean.getOperName());
                operMobileNo.setText("暂无");
            }
            // TextUtils.isEmpty covers both null and empty, so either falls back to the fixed
            // placeholder text.
            offerFiles.setText(TextUtils.isEmpty(bean.getOfferFiles()) ? "暂无" : bean.getOfferFiles());
            specDemand.setText(TextUtils.isEmpty(bean.getSpecDemand()) ? "暂无" : bean.getSpecDemand());
            memo.setText(TextUtils.isEmpty(bean.getMemo()) ? "暂无" : bean.getMemo());
            // If formatting throws, the raw end date string is shown instead.
            try {
                endTime.setText(DateUtils.formatDate(bean.getEndDate(), "yyyy-MM-dd"));
            } catch (Exception e) {
                endTime.setText(bean.getEndDate());
            }
            applyNum.setText("当前申请人数" + bean.getApplyNum() + "人");
            // The apply bar is hidden when the logged-in user posted this entrust; when logged out
            // its visibility stays as the layout set it.
            if (UserInfoManager.getInstance().isLoggedIn()) {
                if (bean.getUserId().equals(UserInfoManager.getInstance().getUserInfo().userId)) {
                    llApply.setVisibility(View.GONE);
                } else llApply.setVisibility(View.VISIBLE);
            }
            // Tracks the view with the same area and type strings that are shown on screen.
            EventTracker
                    .trackDdAreaType("remote_DD_detail_view", bean.getProvince() + " " + bean.getCity() + " " + bean.getCounty(), AppHelper.getRiskServiceTypeName(bean.getEntrustType()));
        }
    }

    @Override
    public void showCertifyResult() {
        // Reached after submitLawyerCertify succeeds; opens the user's own entrust list, posts an
        // empty entrust to bus subscribers and closes this screen.
        readyGo(MyEntrustActivity.class);
        EventBus.getDefault().post(new EntrustResponseBean.EntrustBean());
        finish();
    }

    /**
     * The presenter callbacks with empty bodies ignore their results on this screen.
     */
    @Override
    public void showOssToken(AliOssResponse ossResponse) {
    }

    @Override
    public void showEntrustSaved(Object o) {
    }

    @Override
    public void showPublishResult(Object o) {
    }

    @Override
    public void showCreateOrderResult(WinCreateOrderBean bean) {
    }

    @Override
    public void showPayResult(PayAliResponse payAliResponse) {

    }

    @Override
    public void showEmailSaveResult(Object o) {
        LogUtil.logInfo("邮箱保存成功");
    }

    @Override
    public void showSubmitResult(Object o) {

    }

    @OnClick({R.id.ll_title_left, R.id.iv_title_right, R.id.goH5, R.id.ll_apply, R.id.ll_commit,
            R.id.rl_userInfo})
    public void onViewClicked(View view) {
        // Fast repeat taps are dropped before any other check, including the back button.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Back is handled before the network check, so the screen can be left while offline.
        if (view.getId() == R.id.ll_title_left) {
            finish();
            return;
        }
        if (!NetworkUtil.isNetAvailable(this)) {
            ToastMaker.create("当前网络不给力，请检查你的网络设置").show();
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_right:
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    // Does nothing until the detail has loaded.
                    if (entrust != null) {
                        // The share link carries the entrust id, city, pay amount with a currency
                        // suffix, the operator name or a fallback, and the entrust type.
                        String url = "https://m.lawapp.example/wx-mobile/entrustDet.html?id=" + entrust.getEntrustId()
                                + "&area=" + entrust.getCity()
                                + "&payAmt=" + entrust.getPayAmt() + "元&userName=" + (TextUtils.isEmpty(entrust.getOperName()) ? "有人" : entrust.getOperName())
                                + "&entrustType=" + entrust.getEntrustType() + "&type=share";
                        String type = AppHelper.getRiskServiceTypeName(entrust.getEntrustType());
                        // One specific type name is swapped for a longer label in the share
                        // message; every other type name is used as is.
                        String riskCratTypeName = "其他".equals(type) ? "其他尽调" : type;
                        String ms = "来自" + entrust.getCity() + "的" + riskCratTypeName + "等待您承接 ";
                        ShareUtils.showShareBoardWithLink(EntrustDetailActivity.this, new ShareCallback(EntrustDetailActivity.this)
                                , "链接", url
                                , "不出门也能快速解决尽调难题，高效快捷。", ms
                                , "https://oss.lawapp.example/shareImg/wtcd.jpg");
                        // The board is configured by the call above and only then opened.
                        ShareUtils.openShareBoard();
                    }
                } else {
                    LoginActivity.startFromActivity(this);
                }
                break;
            case R.id.goH5:
                CommonWebViewActivity.start(this, "https://m.lawapp.example/wx-mobile/dueUndertake.html", "");
                break;
            case R.id.ll_commit:
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    // Checks stop at the first failure: the profile name, phone and email must all
                    // be non-empty, then an amount must be entered and lie between 100 and 1000.
                    if (TextUtils.isEmpty(userLawyerCertify.userName)
                            || TextUtils.isEmpty(userLawyerCertify.mobileNo)
                            || TextUtils.isEmpty(userLawyerCertify.email)) {
                        ToastUtil.showToast("请先确认个人信息是否已填写完整");
                        return;
                    } else if (TextUtils.isEmpty(amtEt.getText().toString())) {
                        ToastUtil.showToast("请输入查档报价");
                        return;
                    } else if (Integer.parseInt(amtEt.getText().toString()) < 100) {
                        ToastUtil.showToast("查档报价最小100元~");
                        amtEt.setText("100");
                        amtEt.setSelection(3);
                        return;
                    } else if (Integer.parseInt(amtEt.getText().toString()) > 1000) {
                        ToastUtil.showToast("查档报价最大1000元~");
                        amtEt.setText("1000");
                        amtEt.setSelection(4);
                        return;
                    }
                    HudManager.showLoading(this);
                    // The amount goes to the presenter as the entered text; success comes back
                    // through showCertifyResult.
                    mPresenter.submitLawyerCertify(userLawyerCertify, entrustId, amtEt.getText().toString());
                } else {
                    LoginActivity.startFromActivity(this);
                }
                break;
            case R.id.ll_apply:
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    // Applying needs the notice checkbox ticked, then a certification whose
                    // identity and lawyerStatus both equal "2"; a null or other certification gets
                    // the certify prompt instead.
                    if (!checkBox.isChecked()) {
                        ToastUtil.showToast("请勾选异地尽调承接须知");
                        return;
                    } else if (userLawyerCertify != null && "2".equals(userLawyerCertify.getIdentity())
                            && "2".equals(userLawyerCertify.lawyerStatus)) {
                        //已认证律师
                        if (entrust == null) return;
                        // The apply screen receives the same id, area label and type name that
                        // this screen shows.
                        Bundle bundle = new Bundle();
                        bundle.putInt("entrustId", entrust.getEntrustId());
                        bundle.putString("area", entrust.getProvince() + " " + entrust.getCity() + " " + entrust.getCounty());
                        bundle.putString("type", AppHelper.getRiskServiceTypeName(entrust.getEntrustType()));
                        readyGo(ApplyEntrustActivity.class, bundle);
                    } else {
                        DialogUtils.showConfirmDialog(this
                                , "温馨提示"
                                , "您还不是认证律师哦\n是否前往认证？"
                                , "去认证"
                                , "取消"
                                , false, false, () -> {
                                    // Confirming closes the dialog, opens certification with the
                                    // current certification data and records this page as the
                                    // start; cancel has no action here.
                                    DialogUtils.dismissDialog();
                                    UserUtils.openCertifyPage(this, userLawyerCertify, "");
                                    EventTracker.trackEventWithProperty("authentication_start", "source_page_name", "异地尽调详情页");
                                });
                    }
                } else {
                    LoginActivity.startFromActivity(this);
                }
                break;
            case R.id.rl_userInfo:
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    // Request code 111 must stay in step with the check in onActivityResult.
                    startActivityForResult(new Intent(this, PersonnalInfoActivity.class), 111);
                } else {
                    LoginActivity.startFromActivity(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showEntrustList(EntrustResponseBean responseBean) {

    }

    @Override
    public void showMyEntrustList(EntrustResponseBean responseBean) {

    }

    @Override
    public EntrustContract.EntrustPresenterApi initPresenter() {
        // The presenter receives this activity for both constructor arguments.
        return new ApplyEntrustPresenterImpl(this, this);
    }

    @Override
    public void showApplyEntrustDetail(EntrustResponseBean.ApplyEntrustBean applyEntrustBean) {
    }

    @Override
    public void showCancelResult(Object obj) {

    }

    @Override
    public void showFinishResult(Object obj) {

    }

    @Override
    public void hideProgress() {

    }
}
