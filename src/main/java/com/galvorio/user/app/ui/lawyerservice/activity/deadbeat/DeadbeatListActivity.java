/*
 * Shows search results in two tabs, natural persons and companies, each backed by a
 * DeadBeatListFragment, with a search box for querying again. initView reads the type, name and
 * cardNum extras and builds the pager. initData asks the presenter for totals when a name was
 * passed. When the presenter calls showDeadBeatTotal, the tab titles get the counts and a tab is
 * selected. Updating the titles calls notifyDataSetChanged, which makes getItemPosition push the
 * current search text into the fragments that already exist. The other view callbacks do nothing.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.deadbeat;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatCountBean;
import com.galvorio.user.app.ui.lawyerservice.fragment.DeadBeatListFragment;
import com.galvorio.user.app.ui.contract.DeadBeatContract;
import com.galvorio.user.app.ui.mvp.presenter.DeadBeatPresenter;

import java.util.List;

public class DeadbeatListActivity extends BaseActivity<DeadBeatContract.DeadBeatPresenter> implements DeadBeatContract.DeadBeatView {

    @BindView(R.id.tl_find)
    TabLayout tlFind;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.bTv)
    TextView bTv;

    private String searchName;
    private String cardNum;
    private FraAdapter pagerAdapter;
    private int dataType;

    @Override
    protected int initContentView() {
        return R.layout.activity_deadbeat_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tlFind.setupWithViewPager(viewPager);

        // The type defaults to 1; the name may be absent, because the input screen leaves it out
        // when it is not a valid name.
        dataType = getIntent().getIntExtra("type", 1);
        searchName = getIntent().getStringExtra("name");//搜索框中输入的字符
        cardNum = getIntent().getStringExtra("cardNum");
        pagerAdapter = new FraAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // The first tab is selected before any counts arrive; an offscreen limit of 2 is at least
        // the page count minus one, so both fragments stay alive.
        tlFind.getTabAt(0).select();
        viewPager.setOffscreenPageLimit(2);
        // The keyboard search action runs the same checks as the search button and returns true to
        // consume the event.
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchByInput();
                    return true;
                }
                return false;
            }
        });
        showNoticeSpan();
    }

    @Override
    protected void initData() {
        super.initData();
        // With no name passed, no count query runs and the tabs keep their base titles.
        if (!TextUtils.isEmpty(searchName)) {
            et_search_info.setText(searchName);
            et_search_info.setSelection(searchName.length());
            mPresenter.getTotalCount(searchName);
        }
    }

    @Override
    public void showDeadBeatItem(DeadBeatBean bean) {

    }

    @Override
    public void showDeadBeatPersons(List<DeadBeatBean> persons) {

    }

    @Override
    public void showDeadBeatCompanies(List<DeadBeatBean> companies) {

    }

    @Override
    public void showDeadBeatTotal(DeadBeatCountBean totalBean) {
        if (totalBean != null) {
            pagerAdapter.updateTabTitles(totalBean.getPersonCount(), totalBean.getCompanyCount());
            // The company tab is only chosen when there are no persons and at least one company:
            // (0, 3) selects the company tab, while (0, 0) and (2, 5) select the person tab.
            if (totalBean.getPersonCount() == 0 && totalBean.getCompanyCount() > 0) {
                tlFind.getTabAt(1).select();
            } else {
                tlFind.getTabAt(0).select();
            }
        }
    }

    @Override
    public void showDeadBeatEmpty(Object o) {

    }

    @Override
    public void showDeadBeatError(String msg) {

    }

    @Override
    public void showDeadBeatDetail(DeadBeatBean deadBeatBean) {

    }

    @OnClick({R.id.shut, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shut:
                finish();
                break;
            case R.id.search:
                searchByInput();
                break;
        }
    }

    @Override
    public DeadBeatContract.DeadBeatPresenter initPresenter() {
        return new DeadBeatPresenter(this, this);
    }

    /**
     * There are always two pages; only the title strings change.
     */
    public class FraAdapter extends FragmentPagerAdapter {
        private String[] tabTitles = {"自然人", "企业"};

        public FraAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * For example, (3, 0) gives the titles "自然人 3" and "企业 0"; notifyDataSetChanged makes the
         * ViewPager call getItemPosition for each fragment, and the linked TabLayout reads the
         * titles again.
         */
        public void updateTabTitles(int person, int company) {
            tabTitles[0] = "自然人 " + person;
            tabTitles[1] = "企业 " + company;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("postion", position);
            bundle.putString("name", et_search_info.getText().toString().trim());
            bundle.putString("cardNum", cardNum);
            bundle.putInt("type", dataType);
            return Fragment.instantiate(DeadbeatListActivity.this, DeadBeatListFragment.class.getName(), bundle);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning the default keeps the existing fragments in place, so they are told the
            // new name instead of being rebuilt.
            if (object instanceof DeadBeatListFragment) {
                ((DeadBeatListFragment) object).updateSearchName(et_search_info.getText().toString().trim());
            }
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * Applies the same three checks as the input screen; a valid entry only asks for new totals,
     * and the fragments receive the text once showDeadBeatTotal runs.
     */
    private void searchByInput() {
        if (TextUtils.isEmpty(et_search_info.getText().toString().trim())) {
            ToastUtil.showToast("请输入相关信息");
            return;
        } else if (StringUtils.isNumeric(et_search_info.getText().toString().trim()) && et_search_info.getText().toString().trim().length() < 6) {
            ToastUtil.showToast("至少输入六位数字");
            return;
        } else if (et_search_info.getText().toString().trim().length() < 2) {
            ToastUtil.showToast("请最少输入两个关键字");
            return;
        }
        mPresenter.getTotalCount(et_search_info.getText().toString().trim());
        showKeyboard(false);
    }

    private void showNoticeSpan() {
        // The first of the two leading spaces is replaced by the logo image span (range 0 to 1);
        // the second is the gap before the text. append keeps any text bTv already shows.
        String notice = "  " + "官方数据源对身份证号中间4位数字进行隐藏处理，仅身份证号的查询结果可能会存在姓名不一致的情况。若查询结果身份信息非完全一致，则说明此身份证号无失信被执信息。";
        SpannableString spanString = new SpannableString(notice);
        ImageSpan imgSpan = new ImageSpan(this, R.drawable.ic_app_samll_logo);
        spanString.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bTv.append(spanString);
    }
}
