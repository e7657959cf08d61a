/*
 * Drives a home-tab fragment that shows a rotating text strip, an image banner and two grids of
 * function shortcuts, and routes taps to other screens. bindViews binds the views, registers for
 * EventBus, reads the stored identity value, builds both grids from the bundled weapon.json asset,
 * and asks the presenter for banners and search-discovery titles. The presenter answers through
 * the HomeView callbacks, of which showBanners, showMergeFind, showLongValue and showNetWorkError
 * do work here. Banners from the network are written to the local banner table and read back when
 * a network error is reported, so the last stored set can still be shown. Most shortcuts open
 * their screen for a logged-in user and otherwise start login.
 */
package com.galvorio.user.app.ui.main.fragment.erlingeryi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.SpUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.CollectionUtils;
import com.minevan.base.util.LogUtil;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.home.activity.MergeSearchActivity;
import com.galvorio.user.app.ui.home.activity.lawsuit.LawsuitMainActivity;
import com.galvorio.user.app.ui.home.activity.zxmeasure.ZxMeasureMainActivity;
import com.galvorio.user.app.ui.home.bean.MergeFindReps;
import com.galvorio.user.app.ui.lawyerservice.activity.deadbeat.DeadbeatInputNewActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.CLawyerInfoEntity;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.GlideImageLoader;
import com.galvorio.user.app.ui.main.activity.AccountWizardMainAcy;
import com.galvorio.user.app.ui.main.activity.search.CaseAssessmentAcy;
import com.galvorio.user.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.galvorio.user.app.ui.main.activity.search.DebtLoadingAcy;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.CuserShixingReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.IndexOrderInfoReps;
import com.galvorio.user.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.WendajiaAnswerBean;
import com.galvorio.user.app.ui.main.contract.HomeContract;
import com.galvorio.user.app.ui.main.dragfunction.entity.NewMenuEntity;
import com.galvorio.user.app.ui.main.dragfunction.ui.AllFunctionActivity;
import com.galvorio.user.app.ui.main.presenter.UserMainPresenter;
import com.galvorio.user.app.ui.me.request.UserInfoBuild;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeaponUserFragment extends BaseFragment<HomeContract.HomePresenter> implements HomeContract.HomeView, OnBannerListener {


    /**
     * Set in bindViews and released in onDestroyView, so the view fields below are valid only
     * between those two calls.
     */
    Unbinder unbinder;

    @BindView(R.id.search_ll_search)
    LinearLayout searchLlSearch;
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.topViewFlipper)
    ViewFlipper topViewFlipper;
    @BindView(R.id.weapon_tv_risk_all)
    TextView weapon_tv_risk_all;
    @BindView(R.id.weapon_tv_business_all)
    TextView weapon_tv_business_all;
    @BindView(R.id.risk_rv)
    RecyclerView risk_rv;
    @BindView(R.id.business_rv)
    RecyclerView business_rv;

    /**
     * Both grid adapters are created in loadFunctionMenus and stay null if the asset yields no
     * menu groups.
     */
    private BaseQuickAdapter<NewMenuEntity.NewMenuChildEntity, BaseViewHolder> riskAdapter;
    private BaseQuickAdapter<NewMenuEntity.NewMenuChildEntity, BaseViewHolder> businessAdapter;

    /**
     * Holds the banners last received from the presenter, or those reloaded from the database
     * after a network error. loadBanner and OnBannerClick both filter it the same way, so it must
     * not change between showing and clicking.
     */
    private List<BannerBean> bannerList;





    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_weapon;
    }

    /**
     * Read from SpUtil with default "1" in bindViews and again in onResume once isPrepared is set;
     * requestBannerInfo parses it as an int and the sign-in page URL carries it as is.
     */
    private String identityValue;//身份标识
    /**
     * 顶部文字轮播
     */
    private void showTopFlipper(ArrayList<String> stringList) {
        // A null or empty list returns early, so the views from the previous call stay and keep
        // flipping.
        if (ListUtils.isEmpty(stringList)) {
            return;
        }
        // Removing the old views first keeps repeated calls from appending duplicates; each string
        // then gets its own inflated row.
        topViewFlipper.removeAllViews();//清空轮播列表
        for (int i = 0; i < stringList.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.viewflipper_c_l_top, null);
            TextView tv_search = view.findViewById(R.id.search_tv_search);
            tv_search.setText(stringList.get(i));
            topViewFlipper.addView(view);
        }
        //设置翻转间隔
        topViewFlipper.setFlipInterval(4 * 1000);
        topViewFlipper.startFlipping();
    }

    private void loadBanner() {
        // Only entries with a non-empty picture are passed to the banner view. For example, with
        // [A with picture, B without, C with picture] the view shows two images, and position 1
        // means C, which is why OnBannerClick rebuilds the same filtered list.
        if (!ListUtils.isEmpty(bannerList)) {
            List<String> urlList = new ArrayList<>();
            for (BannerBean bank : bannerList) {
                if (!TextUtils.isEmpty(bank.getPicture())) {
                    urlList.add(bank.getPicture());
                }
            }
            // Any exception from the banner library is logged and the banner keeps whatever it
            // showed before.
            try {
                if (banner != null) {
                    banner.setImages(urlList).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();
                }
            } catch (Exception e) {
                LogUtil.error(e.getMessage());
            }
        }
    }

    /**
     * The two menu groups parsed from weapon.json: the risk grid uses the second group and the
     * business grid the first, so the asset must hold at least two groups.
     */
    List<NewMenuEntity.NewMenuChildEntity> riskItems;
    List<NewMenuEntity.NewMenuChildEntity> businessItems;
    @SuppressLint("ClickableViewAccessibility")
    private void loadFunctionMenus() {
        String json = GsonHolder.readAssetJson(getActivity(), "weapon.json");
        List<NewMenuEntity> menus = GsonHolder.getGson().fromJson(json, new TypeToken<List<NewMenuEntity>>() {}.getType());
        // An empty or unparsable asset leaves both grids without adapters; a list with one group
        // would fail at the get(1) call below.
        if (CollectionUtils.isEmpty(menus)) {
            return;
        }
        riskItems = menus.get(1).getItems();
        businessItems = menus.get(0).getItems();
        risk_rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        business_rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Both adapters bind items the same way. The icon is resolved by name from the drawable
        // resources, so an ico value with no matching drawable gives identifier 0.
        riskAdapter = new BaseQuickAdapter<NewMenuEntity.NewMenuChildEntity, BaseViewHolder>(R.layout.item_func_child) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, NewMenuEntity.NewMenuChildEntity item) {
                if (ListUtils.isNull(item)) return;
                int icoId = getActivity().getResources().getIdentifier(item.getIco(), "drawable",
                        getActivity().getPackageName());
                helper.setText(R.id.title, item.getTitle());
                helper.setText(R.id.desc, item.getDesc());
                helper.setImageResource(R.id.icon, icoId);
            }
        };
        businessAdapter = new BaseQuickAdapter<NewMenuEntity.NewMenuChildEntity, BaseViewHolder>(R.layout.item_func_child) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, NewMenuEntity.NewMenuChildEntity item) {
                if (ListUtils.isNull(item)) return;
                int icoId = getActivity().getResources().getIdentifier(item.getIco(), "drawable",
                        getActivity().getPackageName());
                helper.setText(R.id.title, item.getTitle());
                helper.setText(R.id.desc, item.getDesc());
                helper.setImageResource(R.id.icon, icoId);
            }
        };

        // Data is added before the adapters are attached, so each grid renders its full list on
        // its first layout pass.
        riskAdapter.addData(riskItems);
        businessAdapter.addData(businessItems);
        risk_rv.setAdapter(riskAdapter);
        business_rv.setAdapter(businessAdapter);
        riskAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The fast-click check runs before anything else, so a quick second tap neither tracks
            // nor navigates.
            if (ClickUtils.isFastClick()) return;
            // 重复点击判定
            if (position == -1) return;  //位置不正确
            // A detached fragment has no activity to navigate from, so the tap is dropped.
            if (getActivity() == null) return;
            NewMenuEntity.NewMenuChildEntity item = riskAdapter.getItem(position);
            String title = item.getTitle();
            // The title is tracked with null turned into an empty string, and that same value is
            // passed with the item id to pick the target screen.
            String trackTitle = StringUtils.nullToEmpty(title);
            EventTracker.trackEventWithCustomProperty("win_characteristic_click","function_name", trackTitle);
            AppHelper.navigateByFunctionCode(getActivity(), trackTitle, item.getId());
        });

        // Same steps as the risk grid, only reading from businessAdapter; both send the same
        // tracking event name.
        businessAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) return;
            // 重复点击判定
            if (position == -1) return;  //位置不正确
            if (getActivity() == null) return;
            NewMenuEntity.NewMenuChildEntity item = businessAdapter.getItem(position);
            String title = item.getTitle();
            String trackTitle = StringUtils.nullToEmpty(title);
            EventTracker.trackEventWithCustomProperty("win_characteristic_click","function_name", trackTitle);
            AppHelper.navigateByFunctionCode(getActivity(), trackTitle, item.getId());
        });


    }


    private void requestBannerInfo() {
        // Nothing is requested when identityValue is empty. With the default "1" the call becomes
        // getAppBannerInfo(8, 1); a value that is not an int throws NumberFormatException, which
        // hides the banner.
        if (!TextUtils.isEmpty(identityValue)) {
            try {
                presenter.getAppBannerInfo(8, Integer.parseInt(identityValue));
            } catch (Exception e) {
                LogUtil.error(e.getMessage());
                banner.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Falls back to the banners stored by the last successful showBanners call, so the banner
        // can still show while offline.
        bannerList = DatabaseFacade.getWritableUserSession().getBannerDao().loadAll();
        loadBanner();
    }

    @Override
    public void showBanners(List<BannerBean> bankers) {
        // Marks the fragment as having received banner data; onResume re-reads the identity value
        // only after this.
        isPrepared = true;
        if (!ListUtils.isEmpty(bankers)) {
            bannerList = bankers;
            if (!ListUtils.isEmpty(bannerList)) {
                // The stored table is cleared before inserting, so it always mirrors the latest
                // non-empty response rather than piling up older entries.
                DatabaseFacade.getWritableUserSession().getBannerDao().deleteAll();
                for (BannerBean bank : bannerList) {
                    DatabaseFacade.getWritableUserSession().getBannerDao().insert(bank);
                }
                loadBanner();
                banner.setVisibility(View.VISIBLE);
            } else {
                // A null or empty response hides the banner and leaves the stored rows untouched,
                // so showNetWorkError can still reload them.
                banner.setVisibility(View.GONE);
            }
        } else {
            banner.setVisibility(View.GONE);
        }
    }
    //banner点击监听实现
    @Override

    public void OnBannerClick(int position) {
        // Clicks are resolved against the same entries loadBanner showed, skipping those with no
        // picture.
        List<BannerBean> shownList = new ArrayList<>();
        if (bannerList != null) {
            for (BannerBean bank : bannerList) {
                if (!TextUtils.isEmpty(bank.getPicture())) {
                    shownList.add(bank);
                }
            }
        }
        // The position from the banner view is resolved against shownList, the same filtered order
        // loadBanner gave the view.
        AppHelper.handleBannerClick(getActivity(), shownList, position, ("\u8d62\u6cd5\u5b9d"));
    }

    /**
     * This callback and the other HomeView callbacks with empty bodies discard what the shared
     * presenter delivers; this screen reacts only to banners, merge-find titles, the diagnosis id
     * and network errors.
     */
    @Override
    public void showEvaluateList(ArrayList<ConsultEvaluateBean> evaluateList) {
    }

    @Override
    public void showIndexOrder(IndexOrderInfoReps data) {
    }

    @Override
    public void showStringList(List<String> data) {
    }


    @Override
    public void showSuccessCases(List<SuccessCaseBean> successCaseBeans) {
    }

    @Override
    public void showLongValue(Long diagnosisId) {
        // A non-null id opens the loading screen flagged as a sample, with enterType 0; a null id
        // shows a toast instead.
        if (diagnosisId != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("enterType", 0);
            bundle.putLong("diagnosisId", diagnosisId);
            bundle.putBoolean("isYangLi", true); //标记为样例
            readyGo(DebtLoadingAcy.class, bundle);
        } else {
            ToastUtil.show(("\u670d\u52a1\u5668\u5f00\u5c0f\u5dee\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5~"));
        }
    }

    @Override
    public void showResult(Object o) {
    }

    @Override
    public void showDiscoverPage(BaseBodyBean<DiscoverReps> data) {
    }

    @Override
    public void showDiscover(DiscoverReps data) {
    }

    @Override
    public void showMergeFind(List<MergeFindReps> data) {
        // When the search returns nothing, the strip falls back to the cached feature list instead
        // of staying blank.
        if (ListUtils.isEmpty(data)) {
            //没有数据时使用默认列表
            showTopFlipper(AppDataCache.getFeatureList());
        } else {
            ArrayList<String> topList = new ArrayList<>();
            for (MergeFindReps reps : data) {
                topList.add(reps.getTitle());
            }
            showTopFlipper(topList);
        }
    }


    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // Binding must come first, since loadFunctionMenus and the banner callbacks use the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        // Registration here is paired with unregister in onDestroyView; without it onMessageEvent
        // would never receive user-info events.
        EventBus.getDefault().register(this);
        // The identity value is read before requestBannerInfo, which needs it to build the banner
        // request.
        identityValue = SpUtil.get("key_identity_value", "1");
        loadFunctionMenus();
        requestBannerInfo();//加载banner信息
        // The titles from this search arrive in showMergeFind and fill the rotating text strip.
        presenter.searchDiscovery(1);
        if (UserInfoManager.getInstance().isLoggedIn()) {
            refreshUserInfo();
        }
    }

    @OnClick({R.id.search_ll_search, R.id.weapon_tv_risk_all, R.id.weapon_tv_business_all,
            R.id.weapon_iv_wizard, R.id.iv_ssMeasure, R.id.iv_zxMeasure
            , R.id.iv_lawsuit, R.id.weapon_iv_sxxg, R.id.goCsxxg
            , R.id.weapon_iv_cal, R.id.rll_lzpg, R.id.rll_ajpg, R.id.rll_yangli})
    public void onViewClicked(View view) {
        // One fast-click check covers every view in this handler.
        if (ClickUtils.isFastClick()) return; // 重复点击判定
        switch (view.getId()) {
            case R.id.winCoinBtn:
                //跳转到签到中心
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    EventTracker.trackTopButtonClick(("\u8d62\u5e01\u4e2d\u5fc3"));
                    FullScreenWebViewActivity.start(getActivity(),
                            "https://m.app.example/wx-mobile/signInMall/#/signHomePage?sessionId="
                                    + UserInfoManager.getInstance().getUserInfo().sessionId + "&source=home&identity=" + identityValue + "&version="
                                    + AppUtils.getVersionName());
                } else {
                    LoginActivity.startFromActivity(getActivity());
                }
                break;

            case R.id.search_ll_search:
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    readyGo(MergeSearchActivity.class);
                } else {
                    LoginActivity.startFromActivity(getActivity());
                }
                break;
            // This case needs no login: it shows a loading indicator and submits a fixed sample
            // debtor request, and the presenter's answer is expected back through showLongValue.
            case R.id.rll_yangli: {
                HudManager.showLoading(getActivity());
                EventTracker.trackEventWithReversedProperty("win_bottom_function_click", "\u8d26\u6b3e\u98ce\u9669\u8bc4\u4f30","function_name");
                ArrayList<DebtorInfoBean> sfzhlist = new ArrayList<>();
                sfzhlist.add(new DebtorInfoBean("1", "XX\u4fe1\u606f\u6280\u672f\uff08\u5317\u4eac\uff09\u80a1\u4efd\u6709\u9650\u516c\u53f8","")); //样例债务人
                // The request is timestamped with the current time in milliseconds; the other
                // values are fixed for the sample.
                RequestDiagnoseBean requestDiagnoseBean = new RequestDiagnoseBean(null, "10000000", "", sfzhlist, System.currentTimeMillis(), "", "", "", null, 1);
                presenter.addDebtAssessment(requestDiagnoseBean);
            }
            break;

            case R.id.rll_lzpg:
                EventTracker.trackEventWithReversedProperty("win_bottom_function_click", "\u8d26\u6b3e\u98ce\u9669\u8bc4\u4f30", "function_name");
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    readyGo(DebtAssessmentApplyActivity.class);
                } else {
                    LoginActivity.startFromActivity(getActivity());
                }
                break;
            case R.id.rll_ajpg:
                EventTracker.trackEventWithReversedProperty("win_bottom_function_click", "\u6848\u4ef6\u8bc4\u4f30", "function_name");
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    readyGo(CaseAssessmentAcy.class);
                } else {
                    LoginActivity.startFromActivity(getActivity());
                }
                break;
            // Both measure shortcuts open the same activity and differ only in enterType: 0 here,
            // 1 for iv_ssMeasure.
            case R.id.iv_zxMeasure:
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    EventTracker.trackWorkbenchTopButtonClick(("\u667a\u6167\u6267\u884c"));
                    Bundle bundle = new Bundle();
                    bundle.putInt("enterType", 0);
                    readyGo(ZxMeasureMainActivity.class, bundle);
                } else {
                    LoginActivity.startFromActivity(getActivity());
                }
                break;

            case R.id.iv_ssMeasure:
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    EventTracker.trackWorkbenchTopButtonClick(("\u667a\u6167\u8bc9\u8bbc"));
                    Bundle bundle = new Bundle();
                    bundle.putInt("enterType", 1);
                    readyGo(ZxMeasureMainActivity.class, bundle);
                } else {
                    LoginActivity.startFromActivity(getActivity());
                }
                break;
            case R.id.iv_lawsuit:
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    EventTracker.trackWorkbenchTopButtonClick("\u667a\u6167\u6cd5\u987e");
                    readyGo(LawsuitMainActivity.class);
                } else {
                    LoginActivity.startFromActivity(getActivity());
                }
                break;
            // Both "all" links open the full function list and share the same login check.
            case R.id.weapon_tv_risk_all:
            case R.id.weapon_tv_business_all: {
                //全部展示的事件
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    readyGo(AllFunctionActivity.class);
                } else {
                    LoginActivity.startFromActivity(getActivity());
                }
                break;
            }
            // Two views lead to the same entry screen and log the same tracking event.
            case R.id.goCsxxg:
            case R.id.weapon_iv_sxxg: {
                EventTracker.trackEventWithReversedProperty("win_bottom_function_click", "\u67e5\u5931\u4fe1\u9650\u9ad8", "function_name");
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    readyGo(DeadbeatInputNewActivity.class);
                } else {
                    LoginActivity.startFromActivity(getActivity());
                }
                break;
            }
            case R.id.weapon_iv_cal:
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    CommonWebViewActivity.startWithVisibility(getContext(), "https://m.app.example/wx-mobile/lawyerTool/lsf.html", "", View.GONE);
                } else {
                    LoginActivity.startFromActivity(getActivity());
                }
                break;

            case R.id.weapon_iv_wizard:
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(getContext(), AccountWizardMainAcy.class);
                    startActivity(intent);
                } else {
                    LoginActivity.startFromActivity(getActivity());
                }
                break;
        }
    }

    @Override
    public void showShixingList(List<CuserShixingReps> data) {

    }

    @Override
    public void showActivitySettings(ActivitySettingsEntity data) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding before unregistering is fine because onMessageEvent uses no bound views.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The identity may have changed while the fragment was paused, but it is re-read only
        // after the first banner response.
        if (isPrepared) {
            identityValue = SpUtil.get("key_identity_value", "1");
        }
        // Order info is queried on each resume for a logged-in user, though showIndexOrder in this
        // class does nothing with it.
        if (UserInfoManager.getInstance().isLoggedIn()) {
            presenter.queryIndexOrderInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo user) {
        refreshUserInfo();
    }

    /**
     * 查询并缓存用户信息
     */
    public void refreshUserInfo() {
        // The query runs on an IO thread and its result is handled on the main thread, so the
        // callbacks below may touch shared state directly.
        new UserInfoBuild().queryUserInfo().compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<LocalUserInfo>() {
            @Override
            public void onDataCallback(LocalUserInfo userInfo) {
                // A non-null result replaces the session's user info; userExt is written to
                // preferences only when present, so an absent value keeps the stored one.
                if (userInfo != null) {
                    UserInfoManager.getInstance().setUserInfo(userInfo);
                    if (!ListUtils.isNull(userInfo.userExt)) {
                        SpUtil.put("key_user_lawyer_certify", userInfo.userExt);
                    }
                }
            }

            // Failures and empty responses are ignored, so the previous user info stays in place.
            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }

            @Override
            public void onNullDataCallBack() {

            }

        });

    }

    @Override

    public HomeContract.HomePresenter createPresenter() {
        // The presenter gets the host activity and this fragment as its view, so its results come
        // back through the HomeView methods above.
        return new UserMainPresenter(getActivity(), this);
    }

    @Override
    public void showLawyerList(ArrayList<CLawyerInfoEntity> lawyers) {
    }

    @Override
    public void showJinrishuofa(ArrayList<JinrishuofaEntity> entity) {
    }

    @Override
    public void showAnswerList(BaseBodyBean<WendajiaAnswerBean> answerBase) {
    }
}
