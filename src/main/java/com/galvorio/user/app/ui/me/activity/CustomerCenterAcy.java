/*
 * Builds a customer service screen with two parts: a four-column grid of self-service shortcuts
 * and a tabbed pager of answer categories. initView binds the views and creates the grid adapter,
 * then initData fills the grid and asks the presenter for category types for the user's identity.
 * The presenter replies through showTypeList, which stores the list and, when it has entries,
 * creates one CustomerFragment per type and wires the tabs to the pager; otherwise the whole
 * answer area is hidden. Clicks on shortcuts, tabs and the two contact rows are each reported to
 * EventTracker before the screen navigates.
 */
package com.galvorio.user.app.ui.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.other.CMSBaseWebViewActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.contract2.CustomerServiceContract;
import com.galvorio.user.app.ui.presenter2.CustomerServicePresenter;
import com.galvorio.user.app.ui.me.activity.invoice.CanOpenInvoiceListActivity;
import com.galvorio.user.app.ui.me.activity.vip.VIPCenterActivity;
import com.galvorio.user.app.ui.me.adapter.CusZiZhuViewHolder;
import com.galvorio.user.app.ui.me.bean.customer.CusAnswerListReps;
import com.galvorio.user.app.ui.me.bean.customer.CusTypeReps;
import com.galvorio.user.app.ui.me.bean.customer.ZiZhuBean;
import com.galvorio.user.app.ui.me.fragment.CustomerFragment;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.AutoHeightViewPager;
import com.galvorio.user.app.widget.view.TopBar;

import java.util.ArrayList;
import java.util.List;

public class CustomerCenterAcy extends BaseActivity<CustomerServiceContract.Presenter> implements CustomerServiceContract.View2 {
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    AutoHeightViewPager viewpager;
    @BindView(R.id.ll_answer)
    LinearLayout ll_answer;
    /**
     * Grid adapter created in initMenu, so initView must run before initData adds items to it.
     */
    private RecyclerArrayAdapter<ZiZhuBean> menuAdapter;

    @Override
    protected int initContentView() {
        return R.layout.acy_customer_center;
    }
    /**
     * Category types from the last showTypeList call; they also supply tab titles and tab tracking
     * names, so they must stay in step with fragments by index.
     */
    private List<CusTypeReps> typeList;
    /**
     * One fragment per type, in the same order as typeList; the pager adapter reads this list
     * directly for its count and pages.
     */
    private ArrayList<Fragment> fragments=new ArrayList<>();
    private CustomerPagerAdapter pagerAdapter;


    /**
     * 菜单
     */
    private void initMenu() {
        // Four columns, so the six shortcuts fill one row of four and a second row of two.
        recycler.setLayoutManager(new GridLayoutManager(this, 4));
        recycler.setAdapter(menuAdapter = new RecyclerArrayAdapter<ZiZhuBean>(CustomerCenterAcy.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CusZiZhuViewHolder(parent, CustomerCenterAcy.this);
            }
        });
        // Dispatch goes by position alone, so it relies on the order of items added in initData:
        // reordering that list changes which page each tile opens. A position outside 0 to 5 does
        // nothing.
        menuAdapter.setOnItemClickListener(position -> {
            switch (position) {
                case 0:
                    EventTracker.trackCustomerServiceCenterClick("身份认证","","");
                    UserUtils.openCertifyPage(CustomerCenterAcy.this, UserUtils.getLawyerCertifyBean(), "");
                    break;
                case 1:
                    EventTracker.trackCustomerServiceCenterClick("发票申请","","");
                    CanOpenInvoiceListActivity.start(this);
                    break;
                case 2:
                    EventTracker.trackCustomerServiceCenterClick("会员服务","","");
                   readyGo(VIPCenterActivity.class);
                    break;
                case 3:
                    EventTracker.trackCustomerServiceCenterClick("订单管理","","");
                    readyGo(MineOrderListAcy.class);
                    break;
                case 4:
                    EventTracker.trackCustomerServiceCenterClick("安全设置","","");
                    readyGo(GalvorioSettingsActivity.class);
                    break;
                case 5:
                    EventTracker.trackCustomerServiceCenterClick("意见反馈","","");
                    readyGo(FeedbackActivity.class);
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The order here must match the position switch in initMenu.
        List<ZiZhuBean> list = new ArrayList<>();
        list.add(new ZiZhuBean("身份认证", R.drawable.ic_cus_zizhu_rz));
        list.add(new ZiZhuBean("发票申请", R.drawable.ic_cus_zizhu_fp));
        list.add(new ZiZhuBean("会员服务", R.drawable.ic_cus_zizhu_hy));
        list.add(new ZiZhuBean("订单管理", R.drawable.ic_cus_zizhu_dd));
        list.add(new ZiZhuBean("安全设置", R.drawable.ic_cus_zizhu_aq));
        list.add(new ZiZhuBean("意\u2ec5反馈", R.drawable.ic_cus_zizhu_fk));
        menuAdapter.addAll(list);
        // The result arrives later through showTypeList, which builds the tabs.
        mPresenter.typeList(UserUtils.getIdentity());
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initMenu();
    }

    /**
     * 处理Tabs
     */
    private void initTabs(){
        // Fragments are built in typeList order, so tab i shows answers for type i.
        for(int i=0;i<typeList.size();i++){
            fragments.add(CustomerFragment.newInstance(typeList.get(i).getId()));
        }
        pagerAdapter = new CustomerPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // Keeps every category page alive; with 3 types the limit is 3, so no page is destroyed
        // while swiping between them.
        viewpager.setOffscreenPageLimit(typeList.size());
        // Must follow setAdapter, since the tab layout reads its titles from the adapter's
        // getPageTitle.
        tabLayout.setViewPager(viewpager);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only the category name is sent for a tab click; the other two tracking slots
                // stay empty.
                EventTracker.trackCustomerServiceCenterClick("",typeList.get(position).getTypeName(),"");
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Forces a new measure after a page change so the auto-height pager can resize to
                // the selected page's content.
                viewpager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    @OnClick({R.id.rl_im, R.id.rl_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_im:
                EventTracker.trackCustomerServiceCenterClick("","","在线客服");
                CMSBaseWebViewActivity.start(CustomerCenterAcy.this, UserUtils.getUserInfoUrl(), "联系客服");
                break;
            case R.id.rl_phone:
                EventTracker.trackCustomerServiceCenterClick("","","热线客服");
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4000-123-456");
                dialIntent.setData(data);
                startActivity(dialIntent);
                break;
        }
    }

    @Override
    public void showAnswerList(List<CusAnswerListReps> list) {

    }

    @Override
    public void showSolveResult(Object object) {

    }

    @Override
    public void showAnswerDetail(CusAnswerListReps object) {

    }

    @Override
    public void showTypeList(List<CusTypeReps> list) {
        // Stored before the check, so typeList holds the reply even when it is empty and no tabs
        // are built.
        typeList = list;
        if (ListUtils.isEmpty(typeList)) {
            ll_answer.setVisibility(View.GONE);
        } else {
            initTabs();
            ll_answer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAnswerPageCount(String message) {

    }

    @Override
    public CustomerServiceContract.Presenter initPresenter() {
        return new CustomerServicePresenter(this,this);
    }

    /**
     * getItem returns the prebuilt instance from fragments rather than creating a new one, and
     * titles come from typeList at the same index.
     */
    private class CustomerPagerAdapter extends FragmentPagerAdapter {
        public CustomerPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return typeList.get(position).getTypeName();
        }
    }
}
