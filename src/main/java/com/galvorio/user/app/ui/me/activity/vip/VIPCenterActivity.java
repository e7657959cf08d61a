/*
 * Runs the membership center screen, with a personal VIP tab and a group-package tab kept in step
 * across a ViewPager, a tab strip and the collapsing app bar. The two tab fragments post
 * VIPCenterMsgBean events carrying the chosen product; these are stored per tab in centerEntity
 * and copied into shared payment fields. The pay button then sends an order through the presenter,
 * showCreateOrder routes it to balance or third-party payment, and showPayInfo launches the
 * payment SDK. A successful payment ends in navigateAfterPay, which either opens the success
 * screen or polls for the enterprise VIP record with delayed retries. EventBus must stay
 * registered between initView and onDestroy for these events to arrive.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.other.CircleImageView;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.utils.ActivityHelper;
import com.minevan.base.util.LogUtil;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.AppConstants;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.mobilepay.alipay.AliPayTool;
import com.galvorio.user.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.galvorio.user.app.mobilepay.wechat.pay.WechatPayTools;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.galvorio.user.app.ui.home.bean.TabEntity;
import com.galvorio.user.app.ui.me.activity.vip.enterprise.BuyVipSuccessActivity;
import com.galvorio.user.app.ui.me.activity.vip.enterprise.EnterpriseVipFragment;
import com.galvorio.user.app.ui.me.activity.vip.enterprise.ManagementAccountActivity;
import com.galvorio.user.app.ui.me.activity.vip.enterprise.RenewalsCompanyDialogAcy;
import com.galvorio.user.app.ui.me.activity.vip.person.MyVipFragment;
import com.galvorio.user.app.ui.me.bean.AgreeCirclePayBean;
import com.galvorio.user.app.ui.me.bean.CoupoyBean;
import com.galvorio.user.app.ui.me.bean.EnterpriseVipBean;
import com.galvorio.user.app.ui.me.bean.MyCyclesReps;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.PrivileBean;
import com.galvorio.user.app.ui.me.bean.VIPCenterEntity;
import com.galvorio.user.app.ui.me.bean.VIPCenterMsgBean;
import com.galvorio.user.app.ui.me.bean.VipReportRes;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VipHistoryRes;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.me.request.EnterpriseVipService;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.ui.contract2.VipContract;
import com.galvorio.user.app.ui.presenter2.VipPaymentPresenter;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.StatisticsUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Vip会员中心
 */
