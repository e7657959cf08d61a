/*
 * Shows the signed-in user's profile page: header with avatar, name and certification line, a
 * wallet strip, VIP row, festival and red-packet entries, and two menu grids. Data arrives in two
 * streams. presenter.queryUserInfo() returns through showUserInfo, which stores the user and calls
 * refreshUserInfo to redraw the header. refreshWallet caches a WinCoinCountBean and draws the
 * amounts masked or unmasked according to a saved preference, which the eye button flips. onResume
 * and pull-to-refresh start both streams when logged in, while EventBus events registered in
 * bindViews hide the red-packet icon or reload festival packages.
 */
package com.galvorio.user.app.ui.me.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.ui.recyclerview.listener.OnItemClickListener;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.SpUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.model.MenuBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.other.CircleImageView;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.contract2.AuthContract;
import com.galvorio.user.app.ui.home.FestivalPackageDialogFragment;
import com.galvorio.user.app.ui.home.RedPackageDialogFragment;
import com.galvorio.user.app.ui.home.RedPackageHelper;
import com.galvorio.user.app.ui.home.bean.FestivalRedPackageBean;
import com.galvorio.user.app.ui.home.bean.RedPackageReps;
import com.galvorio.user.app.ui.lawyerservice.activity.report.MyReportListActivity;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.me.activity.AuthSelectAdvIndustryAcy;
import com.galvorio.user.app.ui.me.activity.CustomerCenterAcy;
import com.galvorio.user.app.ui.me.activity.FeedbackActivity;
import com.galvorio.user.app.ui.me.activity.MineOrderListAcy;
import com.galvorio.user.app.ui.me.activity.MyCollectActivity;
import com.galvorio.user.app.ui.me.activity.UserInfoActivity;
import com.galvorio.user.app.ui.me.activity.GalvorioSettingsActivity;
import com.galvorio.user.app.ui.me.activity.vip.VIPCenterActivity;
import com.galvorio.user.app.ui.me.activity.wallet.BalanceActivity;
import com.galvorio.user.app.ui.me.activity.wallet.TicketListActivity;
import com.galvorio.user.app.ui.me.adapter.WinMenuAdapter;
import com.galvorio.user.app.ui.me.bean.CaseNumBean;
import com.galvorio.user.app.ui.me.bean.FestivalRedPackages;
import com.galvorio.user.app.ui.me.bean.MoneyBean;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.bean.WinCoinCountBean;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.ui.me.request.WalletBuild;
import com.galvorio.user.app.ui.presenter2.UserInfoPresenterImpl;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.ui.webview.ImmerseWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ImageUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ShareUtils;
import com.galvorio.user.app.utils.ShareCallback;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.galvorio.user.app.widget.dialog.LawyerCertifyDialogFragment;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Builds the user-info presenter and receives its results through the AuthContract.View2
 * callbacks. It also handles pull-to-refresh and the download and share actions of the certificate
 * dialog.
 */
public class MineNewFragment extends BaseFragment<AuthContract.Presenter> implements AuthContract.View2, OnRefreshListener, LawyerCertifyDialogFragment.OnImageActionListener {

