/*
 * Hosts a two-page ViewPager of CaseEndFragment and CaseIngFragment under a TabLayout and title
 * bar. bindViews binds views, registers on the default EventBus, builds the tabs and, for a
 * logged-in user, asks the presenter for case info. An empty case list leads to a simple-orders
 * request; a non-empty simple-orders list, any SimpleOrdersBean event or the isJump argument opens
 * page 1, while a network error returns to page 0. onDestroyView undoes the binding and bus
 * registration.
 */
package com.galvorio.user.app.ui.casecenter.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.util.LogUtil;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.activity.SearchCasesActivity;
import com.galvorio.user.app.ui.casecenter.adapter.TabViewPagerAdapter;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseStageBean;
import com.galvorio.user.app.ui.casecenter.bean.SimpleOrdersBean;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.caseteam.contract.CaseApplyContract;
import com.galvorio.user.app.ui.caseteam.presenter.CaseApplyPresenter;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 案件列表
 */
@Deprecated
public class CaseCenterFragment extends BaseFragment<CaseApplyContract.Presenter>
        implements CaseApplyContract.View2 {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_center)
    TextView tv_center;
    Unbinder unbinder;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private TabViewPagerAdapter tabAdapter;
    /**
     * Page 0 holds endFragment and page 1 ingFragment, because initFragments adds them to
     * fragmentList in that order; tabTitles is applied by the same index.
     */
    private CaseIngFragment ingFragment;
    private CaseEndFragment endFragment;
    /**
     * The first title is also compared as a literal in onTabSelected, so both places must change
     * together.
     */
    private String[] tabTitles = new String[]{"合作案件", "申请案件"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.v_left_indicator)
    View v_left_indicator;
    @BindView(R.id.v_right_indicator)
    View v_right_indicator;

    /**
     * Creates the fragment with the isJump flag stored in its arguments; bindViews reads the flag
     * after the tabs are built and, when true, opens page 1.
     */
    public static CaseCenterFragment setLowProfileMode(boolean isJump) {
        CaseCenterFragment fragment = new CaseCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isJump", isJump);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.case_center_fragment;
    }

    @Override
    public void showSimpleOrders(ArrayList<SimpleOrdersBean> list) {
        // A non-empty list opens page 1, and an empty one leaves the page unchanged; viewpager is
        // checked because unbind sets it to null in onDestroyView.
        if (!ListUtils.isEmpty(list)) {
            //判断是否有待进案,有的话进入进行中界面
            if (viewpager != null) {
                viewpager.setCurrentItem(1);
            }
        }
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // Binding must come first because initTabs uses the bound views; this registration is
        // matched by the unregister in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initTabs(savedInstanceState);
        if (UserInfoManager.getInstance().isLoggedIn()) {
            presenter.getCaseInfos("('0','8','9','1','2','3','4','5','A','B','C','D','E','F','G')", "1", "10");
        }
        Bundle arguments = getArguments();
        // getBoolean falls back to false, so missing arguments or a missing key keep page 0; this
        // runs after initTabs has attached the adapter.
        if (arguments != null && arguments.getBoolean("isJump", false))
            viewpager.setCurrentItem(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields and click listeners, and unregistering stops
        // onMessageEvent once the view is gone.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every SimpleOrdersBean posted to the default bus; only the
     * arrival matters, so page 1 opens and no field is read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SimpleOrdersBean simpleOrdersBean) {
        LogUtil.log("SimpleOrdersBean");
        if (viewpager != null) {
            viewpager.setCurrentItem(1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fragmentManager = getChildFragmentManager();
        // FragmentManager.putFragment throws for a fragment that is not added, hence the isAdded
        // checks; initFragments reads back the keys "end" and "ing".
        if (endFragment != null && endFragment.isAdded())
            fragmentManager.putFragment(outState, "end", endFragment);
        if (ingFragment != null && ingFragment.isAdded())
            fragmentManager.putFragment(outState, "ing", ingFragment);
    }

    @OnClick({R.id.iv_title_left, R.id.iv_title_right})
    public void onViewClicked(View view) {
        //多次点击控制
        if (ClickUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_title_left:
                // Only posts the event on the default bus; any reaction belongs to its
                // subscribers.
                EventBus.getDefault().post(new ToFinishActivityBean());
                break;
            case R.id.iv_title_right:
                // Logged-in users go to the search screen and others to login; initTabs hides this
                // icon, so it must be shown before this case can be reached.
                if (UserInfoManager.getInstance().isLoggedIn())
                    readyGo(SearchCasesActivity.class);
                else
                    LoginActivity.startFromActivity(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (viewpager != null) {
            viewpager.setCurrentItem(0);
        }
    }

    @Override
    public CaseApplyContract.Presenter createPresenter() {
        return new CaseApplyPresenter(getActivity(), this);
    }

    /**
     * Order matters: fragmentList is filled before the adapter takes it, and custom tab views are
     * attached only after setupWithViewPager has created one tab per page, since getTabAt needs
     * those tabs.
     */
    private void initTabs(Bundle savedInstanceState) {
        tv_center.setText("我的案件");
        tv_center.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.drawable.icon_my_case_teams_search);
        ivTitleRight.setVisibility(View.GONE);
        initFragments(savedInstanceState);
        tabAdapter = new TabViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewpager.setAdapter(tabAdapter);
        tablayout.setupWithViewPager(viewpager);
        viewpager.setOffscreenPageLimit(2);
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // Tab 0 starts in the selected colour and the rest in the normal one, matching the pager's
        // first page.
        for (int i = 0; i < tabAdapter.getCount(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_case_center_item);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(Arrays.asList(tabTitles).get(i));
            if (i == 0) {
                textView.setTextColor(getResources().getColor(R.color.app_text_color_2_line));
            } else {
                textView.setTextColor(getResources().getColor(R.color.app_text_color_1));
            }
        }
        // Selecting a tab moves the pager and colours it as selected; onTabUnselected restores the
        // normal colour on the tab left behind.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                TextView mTextView = tab.getCustomView().findViewById(R.id.tab_text);
                mTextView.setTextColor(getResources().getColor(R.color.app_text_color_2_line));
                // Matched on the displayed text: if the first tabTitles entry is renamed without
                // this literal, every tab shows the right indicator.
                if (mTextView.getText().toString().equals("合作案件")) {
                    v_right_indicator.setVisibility(View.GONE);
                    v_left_indicator.setVisibility(View.VISIBLE);
                } else {
                    v_right_indicator.setVisibility(View.VISIBLE);
                    v_left_indicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView mTextView = tab.getCustomView().findViewById(R.id.tab_text);
                mTextView.setTextColor(getResources().getColor(R.color.app_text_color_1));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * On restore it reuses the child fragments that onSaveInstanceState stored under "ing" and
     * "end" instead of making duplicates; otherwise it creates new ones.
     */
    private void initFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            ingFragment = (CaseIngFragment) getChildFragmentManager().getFragment(savedInstanceState, "ing");
            endFragment = (CaseEndFragment) getChildFragmentManager().getFragment(savedInstanceState, "end");
        } else {
            ingFragment = new CaseIngFragment();
            endFragment = new CaseEndFragment();
        }
        if (ListUtils.isEmpty(fragmentList)) {
            fragmentList.add(endFragment);
            fragmentList.add(ingFragment);
        }
    }

    @Override
    public void showCaseStages(ArrayList<CaseStageBean> list) {

    }

    @Override
    public void showCaseCenterList(ArrayList<CaseCenterBean> list) {
        // Only an empty case list leads anywhere: it asks the presenter for simple orders with
        // fixed string arguments, and a non-empty list is ignored.
        if (ListUtils.isEmpty(list)) {
            presenter.getSimpleOrdersList("1", "10");
        }
    }

    @Override
    public void onEditCaseSuccess(Object response) {

    }

    @Override
    public void showAliOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void onApplyCaseSuccess(Object response) {

    }

    @Override
    public void showCaseCenter(CaseCenterBean caseCenterBean) {

    }

    @Override
    public void onApplyWholeInfoSuccess(Object response) {

    }


}
