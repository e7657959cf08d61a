/*
 * Shows the signed-in user's VIP usage history: avatar and greeting, a sentence with the VIP start
 * date and total days used, an expiry line, and two tabbed pages of records. initView binds the
 * views and caches the user; initData builds the pager and asks the presenter for the history;
 * showVipHistory then fills the date and expiry lines from the response and the cached user. Of
 * the view callbacks here, only showVipHistory does any work.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.minevan.base.adapter.CommonFragmentPagerAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.utils.ActivityHelper;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.MoneyUtil;
import com.minevan.base.utils.SpanUtils;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.other.CircleImageView;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract2.VipContract;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.VipReportRes;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.bean.vip.VipHistoryRes;
import com.galvorio.user.app.ui.me.bean.vip.VoucherUseReps;
import com.galvorio.user.app.ui.presenter2.VipPaymentPresenter;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * vip历史界面
 */
public class VipHistoryListActivity extends BaseActivity<VipContract.Presenter> implements VipContract.View2 {
    @BindView(R.id.vip_iv_top_left)
    ImageView ivLeft;
    @BindView(R.id.vip_vv_top)
    View vvBg;
    @BindView(R.id.vip_iv_user_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.vip_tv_user_name)
    TextView tvName;
    @BindView(R.id.vip_tv_user_date)
    TextView tvDate;
    @BindView(R.id.vip_history_bottom_date)
    TextView tvEndDate;
    @BindView(R.id.vip_history_bottom_pay)
    TextView tvPay;
    @BindView(R.id.vip_tab)
    TabLayout vip_tab;
    @BindView(R.id.vip_vp)
    ViewPager vip_vp;
    /**
     * Read once in initView; when null, showVipHistory ignores the response.
     */
    LocalUserInfo userInfo;
    /**
     * Same order as the adapter's titles: index 0 is the all-benefits usage analysis, index 1 the
     * feature usage records.
     */
    List<Fragment> fragments;
    /**
     * First page shown, taken from the "tabPosition" extra; 0 when the extra is absent.
     */
    Integer tabPosition;

    @Override
    protected int initContentView() {
        return R.layout.activity_vip_history;
    }

    /**
     * Uses views that are assigned only by ButterKnife.bind in initView, so initView must run
     * before this.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        tabPosition = intent.getIntExtra("tabPosition", 0);
        // The reply comes back through showVipHistory, which only touches header views, so it need
        // not wait for the pager set up below.
        mPresenter.queryVipHistory();
        fragments = new ArrayList<>();
        fragments.add(new VipAllUsedFragment());
        fragments.add(new VipSpecialFragment());

        // Linking before setAdapter works because TabLayout follows adapter changes and takes its
        // tab labels from the adapter's titles.
        vip_tab.setupWithViewPager(vip_vp);
        vip_vp.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), new String[]{"全部权益使用分析", "特色功能使用记录"}, fragments));
        vip_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A limit of 2 covers both pages, so neither fragment is torn down on a tab switch.
        vip_vp.setOffscreenPageLimit(2);
        vip_vp.setCurrentItem(tabPosition);
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initView() {
        // Must come first: every view field stays null until this call.
        ButterKnife.bind(this);
        ActivityHelper.setup(this);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        // The greeting uses userName when it is non-empty, else nickName; with no stored user the
        // header is left as the layout has it.
        userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo != null) {
            ImageLoader2.load(this, userInfo.avatar, ivAvatar, R.drawable.icon_default_lawyer);
            tvName.setText("Hi," + (StringUtils.isEmpty(userInfo.userName) ? userInfo.nickName : userInfo.userName));
        }
    }

    @Override
    public VipContract.Presenter initPresenter() {
        return new VipPaymentPresenter(this, this);
    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> data) {

    }

    @Override
    public void showVoucherList(List<VoucherUseReps> voucherUseReps) {

    }

    @Override
    public void showReportList(List<VipReportRes> vipReps) {

    }

    @Override
    public void showCreateOrder(WinCreateOrderBean bean) {

    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {

    }

    @Override
    public void showPayInfo(PayAliResponse aliResponse) {

    }

    /**
     * Needs both the cached user and its userExt, else nothing changes. A vipSign of "1" counts as
     * expired: the top area gets the un_vip_bg colour and the line says the right has expired.
     * Otherwise an endDay of "0" gives the about-to-expire text, and any other endDay is shown as
     * the number of days left.
     */
    @Override
    public void showVipHistory(VipHistoryRes res) {
        LogUtil.log(res);
        if (StringUtils.isNotNull(userInfo) && StringUtils.isNotNull(res)) {
            if (userInfo.userExt != null) {
                UserLawyerCertifyBean userExt = userInfo.userExt;
                String day = String.valueOf(MoneyUtil.format(res.getUseDay()));
                tvDate.setText("自" + DateUtils.formatDate(userExt.vipStartTime) + "起，共享受晨星VIP服务" + day + "天");
                // Word to highlight in red; the not-expired branches replace it with their own
                // wording or the day count, so the final highlight marks what was just written.
                String timeday = "已到期";
                if ("1".equals(userInfo.userExt.vipSign)) {
                    vvBg.setBackgroundResource(R.color.un_vip_bg);
                } else {
                    vvBg.setBackgroundResource(R.color.vip_bg);
                }
                if ("1".equals(userExt.vipSign)) {
                    tvEndDate.setText("您的晨星VIP使用权限已到期");
                    SpanUtils.highlightText(tvEndDate, tvEndDate.getText().toString(), "已到期", getResources().getColor(R.color.text_red), 1.0F);
                } else {
                    if ("0".equals(res.getEndDay())) {
                        timeday = "即将到期";
                        tvEndDate.setText("您的晨星VIP使用权限即将到期");
                    } else {
                        timeday = StringUtils.nullToEmpty(res.getEndDay());
                        tvEndDate.setText("您的晨星VIP还有" + timeday + "天到期");
                    }
                }
                String dateText = tvDate.getText().toString();
                // Searched from the end because the start date sits earlier in the same sentence:
                // if day is "12" and the date text also holds "12", indexOf would land in the
                // date, while lastIndexOf finds the count just before the closing word.
                int c_start = dateText.lastIndexOf(day);
                SpanUtils.highlightRange(tvDate, dateText, c_start, c_start + day.length(), getResources().getColor(R.color.text_yellow), 1.0F);
                SpanUtils.highlightText(tvEndDate, tvEndDate.getText().toString(), timeday, getResources().getColor(R.color.text_red), 1.0F);
            }
        }
    }

    @Override
    public void showContractList(List<VipReportRes> vipReps) {

    }

    @Override
    public void showResult(Object bean) {

    }
}
