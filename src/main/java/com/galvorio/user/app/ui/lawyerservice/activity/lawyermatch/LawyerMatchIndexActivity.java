/*
 * Runs the lawyer-matching entry screen: a tabbed pager of lawyer categories, a name search box
 * and up to four recent-search tags. initData starts a request for the category names. On success
 * the pager gets one LawyerTypeFragment per name, with tab titles from the same list. On every
 * resume, onResume reloads the search history from the local database and rebuilds the tags.
 * onViewClicked handles the close, opposing-lawyer query, match, search and clear-history buttons.
 * The clear button deletes both the in-memory list and the database rows.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.SpUtil;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerSearchHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.fragment.erlingeryi.LawyerTypeFragment;
import com.galvorio.user.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LawyerMatchIndexActivity extends BaseWithDialogActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.ed_search)
    ClearEditText edSearch;
    @BindView(R.id.recentlyTagFlow)
    TagFlowLayout recentlyTagFlow;
    @BindView(R.id.ll_recently_search)
    LinearLayout llRecentlySearch;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_lawyer_recommand)
    RelativeLayout rl_lawyer_recommand;

    /**
     * Category names from the server. Index i gives both the tab title and the argument of
     * fragment i.
     */
    private ArrayList<String> lawyerTypes;
    /**
     * Filled once by setupViewPager, in the same order as lawyerTypes.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TypeFragmentAdapter fragmentAdapter;
    /**
     * Replaced from the database on each onResume. The tag click listener indexes into this list.
     */
    private List<LawyerSearchHistoryBean> searchHistory;

    /**
     * 获取法律类型
     */
    private void loadLawyerTypes() {

        // Three outcomes are handled. Data builds the pager and shows the recommend area, while a
        // failure or an empty response hides that area, so it is never shown without tabs.
        new LawyerServiceBuild().getLawyerListByTypes()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<String>>() {
                    @Override
                    public void onDataCallback(ArrayList<String> strings) {
                        lawyerTypes = strings;
                        setupViewPager();
                        rl_lawyer_recommand.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Throwable e, String err) {
                        rl_lawyer_recommand.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        rl_lawyer_recommand.setVisibility(View.GONE);
                    }
                });

    }

    private void setupViewPager() {
        // With the names ["A", "B", "C"], this creates three fragments, and the adapter reports a
        // count of 3 with titles A, B and C.
        for (int i = 0; i < lawyerTypes.size(); i++) {
            fragments.add(LawyerTypeFragment.newInstance(lawyerTypes.get(i)));
        }

        fragmentAdapter = new TypeFragmentAdapter(getSupportFragmentManager());
        viewpager.setAdapter(fragmentAdapter);
        // Keeps one page on each side of the current one alive.
        viewpager.setOffscreenPageLimit(1);
        // Must follow setAdapter, because the tab strip reads its titles and count from the
        // pager's adapter.
        tabLayout.setViewPager(viewpager);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {

            }
        });
    }

    /**
     * Page count comes from fragments and titles from lawyerTypes, so both lists must stay the
     * same length.
     */
    private class TypeFragmentAdapter extends FragmentPagerAdapter {
        public TypeFragmentAdapter(FragmentManager fm) {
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

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return lawyerTypes.get(position);
        }
    }

    private void setupRecentTags() {
        // Shows at most four tags. With six history rows, subList(0, 4) shows the first four; with
        // three rows, all three are shown. subList is a view over searchHistory, not a copy.
        recentlyTagFlow.setAdapter(new TagAdapter<LawyerSearchHistoryBean>(searchHistory.size() > 4 ? searchHistory.subList(0, 4) : searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, LawyerSearchHistoryBean s) {
                // Each tag is inflated with recentlyTagFlow as the parent for layout params, but
                // not attached, because the flow layout adds it itself.
                RTextView textView = (RTextView) LayoutInflater.from(recentlyTagFlow.getContext())
                        .inflate(R.layout.lawyer_history_tagflow_layout, recentlyTagFlow, false);
                textView.setText(s.getHistory());
                return textView;
            }
        });
    }


    @OnClick({R.id.close, R.id.rl_query_df, R.id.rl_match, R.id.search_lawyer, R.id.clear})
    public void onViewClicked(View clickedView) {
        // A second guard against repeated taps, on top of the debouncing in the view binding.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The certification record is read from preferences on every click, but only the
        // query-opposing-lawyer branch uses it.
        UserLawyerCertifyBean lawyerCertifyInfo = (UserLawyerCertifyBean) SpUtil.getObject("key_user_lawyer_certify",
                new TypeToken<UserLawyerCertifyBean>() {
                }.getType());
        switch (clickedView.getId()) {
            case R.id.close:
                //关闭
                finish();
                break;
            case R.id.rl_query_df:
                //查询对方律师
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    // The search screen opens only for a non-null record whose vipSign is neither
                    // empty nor "1". For example, "2" opens it, while "1", "" or a missing record
                    // leads to the VIP purchase dialog.
                    if (lawyerCertifyInfo != null && !TextUtils.isEmpty(lawyerCertifyInfo.vipSign) && !"1".equals(lawyerCertifyInfo.vipSign)) {
                        readyGo(SearchOtherLawyerActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("titleStr", "购买VIP，查看对方律师");
                        readyGo(BuyVipDialogAcy.class, bundle);
                    }
                } else {
                    //未登录
                    LoginActivity.startFromActivity(this);
                }
                break;
            case R.id.rl_match:
                //匹配名律师
                readyGo(LawyerListActivity.class);
                break;
            case R.id.search_lawyer:
                //搜索律师
                if (TextUtils.isEmpty(edSearch.getText().toString().trim())) {
                    ToastUtil.show("请输入律师名称~");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("lawyerName", edSearch.getText().toString().trim());
                readyGo(LawyerSearchResultActivity.class, bundle);
                break;
            case R.id.clear:
                //清除历史搜索
                if (!ListUtils.isEmpty(searchHistory)) {
                    DialogUtils.showDialog(this, "温馨提示", "是否清空历史搜索",
                            "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismissDialog();
                                    // The in-memory list and the database table are both cleared.
                                    // Rebinding the tags then hands the adapter an empty list, and
                                    // the section is hidden.
                                    searchHistory.clear();
                                    DatabaseFacade.getWritableUserSession().getLawyerSearchHistoryDao().deleteAll();
                                    setupRecentTags();
                                    llRecentlySearch.setVisibility(View.GONE);
                                    view.setVisibility(View.VISIBLE);
                                }
                            });
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before the default back handling.
        showKeyboard(false);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up rows written while this screen was in the background.
        searchHistory = DatabaseFacade.getWritableUserSession().getLawyerSearchHistoryDao().loadAll();
        LogUtil.log(GsonHolder.getGson().toJson(searchHistory));
        // The recent-search block and the placeholder view are shown in opposite states.
        if (ListUtils.isEmpty(searchHistory)) {
            llRecentlySearch.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        } else {
            setupRecentTags();
            llRecentlySearch.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        }
        // position counts into the displayed prefix of searchHistory, so it picks the same entry
        // that the tag shows. The isHistory flag marks the search as coming from a tag.
        recentlyTagFlow.setOnTagClickListener((view, position, parent) -> {
            //最近搜索点击操作
            Bundle bundle = new Bundle();
            bundle.putString("lawyerName", searchHistory.get(position).getHistory());
            bundle.putBoolean("isHistory", true);
            readyGo(LawyerSearchResultActivity.class, bundle);
            return true;
        });
        hideSoftInputFromWindow(edSearch);
    }

    @Override
    public Marker initPresenter() {
        // This screen supplies no presenter.
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_match_index;
    }

    @Override
    protected void initData() {
        super.initData();
        // The category request is sent once here, not on resume, so the pager is built only once.
        loadLawyerTypes();
    }

    @Override
    protected void initView() {
        // Field bindings and the click routing to onViewClicked are created here through
        // LawyerMatchIndexActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
