/*
 * Shows a paged, searchable list of deposit cases, and drops rows when a ToFinishActivityBean is
 * posted over EventBus. Every load goes through loadDeposits, which sends the current searchKey,
 * pageIndex and pageSize to the presenter. The shared flag refreshing tells showDepositList and
 * showNetWorkError whether a result is a first page that replaces the rows or a later page that is
 * appended, so every path that starts a load sets refreshing and pageIndex first. Typed search
 * text is debounced through a Handler and a Runnable, and onDestroy cancels any pending run.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.home.adapter.DepositCaseItemViewHolder;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseDetailBean;
import com.galvorio.user.app.ui.home.contract.DepositContract;
import com.galvorio.user.app.ui.home.presenter.DepositPresenter;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDepositListActivity extends BaseActivity<DepositContract.DepositPresenterApi>
        implements DepositContract.DepositView, OnRefreshListener {
    /**
     * Page number starting at 1. Load-more increments it, and a failed later page steps it back.
     */
    private int pageIndex = 1;
    /**
     * Number of rows asked for per request. A page that returns exactly this many rows is taken to
     * mean more may follow.
     */
    private final int pageSize = 20;
    /**
     * Set from the size of the last non-empty page. onMoreShow asks for a next page only while
     * this is true.
     */
    private boolean hasMore;
    /**
     * Filter sent with every load. Only the debounced task and the keyboard search action set it,
     * so it stays null until the user searches.
     */
    private String searchKey;
    @BindView(R.id.iv_left_title)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title_center)
    TextView tvCenter;
    @BindView(R.id.depositList)
    EasyRecyclerView depositList;
    private RecyclerArrayAdapter<DepositCaseBean> adapter;
    /**
     * True when the next result should replace the list (first page, refresh or search) and false
     * for an appended load-more page. It starts true, so the first load replaces the list.
     */
    private boolean refreshing = true;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * The handler and task used to debounce search. onDestroy removes any pending run and then
     * nulls both fields.
     */
    private Handler handler = new Handler();
    private DepositSearchTask searchTask = new DepositSearchTask();
    /**
     * Sets up the layout manager, the pull-to-refresh header, the adapter with its row holder, the
     * load-more footer, row clicks and keyboard hiding on scroll.
     */
    private void initList() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        depositList.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        adapter = new RecyclerArrayAdapter<DepositCaseBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DepositCaseItemViewHolder(parent, MyDepositListActivity.this);
            }
        };
        depositList.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    // Marks the coming result as an appended page, so showDepositList keeps the
                    // existing rows.
                    refreshing = false;
                    pageIndex++;
                    loadDeposits();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Only resets the flag. A click on the footer starts no load.
                refreshing = false;
            }
        });
        // Opens the detail screen with the trust id and the row position. onMessageEvent later
        // removes a row by a posted position.
        adapter.setOnItemClickListener(position -> {
            DepositCaseBean bean = adapter.getItem(position);
            if (bean != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("trustId", bean.getTrustId());
                bundle.putInt("pos", position);
                readyGo(DepositCaseDetailActivity.class, bundle);
            }else {
                ToastUtil.show("参数错误");
            }
        });
        depositList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state hides the keyboard.
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_deposit_list;
    }

    @Override
    protected void initData() {
        super.initData();
       // Starts the first page load. onRefresh never reads its argument, so null is accepted.
       onRefresh(null);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registration is paired with unregister in onDestroy. Without it, onMessageEvent would
        // receive no events.
        EventBus.getDefault().register(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("我的托管");
        initList();
        // Must run after initList, because the text watcher clears the adapter that initList
        // creates.
        bindSearchEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels a pending debounced search so it cannot run after destruction. The fields are
        // then nulled, and the checks in showNetWorkError allow for that.
        if (null != handler && null != searchTask) {
            handler.removeCallbacks(searchTask);
        }
        handler = null;
        searchTask = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean event) {
        // A pos of -1 means there is no row to remove. Otherwise the row at that index is dropped.
        if (null == adapter || -1 == event.getPos()) return;
        adapter.remove(event.getPos());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A Handler on the calling thread defers the reset and load by 50 ms. refreshing and
        // pageIndex change only when it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = true;
                pageIndex = 1;
                loadDeposits();
            }
        }, 50);
    }

    @OnClick({R.id.iv_left_title, R.id.clear_btn})
    public void onViewClicked(View view) {
        // Drops clicks that repeat too quickly.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left_title:
                finish();
                break;
            case R.id.clear_btn:
                // Clearing the text fires the watcher. The watcher empties the list and schedules
                // a search whose key becomes the empty string.
                et_search_info.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public DepositContract.DepositPresenterApi initPresenter() {
        return new DepositPresenter(this,this);
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // After a network error, the refresh and load-more indicators stop, the empty state is
        // shown for a first page while a later page keeps its rows and steps its index back, and
        // any pending debounced search is dropped.
        if (null != depositList) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
            if (refreshing) {
                showEmptyState();
            } else {
                // Undoes the increment made by onMoreShow, so the next load-more asks for the same
                // page again.
                pageIndex--;
            }
        }
        if(null != handler && null != searchTask) {
            handler.removeCallbacks(searchTask);
        }
    }

    @Override
    public void showDepositList(ArrayList<DepositCaseBean> depositCases) {
        // The refresh spinner stops for every result, empty or not.
        mRefreshLayout.finishRefresh();
        if (!ListUtils.isEmptyList(depositCases)) {
            rl_search.setVisibility(View.VISIBLE);
            if (refreshing) {
                // A first page replaces the existing rows; a later page is appended.
                adapter.clear();
            }
            adapter.addAll(depositCases);
            // For example, 20 rows with pageSize 20 set hasMore to true, so the next onMoreShow
            // asks for the following page. 7 rows set it to false, so the footer stops the next
            // time it shows.
            hasMore = depositCases.size() == pageSize;
        }else {
            // An empty first page hides the search bar behind the empty state unless a search key
            // is set. An empty later page only ends load-more.
            if (refreshing) {
                showEmptyState();
                if (!ListUtils.isEmptyText(searchKey)) {
                    rl_search.setVisibility(View.VISIBLE);
                }
            }else {
                rl_search.setVisibility(View.VISIBLE);
                hasMore = false;
                adapter.stopMore();
            }
        }
    }

    /**
     * The remaining DepositView callbacks do nothing here, because this screen uses only the list
     * result.
     */
    @Override
    public void showDepositAmtResult(Object resultId) {

    }

    @Override
    public void showCourtAndFileResult(Object result) {

    }

    @Override
    public void showDepositReportResult(Object resultId) {

    }

    @Override
    public void showDynamicList(ArrayList<ClaimsDynamicBean> claimsDynamicBeans) {

    }

    @Override
    public void showDeleteDepositResult(Object result) {

    }

    @Override
    public void showDepositTimeResult(Object result) {

    }

    @Override
    public void showOssToken(AliOssResponse tokenResposeBean) {

    }

    @Override
    public void showDepositDetail(DepositCaseDetailBean depositCaseDetailBean) {

    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean diagnoseListResposeBean) {

    }

    @Override
    public void showAddDepositResult(Integer trustId) {

    }

    /**
     * Runs the debounced search. It reads the current text as the key and loads the first page in
     * replace mode. Unlike the keyboard action, it also runs for empty text, which sets the key to
     * the empty string.
     */
    class DepositSearchTask implements Runnable {
        @Override
        public void run() {
            LogUtil.log("---DepositSearchTask---开始查询");
            searchKey = et_search_info.getText().toString();
            refreshing = true;
            pageIndex = 1;
            loadDeposits();
        }
    }

    private void bindSearchEvents() {
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text clears the rows at once and hides the clear button. The search is
                // still scheduled after that.
                if (s.length() == 0) {
                    adapter.clear();
                    clear_btn.setVisibility(View.GONE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                }
                // Debounce: restart the delayed search on every edit
                handler.removeCallbacks(searchTask);
                // The task runs 500 ms after the last edit. Typing three letters quickly
                // reschedules it three times, so it loads only once.
                handler.postDelayed(searchTask, 500);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action loads at once, without the delay, and only for
                // non-empty text. Either way it hides the keyboard and consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!ListUtils.isEmptyText(et_search_info.getText().toString())) {
                        searchKey = et_search_info.getText().toString();
                        refreshing = true;
                        pageIndex = 1;
                        loadDeposits();
                    };
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });
    }

    private void loadDeposits() {
        // Page number and size go to the presenter as strings, together with the current key.
        mPresenter.getDepositList(searchKey,pageIndex+"",pageSize+"");
    }
    /**
     * Hides the search bar, stops the spinner and shows the empty layout with its fixed image and
     * tip text.
     */
    private void showEmptyState() {
        rl_search.setVisibility(View.GONE);
        mRefreshLayout.finishRefresh();
        depositList.setEmptyView(R.layout.case_center_empty_layout);
        depositList.showEmpty();
        // The empty view is read after setEmptyView and showEmpty, so the layout set just above is
        // the one filled in.
        View emptyView = depositList.getEmptyView();
        TextView tips = (TextView) emptyView.findViewById(R.id.emptyTx);
        ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        tips.setText("暂无托管数据");

    }
}
