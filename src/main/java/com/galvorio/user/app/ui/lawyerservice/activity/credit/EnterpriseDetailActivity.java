/*
 * Hosts a two-tab pager for one company, with a detail page and a dynamics page, and lets the user
 * share whichever tab is showing. The intent supplies the company name, the key and a position
 * value that every page receives in its arguments, plus the tab to open on. The share button is
 * made visible when a DetailSuccessBean for the visible tab and this company arrives over
 * EventBus; that event supplies the icon URL and id the share dialogs use. The tab listener keeps
 * currentTab current, and the pager adapter keeps detailFragment pointing at the live detail page
 * for the company-tab share dialog.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.minevan.base.SpUtil;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.DetailSuccessBean;
import com.galvorio.user.app.ui.lawyerservice.fragment.CompanyDynamicFragment;
import com.galvorio.user.app.ui.lawyerservice.fragment.NewEnterpriseDetailFragment;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.widget.ShareAndBitmapDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseDetailActivity extends BaseActivity {

    // 传入公司名称
    public static final String EXTRA_COMP_NAME = "compName";
    /**
     * These are the bundle keys for the fragments' arguments; initView reads the intent with the
     * same literal strings.
     */
    public static final String EXTRA_KEY_NO = "keyNo";
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tl_find)
    TabLayout tlFind;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_share_tip)
    RelativeLayout rlShareTip;
    private String companyName;
    private String keyNo;
    private ShareAndBitmapDialog shareDialog;
    private ShareAndBitmapDialog dynamicShareDialog;
    /**
     * Index of the selected tab, 0 for company and 1 for dynamics. It chooses the share dialog and
     * filters incoming events.
     */
    private int currentTab = 0;
    private String shareId;
    private NewEnterpriseDetailFragment detailFragment;
    /**
     * Value of the intent's "postion" extra, -1 when absent, forwarded unchanged to both pages
     * under the same key.
     */
    private int position = -1;
    /**
     * Starts empty, and shareId starts null; both change only when a matching event arrives.
     */
    private String iconUrl="";

    @Override
    protected int initContentView() {
        return R.layout.activity_enterprise_detail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so events are delivered only while this
        // screen exists.
        EventBus.getDefault().register(this);
        tlFind.setupWithViewPager(viewPager);
        companyName = getIntent().getStringExtra("compName");
        keyNo = getIntent().getStringExtra("keyNo");
        int pos = getIntent().getIntExtra("jumpPos", 0);
        position = getIntent().getIntExtra("postion",-1);

        viewPager.setAdapter(new ProductAdapter(getSupportFragmentManager()));
        // Added before the initial select below, so selecting tab 1 updates currentTab. Selecting
        // tab 0 fires no selection change, and currentTab's starting 0 already matches it.
        tlFind.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // jumpPos picks the opening tab; it must be 0 or 1, the adapter's two pages.
        tlFind.getTabAt(pos).select();
        // Keeps both pages alive once created, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @OnClick({R.id.iv_title_left, R.id.iv_share, R.id.rl_share_tip})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.iv_share:
                if (rlShareTip.getVisibility() == View.VISIBLE) {
                    rlShareTip.setVisibility(View.GONE);
                }
                // The company name is URL-encoded so spaces and symbols survive in the query
                // string.
                String url = "https://m.galvorio.cn/wx-mobile/newMobile/#/CompanyDetails?pageType=H5&companyName=" + Uri.encode(companyName);
                if (currentTab == 0) {
                    // Each dialog is built on the first tap and reused after that. It keeps the
                    // url, icon URL and id it was built with, even if a later event reassigns the
                    // fields.
                    if (shareDialog == null) {
                        // Only the company-tab dialog receives detailFragment; the dynamics dialog
                        // is built without a fragment.
                        shareDialog = new ShareAndBitmapDialog(this, detailFragment, 1, url, companyName, iconUrl, shareId);
                        shareDialog.show();
                    } else {
                        shareDialog.show();
                    }
                } else {
                    String dynamicUrl = "https://m.galvorio.cn/wx-mobile/newMobile/#/Dynamic?pageType=H5&companyName=" + Uri.encode(companyName);
                    if (dynamicShareDialog == null) {
                        dynamicShareDialog = new ShareAndBitmapDialog(this, 3, dynamicUrl, companyName,iconUrl, shareId);
                        dynamicShareDialog.show();
                    } else {
                        dynamicShareDialog.show();
                    }
                }
                break;
            case R.id.rl_share_tip:
                if (rlShareTip.getVisibility() == View.VISIBLE) {
                    rlShareTip.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DetailSuccessBean detailSuccessBean) {
        // Both checks must pass: the event's position must equal the visible tab, and its company
        // name must equal this screen's. Example: while tab 1 is showing, an event with position 0
        // changes nothing.
        if (currentTab == detailSuccessBean.getPostion()) {
            if (companyName.equals(detailSuccessBean.getCompanyName())) {
                ivShare.setVisibility(View.VISIBLE);
                iconUrl = detailSuccessBean.getIconUrl();
                shareId = detailSuccessBean.getId();
                // Once the stored flag is set, the share tip is never shown from here again, so it
                // appears at most once.
                boolean flag = SpUtil.getBoolean("shareTip", false);
                if (!flag) {
                    rlShareTip.setVisibility(View.VISIBLE);
                    SpUtil.putBoolean("shareTip", true);
                }
            }
        }
    }

    /**
     * Applies the same updates as onMessageEvent when called directly, but checks only the tab and
     * not the company name.
     */
    public void handleDetailSuccess(DetailSuccessBean detailSuccessBean) {
        if (currentTab == detailSuccessBean.getPostion()) {
            ivShare.setVisibility(View.VISIBLE);
            iconUrl = detailSuccessBean.getIconUrl();
            shareId = detailSuccessBean.getId();
            boolean flag = SpUtil.getBoolean("shareTip", false);
            if (!flag) {
                rlShareTip.setVisibility(View.VISIBLE);
                SpUtil.putBoolean("shareTip", true);
            }
        }
    }

    /**
     * Pages are built on demand, and both receive the same arguments.
     */
    public class ProductAdapter extends FragmentPagerAdapter {
        private String[] titles = {"公司", "动态"};

        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_COMP_NAME, companyName);
            bundle.putString(EXTRA_KEY_NO, keyNo);
            bundle.putInt("postion",EnterpriseDetailActivity.this.position);
            if(position==0){
                // getItem runs only when no fragment exists yet for the page. After recreation the
                // manager restores the old fragments without calling it, which is why
                // instantiateItem also assigns detailFragment.
                detailFragment=( NewEnterpriseDetailFragment)Fragment.instantiate(EnterpriseDetailActivity.this, NewEnterpriseDetailFragment.class.getName(), bundle);
               return  detailFragment;
            }else {
                return Fragment.instantiate(EnterpriseDetailActivity.this, CompanyDynamicFragment.class.getName(), bundle);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                detailFragment = (NewEnterpriseDetailFragment) item;
            }
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles must hold at least getCount entries.
            return titles[position];
        }

        @Override
        public int getCount() {
            return 2;
        }

    }
}
