/*
 * Builds the signed-in user's home screen and keeps it filled from several independent sources.
 * bindViews binds the views, registers for event-bus messages, resolves the user's city and builds
 * the static lists, then calls refreshData, which pull-to-refresh calls again. Each network reply
 * lands either in an inline observer (user banner, notices, location, user info) or in a HomeView
 * callback from the presenter. Some callbacks request the next step: answers, then success cases,
 * then discovery articles, with the results cached in list fields until showWenDaJiaTab draws
 * them. Banner rows are cached in the local database so a network error can still show the last
 * set. The fields position, currentDiscover and articleId link discovery clicks to the later
 * callbacks and web-page events that patch the same row.
 */
package com.galvorio.user.app.ui.main.fragment.erlingeryi;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cretin.tools.cityselect.model.CityModel;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.EasyPermissions;
import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.EventMessage;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.CollectionUtils;
import com.minevan.base.util.LogUtil;
import com.minevan.base.utils.StringUtils;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.enums.DictionaryEnums;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.greendao.OwnRegionCodeDao;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.accountwizard.bean.AccountBookBean;
import com.galvorio.user.app.ui.accountwizard.request.WizardService;
import com.galvorio.user.app.ui.consult.activity.ConsultOrderAcy;
import com.galvorio.user.app.ui.consult.activity.FreeQaActivity;
import com.galvorio.user.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.galvorio.user.app.ui.consult.activity.multians.BusinessMultiansListAcy;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.galvorio.user.app.ui.consult.activity.plaza.MyConsultOrderAcy;
import com.galvorio.user.app.ui.home.activity.contract.ContractSearchActivity;
import com.galvorio.user.app.ui.home.bean.LocationBean;
import com.galvorio.user.app.ui.home.bean.MergeFindReps;
import com.galvorio.user.app.ui.lawyerservice.activity.cooperation.LawyerCooperationOrderDetailAcy;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.SearchLawyerIndexAcy;
import com.galvorio.user.app.ui.lawyerservice.bean.CLawyerInfoEntity;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerService;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.GlideImageLoader;
import com.galvorio.user.app.ui.main.activity.DiscoverActivity;
import com.galvorio.user.app.ui.main.activity.NewsListActivity;
import com.galvorio.user.app.ui.main.activity.SelfSelectCityActivity;
import com.galvorio.user.app.ui.main.activity.SuccessCaseDetailActivity;
import com.galvorio.user.app.ui.main.activity.discover.NewsArticleListAcy;
import com.galvorio.user.app.ui.main.adapter.IndexServiceItemViewHolder;
import com.galvorio.user.app.ui.main.adapter.discover.DiscoverAdapter;
import com.galvorio.user.app.ui.main.adapter.erlingeryi.WDJAnswerAdapter;
import com.galvorio.user.app.ui.main.adapter.erlingeryi.WDJCaseAdapter;
import com.galvorio.user.app.ui.main.adapter.erlingeryi.WDJEvaluateItemViewHolder;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.OwnRegionCode;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverRefreshFromH5;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.CuserShixingReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.IndexOrderInfoReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.LawServiceTabEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.WendajiaAnswerBean;
import com.galvorio.user.app.ui.main.contract.HomeContract;
import com.galvorio.user.app.ui.main.dragfunction.entity.MenuEntity;
import com.galvorio.user.app.ui.main.presenter.UserMainPresenter;
import com.galvorio.user.app.ui.me.request.UserInfoBuild;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AMapHelper;
import com.galvorio.user.app.utils.AnimHelper;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CUserIndexFragment extends BaseFragment<HomeContract.HomePresenter> implements HomeContract.HomeView, OnBannerListener,
        OnRefreshListener, DiscoverAdapter.DiscoverItemListener {
    /**
     * bindViews checks both permissions together: when both are granted the city comes from device
     * positioning in initLocation, otherwise from the phone-number lookup in loadLocation.
     */
    private static final String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, };
    /**
     * Top banner, filled directly from the API by loadBanners; it is separate from the `banner`
     * view below, which goes through the presenter and the database cache.
     */
    @BindView(R.id.user_banner)
    Banner user_banner;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.search_sv_view)
    NestedScrollView searchSvView;
    @BindView(R.id.newestCommentRecycler)
    RecyclerView newestCommentRecycler;
    @BindView(R.id.serviceRecyclerView)
    RecyclerView serviceRecyclerView;
    @BindView(R.id.wenDaJiaFlow)
    TagFlowLayout wenDaJiaFlow;
    @BindView(R.id.moreLawyer)
    TextView moreLawyer;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.wenDaJiaRecycler)
    RecyclerView wenDaJiaRecycler;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Set by ButterKnife.bind in bindViews and released in onDestroyView; the bound view fields
     * must not be used after that.
     */
    Unbinder unbinder;
    /**
     * Second banner, fed by showBanners from the presenter and, after a network error, by the rows
     * showNetWorkError reloads from the database.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_orderInfo)
    RelativeLayout rlOrderInfo;
    @BindView(R.id.ljzxIv)
    ImageView ljzxIv;
    /**
     * Shows the running time of an ongoing consultation; showIndexOrder hides it first and then
     * starts and shows it only for the timed order types.
     */
    @BindView(R.id.serverTime)
    Chronometer serverTime;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvSubType)
    RTextView tvSubType;
    @BindView(R.id.tvOrderDesc)
    TextView tvOrderDesc;
    @BindView(R.id.tvOrderCount)
    TextView tvOrderCount;
    @BindView(R.id.ll_recommand)
    LinearLayout ll_recommand;
    @BindView(R.id.rll_recommand)
    RLinearLayout rll_recommand;
    @BindView(R.id.newUserIv)
    ImageView newUserIv;
    @BindView(R.id.newUserSmallIv)
    ImageView newUserSmallIv;
    /**
     * Pull-to-refresh container: a pull runs refreshData through onRefresh, and the spinner is
     * stopped by showBanners or showNetWorkError.
     */
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Rolling one-line notices, rebuilt by loadServiceRollInfo on every refresh.
     */
    @BindView(R.id.topViewFlipper)
    ViewFlipper topViewFlipper;

    /*轮播数据*/
    private List<BannerBean> banners;
    /**
     * Grid of the service entries built in initServiceMenu; its click handler switches on each
     * item's id string, not on its row position.
     */
    private RecyclerArrayAdapter<MenuEntity> menuAdapter;
    private BaseQuickAdapter<CLawyerInfoEntity, BaseViewHolder> serviceAdapter;
    private TabPagerAdapter pagerAdapter;
    /**
     * caseAdapter, answerAdapter and discoverAdapter are replaced with new instances each time
     * showWenDaJiaTab shows their tab, so a reference held from an earlier call is no longer
     * attached to the list.
     */
    private RecyclerArrayAdapter<SuccessCaseBean> caseAdapter;
    private RecyclerArrayAdapter<WendajiaAnswerBean> answerAdapter;
    /**
     * Also the target of onMessageEvent and showDiscover, which both write to its row at
     * `position`; it stays null until the third tag has been shown once.
     */
    private DiscoverAdapter discoverAdapter;
    private RecyclerArrayAdapter<ConsultEvaluateBean> evaluateAdapter;
    /**
     * One LawyerTypeFragment per entry of tabTitles; initViewPager clears and rebuilds it whenever
     * showStringList receives a non-empty title list.
     */
    private ArrayList<Fragment> pageFragments = new ArrayList<>();
    /**
     * Last order summary passed to showIndexOrder; the order card click reads it to choose between
     * the order list and one order's page, and ignores taps while it is still null.
     */
    private IndexOrderInfoReps orderInfo;
    /**
     * Display height read once in bindViews; the scroll listener uses 60% and 70% of it as the
     * band in which the new-user icon changes.
     */
    private int screenHeight;
    /**
     * Pulsing animation on the consult image; it repeats forever, so onDestroyView cancels it.
     */
    private AnimatorSet animatorSet;

    /**
     * Resolves the city by device positioning. The helper is added as an observer of the view's
     * lifecycle, so its work follows the view rather than the fragment. A fix shows the city and
     * writes city, province and area code to preferences, and a failure falls back to
     * loadLocation.
     */
    private void initLocation() {
        AMapHelper helper = new AMapHelper(getContext());
        getViewLifecycleOwner().getLifecycle().addObserver(helper);
        helper.startLocation(new AMapHelper.LocationCallback() {
            @Override
            public void onLocated(@NonNull AMapLocation location) {
                CUserIndexFragment.this.location.setText(location.getCity());
                SpUtil.putString("key_lbs_value", location.getCity());
                SpUtil.putString("key_lbs_province_value", location.getProvince());
                // The area code comes from the local region table: rows with level "2", the
                // located city name and status "0". The first match's code is stored, and when
                // nothing matches the previously stored code stays as it was.
                List<OwnRegionCode> list = DatabaseFacade.getRegionSession().getOwnRegionCodeDao().queryBuilder()
                        .where(OwnRegionCodeDao.Properties.Level.eq("2"), OwnRegionCodeDao.Properties.City.eq(location.getCity()), OwnRegionCodeDao.Properties.Status.eq("0"))
                        .build().list();
                if (!ListUtils.isEmpty(list)) {
                    SpUtil.putString("key_lbs_code_value", list.get(0).getAreaCode());
                }
            }

            @Override
            public void onFailed() {
                loadLocation();
            }
        });
    }

    /**
     * 全部服务节点
     */
    private void initServiceMenu() {
        // Four columns, with vertical scrolling turned off so the grid lays out in full inside the
        // outer NestedScrollView; the eight entries below make two rows.
        GridLayoutManager maneger = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                //Dont forget to override this;
                return false;
            }
        };
        serviceRecyclerView.setLayoutManager(maneger);
        menuAdapter = new RecyclerArrayAdapter<MenuEntity>(getActivity()) {
            @Override
            public com.jude.easyrecyclerview.adapter.BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new IndexServiceItemViewHolder(parent, getActivity());
            }
        };
        serviceRecyclerView.setAdapter(menuAdapter);
        ArrayList<MenuEntity> menus = new ArrayList<>();
        // The first argument is the id the click switch matches on, and the order of these calls
        // is the display order.
        menus.add(new MenuEntity("10", "问律师", "icon_c_business_wls", true));
        menus.add(new MenuEntity("2", "追欠款", "icon_c_business_zqk"));
        menus.add(new MenuEntity("1", "打官司", "icon_c_business_dgs"));
        menus.add(new MenuEntity("9", "找专家", "icon_c_business_zls"));
        menus.add(new MenuEntity("5", "律师费", "icon_c_business_lsfjs"));
        menus.add(new MenuEntity("6", "诉讼费", "icon_c_business_ssfjs"));
        menus.add(new MenuEntity("7", "利息计算", "icon_c_business_lxjs"));
        menus.add(new MenuEntity("8", "工伤赔偿", "icon_laygspc"));
        menuAdapter.addAll(menus);
        menuAdapter.setOnItemClickListener(position -> {
            // The login check runs before the fast-click guard, so a logged-out tap opens the
            // login screen even when it comes right after another tap.
            if (!UserInfoManager.getInstance().isLoggedIn()) {
                LoginActivity.start(getActivity());
                return;
            }
            if (ClickUtils.isFastClick()) return;
            // Position -1 means the click did not map to a row, and without an activity there is
            // nothing to start a screen from.
            if (position == -1 || getActivity() == null)
                return;
            switch (menuAdapter.getItem(position).getId()) {
                // Id "-1" opens no screen here; it posts EventMessage(6) on the event bus for
                // whichever subscriber handles it.
                case "-1":
                    EventBus.getDefault().post(new EventMessage(6));
                    break;
                case "1":
                    EventTracker.trackEventWithProperty("home_function_click", "function_name", "打官司");
                    // The web pages for ids "1" to "4" get the session id, a VIP flag of "Y" or
                    // "N" from UserUtils.hasVipSign, and the current city from
                    // UserUtils.getLbsCity appended as query parameters.
                    FullScreenWebViewActivity.start(getContext(), "https://m.app.example/wx-mobile/signInMall/#/dgsDetNew?code=201&sessionId=" + UserInfoManager.getInstance().getSessionId()
                            + "&isVip=" + (!UserUtils.hasVipSign() ? "N" : "Y") + "&lbs=" + UserUtils.getLbsCity(), 1);
                    break;
                case "2":
                    EventTracker.trackEventWithProperty("home_function_click", "function_name", "追欠款");
                    FullScreenWebViewActivity.start(getContext(), "https://m.app.example/wx-mobile/signInMall/#/zqkDetNew?code=203&sessionId=" + UserInfoManager.getInstance().getSessionId()
                            + "&isVip=" + (!UserUtils.hasVipSign() ? "N" : "Y") + "&lbs=" + UserUtils.getLbsCity(), 1);
                    break;
                case "3":
                    EventTracker.trackEventWithProperty("home_function_click", "function_name", "诉讼投资");
                    FullScreenWebViewActivity.start(getContext(), "https://m.app.example/wx-mobile/signInMall/#/newLegalServiceDet?code=204&sessionId=" + UserInfoManager.getInstance().getSessionId()
                            + "&isVip=" + (!UserUtils.hasVipSign() ? "N" : "Y") + "&lbs=" + UserUtils.getLbsCity(), 1);
                    break;
                case "4":
                    EventTracker.trackEventWithProperty("home_function_click", "function_name", "合同文书");
                    FullScreenWebViewActivity.start(getContext(), "https://m.app.example/wx-mobile/signInMall/#/legalService?listType=2&newPage=Y&sessionId=" + UserInfoManager.getInstance().getSessionId()
                            + "&isVip=" + (!UserUtils.hasVipSign() ? "N" : "Y") + "&lbs=" + UserUtils.getLbsCity(), 1);
                    break;
                case "5":
                    EventTracker.trackEventWithProperty("home_function_click", "function_name", "律师费计算");
                    // The calculator pages open in the common web view with an empty title string
                    // and View.GONE passed as the visibility argument.
                    CommonWebViewActivity.startWithVisibility(getActivity(), "https://m.app.example/wx-mobile/lawyerTool/lsf.html", "",
                            View.GONE);
                    break;
                case "6":
                    EventTracker.trackEventWithProperty("home_function_click", "function_name", "诉讼费计算");
                    CommonWebViewActivity.startWithVisibility(getActivity(), "https://m.app.example/wx-mobile/lawyerTool/ssf.html", "",
                            View.GONE);
                    break;
                case "7":
                    EventTracker.trackEventWithProperty("home_function_click", "function_name", "利息计算");
                    CommonWebViewActivity.startWithVisibility(getActivity(), "https://m.app.example/wx-mobile/lawyerTool/zqjs.html", "",
                            View.GONE);
                    break;
                case "8":
                    EventTracker.trackEventWithProperty("home_function_click", "function_name", "工伤赔偿");
                    CommonWebViewActivity.startWithVisibility(getActivity(), "https://m.app.example/wx-mobile/lawyerTool/gsf.html", "",
                            View.GONE);
                    break;
                case "9":
                    EventTracker.trackEventWithProperty("home_function_click", "function_name", "咨询专家");
                    // Id "9" opens the lawyer search screen; "10" uses the same quick-consult
                    // helper as the consult buttons in onViewClicked.
                    readyGo(SearchLawyerIndexAcy.class);
                    break;
                case "10":
                    EventTracker.trackEventWithProperty("home_function_click", "function_name", "问律师");
                    AppHelper.openQuickConsult(getActivity());
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Needs tabTitles to be set first, which showStringList does before calling it. Clearing
     * pageFragments first stops a repeated call from appending a second set of pages. The child
     * fragment manager ties the pages to this fragment, and an offscreen limit of 1 keeps one page
     * on each side of the current one alive.
     */
    private void initViewPager() {
        pageFragments.clear();
        for (int i = 0; i < tabTitles.size(); i++) {
            pageFragments.add(LawyerTypeFragment.newInstance(tabTitles.get(i)));
        }
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        viewpager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewpager);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The pager and the tab strip are both reset to the first tab after every rebuild, so a
        // refresh does not keep the tab the user had open.
        viewpager.setCurrentItem(0);
        tabLayout.setCurrentTab(0);
    }

    /**
     * Reads pageFragments and tabTitles from the enclosing fragment on every call, so the two
     * lists must have the same size; initViewPager builds both from the same title list, which
     * keeps them in step.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pageFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    /**
     * 问答角互动
     */
    private void initNewestComments() {
        // Only sets up an empty list here; its rows arrive through showEvaluateList after
        // refreshData calls presenter.getAssessList.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //Dont forget to override this;
                return false;
            }
        };
        newestCommentRecycler.setLayoutManager(manager);
        evaluateAdapter = new RecyclerArrayAdapter<ConsultEvaluateBean>(getActivity()) {
            @Override
            public com.jude.easyrecyclerview.adapter.BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new WDJEvaluateItemViewHolder(parent, getActivity());
            }
        };
        newestCommentRecycler.setAdapter(evaluateAdapter);
    }

    /**
     * Three fixed tags whose indexes 0, 1 and 2 match the branches in showWenDaJiaTab and the
     * checks behind the more button in onViewClicked.
     */
    private void initWenDaJiaFlow() {
        List<String> list = new ArrayList<String>();
        list.add("律师问答");
        list.add("成功案例");
        list.add("律师讲堂");
        wenDaJiaFlow.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_wdj, wenDaJiaFlow, false);
                tv.setText(s);
                return tv;
            }
        });
        // At most one tag can be selected, and the first one starts out selected, so the answers
        // tab is the one highlighted at start.
        wenDaJiaFlow.setMaxSelectCount(1);
        wenDaJiaFlow.getAdapter().setSelectedList(0);
        wenDaJiaFlow.setOnTagClickListener((view, position, parent) -> {
            // Tapping the tag that is already selected can leave no selection; the tapped tag is
            // then selected again so the more button still finds exactly one index.
            if (wenDaJiaFlow.getSelectedList().isEmpty() || 0 == wenDaJiaFlow.getSelectedList().size()) {
                wenDaJiaFlow.getAdapter().setSelectedList(position);
            }
            showWenDaJiaTab(position);
            return true;
        });
    }

    /**
     * Logged-out users get the stored city from UserUtils and no request is made. Otherwise the
     * city is looked up from the saved phone number, and any failure or empty reply also shows the
     * stored city. bindToLife ties the request to this fragment's lifecycle.
     */
    private void loadLocation() {
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            location.setText(UserUtils.getLbsCity());
            return;
        }
        ServiceFactory.getInstance().create(ApiService.class)
                .getPhoneArea(AppPreferences.getPhone())
                .compose(RxSchedulers.applySchedulers())
                .compose(this.bindToLife())
                .subscribe(new BaseBeanObserver<LocationBean>() {
                    @Override
                    public void onDataCallback(LocationBean locationBean) {
                        if (ListUtils.isNull(locationBean)) {
                            location.setText(UserUtils.getLbsCity());
                        } else {
                            // Missing city or province values are replaced by the fixed defaults,
                            // so even a reply that has only a province writes a city name to
                            // preferences.
                            String cityName = StringUtils.orDefault(locationBean.getCity(), "上海市");
                            String province = StringUtils.orDefault(locationBean.getProvince(), "上海");
                            location.setText(cityName);
                            SpUtil.putString("key_lbs_value", cityName);
                            SpUtil.putString("key_lbs_province_value", province);
                            // Same region-table lookup as in initLocation, keyed on the resolved
                            // city name.
                            List<OwnRegionCode> list = DatabaseFacade.getRegionSession().getOwnRegionCodeDao().queryBuilder()
                                    .where(OwnRegionCodeDao.Properties.Level.eq("2"), OwnRegionCodeDao.Properties.City.eq(cityName), OwnRegionCodeDao.Properties.Status.eq("0"))
                                    .build().list();
                            if (!ListUtils.isEmpty(list)) {
                                SpUtil.putString("key_lbs_code_value", list.get(0).getAreaCode());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        location.setText(UserUtils.getLbsCity());
                    }

                    @Override
                    public void onNullDataCallBack() {
                        location.setText(UserUtils.getLbsCity());
                    }
                });
    }

    /**
     * Saves the account-book list in app preferences under "accountBooks". Unlike the other
     * requests, this one is not bound to the fragment lifecycle. Any error, failure or empty reply
     * goes to showNetWorkError, which also stops the refresh spinner and reloads the cached
     * banners.
     */
    private void loadAccountBooks() {
        ServiceFactory.getInstance().create(WizardService.class)
                .getAccountBookList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<AccountBookBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<AccountBookBean> accountBooks) {
                        AppPreferences.putObject("accountBooks", accountBooks);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        CUserIndexFragment.this.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        CUserIndexFragment.this.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        CUserIndexFragment.this.showNetWorkError();
                    }
                });
    }

    /**
     * Fills the top banner. Entries with an empty picture are skipped, and shownList keeps the
     * remaining entries in the same order as the image list, so click index i maps to the entry
     * that was drawn. An empty list, a failure or no data hides the banner.
     */
    private void loadBanners() {
        ServiceFactory.getInstance().create(ApiService.class)
                .getUserBanners()
                .compose(RxSchedulers.applySchedulers())
                .compose(this.bindToLife())
                .subscribe(new BaseBeanObserver<List<BannerBean>>() {
                    @Override
                    public void onDataCallback(List<BannerBean> bannerList) {
                        if (!ListUtils.isEmpty(bannerList)) {
                            user_banner.setVisibility(View.VISIBLE);
                            List list = new ArrayList<>();
                            List<BannerBean> shownList = new ArrayList<>();
                            for (BannerBean bean : bannerList) {
                                if (!TextUtils.isEmpty(bean.getPicture())) {
                                    list.add(bean.getPicture());
                                    shownList.add(bean);
                                }
                            }
                            // An exception while setting up the banner is logged and swallowed;
                            // the banner was already made visible above and stays that way.
                            try {
                                if (user_banner != null) {
                                    user_banner.setImages(list).setImageLoader(new GlideImageLoader()).setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(int i) {
                                            AppHelper.handleBannerClick(getActivity(), shownList, i, "首页");
                                        }
                                    }).start();
                                }
                            } catch (Exception e) {
                                LogUtil.debug(e.getMessage());
                            }
                        } else {
                            user_banner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        user_banner.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        user_banner.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Requests the rolling notices with argument 1. Each entry becomes one inflated row showing
     * its desc text, and the rows flip every 2000 ms. removeAllViews stops repeated refreshes from
     * stacking rows. The empty and error paths use INVISIBLE, so the flipper keeps its space in
     * the layout.
     */
    private void loadServiceRollInfo() {
        ServiceFactory.getInstance().create(LawyerService.class)
                .getTabLawServiceRollInfo(1)
                .compose(RxSchedulers.applySchedulers())
                .compose(this.bindToLife())
                .subscribe(new BaseBeanObserver<ArrayList<LawServiceTabEntity>>() {
                    @Override
                    public void onDataCallback(ArrayList<LawServiceTabEntity> tabList) {
                        if (!ListUtils.isEmpty(tabList)) {
                            topViewFlipper.removeAllViews();
                            for (int i = 0; i < tabList.size(); i++) {
                                // Inflating with a null parent means the row's root layout
                                // parameters from the XML are not applied; the flipper gives it
                                // default ones in addView.
                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.viewflipper_lawservice_c_index, null);
                                ((TextView) view.findViewById(R.id.desc)).setText(tabList.get(i).getDesc());
                                topViewFlipper.addView(view);
                            }
                            topViewFlipper.setFlipInterval(2000);
                            topViewFlipper.startFlipping();
                            topViewFlipper.setVisibility(View.VISIBLE);
                        } else {
                            topViewFlipper.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        topViewFlipper.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        topViewFlipper.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        topViewFlipper.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * Each call builds a new layout manager and a new adapter for the chosen tab and fills it from
     * answerList, caseList or discoverList as they are at that moment. Data that arrives later
     * does not appear in a tab already on screen until this method runs again. A position outside
     * 0 to 2 only changes the selection and the layout manager.
     */
    private void showWenDaJiaTab(int position) {
        wenDaJiaFlow.getAdapter().setSelectedList(position);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //Dont forget to override this;
                return false;
            }
        };
        // A 0.5 dp divider in a light colour, not drawn after the last row. The count check adds a
        // single decoration, so repeated tab switches do not stack dividers.
        DividerDecoration decor = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(0.5f), 0, 0);
        decor.setDrawLastItem(false);
        if (wenDaJiaRecycler.getItemDecorationCount() == 0) {
            wenDaJiaRecycler.addItemDecoration(decor);
        }
        wenDaJiaRecycler.setLayoutManager(manager);
        if (position == 0) {
            answerAdapter = new RecyclerArrayAdapter<WendajiaAnswerBean>(getActivity()) {
                @Override
                public com.jude.easyrecyclerview.adapter.BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new WDJAnswerAdapter(parent, getActivity());
                }
            };
            wenDaJiaRecycler.setAdapter(answerAdapter);
            answerAdapter.setOnItemClickListener(pos -> {
                EventTracker.trackEventWithProperty("ask_everyone_click", "module_name", "律师问答");
                Bundle bundle = new Bundle();
                // The answer-detail screen gets the answer's sub type as "type" and its id as a
                // string under "id".
                bundle.putInt("type", answerAdapter.getItem(pos).getLawyerServiceSubType());
                bundle.putString("id", "" + answerAdapter.getItem(pos).getId());//服务订单id
                readyGoWithBundle(MultiansUserDetailsAcy.class, bundle);

            });
            answerAdapter.clear();
            answerAdapter.addAll(answerList);
        } else if (position == 1) {
            caseAdapter = new RecyclerArrayAdapter<SuccessCaseBean>(getActivity()) {
                @Override
                public com.jude.easyrecyclerview.adapter.BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new WDJCaseAdapter(parent, getActivity());
                }
            };
            wenDaJiaRecycler.setAdapter(caseAdapter);
            caseAdapter.setOnItemClickListener(pos -> {
                EventTracker.trackEventWithProperty("ask_everyone_click", "module_name", "成功案例");
                SuccessCaseBean bean = caseAdapter.getItem(pos);
                Bundle bundle = new Bundle();
                bundle.putInt("successCaseId", bean.getId());
                readyGoWithBundle(SuccessCaseDetailActivity.class, bundle);
            });
            caseAdapter.clear();
            caseAdapter.addAll(caseList);
        } else if (position == 2) {
            discoverAdapter = new DiscoverAdapter(getActivity(), this);
            wenDaJiaRecycler.setAdapter(discoverAdapter);
            discoverAdapter.setOnItemClickListener(item -> {
                // Indexes of -1 and below, and taps that come too fast, are ignored.
                if (item <= -1 || ClickUtils.isFastClick())
                    return;
                // Remembered for onMessageEvent, which later patches this same item when the
                // opened web page reports a like, follow, comment or unfollow.
                this.position = item;
                currentDiscover = discoverAdapter.getItem(item);
                // Types 1, 2, 3 and 5 each send their own discovery event and other types send
                // none; every click still sends the module event after the switch.
                switch (currentDiscover.getType()) {
                    case 1:
                        EventTracker.trackEventWithReversedProperty("discovery_module_click", "律师原创", "module_name");
                        break;
                    case 2:
                        EventTracker.trackEventWithReversedProperty("discovery_module_click", "资讯文章", "module_name");
                        break;
                    case 3:
                        EventTracker.trackEventWithReversedProperty("discovery_module_click", "PK", "module_name");
                        break;
                    case 5:
                        EventTracker.trackEventWithReversedProperty("discovery_module_click", "热榜", "module_name");
                        break;
                }
                EventTracker.trackEventWithProperty("ask_everyone_click", "module_name", "律师讲堂");
                LogUtil.debug("position=" + this.position);
                // The article page gets the article id, session id, app version and user id as
                // query parameters.
                String url = "https://m.app.example/wx-mobile/todayStory/app-article.html" +
                        "?id=" + discoverAdapter.getItem(item).getArticleId() +
                        "&sessionId=" + UserInfoManager.getInstance().getSessionId() +
                        "&version=" + AppUtils.getVersionName() +
                        "&userId=" + UserInfoManager.getInstance().getUserInfo().userId;
                FullScreenWebViewActivity.start(getActivity(), url, 1);
            });
            discoverAdapter.clear();
            discoverAdapter.addAll(discoverList);
        }
    }

    /**
     * Titles from showStringList; null until the presenter replies, and initViewPager and the
     * pager adapter both read it.
     */
    private List<String> tabTitles;
    /**
     * Discover-list index of the item last opened or praised; onMessageEvent and showDiscover both
     * write to the row at this index.
     */
    private int position;
    /**
     * Set by the discover item click; onMessageEvent does nothing while it is null.
     */
    private DiscoverReps currentDiscover;
    /**
     * Article id saved by onSubItemClick and used by showResult to reload that article.
     */
    private int articleId;
    /**
     * Works on the banners field, which holds either the network list from showBanners or the
     * cached rows from showNetWorkError. An empty list leaves the banner untouched. This fragment
     * is registered as the click listener, so taps reach OnBannerClick.
     */
    private void setupBanner() {
        if (!ListUtils.isEmpty(banners)) {
            List list = new ArrayList<>();
            List<BannerBean> shownList = new ArrayList<>();
            for (BannerBean banner : banners) {
                if (!TextUtils.isEmpty(banner.getPicture())) {
                    list.add(banner.getPicture());
                    shownList.add(banner);
                }
            }
            // OnBannerClick looks the position up in banners, so it holds only the entries shown.
            banners = shownList;
            try {
                if (this.banner != null) {
                    this.banner.setImages(list).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();
                }
            } catch (Exception e) {
                LogUtil.debug(e.getMessage());
            }
        }
    }

    /**
     * These start empty and are replaced only by non-empty replies, so an empty or failed reload
     * keeps the items loaded before.
     */
    private List<DiscoverReps> discoverList = new ArrayList<>();
    private List<WendajiaAnswerBean> answerList = new ArrayList<>();
    private List<SuccessCaseBean> caseList = new ArrayList<>();


    /**
     * i counts only the banners that were drawn, which matches the banners list because
     * setupBanner has filtered it the same way.
     */
    @Override
    public void OnBannerClick(int i) {
        AppHelper.handleBannerClick(getActivity(), banners, i, "首页");
    }

    /**
     * Handles only the city picker (request code 10001) with RESULT_OK and non-null data. The
     * picked model gives city, province and, through its extra cast to String, the area code. A
     * result without a model shows the stored city again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (null != data) {
                if (requestCode == 10001) {
                    CityModel model = (CityModel) data.getSerializableExtra("model");
                    if (null != model) {
                        location.setText(model.getCityName());
                        SpUtil.putString("key_lbs_value", model.getCityName());
                        SpUtil.putString("key_lbs_province_value", model.getProvinceName());
                        SpUtil.putString("key_lbs_code_value", (String) (model.getExtra()));
                    } else {
                        location.setText(UserUtils.getLbsCity());
                    }
                }
            }
        }
    }

    /**
     * Cancels the endless animation, releases the bound views and unregisters from the event bus
     * to match the registration in bindViews; without that, the bus would keep delivering events
     * to a fragment whose views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs when a fragment transaction hides or shows this fragment; each time it becomes visible
     * again, the top banner is reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadBanners();
        }
    }

    /**
     * Delivered on the main thread because it changes adapter data. Tag "1" marks a like, "2" and
     * "4" set and clear follow, and "3" marks both comment flags. An unknown tag changes nothing
     * but still redraws the row at position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiscoverRefreshFromH5 msg) {
        if (currentDiscover == null) {
            return;
        }
        LogUtil.debug("position=" + position);
        switch (msg.getEventTag()) {
            case "1":
                //点赞
                currentDiscover.getTopicContent().setUserOption(1);
                break;
            case "2":
                //关注
                currentDiscover.getLawyerInfo().setFollow(true);
                break;
            case "3":
                //留言
                currentDiscover.getTopicContent().setMyCommented(true);
                currentDiscover.getTopicContent().setAllCommented(true);
                break;
            case "4":
                //取消关注
                currentDiscover.getLawyerInfo().setFollow(false);
                break;
        }
        discoverAdapter.update(currentDiscover, position);
        discoverAdapter.notifyDataSetChanged();
    }

    /**
     * Pull-to-refresh and the first bind both go through refreshData, so they load the same
     * things.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Reloads the top banner, the presenter banner with arguments 7 and 1, the evaluation list and
     * the rolling notices, plus the user info when logged in. If the presenter banner call throws,
     * the lower banner is hidden and the other loads still run.
     */
    private void refreshData() {
        loadBanners();
        try {
            // 获取banner数据
            presenter.getAppBannerInfo(7, 1);
        } catch (Exception e) {
            LogUtil.debug(e.getMessage());
            banner.setVisibility(View.GONE);
        }
        //获取评价列表
        presenter.getAssessList();
        // 获取tab上服务在线数据
        loadServiceRollInfo();
        if (UserInfoManager.getInstance().isLoggedIn()) {
            loadUserInfo();
        }
    }

    /**
     * The ongoing-order card is fetched on every resume, so changes made in screens opened from
     * here show when the user returns; when logged out, the card keeps whatever state it had.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserInfoManager.getInstance().isLoggedIn()) {
            // 请求进行中订单
            presenter.queryIndexOrderInfo();
        }
    }

    /**
     * One handler for the home shortcuts; most entries send logged-out users to the login screen
     * instead of the target.
     */
    @OnClick({R.id.rrl_zaixianzixun, R.id.multiAnswerIv, R.id.location, R.id.moreWenDaJia, R.id.moreLawyer, R.id.rl_orderInfo, R.id.rl_mianfeiZixun, R.id.newUserIv, R.id.newUserSmallIv, R.id.rrl_hetongwenshu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A count above 1 opens the order list on its first tab (jumpIndex 0); otherwise
            // jumpOrderDetail opens the single order's page. The tracking event is sent after
            // navigation in both cases.
            case R.id.rl_orderInfo:
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    if (orderInfo == null) {
                        return;
                    }
                    if (orderInfo.getCount() > 1) {
                        Bundle b = new Bundle();
                        b.putInt("jumpIndex", 0);
                        readyGoWithBundle(MyConsultOrderAcy.class, b);
                    } else {
                        jumpOrderDetail(orderInfo);
                    }
                    EventTracker.trackHomeOrderEntryClick(LawyerServiceSubTypeEnum.getDescCode(orderInfo.getLawyerServiceSubType()), orderInfo.getAlertMsg(), orderInfo.getCount());
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.moreWenDaJia:
                // The selected tag index picks the target: 0 opens the multi-answer list, 1 the
                // news list and 2 the discover screen. Nothing happens unless exactly one tag is
                // selected.
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    Set<Integer> selectedList = wenDaJiaFlow.getSelectedList();
                    if (CollectionUtils.isEmpty(selectedList) || selectedList.size() != 1) {
                        return;
                    }
                    LogUtil.info("wenDaJiaFlow = " + selectedList.toString());
                    if (selectedList.contains(0)) {
                        EventTracker.trackTopButtonClick("一问多答");
                        readyGo(BusinessMultiansListAcy.class);
                        return;
                    }
                    if (selectedList.contains(1)) {
                        readyGo(NewsListActivity.class);
                        return;
                    }
                    if (selectedList.contains(2)) {
                        readyGo(DiscoverActivity.class);
                    }
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.multiAnswerIv:
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    EventTracker.trackTopButtonClick("一问多答");
                    readyGo(BusinessMultiansListAcy.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.moreLawyer:
                EventTracker.trackEventWithProperty("recommend_lawyer_click", "module_name", "更多");
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    readyGo(SearchLawyerIndexAcy.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            // Both consult entries open quick consult directly, with no login check in this
            // handler.
            case R.id.rl_mianfeiZixun:
            case R.id.rrl_zaixianzixun:
                AppHelper.openQuickConsult(getActivity());
                break;
            case R.id.newUserIv:
            case R.id.newUserSmallIv:
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    EventTracker.trackEventOnly("new_gift_bag");
                    // The gift page gets the session id, identity, app version and a VIP flag of
                    // "Y" or "N".
                    String url = "https://m.app.example/wx-mobile/vipIntroduce/index_giftbag.html"
                            + "?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId
                            + "&identity=" + UserUtils.getIdentity()
                            + "&version=" + AppUtils.getVersionName() + "&isVip=" + (UserUtils.hasVipSign() ? "Y" : "N");
                    FullScreenWebViewActivity.start(getActivity(), url, 1);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.rrl_hetongwenshu:
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    readyGo(ContractSearchActivity.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.location:
                EventTracker.trackTopButtonClick("位置定位");
                // Opens the city picker with type 2; the choice comes back in onActivityResult
                // under request code 10001.
                Intent intent = new Intent(getActivity(), SelfSelectCityActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, 10001);
                break;
            default:
                break;
        }
    }

    /**
     * Besides the base handling, it stops the refresh spinner and redraws the lower banner from
     * the rows showBanners last saved; if no rows were saved, setupBanner leaves the banner as it
     * is.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
        banners = DatabaseFacade.getWritableUserSession().getBannerDao().loadAll();
        setupBanner();
    }

    /**
     * Binding comes first because every later step uses the bound views, and the bus is registered
     * before anything else can post to it. The refresh header is set up with load-more turned off,
     * then location, the static lists and the answer chain start. Next come the recommendation
     * section, account books, refreshData, the scroll listener, the animation and page tracking.
     */
    @Override
    protected void bindViews(View v, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, v);
        EventBus.getDefault().register(this);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setHeaderHeight(48);
        if (EasyPermissions.hasPermissions(getActivity(), locationPermissions)) {
            initLocation();
        } else {
            loadLocation();
        }
        initServiceMenu();
        initNewestComments();
        initWenDaJiaFlow();
        // Starts a chain: showAnswerList requests success cases, and showSuccessCases requests the
        // discovery page, so these three loads run one after another.
        presenter.getAnswerList("1", "5");
        // When AppConfig.syncFlag is set, the lawyer recommendation section is hidden and never
        // requested; otherwise its titles arrive in showStringList.
        if (!AppConfig.syncFlag) {
            presenter.getLawyerListByTypes();
        } else {
            ll_recommand.setVisibility(View.GONE);
            rll_recommand.setVisibility(View.GONE);
            viewpager.setVisibility(View.GONE);
        }
        if (UserInfoManager.getInstance().isLoggedIn()) {
            loadAccountBooks();
        }
        refreshData();
        screenHeight = ScreenUtil.getDisplayHeight();
        searchSvView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The icons change only while one of them is visible and the stored gift-icon flag
                // is still 0. Reaching the top while scrolling up calls transitionIcons with
                // newUserIv first, and scrolling down through the band calls it in the other
                // order. With a 2000 px screen, that band is scrollY 1200 to 1400.
                int dy = scrollY - oldScrollY;
                if ((newUserIv.getVisibility() == View.VISIBLE || newUserSmallIv.getVisibility() == View.VISIBLE)
                        && SpUtil.getInt("key_new_user_bag_value", 0) == 0) {
                    if (scrollY == 0 && dy < 0) {
                        AnimHelper.transitionIcons(newUserIv, newUserIv, newUserSmallIv);
                    } else if (scrollY >= (screenHeight * 0.6) && (scrollY <= (screenHeight * 0.7f)) && dy > 0) {
                        AnimHelper.transitionIcons(newUserIv, newUserSmallIv, newUserIv);
                    }
                }
            }
        });
        // Each axis scales 1 to 1.08 and back to 1 over 1000 ms and repeats without end; both axes
        // play together so the image pulses evenly.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ljzxIv, "scaleX", 1f, 1.08f, 1f);//放大后再缩小
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ljzxIv, "scaleY", 1f, 1.08f, 1f);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
        Map<String, Object> map = new HashMap<>();
        map.put("browse_page_name", "首页");
        // is_first_browse is true only while the stored start count is still 0; the count is
        // incremented afterwards, so the next bind reports false.
        map.put("is_first_browse", AppPreferences.getStartTime() == 0 ? true : false);
        EventTracker.trackEventWithMap("APP_page_browse", map);
        AppPreferences.incrementStartTime();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_c_user_index;
    }

    @Override
    public HomeContract.HomePresenter createPresenter() {
        return new UserMainPresenter(getActivity(), this);
    }

    /**
     * Empty because recommended lawyers are shown by the LawyerTypeFragment pages, not by this
     * callback.
     */
    @Override
    public void showLawyerList(ArrayList<CLawyerInfoEntity> lawyerList) {

    }

    /**
     * Stores the titles even when empty. A non-empty list shows the recommendation section and
     * rebuilds the pager; an empty one hides the section.
     */
    @Override
    public void showStringList(List<String> list) {
        tabTitles = list;
        if (!ListUtils.isEmpty(list)) {
            ll_recommand.setVisibility(View.VISIBLE);
            rll_recommand.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.VISIBLE);
            initViewPager();
        } else {
            ll_recommand.setVisibility(View.GONE);
            rll_recommand.setVisibility(View.GONE);
            viewpager.setVisibility(View.GONE);
        }

    }

    /**
     * Keeps only a non-empty result, then requests the discovery page with the user identity and
     * arguments 1 and 5, which is the next step in the chain started in bindViews.
     */
    @Override
    public void showSuccessCases(List<SuccessCaseBean> successCases) {
        if (!ListUtils.isEmpty(successCases)) {
            caseList = successCases;
        }
        presenter.getDiscoverPageList(UserUtils.getIdentity(), 1, 5);
    }

    /**
     * Only a non-empty answer list replaces answerList and redraws the first tab; success cases
     * are requested either way, so the chain continues even after an empty reply.
     */
    @Override
    public void showAnswerList(BaseBodyBean<WendajiaAnswerBean> baseBodyBean) {
        if (baseBodyBean != null) {
            if (!ListUtils.isEmpty(baseBodyBean.getDataList())) {
                answerList = baseBodyBean.getDataList();
                showWenDaJiaTab(0);
            }
        }
        presenter.querySuccessCasesList("1", "5");
    }

    @Override
    public void showShixingList(List<CuserShixingReps> shixingList) {

    }

    /**
     * An empty or null list keeps the rows already shown.
     */
    @Override
    public void showEvaluateList(ArrayList<ConsultEvaluateBean> consultEvaluateBeans) {
        if (!ListUtils.isEmpty(consultEvaluateBeans)) {
            evaluateAdapter.clear();
            evaluateAdapter.addAll(consultEvaluateBeans);
        }
    }

    /**
     * On data, it replaces the global user info, stores userExt under the lawyer-certify key when
     * present and refreshes the new-user icon. Null data and failures are ignored, so the screen
     * keeps its earlier state.
     */
    public void loadUserInfo() {
        new UserInfoBuild().queryUserInfo().compose(RxSchedulers.applySchedulers()).compose(this.bindToLife()).subscribe(new BaseBeanObserver<LocalUserInfo>() {
            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }

            @Override
            public void onDataCallback(LocalUserInfo userInfo) {
                if (userInfo != null) {
                    UserInfoManager.getInstance().setUserInfo(userInfo);
                    if (!ListUtils.isNull(userInfo.userExt)) {
                        SpUtil.putObject("key_user_lawyer_certify", userInfo.userExt);
                    }
                    updateNewUserIcon(userInfo);
                }
            }
        });
    }

    /**
     * Opens a consult addressed to the article's lawyer, passing that lawyer's user id as a string
     * and the lawyer's name.
     */
    @Override
    public void onAttentionClick(int position, DiscoverReps discoverReps) {
        AppHelper.openPublishConsult(getActivity(), discoverReps.getLawyerInfo().getUserId() + "",
                discoverReps.getLawyerInfo().getLawyerName());
    }

    /**
     * Stops the spinner and sets isPrepared. A non-empty list replaces the whole cache by deleting
     * every row and then inserting each banner, so the database mirrors the last successful reply
     * for showNetWorkError. setupBanner then draws it.
     */
    @Override
    public void showBanners(List<BannerBean> list) {
        if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
        isPrepared = true;
        if (!ListUtils.isEmpty(list)) {
            banners = list;
            if (!ListUtils.isEmpty(banners)) {
                DatabaseFacade.getWritableUserSession().getBannerDao().deleteAll();
                for (BannerBean Banner : banners) {
                    DatabaseFacade.getWritableUserSession().getBannerDao().insert(Banner);
                }
                setupBanner();
                banner.setVisibility(View.VISIBLE);
            } else {
                banner.setVisibility(View.GONE);
            }
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the ongoing-order card from t, and a null t hides the card. The type label comes from
     * the sub-type enum, and the service-type text is hidden when the dictionary gives an empty
     * string. A count above 1 shows the count (for example 3) in the button text; otherwise the
     * reply's button message is shown.
     */
    @Override
    public void showIndexOrder(IndexOrderInfoReps t) {
        if (t != null) {
            orderInfo = t;
            tvType.setText(LawyerServiceSubTypeEnum.getDescCode(t.getLawyerServiceSubType()));
            String strByCode = DictionaryEnums.LawyerConsultServiceTypeEnum.getStrByCode(t.getServiceType());
            if (ListUtils.isEmptyText(strByCode)) {
                tvSubType.setVisibility(View.GONE);
            } else {
                tvSubType.setText(strByCode);
                tvSubType.setVisibility(View.VISIBLE);
            }
            tvOrderDesc.setText(t.getAlertMsg());
            serverTime.setVisibility(View.GONE);
            if (t.getCount() > 1) {
                tvOrderCount.setText("进行中订单(" + t.getCount() + ")");
            } else {
                tvOrderCount.setText(t.getButtonMsg());
            }

            //诉讼服务小圆点
            switch (t.getLawyerServiceSubType()) {
                case 203:
                case 205:
                    tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.dot_d8), null);
                    if (1 == t.getCaseStage()) {
                        tvSubType.setText("未起诉");
                        tvSubType.setVisibility(View.VISIBLE);
                    } else if (2 == t.getCaseStage()) {
                        tvSubType.setText("已起诉");
                        tvSubType.setVisibility(View.VISIBLE);
                    } else if (3 == t.getCaseStage()) {
                        tvSubType.setText("已申请执行");
                        tvSubType.setVisibility(View.VISIBLE);
                    } else if (4 == t.getCaseStage()) {
                        tvSubType.setText("终结本次执行");
                        tvSubType.setVisibility(View.VISIBLE);
                    } else {
                        tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        tvSubType.setVisibility(View.GONE);
                    }
                    break;
                case 401:
                    tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    break;
                default:
                    tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.dot_d8), null);
                    break;
            }

            int timerSubType = t.getLawyerServiceSubType();
            // The timer runs only for sub types 101 and 1001 with service status 3, and then the
            // description is replaced by a fixed in-progress text.
            if (timerSubType == 101 || timerSubType == 1001) {
                if (3 == t.getServiceStatus()) {
                    try {
                        // Chronometer counts from its base in the elapsedRealtime clock, so the
                        // base is moved back by the time since the service started. If the start
                        // was 90 000 ms before now, the base is elapsedRealtime minus 90 000 and
                        // the display reads 01:30 and keeps counting. A parse failure starts it at
                        // 00:00.
                        serverTime.setBase((SystemClock.elapsedRealtime() - (System.currentTimeMillis() - DateUtils.stringToMillis(t.getServiceStartTime()))));
                    } catch (Exception e) {
                        serverTime.setBase(SystemClock.elapsedRealtime());
                        LogUtil.debug(e.getMessage());
                    }
                    serverTime.start();
                    serverTime.setVisibility(View.VISIBLE);
                    tvOrderDesc.setText("咨询中 ");
                }
            }
            if (rlOrderInfo != null) {
                rlOrderInfo.setVisibility(View.VISIBLE);
            }
        } else {
            if (rlOrderInfo != null) {
                rlOrderInfo.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Only a non-empty page replaces discoverList; it appears on screen the next time the third
     * tag is shown.
     */
    @Override
    public void showDiscoverPage(BaseBodyBean<DiscoverReps> bodyBean) {
        if (bodyBean != null) {
            if (!ListUtils.isEmpty(bodyBean.getDataList())) {
                discoverList = bodyBean.getDataList();
            }
        }
    }

    @Override
    public void showLongValue(Long t) {
    }

    @Override
    public void showJinrishuofa(ArrayList<JinrishuofaEntity> jinrishuofaList) {
    }

    /**
     * Reacts to a finished praise request by asking the presenter to reload the article saved in
     * articleId; the reloaded article then reaches showDiscover.
     */
    @Override
    public void showResult(Object o) {
        presenter.refreshArticleDiscovery(articleId);
    }

    /**
     * Writes the reloaded article into the row at position, which onSubItemClick or the item click
     * set earlier.
     */
    @Override
    public void showDiscover(DiscoverReps reps) {
        LogUtil.debug("position=" + position);
        discoverAdapter.update(reps, position);
        discoverAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMergeFind(List<MergeFindReps> findList) {
    }

    @Override
    public void showActivitySettings(ActivitySettingsEntity activitySettingsEntit) {
    }

    /**
     * Position and articleId are stored before the request, so showResult and showDiscover later
     * act on the same row. The tapped sub-item index goes into the request as its position.
     */
    @Override
    public void onSubItemClick(int subItemPosition, int position, DiscoverReps itemBean) {
        if (ClickUtils.isFastClick())
            return;
        if (UserInfoManager.getInstance().isLoggedIn()) {
            this.position = position;
            articleId = itemBean.getArticleId();
            DiscoverPraiseRequest par = new DiscoverPraiseRequest();
            par.setPosition(subItemPosition);
            par.setTopicId(itemBean.getTopicContent().getTopicId());
            par.setArticleId(itemBean.getArticleId());
            presenter.articlePariseRecord(par);
        } else {
            LoginActivity.start(getActivity());
        }
    }

    /**
     * Source "1" opens the lawyer detail screen with name, id, two true flags and a fixed origin
     * tag; any other source opens the article list for that author's user id. A null item does
     * nothing.
     */
    @Override
    public void onAvatarClick(int position, DiscoverReps itemBean) {
        //首页头像点击事件
        if (UserInfoManager.getInstance().isLoggedIn()) {
            if (itemBean != null) {
                if ("1".equals(itemBean.getSource())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("lawyerName", itemBean.getLawyerInfo().getLawyerName());//律师名称
                    bundle.putString("lawyerId", itemBean.getLawyerInfo().getUserId() + "");//律师ID
                    bundle.putBoolean("isAuthen", true);
                    bundle.putBoolean("isSettleStatus", true);
                    bundle.putString("lawyerType", "shouye_faxian_list");
                    readyGoWithBundle(LawyerMatchDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", itemBean.getLawyerInfo().getUserId() + "");
                    readyGoWithBundle(NewsArticleListAcy.class, bundle);
                }
            }
        } else {
            LoginActivity.start(getActivity());
        }
    }

    /**
     * Routes by service type. Types 1 and 10 open free Q&A for sub type 103 and the consult order
     * screen otherwise; types 2 to 7 open the entrust screen, 8 the cooperation order and 9 the
     * multi-answer details, and any other type opens nothing. Each target expects its own key
     * names and value types, so they differ between branches.
     */
    private void jumpOrderDetail(IndexOrderInfoReps t) {
        Bundle b = new Bundle();
        switch (t.getLawyerServiceType()) {
            case 1:
            case 10:
                if (103 == t.getLawyerServiceSubType()) {
                    b.putInt("SERVICE_ID", t.getLawyerServiceId());
                    readyGoWithBundle(FreeQaActivity.class, b);
                } else {
                    b.putString("id", t.getLawyerServiceId() + "");
                    b.putInt("LAWYER_SERVICE_SUB_TYPE", t.getLawyerServiceSubType());
                    readyGoWithBundle(ConsultOrderAcy.class, b);
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                b.putInt("lawyerServiceId", t.getLawyerServiceId());
                readyGoWithBundle(CaseEntrustAcy.class, b);
                break;
            case 8:
                b.putInt("lawyerServiceId", t.getLawyerServiceId());
                readyGoWithBundle(LawyerCooperationOrderDetailAcy.class, b);
                break;
            case 9:
                b.putString("id", t.getLawyerServiceId() + "");
                b.putInt("type", t.getLawyerServiceSubType());
                readyGoWithBundle(MultiansUserDetailsAcy.class, b);
                break;
            default:
                break;
        }
    }

    /**
     * 更新新人礼包Icon
     */
    private void updateNewUserIcon(LocalUserInfo userInfo) {
        // The icon shows only when the activity codes contain "register". A stored gift-icon flag
        // of 0 picks the normal image and any other value the small one; a missing code or empty
        // list hides it.
        if (UserInfoManager.getInstance().isLoggedIn()) {
            ArrayList<String> activityCodes = userInfo.activityCodes;
            if (!ListUtils.isEmpty(activityCodes)) {
                if (activityCodes.contains("register")) {
                    //根据sp保存的图标状态显示
                    if (SpUtil.getInt("key_new_user_bag_value", 0) == 0) {
                        newUserIv.setImageResource(R.drawable.ic_new_user_putong);
                        newUserIv.setVisibility(View.VISIBLE);
                    } else {
                        newUserIv.setImageResource(R.drawable.ic_new_user_small);
                        newUserIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    newUserIv.setVisibility(View.GONE);
                }
            } else {
                newUserIv.setVisibility(View.GONE);
            }
        }
    }
}