    /**
     * cl_wrz and rl_yrz are alternative VIP rows; updateVipState makes exactly one of them
     * visible, and both open VIPCenterActivity when clicked.
     */
    @BindView(R.id.cl_wrz)
    ConstraintLayout cl_wrz;
    @BindView(R.id.failTxt)
    TextView failTxt;
    @BindView(R.id.function_rv)
    RecyclerView function_rv;
    @BindView(R.id.iv_red_package)
    ImageView iv_red_package;
    @BindView(R.id.iv_rengzhengflg)
    ImageView iv_rengzhengflg;
    @BindView(R.id.iv_wallet)
    ImageView iv_wallet;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.ll_userInfo)
    ConstraintLayout ll_userInfo;
    /**
     * Rejection banner; only the status "3" branch of refreshUserInfo shows it, and the closeFail
     * button hides it again.
     */
    @BindView(R.id.ll_vertify_fail)
    LinearLayout ll_vertify_fail;
    @BindView(R.id.srf)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recordedBalanceTv)
    TextView recordedBalanceTv;
    @BindView(R.id.rl_festival_package)
    RelativeLayout rl_festival_package;
    @BindView(R.id.rl_yrz)
    RelativeLayout rl_yrz;
    @BindView(R.id.service_rv)
    RecyclerView service_rv;
    @BindView(R.id.toolbar)
    ConstraintLayout toolbar;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.tvCoupoy)
    TextView tvCoupoy;
    @BindView(R.id.tv_flag)
    TextView tv_flag;
    @BindView(R.id.tvRenzhengDesc)
    TextView tvRenzhengDesc;
    @BindView(R.id.tvWincoin)
    TextView tvWincoin;
    @BindView(R.id.tv_package_count)
    TextView tv_package_count;
    @BindView(R.id.userAvatar)
    CircleImageView userAvatar;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.vipEndTimeTv)
    TextView vipEndTimeTv;
    /**
     * Both grids dispatch clicks by comparing MenuBean titles with string literals, so a title
     * changed here must also be changed in the matching switch.
     */
    WinMenuAdapter functionAdapter;
    List<MenuBean> functionMenus = new ArrayList<>();
    /**
     * Loaded from preferences by refreshFestivalPackage; the festival-package click opens the
     * dialog only while this list is non-empty.
     */
    private List<FestivalRedPackageBean.WinCoinRewardRecordBean> festivalRedPackages;
    WinMenuAdapter serviceAdapter;
    private Bitmap screenshotBitmap;
    List<MenuBean> serviceMenus = new ArrayList<>();
    /**
     * Last wallet response, kept so the eye button can re-show real amounts without a new request;
     * it stays null until the first successful wallet call.
     */
    private WinCoinCountBean winCoinCount;
    /**
     * Reloaded in bindViews, onHiddenChanged and refreshUserInfo, so the click handlers always use
     * the latest stored certification bean.
     */
    private UserLawyerCertifyBean lawyerCertify;
    /**
     * Created on the first refreshWallet call and reused for later wallet requests.
     */
    private WalletBuild walletBuilder;
    Unbinder unbinder;
    /**
     * Read from SpUtil in onResume with "1" as default; it is passed as the identity query value
     * to the coin-center pages and compared with "2" and "3" in refreshUserInfo.
     */
    private String lawyerIdentity = "1";

    @Override
    public AuthContract.Presenter createPresenter() {
        return new UserInfoPresenterImpl(getActivity(), this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RedPackageReps redPackageReps) {
        // Reacts to a RedPackageReps event; clearing AppConfig.enabledFlag also stops onResume
        // from showing the icon again.
        iv_red_package.setVisibility(View.GONE);
        AppConfig.enabledFlag = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FestivalRedPackages festivalRedPackages) {
        // A FestivalRedPackages event reloads the saved festival packages and updates the entry
        // and its count.
        refreshFestivalPackage();
    }
    @Override
    public void onDownload(DialogFragment dialogFragment, RelativeLayout relativeLayout) {
        // Called by the certificate dialog; the type string decides in saveLawyerCertifyImage
        // whether the saved image is shared or only confirmed with a toast.
        requestSaveCertifyImage(dialogFragment, relativeLayout, "download");
    }

    @Override
    public void onShare(DialogFragment dialogFragment, RelativeLayout relativeLayout) {
        requestSaveCertifyImage(dialogFragment, relativeLayout, "share");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @Override
    protected void bindViews(View view, Bundle bundle) {
        // The Unbinder is released in onDestroyView, and the EventBus registration below is undone
        // there as well; EventBus rejects registering the same subscriber twice, so the two calls
        // must stay paired.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        this.mRefreshLayout.setOnRefreshListener(this);
        this.mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        // Header height in the refresh layout's own units, fixed at 48.
        this.mRefreshLayout.setHeaderHeight(48.0f);
        // The same asset font is applied to all four wallet number views so the amounts share one
        // typeface.
        this.tvBalance.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));
        this.tvWincoin.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));
        this.tvCoupoy.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));
        this.recordedBalanceTv.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));
        // The avatar opens login when signed out and the profile editor when signed in.
        userAvatar.setOnClickListener(v -> {
            if (!UserInfoManager.getInstance().isLoggedIn()) {
                LoginActivity.start(getActivity());
            } else {
                readyGo(UserInfoActivity.class);
            }
        });
        // The login row only opens login; once signed in, refreshUserInfo hides this row and shows
        // ll_userInfo.
        ll_login.setOnClickListener(v -> {
            if (!UserInfoManager.getInstance().isLoggedIn()) {
                LoginActivity.start(getActivity());
            }
        });
        // Placeholder toolbar title; refreshUserInfo later replaces it with the user's name or
        // masked phone number.
        tvCenter.setText("登录/注册");
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Converts 90 dp to pixels. Between 0 and this value neither branch runs, so the
                // toolbar keeps its last state, e.g. scrolling up from 200 px to 50 px leaves it
                // white until the top (0) is reached.
                int heightDp = ScreenUtil.dip2px(90);
                if (scrollY <= 0) {
                    // At the top the toolbar turns fully transparent and the centered title is
                    // hidden, leaving the header visible beneath it.
                    toolbar.setBackgroundColor(Color.parseColor("#00000000"));
                    tvCenter.setVisibility(View.INVISIBLE);
                } else if (scrollY > heightDp) {
                    toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tvCenter.setVisibility(View.VISIBLE);
                }
            }
        });
        lawyerCertify = UserUtils.getLawyerCertifyBean();
        // Four columns for the service grid; initServiceMenu creates its adapter on this first
        // call with a null activity-code list.
        service_rv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        initServiceMenu(null);
        service_rv.addOnItemTouchListener(new OnItemClickListener<WinMenuAdapter>() {
            @Override
            public void onItemClick(WinMenuAdapter adapter, View view, int position) {
                // Looks the tapped item up through serviceAdapter, which initServiceMenu keeps on
                // the same serviceMenus list.
                MenuBean s = serviceAdapter.getItem(position);
                switch (s.getTitle()) {
                    // Identity, feedback, customer center and lawyer settlement check login
                    // themselves; sharing and lawyer invitation open without a login check.
                    case "当前身份":
                        if (UserInfoManager.getInstance().isLoggedIn()) {
                            EventTracker.trackEventWithReversedProperty("click_bottom_button", "当前身份", "my_page_bottom_button_name");
                            UserUtils.openCertifyPage(getContext(), lawyerCertify, "我的_当前身份");
                        } else {
                            LoginActivity.start(getActivity());
                        }
                        break;
                    case "邀请律师":
                        FullScreenWebViewActivity.start(getContext(), "https://m.lawapp.example/wx-mobile/shareActivityByLawyerNew/index.html?" +
                                "sessionId=" + UserInfoManager.getInstance().getSessionId(),1);
                        break;
                    case "邀请好友":
                        EventTracker.trackEventWithReversedProperty("click_bottom_button", "邀请好友", "my_page_bottom_button_name");
                        // The item's value text selects which invitation page opens; any other
                        // value does nothing apart from the tracking event.
                        if ("赢现金奖励".equals(s.getValue())) {
                            FullScreenWebViewActivity.start(getContext(), "https://m.lawapp.example/wx-mobile/shareActivity/index.html?" +
                                    "sessionId=" + UserInfoManager.getInstance().getSessionId() + "&userId=" + UserInfoManager.getInstance().getUserInfo().userId,1);
                        } else if ("乐享双重礼".equals(s.getValue())) {
                            ImmerseWebViewActivity.start(getContext(), "https://m.lawapp.example/wx-mobile/share/appIntroduce.html?sessionId=" + UserInfoManager.getInstance().getSessionId() + "&userId=" + UserInfoManager.getInstance().getUserInfo().userId, "邀请好友");
                        }
                        break;
                    case "APP分享":
                        EventTracker.trackEventWithReversedProperty("click_bottom_button", "APP分享", "my_page_bottom_button_name");
                        // Checks connectivity before opening the share page so an offline user
                        // gets a toast instead of a blank web view.
                        if (NetworkUtil.isNetAvailable(getActivity())) {
                            CommonWebViewActivity.startWithVisibility(getActivity(), "https://m.lawapp.example/wx-mobile/download/moreIntroduce/ylsIntroduce.html", "APP分享", View.VISIBLE);
                        } else {
                            ToastMaker.makeToast("当前网络不给力，请检查你的网络设置").show();
                        }
                        break;
                    case "意见反馈":
                        if (UserInfoManager.getInstance().isLoggedIn()) {
                            EventTracker.trackEventWithReversedProperty("click_bottom_button", "意见反馈", "my_page_bottom_button_name");
                            readyGo(FeedbackActivity.class);
                        } else {
                            LoginActivity.start(getActivity());
                        }
                        break;
                    case "客服中心":
                        if (UserInfoManager.getInstance().isLoggedIn()) {
                            EventTracker.trackEventWithReversedProperty("click_bottom_button", "客服中心", "my_page_bottom_button_name");
                            readyGo(CustomerCenterAcy.class);
                        } else {
                            LoginActivity.start(getActivity());
                        }
                        break;
                    case "律师入驻":
                        if (UserInfoManager.getInstance().isLoggedIn()) {
                            EventTracker.trackEventWithReversedProperty("click_bottom_button", "律师入驻", "my_page_bottom_button_name");
                            // The settlement page receives the saved phone number and current
                            // session id as query parameters.
                            String url = "https://m.lawapp.example/wx-mobile/signInMall/#/ylsLawyerSettled?mobile=" + AppPreferences.getPhone() + "&sessionId=" + UserInfoManager.getInstance().getSessionId();
                            FullScreenWebViewActivity.start(getContext(), url);
                        } else {
                            LoginActivity.start(getActivity());
                        }
                        break;
                }
            }
        });


        // Three fixed entries; their titles are the keys matched by the click handler below.
        functionMenus.add(new MenuBean(R.drawable.icon_mine_my_order, "我的订单", ""));
        functionMenus.add(new MenuBean(R.drawable.icon_baogao, "我的下载", ""));
        functionMenus.add(new MenuBean(R.drawable.icon_guanzhu, "我的关注", ""));
        functionAdapter = new WinMenuAdapter(function_rv, functionMenus);
        function_rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        function_rv.setAdapter(functionAdapter);
        function_rv.addOnItemTouchListener(new OnItemClickListener<WinMenuAdapter>() {
            @Override
            public void onItemClick(WinMenuAdapter adapter, View view, int position) {
                MenuBean s = functionAdapter.getItem(position);
                // Every entry in this grid requires login, so the check runs before the title
                // switch.
                if (!UserInfoManager.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                switch (s.getTitle()) {
                    case "我的关注":
                        EventTracker.trackEventWithReversedProperty("click_middle_button", "我的关注", "my_page_middle_button_name");
                        readyGo(MyCollectActivity.class);
                        break;
                    case "我的下载":
                        // The downloads entry is tracked under a different label than its menu
                        // title.
                        EventTracker.trackEventWithReversedProperty("click_middle_button", "我的报告", "my_page_middle_button_name");
                        readyGo(MyReportListActivity.class);
                        break;
                    case "我的订单":
                        EventTracker.trackEventWithReversedProperty("click_middle_button", "我的订单", "my_page_middle_button_name");
                        readyGo(MineOrderListAcy.class);
                }
            }
        });
    }

    @Override
    protected void lazyLoad(boolean isFirst) {
        super.lazyLoad(isFirst);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for storage credentials only when no access key is saved and a user is logged in;
        // the response goes to showOssToken.
        if(ListUtils.isEmptyString(AppPreferences.getOssAccessKey()) && UserInfoManager.getInstance().isLoggedIn()){
            presenter.getALiYunOSSToken(UserInfoManager.getInstance().getUserInfo().userId, "android");
        }
        // Every resume reloads the wallet, user info and identity, so changes made on other
        // screens appear on return.
        if (UserInfoManager.getInstance().isLoggedIn()) {
            refreshWallet();
            presenter.queryUserInfo();
            lawyerIdentity = SpUtil.getString("key_identity_value", "1");
            // Stays off after a RedPackageReps event cleared the flag, so the red-packet icon is
            // not brought back.
            if (AppConfig.enabledFlag) {
                RedPackageHelper.refreshRedPackageVisibility(iv_red_package);
            }
            refreshFestivalPackage();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads the certification bean when the fragment is shown again so later clicks use
            // current data.
            lawyerCertify = UserUtils.getLawyerCertifyBean();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and unsubscribes, so no event handler touches views of a
        // destroyed layout.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_wallet, R.id.winCoinBtn, R.id.rl_my_balance, R.id.rl_my_coupe, R.id.ivSettings, R.id.rl_my_yingbi, R.id.ll_userInfo, R.id.tv_my_wallet, R.id.tvRenzhengDesc, R.id.goEditAuth, R.id.closeFail, R.id.iv_red_package, R.id.rl_festival_package, R.id.cl_wrz, R.id.rl_yrz})
    public void onViewClicked(View view) {
        // The fast-click guard runs first, so a rapid second tap is ignored before any login check
        // or navigation.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Every view in this handler, including the fail-banner close button, needs a logged-in
        // user.
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            LoginActivity.start(getActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.closeFail:
                ll_vertify_fail.setVisibility(View.GONE);
                return;
            case R.id.cl_wrz:
            case R.id.rl_yrz:
                readyGo(VIPCenterActivity.class);
                return;
            case R.id.goEditAuth:
                UserUtils.openCertifyPage(getContext(), lawyerCertify, "我的_当前身份");
                return;
            case R.id.iv_red_package: {
                EventTracker.trackEventWithTriggerPosition("red_packet_trigger", "我的");
                FragmentManager fm = getFragmentManager();
                RedPackageDialogFragment redPackageDialogFragment = new RedPackageDialogFragment(getActivity(), "我的");
                redPackageDialogFragment.show(fm, "redPackageDialogFragment");
                return;
            }
            case R.id.iv_wallet:
            case R.id.tv_my_wallet:
                // The preference records whether amounts are shown; tapping while shown masks
                // every value with "***" and stores false.
                if (AppPreferences.isMineAmtOpen()) {
                    tvBalance.setText("***");
                    tvWincoin.setText("***");
                    tvCoupoy.setText("***");
                    // A pending amount is still signalled while masked, but only as "待入账 ***", and
                    // only when the cached value is above zero.
                    if (winCoinCount != null) {
                        BigDecimal recoredB = new BigDecimal(winCoinCount.getRecordedBalance().toString());
                        if (recoredB.compareTo(BigDecimal.ZERO) > 0) {
                            recordedBalanceTv.setText("待入账 ***");
                            recordedBalanceTv.setVisibility(View.VISIBLE);
                        } else {
                            recordedBalanceTv.setVisibility(View.GONE);
                        }
                    } else {
                        recordedBalanceTv.setVisibility(View.GONE);
                    }
                    iv_wallet.setImageResource(R.drawable.account_eye_close_icon);
                    AppPreferences.setMineAmtOpen(false);
                } else {
                    // Unmasking needs cached wallet data. Without it the fields read "0", and the
                    // preference and eye icon stay unchanged, so the next tap tries to unmask
                    // again.
                    if (winCoinCount != null) {
                        tvCoupoy.setText(winCoinCount.getTicketNum() + "");
                        tvWincoin.setText(StringUtils.formatAmount(winCoinCount.getCoinBalance()));
                        // Parsing through BigDecimal and stripping trailing zeros shortens the
                        // display, e.g. 12.50 becomes "12.5" and 100.00 becomes "100";
                        // toPlainString keeps the latter from showing as "1E+2".
                        tvBalance.setText(new BigDecimal(winCoinCount.getMoneyBalance().toString()).stripTrailingZeros().toPlainString());
                        BigDecimal recoredB = new BigDecimal(winCoinCount.getRecordedBalance().toString());
                        if (recoredB.compareTo(BigDecimal.ZERO) > 0) {
                            recordedBalanceTv.setText("待入账 ¥" + new BigDecimal(winCoinCount.getRecordedBalance().toString()).stripTrailingZeros().toPlainString());
                            recordedBalanceTv.setVisibility(View.VISIBLE);
                        } else {
                            recordedBalanceTv.setVisibility(View.GONE);
                        }
                        iv_wallet.setImageResource(R.drawable.account_eye_open_icon);
                        AppPreferences.setMineAmtOpen(true);
                    } else {
                        tvBalance.setText("0");
                        tvWincoin.setText("0");
                        tvCoupoy.setText("0");
                        recordedBalanceTv.setVisibility(View.GONE);
                    }
                }
                return;
            case R.id.ll_userInfo:
                readyGo(UserInfoActivity.class);
                return;
            case R.id.rl_festival_package:
                // With no saved festival packages this tap does nothing.
                if (!ListUtils.isEmptyList(festivalRedPackages)) {
                    EventTracker.trackEventWithTriggerPosition("red_packet_trigger", "我的");
                    FragmentManager fm = getFragmentManager();
                    FestivalPackageDialogFragment dialogFragment = new FestivalPackageDialogFragment(getContext(), "我的", festivalRedPackages);
                    dialogFragment.show(fm, "festivalPackageDialogFragment");
                }
                return;
            case R.id.ivSettings:
                EventTracker.trackEventWithReversedProperty("click_bottom_button", "设置", "my_page_bottom_button_name");
                readyGo(GalvorioSettingsActivity.class);
                return;
            case R.id.rl_my_balance:
                EventTracker.trackEventWithReversedProperty("click_middle_button", "余额", "my_page_middle_button_name");
                readyGo(BalanceActivity.class);
                return;
            case R.id.rl_my_coupe:
                EventTracker.trackEventWithReversedProperty("click_middle_button", "优惠券", "my_page_middle_button_name");
                // Coupon list opened with type 0 in its bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                readyGo(TicketListActivity.class, bundle);
                return;
            case R.id.rl_my_yingbi:
                EventTracker.trackEventWithReversedProperty("click_middle_button", "赢币中心", "my_page_middle_button_name");
                // The coin-center page gets the session id, source "mine", the current
                // lawyerIdentity and the app version name as query parameters.
                FullScreenWebViewActivity.start(getActivity(), "https://m.lawapp.example/wx-mobile/signInMall/#/signHomePage?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&source=mine&identity=" + lawyerIdentity + "&version="+ AppUtils.getVersionName());
                return;
            case R.id.tvRenzhengDesc:
                // The branch depends on the exact prompt text set in refreshUserInfo, so those
                // strings must match here; both of the other branches open the certification page.
                if ("完成律师入驻享更多权益".equals(tvRenzhengDesc.getText().toString())) {
                    Bundle bundlel = new Bundle();
                    bundlel.putString("authType", "1");
                    bundlel.putInt("enterType", 1);
                    readyGo(AuthSelectAdvIndustryAcy.class, bundlel);
                } else if ("完善认证信息享更多权益".equals(tvRenzhengDesc.getText().toString()) ||
                        "立即认证享更多权益".equals(tvRenzhengDesc.getText().toString())) {
                    UserUtils.openCertifyPage(getContext(), lawyerCertify, "我的_当前身份");
                } else {
                    UserUtils.openCertifyPage(getContext(), lawyerCertify, "我的_当前身份");
                }
                return;
            case R.id.winCoinBtn:
                EventTracker.trackOnePageBrowsing("赢币中心");
                // Same page as the coin-center row but with source "home" and a page-browsing
                // event instead of a click event.
                FullScreenWebViewActivity.start(getActivity(), "https://m.lawapp.example/wx-mobile/signInMall/#/signHomePage?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&source=home&identity=" + lawyerIdentity + "&version="+ AppUtils.getVersionName());
                return;
        }
    }

    private void refreshUserInfo() {
        LocalUserInfo localUserInfo = UserInfoManager.getInstance().getUserInfo();
        // Stops without touching the views when there is no user object or its session id is
        // empty, leaving the login row in place.
        if (ListUtils.isNull(localUserInfo) || ListUtils.isEmptyString(localUserInfo.sessionId)) {
            return;
        }
        lawyerCertify = UserUtils.getLawyerCertifyBean();
        // Swaps the login row for the user header.
        ll_userInfo.setVisibility(View.VISIBLE);
        ll_login.setVisibility(View.GONE);
        if (!ListUtils.isNull(lawyerCertify)) {
            // The service menu is rebuilt only when a certification bean exists, so the identity
            // label in the first item is refreshed with it.
            initServiceMenu(localUserInfo.activityCodes);
            if (!TextUtils.isEmpty(lawyerCertify.lawyerStatus)) {
                // Statuses other than the four handled cases leave name and description text
                // unchanged, but updateVipState still runs.
                switch (lawyerCertify.lawyerStatus) {
                    case "1"://审核中
                        // Before approval the displayed name is always the masked phone number,
                        // even if a user name exists.
                        userName.setText(ListUtils.maskPhone(localUserInfo.mobileNo));
                        tvCenter.setText(ListUtils.maskPhone(localUserInfo.mobileNo));
                        tvRenzhengDesc.setText("加速认证中");
                        iv_rengzhengflg.setVisibility(View.GONE);
                        ll_vertify_fail.setVisibility(View.GONE);
                        break;
                    case "2"://认证通过
                        userName.setText(TextUtils.isEmpty(localUserInfo.userName) ? ListUtils.maskPhone(localUserInfo.mobileNo) : localUserInfo.userName);
                        tvCenter.setText(TextUtils.isEmpty(localUserInfo.userName) ? ListUtils.maskPhone(localUserInfo.mobileNo) : localUserInfo.userName);
                        // For identities "2" and "3", only a settlement status of "1" shows the
                        // law firm name; otherwise identity "2" gets a settlement prompt and "3" a
                        // completion prompt, both without side drawables.
                        if ("2".equals(lawyerIdentity) || "3".equals(lawyerIdentity)) {
                            if ("1".equals(lawyerCertify.settleStatus)) {//1: 已入驻
                                tvRenzhengDesc.setText(lawyerCertify.lawfirmName);
                            } else {
                                if ("2".equals(lawyerIdentity)) {
                                    tvRenzhengDesc.setText("完成律师入驻享更多权益");
                                } else {
                                    tvRenzhengDesc.setText("完善认证信息享更多权益");
                                }
                                tvRenzhengDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                            }
                        } else {
                            tvRenzhengDesc.setText(lawyerCertify.lawfirmName);
                        }
                        iv_rengzhengflg.setVisibility(View.VISIBLE);
                        ll_vertify_fail.setVisibility(View.GONE);
                        break;
                    case "0"://待认证
                        userName.setText(ListUtils.maskPhone(localUserInfo.mobileNo));
                        tvCenter.setText(ListUtils.maskPhone(localUserInfo.mobileNo));
                        tvRenzhengDesc.setText("立即认证享更多权益");
                        iv_rengzhengflg.setVisibility(View.GONE);
                        ll_vertify_fail.setVisibility(View.GONE);
                        break;
                    case "3"://审核驳回
                        userName.setText(ListUtils.maskPhone(localUserInfo.mobileNo));
                        tvCenter.setText(ListUtils.maskPhone(localUserInfo.mobileNo));
                        tvRenzhengDesc.setText("信息认证失败");
                        iv_rengzhengflg.setVisibility(View.GONE);
                        ll_vertify_fail.setVisibility(View.VISIBLE);
                        // The fixed prefix is five characters, which covers exactly the 0–5 range
                        // that showFailText colors red, so the span never exceeds the text.
                        showFailText("认证失败，" + lawyerCertify.auditDemo);
                        break;
                }
                updateVipState(lawyerCertify);
            } else {
                // An empty lawyerStatus is treated like a pending certification: masked phone and
                // the "verify now" prompt.
                userName.setText(ListUtils.maskPhone(localUserInfo.mobileNo));
                tvCenter.setText(ListUtils.maskPhone(localUserInfo.mobileNo));
                tvRenzhengDesc.setText("立即认证享更多权益");
                tvRenzhengDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                iv_rengzhengflg.setVisibility(View.GONE);
                ll_vertify_fail.setVisibility(View.GONE);
                updateVipState(lawyerCertify);
            }
        } else {
            // Without a certification bean the VIP rows are not updated, and only the promo flag
            // text is set.
            userName.setText(TextUtils.isEmpty(localUserInfo.userName) ? ListUtils.maskPhone(localUserInfo.mobileNo) : localUserInfo.userName);
            tvCenter.setText(TextUtils.isEmpty(localUserInfo.userName) ? ListUtils.maskPhone(localUserInfo.mobileNo) : localUserInfo.userName);
            tv_flag.setText("首季仅需49元");
        }
        if (!ListUtils.isEmptyString(localUserInfo.avatar)) {
            // Glide uses the default lawyer drawable both while loading and when the avatar URL
            // fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_default_lawyer)
                    .error(R.drawable.icon_default_lawyer);
            Glide.with(userAvatar.getContext()).load(localUserInfo.avatar).apply(options).into(userAvatar);
        } else {
            if (!ListUtils.isNull(lawyerCertify) && "2".equals(lawyerCertify.getIdentity())) {
                userAvatar.setImageResource(R.drawable.icon_default_lawyer);
            } else {
                userAvatar.setImageResource(R.drawable.icon_default_lawyer);
            }
        }
    }

    private void updateVipState(UserLawyerCertifyBean lawyerCertify) {
        // vipSign "0" shows the member row with an end date such as "2024.05.31到期" after a
        // divider; any other value, including null, shows the non-member row.
        if ("0".equals(lawyerCertify.vipSign)) {
            cl_wrz.setVisibility(View.GONE);
            rl_yrz.setVisibility(View.VISIBLE);
            String vipTime = DateUtils.format(lawyerCertify.vipEndTime, "yyyy.MM.dd") + "到期";
            vipEndTimeTv.setText("|  " + vipTime);
        } else {
            cl_wrz.setVisibility(View.VISIBLE);
            rl_yrz.setVisibility(View.GONE);
        }
        // The promo text depends only on whether an end time exists, independent of vipSign.
        if (lawyerCertify.vipEndTime == null) {
            tv_flag.setText("首季仅需49元");
        } else {
            tv_flag.setText("限时优惠");
        }
    }

    private void showFailText(String tipTxt) {
        // Empty or null text leaves the previous banner text untouched.
        if (ListUtils.isEmptyString(tipTxt)) {
            return;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(tipTxt);
        // Colors only the first five characters; callers must pass text at least that long or
        // setSpan throws an index exception.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3D44")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        failTxt.setText(spannable);
    }

    private void initServiceMenu(ArrayList<String> activityCodes) {
        // Clears and refills the same list on each call, so the adapter created on the first call
        // keeps pointing at current items.
        serviceMenus.clear();
        // The first item's value is the label for the current stored identity, so rebuilding the
        // menu is what updates it.
        serviceMenus.add(new MenuBean(R.drawable.ic_mine_setting_dqsf, "当前身份", UserUtils.getIdentityLabel(UserUtils.getIdentity())));
        serviceMenus.add(new MenuBean(R.drawable.ic_mine_setting_yqhy, "邀请律师", "免费获权益"));
        serviceMenus.add(new MenuBean(R.drawable.ic_mine_setting_share, "APP分享", ""));
        serviceMenus.add(new MenuBean(R.drawable.ic_mine_setting_feedback, "意见反馈", ""));
        serviceMenus.add(new MenuBean(R.drawable.ic_mine_kefu_bg, "客服中心", ""));
        serviceMenus.add(new MenuBean(R.drawable.ic_mine_ruzhu_bg, "律师入驻", ""));
        if (this.serviceAdapter == null) {
            this.serviceAdapter = new WinMenuAdapter(service_rv, serviceMenus);
            service_rv.setAdapter(this.serviceAdapter);
        } else {
            this.serviceAdapter.setNewData(serviceMenus);
        }
    }

    public void requestSaveCertifyImage(DialogFragment dialogFragment, RelativeLayout relativeLayout, String type) {
        // Runtime storage permission is requested only above API 22; older releases grant it at
        // install, so the image is saved directly.
        if (Build.VERSION.SDK_INT > 22) {
            requestPermission(() -> saveLawyerCertifyImage(dialogFragment, relativeLayout, type)
                    , "保存图片，需允许律云APP获取文件存储使用权限", UserUtils.STORAGE_PERMISSIONS);
        } else {
            saveLawyerCertifyImage(dialogFragment, relativeLayout, type);
        }

    }

    private void fetchCopyWritingAndShow(LocalUserInfo localUserInfo) {
        // Requests the dialog text on the IO scheduler and handles the result on the main thread;
        // every outcome, including empty data, failure and error, still shows the dialog, with a
        // fixed fallback text.
        ServiceFactory.getInstance().create(UserInfoService.class).getUserCopyWriting(null).compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<String>() {
            @Override
            public void onDataCallback(String obj) {
                showLawyerCertifyDialog(localUserInfo, obj);
            }

            @Override
            public void onNullDataCallBack() {
                showLawyerCertifyDialog(localUserInfo, "石以砥砺，化钝为利；法以砥砺，化愚为智。");
            }

            @Override
            public void onFailure(Throwable throwable, String errMsg) {
                showLawyerCertifyDialog(localUserInfo, "石以砥砺，化钝为利；法以砥砺，化愚为智。");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showLawyerCertifyDialog(localUserInfo, "石以砥砺，化钝为利；法以砥砺，化愚为智。");
            }
        });
    }

    private void showLawyerCertifyDialog(LocalUserInfo localUserInfo, String imgIdentity) {
        try {
            // Uses the child fragment manager, so the dialog belongs to this fragment.
            FragmentManager fm = getChildFragmentManager();
            LawyerCertifyDialogFragment dialogFragment = new LawyerCertifyDialogFragment(this, localUserInfo, imgIdentity);
            dialogFragment.show(fm, "lawyerCertifyDialog");
            // The flag is written after show(), so it is set only if showing did not throw;
            // showUserInfo shows the dialog only while it is 0, which makes it a one-time prompt.
            AppPreferences.setCertifyOpenValue(1);
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
        }
    }

    private void saveLawyerCertifyImage(DialogFragment dialogFragment, RelativeLayout relativeLayout, String type) {
        // The dialog's layout is captured before dismissing it, while its views are still drawn.
        screenshotBitmap = captureView(relativeLayout);
        if (screenshotBitmap != null) {
            dialogFragment.dismiss();
            boolean result = ImageUtils.saveBitmapToGallery(getActivity(), screenshotBitmap, "lawyerCertify_");
            // When saving to the gallery returns false, neither the share board nor a toast
            // appears.
            if (result) {
                if ("share".equals(type)) {
                    ShareUtils.showBitmapShareBoard(getActivity(), new ShareCallback(getActivity()), screenshotBitmap);
                    ShareUtils.openShareBoard();
                } else {
                    ToastUtil.show("图片已保存至相册");
                }
            }
        } else {
            ToastUtil.show("图片保存失败");
        }
    }

    // Copies the view's drawing cache into a standalone bitmap and restores the cache settings.
    private Bitmap captureView(View view) {
        // Drops focus and pressed state so highlight drawables do not appear in the captured
        // image.
        view.clearFocus();
        view.setPressed(false);
        // Saves the caching flag and cache background color so the view is left as it was on every
        // return path.
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        int color = view.getDrawingCacheBackgroundColor();
        // A zero background color makes the cache transparent; an old cache built with another
        // color is destroyed so the rebuild uses the new one.
        view.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        // The framework returns no cache when one cannot be built, for example for a view with no
        // size; settings are restored before returning null.
        if (cacheBitmap == null) {
            view.setWillNotCacheDrawing(willNotCache);
            view.setDrawingCacheBackgroundColor(color);
            return null;
        }
        // Copies the cache into its own bitmap because destroying the drawing cache right after
        // releases the cache bitmap.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shown when storage permission is refused; the positive button opens this app's system
        // settings page so the user can grant it there.
        new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                    intent.setData(uri);
                    // Result code used for the return from the settings page.
                    startActivityForResult(intent, 16061);

                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Marks loading as done and stops the refresh spinner so a failed request does not leave
        // it running.
        isPrepared = true;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showResult(Object t) {
    }

    @Override
    public void showLawyerCertify(UserLawyerCertifyBean userLawyerCertifyBean) {

    }

    @Override
    public void showLocalUser(LocalUserInfo localUserInfo) {

    }

    @Override
    public void showUserInfo(LocalUserInfo localUserInfo) {
        // Success path of queryUserInfo: ends the pull-to-refresh and stores the returned user
        // before any view is redrawn.
        isPrepared = true;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        UserInfoManager.getInstance().setUserInfo(localUserInfo);
        // Without a user extension nothing is saved or redrawn beyond storing the user object.
        if (!ListUtils.isNull(localUserInfo) && !ListUtils.isNull(localUserInfo.userExt)) {
            // The extension is saved under the certification key before refreshUserInfo, which
            // reloads the certification bean at its start.
            SpUtil.putObject("key_user_lawyer_certify", localUserInfo.userExt);
            refreshUserInfo();
            // Posts a MoneyBean event after each successful profile refresh for any subscriber
            // that listens for it.
            EventBus.getDefault().post(new MoneyBean());
            // The certificate dialog is offered only when this fragment is visible, has not shown
            // it before, the stored identity is "2" and the user has settled (status "1"); the
            // 1200 ms delay lets the page draw first.
            if (getUserVisibleHint() && AppPreferences.getCertifyOpenValue() == 0 && "2".equals(UserUtils.getIdentity()) && "1".equals(localUserInfo.userExt.settleStatus)) {
                new Handler().postDelayed(() -> fetchCopyWritingAndShow(localUserInfo), 1200);
            }
        }
    }

    @Override
    public void showSubmitSuccess(UserLawyerCertifyBean userLawyerCertifyBean) {
    }

    @Override
    public void showCaseNum(CaseNumBean caseNumBean) {
    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean winCoinBalanceBean) {

    }

    private void refreshWallet() {
        // Created lazily and then reused for each wallet request.
        if (walletBuilder == null) {
            walletBuilder = new WalletBuild();
        }
        walletBuilder.wallet()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<WinCoinCountBean>() {
                    @Override
                    public void onDataCallback(WinCoinCountBean obj) {
                        // Cached even when null, so a later eye-button tap falls back to zeros
                        // instead of stale amounts.
                        winCoinCount = obj;
                        // Draws the same masked or unmasked layout as the eye button, based on the
                        // stored preference, but never changes the preference itself.
                        if (AppPreferences.isMineAmtOpen()) {
                            if (winCoinCount != null) {
                                tvCoupoy.setText(winCoinCount.getTicketNum() + "");
                                tvWincoin.setText(StringUtils.formatAmount(winCoinCount.getCoinBalance()));
                                tvBalance.setText(new BigDecimal(winCoinCount.getMoneyBalance().toString()).stripTrailingZeros().toPlainString());
                                BigDecimal recoredB = new BigDecimal(winCoinCount.getRecordedBalance().toString());
                                if (recoredB.compareTo(BigDecimal.ZERO) > 0) {
                                    recordedBalanceTv.setText("待入账 ¥" + new BigDecimal(winCoinCount.getRecordedBalance().toString()).stripTrailingZeros().toPlainString());
                                    recordedBalanceTv.setVisibility(View.VISIBLE);
                                } else {
                                    recordedBalanceTv.setVisibility(View.GONE);
                                }
                                iv_wallet.setImageResource(R.drawable.account_eye_open_icon);
                            } else {
                                tvBalance.setText("0");
                                tvWincoin.setText("0");
                                tvCoupoy.setText("0");
                                recordedBalanceTv.setVisibility(View.GONE);
                            }
                        } else {
                            // While hidden, only a positive pending amount is hinted at with
                            // "***"; zero hides the pending line.
                            if (winCoinCount != null) {
                                BigDecimal recoredB = new BigDecimal(winCoinCount.getRecordedBalance().toString());
                                if (recoredB.compareTo(BigDecimal.ZERO) > 0) {
                                    recordedBalanceTv.setText("待入账 ***");
                                    recordedBalanceTv.setVisibility(View.VISIBLE);
                                } else {
                                    recordedBalanceTv.setVisibility(View.GONE);
                                }
                            } else {
                                recordedBalanceTv.setVisibility(View.GONE);
                            }
                            tvBalance.setText("***");
                            tvWincoin.setText("***");
                            tvCoupoy.setText("***");
                            iv_wallet.setImageResource(R.drawable.account_eye_close_icon);
                        }
                    }

                    // Empty, failed and error responses leave the previous wallet views and cache
                    // unchanged.
                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errMsg) {
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh ends in showUserInfo or showNetWorkError; the wallet request does not stop the
        // spinner.
        if (UserInfoManager.getInstance().isLoggedIn()) {
            presenter.queryUserInfo();
            refreshWallet();
        } else {
            // When signed out there is nothing to load, so the spinner is stopped at once.
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showLogout() {
    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {

    }

    private void refreshFestivalPackage() {
        // TypeToken supplies the full generic list type so the stored JSON is read back as a list
        // of reward records.
        final Type type = new TypeToken<ArrayList<FestivalRedPackageBean.WinCoinRewardRecordBean>>() {
        }.getType();
        // Packages are read from preferences under the key "redPackage", not fetched from the
        // network here.
        festivalRedPackages = AppPreferences.loadList("redPackage", type);
        if (!ListUtils.isEmptyList(festivalRedPackages)) {
            rl_festival_package.setVisibility(View.VISIBLE);
            // The badge shows the package count, e.g. three saved packages give "开好运x3".
            tv_package_count.setText("开好运x" + festivalRedPackages.size());
        } else {
            rl_festival_package.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserProfileSetup(String gender, String birthday, String province, String city, String email) {
    }

    @Override
    public void showUserAccountSetup(String avatar, String mobileCheckNo, String mobileNo, String newPwd, String nickName, String lawOfficeName, String oldPwd, String type) {
    }

    @Override
    public void showCertificationInfo(UserLawyerCertifyBean userLawyerCertifyBean) {
    }
}
