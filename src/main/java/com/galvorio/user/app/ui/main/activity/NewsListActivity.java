/*
 * Shows a paged list of success cases fetched directly from ApiService, with pull-to-refresh and
 * load-more, and without a presenter. pageNum is the shared cursor: a refresh resets it to 1,
 * load-more increments it, and a failed later page rolls it back. loadSuccessCases fills the
 * adapter built by setupAdapter. Tapping a row opens the case detail for a logged-in user, or the
 * login screen otherwise.
 */
package com.galvorio.user.app.ui.main.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.mvp.presenter.BasePresenter;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.CollectionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.decoration.VerticalItemDecoration;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.List;

public class NewsListActivity extends BaseActivity {
    TextView titleView;
    TextView descView;
    ImageView backButton;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * One-based page cursor; both paging values are sent to the API as strings.
     */
    int pageNum = 1;
    int pageSize = 20;
    BaseQuickAdapter<SuccessCaseBean, BaseViewHolder> adapter;
    View emptyView;
    TextView emptyTextView;

    @Override
    protected int initContentView() {
        return R.layout.activity_news_list;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter; all loading happens in loadSuccessCases.
        return null;
    }


    @Override
    protected void initView() {
        backButton = findViewById(R.id.news_iv_back);
        titleView = findViewById(R.id.news_tv_title);
        descView = findViewById(R.id.news_tv_desc);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.news_rv_list);
        // Inflated without a parent and handed to the adapter only when the first page comes back
        // empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.case_center_empty_layout, null);
    }

    @Override
    protected void initData() {
        super.initData();
        titleView.setText("成功案例");
        descView.setText("经典案例, 全面解析");
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request, so the request asks for the next page; the error
                // paths undo this.
                pageNum++;
                loadSuccessCases();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadSuccessCases();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new VerticalItemDecoration());
        emptyTextView = emptyView.findViewById(R.id.textView);
        emptyTextView.setText("暂无更多数据...");
        // The request starts before setupAdapter, but ioToMain delivers the result on the main
        // thread after this method returns, so adapter exists by then.
        loadSuccessCases();
        setupAdapter();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Fetches page pageNum. bindToLife ties the subscription to this screen's lifecycle, and each
     * callback ends any running refresh or load-more animation.
     */
    private void loadSuccessCases() {
        ServiceFactory.getInstance().create(ApiService.class)
                .querySuccessCasesList(pageNum + "", pageSize + "")
                .compose(bindToLife())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<List<SuccessCaseBean>>() {

                    @Override
                    public void onDataCallback(List<SuccessCaseBean> data) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Page 1 replaces the whole list, or shows the empty view; later pages are
                        // appended. For example, a page of 20 rows keeps load-more enabled, while
                        // 7 rows turns it off.
                        if (pageNum == 1) {
                            if (CollectionUtils.isEmpty(data)) {
                                adapter.setNewData(null);
                                adapter.setEmptyView(emptyView);
                            } else {
                                adapter.replaceData(data);
                            }
                        } else {
                            if (!CollectionUtils.isEmpty(data)) {
                                adapter.addData(data);
                            }
                        }
                        // A full page means more data may follow
                        refreshLayout.setEnableLoadMore(data.size() == pageSize);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        NewsListActivity.this.showNetWorkError();
                        // Undoes the increment from onLoadMore. For example, if page 3 fails,
                        // pageNum returns to 2 and the next load-more asks for page 3 again. Page
                        // 1 is never decremented.
                        if (pageNum != 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errMsg) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        NewsListActivity.this.showNetWorkError();
                        if (pageNum != 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (pageNum == 1) {
                            adapter.setNewData(null);
                            adapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    private void setupAdapter() {
        adapter = new BaseQuickAdapter<SuccessCaseBean, BaseViewHolder>(R.layout.item_success_case_list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SuccessCaseBean item) {
                // Rows with a null item are bound with nothing set.
                if (!ListUtils.isNull(item)) {
                    helper.setText(R.id.item_case_title, item.getTitle());
                    helper.setText(R.id.item_case_value, "挽回损失" + item.getCaseReturn() + "万元");
                    helper.setText(R.id.item_case_desc, "#" + item.getBusinessType());
                    helper.setText(R.id.item_case_content, item.getIntroduction());
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The login state is checked at every tap, so a user who logs in later can open
                // the detail without reloading the list.
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    // Uses the activity's adapter field rather than the callback parameter; the
                    // case id is passed under "successCaseId".
                    SuccessCaseBean successCase = NewsListActivity.this.adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("successCaseId", successCase.getId());
                    readyGo(SuccessCaseDetailActivity.class, bundle);
                } else {
                    LoginActivity.start(NewsListActivity.this);
                }
            }
        });
    }
}