public class VIPCenterActivity extends BaseActivity<VipContract.Presenter> implements VipContract.View2 {

    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabLayout)
    CommonTabLayout commonTabLayout;
    /**
     * Manage-account panel, shown only on the group tab when companyVip is true; it and rlPayVip
     * are always toggled as a pair.
     */
    @BindView(R.id.ll_manager_account)
    LinearLayout llManagerAccount;
    /**
     * Bottom pay bar, the alternative to llManagerAccount: visible on the VIP tab and on the group
     * tab for users who are not company VIP.
     */
    @BindView(R.id.rl_payVip)
    RelativeLayout rlPayVip;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_vip_used)
    RTextView tvVipUsed;


    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.userAvatar)
    CircleImageView userAvatar;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.time)
    TextView vipTime;
    @BindView(R.id.payMoney)
    TextView payMoney;
    @BindView(R.id.pMoneyTv)
    TextView pMoneyTv;
    @BindView(R.id.pMDesc)
    TextView pMDesc;
    /**
     * Shows the coupon discount; hidden whenever no coupon id or no coupon cost is known for the
     * active product.
     */
    @BindView(R.id.tvCoupoyDesc)
    TextView tvCoupoyDesc;

    /**
     * Index of the tab in use, 0 for personal VIP and any other event type mapped to 1 for the
     * group package. Being static, it is shared by every instance of this activity and read by
     * navigateAfterPay, loadEnterpriseVip and the event handlers.
     */
    public static int currentTab;
    /**
     * Tab labels; their count also sets the pager's offscreen page limit.
     */
    private String[] tabTitles = {"VIP会员", "团购套餐"};

    private EnterpriseVipService enterpriseVipService;
    private CoupoyBean coupon;
    private FragmentPagerAdapter pagerAdapter;


    /**
     * Behavior of the app bar, captured on the first offset change and used by resetAppBarOffset;
     * it stays null until the bar has reported an offset.
     */
    private CoordinatorLayout.Behavior appBarBehavior;
    /**
     * True when the bar is scrolled its full range, for example an offset of -300 with a scroll
     * range of 300; an offset of -150 gives false.
     */
    private boolean appBarCollapsed;
    /**
     * Member count of the group product; onViewClicked requires at least 5 for a group order.
     */
    private int memberCount;
    /**
     * Set by showCreateOrder and passed to BuyVipSuccessActivity with the tab type.
     */
    private String orderId;

    /**
     * This and the following fields describe the product about to be paid. They are filled by
     * selectVipTab, selectGroupTab and the VIPCenterMsgBean handler, and read by onViewClicked and
     * showCreateOrder; an empty productCode means no product has arrived yet.
     */
    private String productCode = "";
    private String payAmount;
    private String promotionCode = "";
    private String payMode = "ALI";
    private String productDetail = "";
    private String selectedCouponId = "";
    /**
     * Set from the server in checkCompanyVip, or set to true after a group purchase; decides which
     * panel the group tab shows.
     */
    private boolean companyVip;

    /**
     * Copied only from a VIPCenterMsgBean for the visible tab; when false, recurring products need
     * the confirm dialog before ordering.
     */
    private boolean agreeCirclePay;

    @Override
    protected int initContentView() {
        return R.layout.activity_vip_center;
    }

    /**
     * Binds views and registers for EventBus before anything else, since the tab selectors and
     * event handlers touch the bound views.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ActivityHelper.setup(this);
        tvCenter.setText("会员中心");
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.GONE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh);
        enterpriseVipService = ServiceFactory.getInstance().create(EnterpriseVipService.class);
        // Must exist before setupViewPager and selectVipTab run, because both tab selectors read
        // the stored messages from it.
        centerEntity = new VIPCenterEntity();
        // Coupon handed in through the "data" extra; it may be null and is passed as is to both
        // tab fragments.
        coupon = (CoupoyBean) getIntent().getSerializableExtra("data");

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity(tabTitles[0], 0, 0));
        mTabEntities.add(new TabEntity(tabTitles[1], 0, 0));
        commonTabLayout.setTabData(mTabEntities);
        // Tab strip clicks and pager swipes both funnel into the same two selectors, so the strip,
        // the pager and the payment fields stay consistent whichever control the user touches.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                if (position == 0) {
                    selectVipTab();
                } else {
                    selectGroupTab();
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        setupViewPager();
        selectVipTab();
        appBarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                // The behavior is read here rather than in initView because the layout params
                // carry it only once the bar is laid out.
                appBarBehavior = layoutParams.getBehavior();
                if (verticalOffset == 0) {
                    appBarCollapsed = false;
                } else {
                    appBarCollapsed = Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange();
                }
                // Every scroll step re-runs the selector for the current tab, reapplying its
                // stored product and panel visibility.
                if (currentTab == 0) {
                    selectVipTab();
                } else {
                    selectGroupTab();
                }
            }
        });
    }


    /**
     * Creates the two pages: position 0 gives MyVipFragment and any other position gives
     * EnterpriseVipFragment, each given the pager and the coupon from the intent.
     */
    public class MyActivityAdapter extends FragmentPagerAdapter {

        private String[] titles = {"VIP会员", "团购套餐"};

        public MyActivityAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from this adapter's own titles, which match tabTitles, so the pager
            // has exactly two pages.
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            if (position == 0) {
                return MyVipFragment.newInstance(viewpager, coupon);
            } else {
                return EnterpriseVipFragment.newInstance(viewpager, coupon);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Latest product message per tab: msg0 for the personal tab, msg1 for the group tab. Stored
     * messages let a tab restore its price and coupon when it becomes current again.
     */
    private VIPCenterEntity centerEntity;

    /**
     * Switches to the group tab, picks the account panel or pay bar by companyVip, then loads msg1
     * into the payment fields and price labels. With no stored msg1, only the coupon text is
     * hidden and the payment fields keep their earlier values.
     */
    private void selectGroupTab() {
        currentTab = 1;
        viewpager.setCurrentItem(currentTab);
        commonTabLayout.setCurrentTab(currentTab);
        if (companyVip == true) {
            llManagerAccount.setVisibility(View.VISIBLE);
            rlPayVip.setVisibility(View.GONE);
        } else {
            llManagerAccount.setVisibility(View.GONE);
            rlPayVip.setVisibility(View.VISIBLE);
        }


        if (ListUtils.isNull(centerEntity.getMsg1())) {
            tvCoupoyDesc.setVisibility(View.GONE);
        } else {
            VIPCenterMsgBean bean = centerEntity.getMsg1();
            memberCount = bean.getCount();
            payAmount = bean.getPayAmt();
            productCode = bean.getProductCode();
            promotionCode = bean.getPromotionCode();
            payMode = bean.getPayMode();
            productDetail = bean.getProductDetail();
            selectedCouponId = bean.getSelectCoupoyId();

            // A stored coupon cost of 10.50 is shown as "10.5", and 20.00 as "20", because
            // trailing zeros are stripped and toPlainString avoids exponent form.
            if (!ListUtils.isEmpty(selectedCouponId) && bean.getCoupoyCost() != null) {
                tvCoupoyDesc.setText("已优惠¥" + bean.getCoupoyCost().stripTrailingZeros().toPlainString());
                tvCoupoyDesc.setVisibility(View.VISIBLE);
            } else {
                tvCoupoyDesc.setVisibility(View.GONE);
            }
            // Html.fromHtml renders the amount in the orange font colour inside the plain label.
            payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + bean.getPayAmt() + "</font>"));
            pMoneyTv.setText("立即支付¥" + bean.getPayAmt() + "，开通服务");
        }
    }

    /**
     * Switches to the personal tab, always shows the pay bar, and copies msg0 into the payment
     * fields and labels the same way selectGroupTab does for msg1.
     */
    private void selectVipTab() {
        currentTab = 0;
        viewpager.setCurrentItem(currentTab);
        commonTabLayout.setCurrentTab(currentTab);
        llManagerAccount.setVisibility(View.GONE);
        rlPayVip.setVisibility(View.VISIBLE);

        if (ListUtils.isNull(centerEntity.getMsg0())) {
            tvCoupoyDesc.setVisibility(View.GONE);
        } else {
            VIPCenterMsgBean bean = centerEntity.getMsg0();
            memberCount = bean.getCount();
            payAmount = bean.getPayAmt();
            productCode = bean.getProductCode();
            promotionCode = bean.getPromotionCode();
            payMode = bean.getPayMode();
            productDetail = bean.getProductDetail();
            selectedCouponId = bean.getSelectCoupoyId();

            if (!ListUtils.isEmpty(selectedCouponId) && bean.getCoupoyCost() != null) {
                tvCoupoyDesc.setText("已优惠¥" + bean.getCoupoyCost().stripTrailingZeros().toPlainString());
                tvCoupoyDesc.setVisibility(View.VISIBLE);
            } else {
                tvCoupoyDesc.setVisibility(View.GONE);
            }
            payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + bean.getPayAmt() + "</font>"));
            // The seven-day recurring product is labelled as a free trial and hides pMDesc; every
            // other product shows the price to pay.
            if ("7day_cycle_quarter_vip".equals(productCode)) {
                pMDesc.setVisibility(View.GONE);
                pMoneyTv.setText("7天免费用，立即开通");
            } else {
                pMDesc.setVisibility(View.VISIBLE);
                pMoneyTv.setText("立即支付¥" + bean.getPayAmt() + "，开通服务");
            }
        }
    }

    private void setupViewPager() {
        pagerAdapter = new MyActivityAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // A limit equal to the tab count keeps both fragments created, so neither page is torn
        // down when the other is shown.
        viewpager.setOffscreenPageLimit(tabTitles.length);
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                if (position == 0) {
                    selectVipTab();
                } else {
                    selectGroupTab();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * The company VIP status is asked for only when logged in; otherwise companyVip stays false
     * and the group tab shows the pay bar.
     */
    @Override
    protected void initData() {
        super.initData();
        if (UserInfoManager.getInstance().isLoggedIn()) {
            checkCompanyVip();
        }
    }

    /**
     * Turns the expiry text back into a plain label by removing its arrow and its clickability.
     */
    private void disableVipTime() {
        vipTime.setClickable(false);
        vipTime.setEnabled(false);
        vipTime.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
    }

    private MyCyclesReps myCycles;

    /**
     * Fetches the user's recurring subscription. A non-null result is kept in myCycles for the
     * already-subscribed dialog and makes the expiry text open VIPXuFeiManagerAcy; null data,
     * errors and failures all leave the text disabled.
     */
    private void loadMyCycleSign() {
        ServiceFactory.getInstance().create(UserInfoService.class).getMyCycleSign()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<MyCyclesReps>() {
                    @Override
                    public void onDataCallback(MyCyclesReps reps) {
                        if (reps != null) {
                            myCycles = reps;
                            vipTime.setClickable(true);
                            vipTime.setEnabled(true);
                            vipTime.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.right666666), null);
                            vipTime.setOnClickListener(v -> readyGo(VIPXuFeiManagerAcy.class));
                        } else {
                            disableVipTime();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        disableVipTime();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        disableVipTime();
                    }

                    @Override
                    public void onFailure(Throwable t, String desc) {
                        disableVipTime();
                    }
                });
    }

    /**
     * Expands the app bar by moving the behavior's offset back to 0; it does nothing until a
     * behavior has been captured or when the bar is already at 0.
     */
    private void resetAppBarOffset() {
        if (appBarBehavior == null || !(appBarBehavior instanceof AppBarLayout.Behavior))
            return;
        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) appBarBehavior;
        int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
        if (topAndBottomOffset != 0) {
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
    }

    /**
     * Asks the server whether the user is a company VIP. A null value keeps the previous flag;
     * null data, errors and failures call the base class's network-error display.
     */
    private void checkCompanyVip() {
        ServiceFactory.getInstance().create(EnterpriseVipService.class).isCompanyVip()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean aBoolean) {
                        if (aBoolean != null) {
                            companyVip = aBoolean;
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String desc) {
                        showNetWorkError();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending retry stops a delayed loadEnterpriseVip from running after the
        // activity is gone; the unregister matches the register in initView.
        handler.removeCallbacks(resendTask);
        EventBus.getDefault().unregister(this);
    }

    /**
     * A PrivileBean whose ico is "1" expands the app bar; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrivileBean event) {
        if ("1".equals(event.getIco())) {
            resetAppBarOffset();
        }

    }

    /**
     * Reads a data URI delivered to the running activity: a msg parameter of "Success" posts
     * WinCoinProductBean and reports the quarterly subscription as opened, while any other value,
     * absent included, reports failure. Intents without data change nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        if (uri != null) {
            String msg = uri.getQueryParameter("msg");
            if ("Success".equals(msg)) { //支付成功
                EventBus.getDefault().post(new WinCoinProductBean());
                ToastUtil.show("连续包季开通成功");
            } else {
                ToastUtil.show("连续包季开通失败");
            }
        }
    }

    /**
     * Reloads user info on every resume through the presenter, which answers in showUserInfo.
     * Logged-out users have the avatar, name and expiry hidden instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UserInfoManager.getInstance().isLoggedIn()) {
            mPresenter.queryUserInfo();
        } else {
            userAvatar.setVisibility(View.GONE);
            userName.setVisibility(View.GONE);
            vipTime.setVisibility(View.GONE);
        }
        LocalUserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo != null) {
            UserLawyerCertifyBean userExt = userInfo.userExt;
            if (userExt != null) {
                // The usage link is made visible when the cached user has a VIP end time; this
                // method never hides it again.
                if (StringUtils.isNotEmpty(userExt.vipEndTime)) {
                    tvVipUsed.setVisibility(View.VISIBLE);
                }
            }
        }
        tvVipUsed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(VipHistoryListActivity.class);
                EventTracker.sendEvent(EventTracker.vipUsageAnalysis, null);
            }
        });
    }

    /**
     * Common end point of a successful payment. It records the order, switches to the VIP
     * background, then either polls for the enterprise VIP record on the group tab or opens the
     * success screen with the tab type and order id.
     */
    private void navigateAfterPay() {
        StatisticsUtils.trackOrder(this, createOrder);
        setVipBackground();
        if (currentTab == 1) {
            loadEnterpriseVip();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", currentTab);
            bundle.putString("orderId", orderId);
            readyGo(BuyVipSuccessActivity.class, bundle);
        }
    }

    /**
     * Order returned by the server, set in showCreateOrder; showPayInfo reads its product code, so
     * showCreateOrder must have run before payment info arrives.
     */
    private WinCreateOrderBean createOrder;

    @OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.payVip, R.id.payXufei, R.id.manageAccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_right:
            case R.id.manageAccount:
                readyGo(ManagementAccountActivity.class);
                break;
            case R.id.payVip:
                // An empty product code means no fragment has reported a product yet, so no order
                // can be built.
                if (TextUtils.isEmpty(productCode)) {
                    ToastUtil.show("网络异常，请稍后再试~");
                    return;
                }
                if (UserInfoManager.getInstance().getUserInfo() == null) {
                    ToastUtil.show("请先登录");
                    return;
                }
                // Tracking gets a readable pay-mode name, and payAmount is parsed as a double
                // here.
                EventTracker.trackConfirmOrderSubmission(productDetail, payMode.equals("WX") ? "微信支付" : payMode.equals("YINGB") ? "余额支付" : "支付宝支付", Double.parseDouble(payAmount));
                if (currentTab == 0) {
                    // The two recurring products need the user to accept auto-renewal first,
                    // unless the latest event already carried that agreement.
                    if ("7day_cycle_quarter_vip".equals(productCode) || "cycle_quarter_vip".equals(productCode)) {
                        if (agreeCirclePay == false) {
                            // The seven-day product's text states the renewal price after the
                            // trial; the other recurring product gets the general renewal wording.
                            // The dialog cannot be dismissed by outside taps.
                            DialogUtils.showDialog(this, "温馨提示", "7day_cycle_quarter_vip".equals(productCode)
                                            ? "7天后按99元/季自动续费，可随时取消。确定即同意《自动续费服务协议》"
                                            : "到期前自动续费，可随时取消。确定即同意《自动续费服务协议》",
                                    "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtils.dismiss();
                                            HudManager.showLoading(VIPCenterActivity.this);
                                            // Other subscribers are told of the agreement before
                                            // the order request goes out.
                                            EventBus.getDefault().post(new AgreeCirclePayBean());
                                            // Pay modes map to server codes: "WX" gives "2",
                                            // "YINGB" gives "4", and anything else, "ALI"
                                            // included, gives "1". The stored user id is parsed to
                                            // an int.
                                            mPresenter.createReportOrder(payMode.equals("WX") ? "2" : payMode.equals("YINGB") ? "4" : "1",
                                                    payAmount, productCode, Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId),
                                                    promotionCode, selectedCouponId);

                                        }
                                    });
                            return;
                        }
                        HudManager.showLoading(this);
                        mPresenter.createReportOrder(payMode.equals("WX") ? "2" : payMode.equals("YINGB") ? "4" : "1",
                                payAmount, productCode, Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId),
                                promotionCode, selectedCouponId);
                    } else {
                        HudManager.showLoading(this);
                        mPresenter.createReportOrder(payMode.equals("WX") ? "2" : payMode.equals("YINGB") ? "4" : "1",
                                payAmount, productCode, Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId),
                                promotionCode, selectedCouponId);
                    }
                } else {
                    // Group orders need at least 5 members; a count of 4 stops here with a toast
                    // and no order.
                    if (memberCount < 5) {
                        ToastUtil.show("人数不能少于5人");
                        return;
                    }
                    HudManager.showLoading(this);
                    // Group orders go through createVipOrder, which unlike createReportOrder also
                    // takes the member count.
                    mPresenter.createVipOrder(payMode.equals("WX") ? "2" : payMode.equals("YINGB") ? "4" : "1", payAmount, productCode, memberCount,
                            Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId), promotionCode, selectedCouponId);
                }
                break;
            case R.id.payXufei:
                readyGo(RenewalsCompanyDialogAcy.class);
                break;
            case R.id.ll_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * These contract callbacks are not used by this screen and do nothing.
     */
    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> winCoinProducts) {

    }

    @Override
    public void showContractList(List<VipReportRes> reportReps) {

    }

    @Override
    public void showReportList(List<VipReportRes> reportReps) {
    }

    @Override
    public void showVipHistory(VipHistoryRes pNoticeList) {

    }

    @Override
    public void showVoucherList(List<VoucherUseReps> data) {

    }

    /**
     * Errors are logged in three forms, and only the already-subscribed message gets a response.
     * With a known subscription, the dialog gives its next renewal time and single-period amount;
     * without one, a short toast is shown.
     */
    @Override
    public void showNetWorkError(Throwable error, String msg) {
        LogUtil.debug(error.getLocalizedMessage());
        LogUtil.debug(error.getMessage());
        LogUtil.debug(error.toString());
        if ("您目前已订阅此项目".equals(error.getLocalizedMessage())) {
            if (myCycles != null) {
                DialogUtils.showDialog(this, "您目前已订阅此项目", "您订阅的“连续包季”将于" + myCycles.getNextExecuceTime() + "续期，价格为¥" + myCycles.getSingleAmt().toPlainString() + "。要查看订阅选项或取消此订阅，请点击“会员续费管理”查看。", "确定", "", true, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismiss();
                    }
                });
            } else {
                ToastUtil.show("您目前已订阅此项目");
            }
        }
    }

    /**
     * Any presenter result here counts as a finished payment.
     */
    @Override
    public void showResult(Object o) {
        navigateAfterPay();
    }

    /**
     * The presenter gets this activity both as context and as the view it reports to.
     */
    @Override
    public VipContract.Presenter initPresenter() {
        return new VipPaymentPresenter(this, this);
    }

    /**
     * On the group tab this event marks the user as company VIP and swaps the pay bar for the
     * account panel; on the personal tab it is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 event) {
        if (currentTab == 1) {
            companyVip = true;
            llManagerAccount.setVisibility(View.VISIBLE);
            rlPayVip.setVisibility(View.GONE);
        }
    }

    /**
     * Every pos except 59 is taken as a completed payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean event) {
        if (event.getPos() != 59) {
            navigateAfterPay();
        }
    }

    /**
     * Receives product choices from the tab fragments. Events are mapped to tab 0 when their type
     * is 0 and to tab 1 otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPCenterMsgBean event) {
        if (event != null) {
            // An event for the tab that is not showing is only stored. The tab selectors apply it
            // when that tab is selected.
            if ((event.getType() == 0 ? 0 : 1) != currentTab) {
                // Recurring products never keep a coupon, even when only stored for later.
                if ("7day_cycle_quarter_vip".equals(event.getProductCode()) || "cycle_quarter_vip".equals(event.getProductCode())) {
                    event.setSelectCoupoyId(null);
                    event.setCoupoyCost(null);
                }
                if (event.getType() == 0) {
                    centerEntity.setMsg0(event);
                } else {
                    centerEntity.setMsg1(event);
                }
                return;
            }
            // The payment fields now follow this event, overwriting whatever the tab selector had
            // loaded.
            memberCount = event.getCount();
            payAmount = event.getPayAmt();
            productCode = event.getProductCode();
            promotionCode = event.getPromotionCode();
            payMode = event.getPayMode();
            productDetail = event.getProductDetail();
            selectedCouponId = event.getSelectCoupoyId();
            agreeCirclePay = event.isAgreeCirclePay();
            // Recurring products are forced to the ALI mode and lose any coupon, so they are
            // ordered with pay code "1" and no discount; the event is cleared too, so the stored
            // copy agrees.
            if ("7day_cycle_quarter_vip".equals(productCode) || "cycle_quarter_vip".equals(productCode)) {
                payMode = "ALI";
                selectedCouponId = null;
                event.setSelectCoupoyId(null);
                event.setCoupoyCost(null);
            }
            if (!ListUtils.isEmpty(selectedCouponId) && event.getCoupoyCost() != null) {
                tvCoupoyDesc.setText("已优惠¥" + event.getCoupoyCost().stripTrailingZeros().toPlainString());
                tvCoupoyDesc.setVisibility(View.VISIBLE);
            } else {
                tvCoupoyDesc.setVisibility(View.GONE);
            }
            LogUtil.debug("productCode: " + productCode);
            // An event for the showing tab overwrites the active payment fields. Only a type 0
            // event refreshes the visible price at once. A type 1 event is only stored, and
            // selectGroupTab reads it later.
            if (event.getType() == 0) {
                centerEntity.setMsg0(event);
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FE7431'>¥ " + event.getPayAmt() + "</font>"));
                if ("7day_cycle_quarter_vip".equals(productCode)) {
                    pMDesc.setVisibility(View.GONE);
                    pMoneyTv.setText("7天免费用，立即开通");
                } else {
                    pMDesc.setVisibility(View.VISIBLE);
                    pMoneyTv.setText("立即支付¥" + event.getPayAmt() + "，开通服务");
                }
            } else {
                centerEntity.setMsg1(event);
            }
        }
    }

    /**
     * Fills the header from the user record: avatar or default image, user name or the masked
     * mobile number, and a VIP state. The VIP state is the open-VIP tip without an end time, an
     * expired notice when vipSign is "1", and otherwise the end date with a badge. The extension
     * record is cached under "key_user_lawyer_certify".
     */
    @Override
    public void showUserInfo(LocalUserInfo userInfo) {
        if (!ListUtils.isNull(userInfo)) {
            if (TextUtils.isEmpty(userInfo.avatar)) {
                userAvatar.setImageResource(R.drawable.icon_default_lawyer);
            } else {
                Glide.with(this).load(userInfo.avatar).into(userAvatar);
            }
            userName.setText(TextUtils.isEmpty(userInfo.userName) ? ListUtils.maskMobile(userInfo.mobileNo) : userInfo.userName);
            if (!ListUtils.isNull(userInfo.userExt)) {
                SpUtil.put("key_user_lawyer_certify", userInfo.userExt);
                UserLawyerCertifyBean userExt = userInfo.userExt;
                if (userExt.vipEndTime == null) {
                    vipTime.setText(R.string.str_open_vip_tip);
                    userName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                } else {
                    if ("1".equals(userExt.vipSign)) {
                        vipTime.setText("您的会员已过期");
                        userName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    } else {
                        setVipBackground();
                        vipTime.setText(DateUtils.format(userInfo.userExt.vipEndTime, "yyyy-MM-dd") + "到期");
                        userName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_putongvip), null);
                    }
                }
            } else {
                vipTime.setText(R.string.str_open_vip_tip);
                userName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            vipTime.setText(R.string.str_open_vip_tip);
            userName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        // The recurring-subscription lookup runs after every user info load, null user included,
        // so the expiry text's clickability always reflects the latest answer.
        loadMyCycleSign();
    }

    /**
     * Switches the root to the VIP background colour; called for active members and after each
     * successful payment.
     */
    private void setVipBackground() {
        rl_root.setBackgroundResource(R.color.vip_bg);
    }

    /**
     * Handles the order the server created. An order with an id is stored, tracked, and routed by
     * its pay mode: empty means nothing to pay and goes straight to navigateAfterPay, "4" asks for
     * the balance price, and "1" or "2" requests third-party payment parameters. Other modes go no
     * further, and a missing order or id shows a renewal failure toast.
     */
    @Override
    public void showCreateOrder(WinCreateOrderBean orderBean) {
        if (orderBean != null && !TextUtils.isEmpty(orderBean.getOrderId())) {
            orderId = orderBean.getOrderId();
            HudManager.showLoading(this);
            createOrder = orderBean;

            EventTracker.trackConfirmPaymentOrder("VIP", productDetail, payMode.equals("WX") ? "微信" : payMode.equals("YINGB") ? "余额" : "支付宝", Double.parseDouble(payAmount), orderBean.getOrderId());
            if (TextUtils.isEmpty(orderBean.getPayMode())) {
                navigateAfterPay();
            } else {
                if ("4".equals(orderBean.getPayMode())) {
                    mPresenter.queryVipPrice(orderBean.getOrderId(), orderBean.getTransAmt());
                } else if ("1".equals(orderBean.getPayMode()) || "2".equals(orderBean.getPayMode())) {
                    // The order content serves as both subject and body of the payment request,
                    // and the amount is turned into a string by concatenation.
                    mPresenter.createWinCoinOrder(orderBean.getOrderContent(), "https://api.example/api/mobile-pay/open/aliAppPayResultNotify.htm", "", orderBean.getOrderId(), orderBean.getTransAmt() + "", orderBean.getPayMode(), orderBean.getOrderContent());
                }
            }
        } else {
            ToastMaker.create("续费失败").show();
        }
    }

    /**
     * Launches payment from the signed parameters. The seven-day product opens the Alipay app
     * directly through a URL scheme and gets no result callback here; other products use the
     * stored payMode, ALI through AliPayTool and anything else through WeChat. A missing response
     * or empty sign stops with a failure toast.
     */
    @Override
    public void showPayInfo(PayAliResponse response) {
        if (response == null || TextUtils.isEmpty(response.getAppSign())) {
            ToastMaker.create("支付失败").show();
            return;
        } else {
            // This branch is chosen by the created order's product code, while the other two are
            // chosen by the payMode field.
            if ("7day_cycle_quarter_vip".equals(createOrder.getProductCode())) {
                if (AppUtils.isAliPayInstalled(this)) {
                    try {
                        // The sign is URL-encoded so it can be placed whole as the sign_params
                        // query value.
                        String url = URLEncoder.encode(response.getAppSign(), "UTF-8");
                        LogUtil.debug(url);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        String url2 = "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params="+ url;
                        intent.setData(Uri.parse(url2));
                        startActivity(intent);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        ToastUtil.show("支付宝未安装");
                    }
                } else {
                    ToastUtil.show("支付宝未安装");
                }
            } else if (payMode.equals("ALI")) {
                // Only an Alipay success leads on to navigateAfterPay; an error just logs and
                // shows a toast.
                AliPayTool.doAliPay(this, response.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String msg) {
                        LogUtil.debug("支付失败" + msg);
                        ToastMaker.create("支付失败").show();
                    }

                    @Override
                    public void onSuccess(String msg) {
                        navigateAfterPay();
                    }
                });
            } else {
                WechatPayTools.doWXPay(this, AppConstants.WECHAT_APP_ID, response.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String msg) {
                        LogUtil.debug("支付失败 " + msg);
                    }

                    @Override
                    public void onSuccess(String msg) {
                    }
                });
            }
        }
    }

    /**
     * Polls for the enterprise VIP record after a group purchase. A record marks the user as
     * company VIP (swapping panels if the group tab is still current) and opens the success
     * screen. Null data retries after one second while retryCount is at most 3; errors and
     * failures only show the network error.
     */
    private void loadEnterpriseVip() {
        HudManager.showLoading(this);
        enterpriseVipService.queryEntrpriseVip()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<EnterpriseVipBean>() {
                    @Override
                    public void onDataCallback(EnterpriseVipBean d) {
                        if (d != null) {
                            if (currentTab == 1) {
                                companyVip = true;
                                llManagerAccount.setVisibility(View.VISIBLE);
                                rlPayVip.setVisibility(View.GONE);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", currentTab);
                            bundle.putString("orderId", orderId);
                            readyGo(BuyVipSuccessActivity.class, bundle);
                        } else {
                            // Trace from retryCount 1: empty answers schedule retries that raise
                            // it to 2, 3 and 4, and the empty answer at 4 shows "网络异常" and closes
                            // the screen, so four requests are made in all.
                            if (retryCount <= 3) {
                                // Clearing first keeps at most one retry pending at a time.
                                handler.removeCallbacks(resendTask);
                                handler.postDelayed(resendTask, 1000);
                            } else {
                                ToastMaker.create("网络异常").show();
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (retryCount <= 3) {
                            handler.removeCallbacks(resendTask);
                            handler.postDelayed(resendTask, 1000);
                        } else {
                            ToastMaker.create("网络异常").show();
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String desc) {
                        showNetWorkError();
                    }
                });
    }

    /**
     * Attempt counter for loadEnterpriseVip, raised by each run of resendTask before it repeats
     * the request.
     */
    private int retryCount = 1;
    /**
     * Created with the activity on its thread, so the delayed retries run on the main thread and
     * may touch views.
     */
    private Handler handler = new Handler();
    private ResendRequestTask resendTask = new ResendRequestTask();

    /**
     * Delayed retry step: counts the attempt, then repeats loadEnterpriseVip, which decides
     * whether to schedule the next one.
     */
    class ResendRequestTask implements Runnable {

        @Override
        public void run() {
            LogUtil.debug("---ReSendRequestTask---开始请求数据");
            retryCount = retryCount + 1;
            loadEnterpriseVip();
        }

    }
}
