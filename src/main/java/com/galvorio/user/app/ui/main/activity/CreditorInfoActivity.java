/*
 * Shows a creditor's cases in two tabs, company plaintiffs and natural-person plaintiffs, each a
 * fragment in a ViewPager. initView reads creditorName and custId from the Intent, and custId
 * decides which fragment receives the name and which tab opens: the company tab when custId is
 * non-empty, the person tab otherwise. A tab listener recolours the custom tab labels and swaps
 * the two indicator views. Any CompanyBean posted on EventBus closes the screen.
 */
package com.galvorio.user.app.ui.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.adapter.TabViewPagerAdapter;
import com.galvorio.user.app.ui.main.bean.CompanyBean;
import com.galvorio.user.app.ui.main.fragment.CreditorCompanyFragment;
import com.galvorio.user.app.ui.main.fragment.CreditorPersonFragment;
import com.galvorio.user.app.utils.ClickUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @作用： 债权人信息界面
 */
public class CreditorInfoActivity extends BaseActivity {
    /**
     * Both come from the Intent in initView; an empty or missing custId sends creditorName to the
     * person fragment instead of the company one.
     */
    private String creditorName;
    private String custId;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ivTitleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.v_left_indicator)
    View v_left_indicator;
    @BindView(R.id.v_right_indicator)
    View v_right_indicator;
    private CreditorPersonFragment personFragment;
    private CreditorCompanyFragment companyFragment;
    private TabViewPagerAdapter tabAdapter;
    /**
     * The order matches fragments (company, then person), and onTabSelected compares label text
     * with these same strings, so a change here must be made there too.
     */
    private String[] tabTitles = new String[]{"原告为法人企业", "原告为自然人"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_creditor_info;
    }

    /**
     * This screen runs without a presenter.
     */
    @Override
    public Marker initPresenter() {
        return null;
    }

    /**
     * Exactly one fragment gets creditorName and the other gets an empty string: non-empty custId
     * picks the company fragment, empty picks the person fragment. Company is added first, so it
     * is tab 0.
     */
    private void initFragments(Bundle savedInstanceState) {
        if (TextUtils.isEmpty(custId)) {
            companyFragment = CreditorCompanyFragment.newInstance("");
        } else {
            companyFragment = CreditorCompanyFragment.newInstance(creditorName);
        }
        if (TextUtils.isEmpty(custId)) {
            personFragment = CreditorPersonFragment.newInstance(creditorName);
        } else {
            personFragment = CreditorPersonFragment.newInstance("");
        }


        fragments.add(companyFragment);
        fragments.add(personFragment);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("原告信息");
        creditorName = getIntent().getStringExtra("creditorName");
        custId = getIntent().getStringExtra("custId");
        initFragments(getIntent().getExtras());
        tabAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(tabAdapter);
        tablayout.setupWithViewPager(viewpager);
        // A limit of 2 keeps both fragments alive while switching between the two tabs.
        viewpager.setOffscreenPageLimit(2);
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // Each tab gets the custom label layout; tab 0 is coloured as selected and the rest as
        // normal, before the selection listener is attached.
        for (int i = 0; i < tabAdapter.getCount(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_case_center_item);
            View view = tab.getCustomView();
            TextView tabText = view.findViewById(R.id.tab_text);
            tabText.setText(Arrays.asList(tabTitles).get(i));
            if (i == 0) {
                tabText.setTextColor(getResources().getColor(R.color.app_text_color_2_line));
            } else {
                tabText.setTextColor(getResources().getColor(R.color.app_text_color_1));
            }
        }

        // On selection the label takes the selected colour, and the left indicator shows for the
        // company tab and the right one for the person tab; on unselection the label returns to
        // the normal colour.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
                tabText.setTextColor(getResources().getColor(R.color.app_text_color_2_line));
                if (tabText.getText().toString().equals("原告为法人企业")) {
                    v_right_indicator.setVisibility(View.GONE);
                    v_left_indicator.setVisibility(View.VISIBLE);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("creditorCategory1", "company");
                } else if (tabText.getText().toString().equals("原告为自然人")) {
                    v_right_indicator.setVisibility(View.VISIBLE);
                    v_left_indicator.setVisibility(View.GONE);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("creditorCategory2", "person");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
                tabText.setTextColor(getResources().getColor(R.color.app_text_color_1));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Opens on the tab whose fragment received creditorName: the person tab when custId is
        // empty, the company tab otherwise.
        if (TextUtils.isEmpty(custId)) {
            viewpager.setCurrentItem(1);
        } else {
            viewpager.setCurrentItem(0);
        }


    }

    /**
     * Unregisters to match the register call in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Saves each fragment that is currently added under its own key; putFragment requires an added
     * fragment, so fragments not yet added are skipped.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fm = getSupportFragmentManager();
        if (companyFragment != null && companyFragment.isAdded())
            fm.putFragment(outState, "companyFragment", companyFragment);
        if (personFragment != null && personFragment.isAdded())
            fm.putFragment(outState, "personFragment", personFragment);
    }

    /**
     * Any CompanyBean event closes this screen, whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CompanyBean companyBeans) {
        finish();
    }


    /**
     * Quick repeat taps are dropped by ClickUtils before the back area closes the screen.
     */
    @OnClick(R.id.ll_title_left)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
        }
    }
}
