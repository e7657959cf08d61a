/*
 * Shows a titled screen with three tabs backed by a ViewPager, one fragment per tab. onCreate
 * keeps the saved-instance bundle so initView can either restore the three fragments from it or
 * create new ones. initView then wires the adapter and tab layout, and it gives each tab a custom
 * text view. A selection listener recolors the tab text and shows one of three indicator views.
 * onSaveInstanceState writes the fragments under the same keys initFragments reads. The title-bar
 * right icon opens a share board and the left area closes the screen.
 */
package com.galvorio.user.app.ui.home.activity;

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

import com.google.android.material.tabs.TabLayout;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.adapter.TabViewPagerAdapter;
import com.galvorio.user.app.ui.home.fragment.DynamicNewsFragment;
import com.galvorio.user.app.ui.home.fragment.InstituteDescFragment;
import com.galvorio.user.app.ui.home.fragment.StudyFragment;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ShareUtils;
import com.galvorio.user.app.utils.ShareCallback;

import java.util.ArrayList;
import java.util.Arrays;

public class ResearchInstituteActivity extends BaseActivity {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * The order must match the order fragments are added in initFragments (description, news,
     * study). The selection listener compares tab text against these same literals, so renaming a
     * title here means renaming it there too.
     */
    private String[] tabTitles = new String[]{"研究院介绍", "动态与资讯", "学术与研究"};
    private InstituteDescFragment descFragment;
    private DynamicNewsFragment newsFragment;
    private StudyFragment studyFragment;
    /**
     * Filled only by initFragments. A second call would append another three fragments, and the
     * adapter would then report six pages against three titles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabViewPagerAdapter pagerAdapter;
    /**
     * Bundle passed to onCreate, or null on a fresh start; read by initView when it calls
     * initFragments.
     */
    private Bundle savedState;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.v_left_indicator1)
    View v_left_indicator1;
    @BindView(R.id.v_left_indicator2)
    View v_left_indicator2;
    @BindView(R.id.v_left_indicator3)
    View v_left_indicator3;
    private void initFragments(Bundle savedInstanceState) {

        // Reuse saved fragments only when all three could be restored
        if (savedInstanceState != null) {
            descFragment = (InstituteDescFragment) getSupportFragmentManager().getFragment(savedInstanceState, "descFragment");
            newsFragment = (DynamicNewsFragment) getSupportFragmentManager().getFragment(savedInstanceState, "newsFragment");
            studyFragment = (StudyFragment) getSupportFragmentManager().getFragment(savedInstanceState, "studyFragment");
            // For example, if studyFragment was not added when state was saved, its key is absent
            // and getFragment returns null, so all three are recreated rather than mixing one new
            // fragment with two restored ones.
            if (descFragment == null || newsFragment == null || studyFragment == null) {
                descFragment = new InstituteDescFragment();
                newsFragment = new DynamicNewsFragment();
                studyFragment = new StudyFragment();
            }
        } else {
            descFragment = new InstituteDescFragment();
            newsFragment = new DynamicNewsFragment();
            studyFragment = new StudyFragment();
        }

        fragments.add(descFragment);
        fragments.add(newsFragment);
        fragments.add(studyFragment);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("诉讼投资研究院");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.drawable.icon_case_source_share);
        initFragments(savedState);
        pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        tablayout.setupWithViewPager(viewpager);
        // With three pages, a limit of 3 keeps every page attached once created, so each fragment
        // stays added and onSaveInstanceState can store it.
        viewpager.setOffscreenPageLimit(3);
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // getTabAt(i) is non-null here because setupWithViewPager created one tab per adapter
        // page. Tab i takes title tabTitles[i], so the adapter count must not exceed three. Tab 0
        // starts highlighted because the pager starts on page 0.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_case_center_item);
            TextView tv_tab = tab.getCustomView().findViewById(R.id.tab_text);
            tv_tab.setText(Arrays.asList(tabTitles).get(i));
            if (i == 0) {
                tv_tab.setTextColor(getResources().getColor(R.color.app_text_color_2_line));
            } else {
                tv_tab.setTextColor(getResources().getColor(R.color.app_text_color_1));
            }
        }

        // Colors and indicator views are chosen by comparing the tab text with the titles, not by
        // tab position. A tab whose text matches none of them changes color but leaves the
        // indicators as they are.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                TextView tv_tab = tab.getCustomView().findViewById(R.id.tab_text);
                tv_tab.setTextColor(getResources().getColor(R.color.app_text_color_2_line));
                if (tv_tab.getText().toString().equals("研究院介绍")) {
                    v_left_indicator1.setVisibility(View.VISIBLE);
                    v_left_indicator2.setVisibility(View.GONE);
                    v_left_indicator3.setVisibility(View.GONE);
                } else if (tv_tab.getText().toString().equals("动态与资讯")) {
                    v_left_indicator1.setVisibility(View.GONE);
                    v_left_indicator2.setVisibility(View.VISIBLE);
                    v_left_indicator3.setVisibility(View.GONE);
                } else if (tv_tab.getText().toString().equals("学术与研究")) {
                    v_left_indicator1.setVisibility(View.GONE);
                    v_left_indicator2.setVisibility(View.GONE);
                    v_left_indicator3.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv_tab = tab.getCustomView().findViewById(R.id.tab_text);
                tv_tab.setTextColor(getResources().getColor(R.color.app_text_color_1));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // "itemIndex" picks the starting page and defaults to 0. A nonzero index, such as 2,
        // selects that tab through the listener above, which highlights it, unhighlights tab 0 and
        // shows v_left_indicator3. Index 0 is already current, so no selection event fires.
        viewpager.setCurrentItem(getIntent().getIntExtra("itemIndex", 0));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so the bundle is already set if initView runs during that
        // call.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_researach_institute;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    /**
     * Only fragments currently added are written, because putFragment throws for a fragment the
     * manager does not hold. The keys must match those read in initFragments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        FragmentManager manager = getSupportFragmentManager();

        if (descFragment != null && descFragment.isAdded()) {
            manager.putFragment(outState, "descFragment", descFragment);
        }
        if (newsFragment != null && newsFragment.isAdded()) {
            manager.putFragment(outState, "newsFragment", newsFragment);
        }
        if (studyFragment != null && studyFragment.isAdded()) {
            manager.putFragment(outState, "studyFragment", studyFragment);
        }
    }

    @OnClick({R.id.iv_title_right, R.id.ll_title_left})
    public void onViewClicked(View view) {
        // Ignore repeated taps in quick succession
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_right:
                // Each tap that passes the fast-click check runs both share calls in this order:
                // the board is set up with the fixed link, texts and image, then opened.
                ShareUtils.showWechatShareBoard(this, new ShareCallback(this), "链接", "https://m.share.example/wx-mobile/academy/academyIndex.html?type=share", "南京大学、华东政法大学、中南财经政法大学等12所大学相关学院已正式加入示例诉讼投资研究院。", "【示例诉讼投资研究院】正式成立！", "https://oss.share.example/shareImg/academyIndex.png");
                ShareUtils.openShareBoard();
                break;
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

}
