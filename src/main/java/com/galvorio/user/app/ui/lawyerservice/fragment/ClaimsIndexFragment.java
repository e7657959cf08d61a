/*
 * Hosts a two-page tab screen: a tab layout bound to a view pager whose adapter supplies a
 * dynamic-list page at index 0 and a monitor-list page at index 1. The 'isActivity' argument from
 * newInstance only decides whether the back arrow shows, and tapping that arrow posts a
 * ToFinishActivityBean2 event over EventBus. The starting page depends on UserUtils.hasVipSign,
 * and an AddCompanyBean2 event with status 0 switches to page 1 later. The fragment registers with
 * EventBus when its views are bound and unregisters in onDestroyView, so the subscriber runs only
 * while the views exist.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.util.LogUtil;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean2;
import com.galvorio.user.app.ui.lawyerservice.activity.relationship.SearchRelationshipAcy;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean2;
import com.galvorio.user.app.ui.main.fragment.ClaimsDynamicListFragment;
import com.galvorio.user.app.ui.main.fragment.MonitorListFragment;
import com.galvorio.user.app.utils.EventTracker;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClaimsIndexFragment extends BaseFragment {


    /**
     * Holds the binding returned by ButterKnife.bind in bindViews; onDestroyView calls unbind on
     * it, so bindViews must have run before the view is destroyed.
     */
    Unbinder unbinder;


    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.addClaims)
    ImageView addClaims;

    /**
     * Stores the flag in the arguments that bindViews reads back with getArguments; a fragment
     * created without this factory has null arguments there, and passing a null Boolean fails when
     * it is unboxed.
     */
    public static ClaimsIndexFragment newInstance(Boolean isActivity) {
        Bundle args = new Bundle();
        args.putBoolean("isActivity", isActivity);
        ClaimsIndexFragment fragment = new ClaimsIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // Binding must come before any use of back, viewpager or tablayout below, and the
        // registration pairs with the unregister in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // True shows the back arrow; false sets it GONE, so it takes no layout space.
        if (getArguments().getBoolean("isActivity")) {
            back.setVisibility(View.VISIBLE);
        } else {
            back.setVisibility(View.GONE);
        }
        // The child fragment manager is used because the pages live inside this fragment;
        // setupWithViewPager then takes the tab labels from getPageTitle.
        viewpager.setAdapter(new ClaimsPagerAdapter(getChildFragmentManager()));
        tablayout.setupWithViewPager(viewpager);
        // With only two pages, a limit of 2 keeps both page fragments alive while the user swipes.
        viewpager.setOffscreenPageLimit(2);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only selecting page 0 is tracked; selecting page 1 sends no event.
                if (position == 0) {
                    EventTracker.trackEventWithReversedProperty("VIP_function_click", "动态监测", "VIP_function");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // When hasVipSign returns true the screen opens on the dynamic-list page at index 0;
        // otherwise it opens on the monitor-list page at index 1.
        if (UserUtils.hasVipSign()) {
            viewpager.setCurrentItem(0);
        } else {
            viewpager.setCurrentItem(1);
        }

        addClaims.setOnClickListener(v -> {
            // Logged-in users go to SearchRelationshipAcy with enterType 1; everyone else is sent
            // to the login screen and nothing more happens on that tap.
            if (UserInfoManager.getInstance().isLoggedIn()) {
                Bundle bundle = new Bundle();
                bundle.putInt("enterType", 1);
                readyGo(SearchRelationshipAcy.class, bundle);
            } else {
                LoginActivity.startFromActivity(getActivity());
            }
        });

        back.setOnClickListener(v -> {
            // The arrow neither pops nor finishes anything itself; whatever subscribes to
            // ToFinishActivityBean2 decides what to do.
            EventBus.getDefault().post(new ToFinishActivityBean2());
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and unregistering afterwards keeps onMessageEvent from
        // reaching the now-null viewpager.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_claims_index;
    }

    @Override
    public Marker createPresenter() {
        return null;
    }

    /**
     * The titles array fixes the page count at 2, and getItem maps index 0 to
     * ClaimsDynamicListFragment and every other index to MonitorListFragment.
     */
    class ClaimsPagerAdapter extends FragmentPagerAdapter {
        private String[] titles = {"监测动态", "监测对象"};

        public ClaimsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The 'pos' bundle reaches only the MonitorListFragment page; page 0 is built with the
            // argument -1 instead.
            Bundle bundle = new Bundle();
            bundle.putInt("pos", position);
            if (position == 0) {
                return ClaimsDynamicListFragment.newInstance(-1);
            } else {
                // Fragment.instantiate creates the page from its class name and attaches the
                // bundle as its arguments.
                return Fragment.instantiate(getActivity(), MonitorListFragment.class.getName(), bundle);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
    /**
     * Delivered on the main thread; status 0 jumps to the monitor-list page at index 1, and any
     * other status leaves the page as it is. Any exception from the event or the pager is caught
     * and only its message is logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCompanyBean2 event) {
        try {
            if (event.getStatus() == 0) {
                viewpager.setCurrentItem(1);
            }
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
        }
    }

}
