/*
 * Shows the special-lawyer screen: one tab per case type the server marks as special, a rotating
 * banner of service messages, and a title bar that fades in as the header collapses. initData
 * starts two independent requests. The case-type id list feeds setupTabs, which matches the ids
 * against case types stored locally as JSON and builds one SpecialLawyerFragment page per match.
 * The roll-info request fills topViewFlipper, or hides it when nothing usable comes back. The
 * AppBarLayout offset listener sets the alpha shared by titleBar and topView and toggles ivBg.
 */
package com.galvorio.user.app.ui.consult.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.ServiceFactory;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.bean.CaseTypeBean;
import com.galvorio.user.app.ui.consult.fragment.SpecialLawyerFragment;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerService;
import com.galvorio.user.app.ui.main.bean.erlingeryi.LawServiceTabEntity;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ClickUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SpecialLawyerListActivity extends BaseActivity {

    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;
    @BindView(R.id.topViewFlipper)
    ViewFlipper topViewFlipper;


    /**
     * Builds the tabs from the case types cached under "consultCaseTypelist", keeping only those
     * whose id is in ids. Duplicate ids are harmless because only contains() is used. If the cache
     * is missing or empty, it returns before setting an adapter, so the pager stays empty. Ids
     * with no cached type are dropped without notice.
     */
    private void setupTabs(List<Integer> ids) {
        String consultCaseTypelist = GsonHolder.getString(AppConfig.getAppContext(), "consultCaseTypelist");
        List<CaseTypeBean> consultCaseTypes = GsonHolder.getGson().fromJson(consultCaseTypelist, new TypeToken<ArrayList<CaseTypeBean>>() {
        }.getType());
        if (ListUtils.isEmpty(consultCaseTypes)) {
            return;
        }
        List<CaseTypeBean> navigators = new ArrayList<>();
        for (CaseTypeBean consultCaseType : consultCaseTypes) {
            if (ids.contains(consultCaseType.getId())) {
                navigators.add(consultCaseType);
            }
        }
        // Uses the natural ordering of CaseTypeBean, so tab order depends on its compareTo, not on
        // the server's id order.
        Collections.sort(navigators);
        ProductAdapter adapter = new ProductAdapter(getSupportFragmentManager(), navigators);
        viewPager.setAdapter(adapter);
        // Setting the limit to the page count keeps every page's fragment attached, so switching
        // tabs does not rebuild or reload them. ViewPager raises values below 1 to its default of
        // 1.
        viewPager.setOffscreenPageLimit(navigators.size());
        tablayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        tablayout.setCurrentTab(0);
    }

    /**
     * Pages and titles are read directly from the list reference passed in, so the count and
     * titles always follow that list's current contents.
     */
    public class ProductAdapter extends FragmentPagerAdapter {
        private List<CaseTypeBean> list;

        public ProductAdapter(FragmentManager fm, List<CaseTypeBean> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // The page's fragment gets the case type id as its "serviceType" argument. That id is
            // its only input from this screen.
            bundle.putInt("serviceType", list.get(position).getId());
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for the
            // position, so this bundle is built once per page.
            return Fragment.instantiate(SpecialLawyerListActivity.this, SpecialLawyerFragment.class.getName(), bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).getTitle();
        }
    }

    /**
     * Fetches rolling service messages, passing 2 as the request argument. On data, it adds one
     * inflated row per entry to topViewFlipper and flips every 2000 ms. On an empty list, a null
     * result, a failure or an error, the flipper is made INVISIBLE, which keeps its layout space,
     * rather than GONE.
     */
    private void loadServiceRollInfo() {
        //获取服务滚动信息

        ServiceFactory.getInstance().create(LawyerService.class).getTabLawServiceRollInfo(2)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<ArrayList<LawServiceTabEntity>>() {
                    @Override
                    public void onDataCallback(ArrayList<LawServiceTabEntity> Data) {
                        if (!ListUtils.isEmpty(Data)) {
                            // Clears earlier rows first so that a repeated load replaces the
                            // banner instead of appending to it.
                            topViewFlipper.removeAllViews();
                            for (int i = 0; i < Data.size(); i++) {
                                View view = LayoutInflater.from(SpecialLawyerListActivity.this).inflate(R.layout.viewflipper_lawservice_c_index, null);
                                TextView desc = view.findViewById(R.id.desc);
                                desc.setTextColor(Color.parseColor("#B86F1A"));
                                desc.setText(Data.get(i).getDesc());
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
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        topViewFlipper.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        topViewFlipper.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        topViewFlipper.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * Requests the ids of special case types; bindToLife ties the subscription to this screen's
     * lifecycle. An empty list, a null result or a failure leaves the tabs unbuilt, with no
     * message to the user.
     */
    private void loadCaseTypeIds() {
        ServiceFactory.getInstance().create(ApiService.class).getSpecialTypes()
                .compose(bindToLife())
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<List<Integer>>() {
                    @Override
                    public void onDataCallback(List<Integer> specialTypes) {
                        if (ListUtils.isEmpty(specialTypes)) {
                            return;
                        }
                        setupTabs(specialTypes);
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    /**
     * Both requests are started before the listeners are attached and run independently, so the
     * banner and the tabs can arrive in either order.
     */
    @Override
    protected void initData() {
        super.initData();
        loadServiceRollInfo();
        loadCaseTypeIds();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Both bars start fully transparent, matching the offset-0 branch below, so the screen
        // looks right before the first offset callback.
        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        appBarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                LogUtil.log(Math.abs(offset) + "" + " " + appBarLayout.getTotalScrollRange());
                // offset is zero when the header is fully expanded and grows more negative as it
                // collapses, which is why its absolute value is used. At 0 the bars are
                // transparent and ivBg is shown. From 1 to 350 px the alpha rises linearly. Past
                // 350 px the bars are opaque white. ivBg is hidden whenever the header has moved
                // at all.
                if (Math.abs(offset) <= 0) {
                    titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    ivBg.setVisibility(View.VISIBLE);
                } else if (Math.abs(offset) > 0 && Math.abs(offset) <= 350) {
                    titleBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    // fade the bars in over the first 350px of scrolling
                    int i = (int) ((float) Math.abs(offset) * 1.0f / 350 * 255);
                    // Example: offset -175 gives 175 / 350 * 255 = 127.5, truncated to alpha 127,
                    // about half-opaque white. Offset -350 gives 255.
                    titleBar.setBackgroundColor(Color.argb(i, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(i, 255, 255, 255));
                    ivBg.setVisibility(View.GONE);
                } else {
                    titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    ivBg.setVisibility(View.GONE);
                }
            }
        });

    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_special_lawyer;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    /**
     * When ClickUtils.canClick() returns false the click is ignored. Otherwise backRl closes the
     * screen.
     */
    @OnClick({R.id.backRl})
    public void onViewClicked(View view) {
        if (!ClickUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.backRl:
                finish();
                break;
        }
    }
}
