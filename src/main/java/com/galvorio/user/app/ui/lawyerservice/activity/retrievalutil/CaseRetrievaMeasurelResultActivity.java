/*
 * Shows a paged, pull-to-refresh list of case search results for a keyword and court passed in the
 * intent. initData builds two filter strings and requests the first page through the presenter.
 * showLawRetrievalResult fills the adapter, replacing items on refresh and appending on load-more.
 * Page size decides whether another page is fetched. Tapping a result opens it in a full-screen
 * web view and records it in a stored list of up to three recent cases.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.contract.LawRetrievalContract;
import com.galvorio.user.app.ui.presenter.LawRetrievalPresenter;
import com.galvorio.user.app.ui.lawyerservice.adapter.CaseRetrievalItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils;
import com.galvorio.user.app.ui.lawyerservice.bean.WenshuResBean;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 案例检索结果页
 */
public class CaseRetrievaMeasurelResultActivity extends BaseActivity<LawRetrievalContract.LawRetrievalPresenter> implements LawRetrievalContract.LawRetrievalView, OnRefreshListener {
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * True only when the last non-empty page was full; it gates load-more requests.
     */
    private boolean hasMore;
    private WenshuResBean resBean;

    private RecyclerArrayAdapter<CaseListBean> adapter;
    /**
     * One-based page number, reset to 1 on refresh and incremented before each load-more request.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    /**
     * Tells showLawRetrievalResult whether to replace the adapter contents (true) or append
     * (false).
     */
    private boolean isRefresh = true;
    private CaseRetrievalItemViewHolder viewHolder;
    /**
     * Default sort value sent with every request.
     */
    private String sortField = "_score";//排序字段
    /**
     * Filter strings of the form prefix_value sent with each request.
     */
    private ArrayList<String> filterList = new ArrayList<>();
    private String keyword = "上海";
    private String courtName = "上海静安区法院";

    @Override
    protected int initContentView() {
        return R.layout.activity_case_retrieval_measure_result;
    }

    //案例检索
    private void requestData() {
        HudManager.showLoading(this);
        // Page index and size are sent as strings; every page, including refreshes, reuses the
        // same filter list.
        mPresenter.getCaseRetrievalList(sortField, null, pageIndex + "", pageSize + "", filterList, 2);
    }

    @Override
    protected void initData() {
        super.initData();
        // Semicolons become spaces, so a keyword of "a;b" yields the filter "notype_a b". The
        // filters use whatever keyword and courtName hold at this point.
        keyword = keyword.replace(";", " ");
        // Each call appends to filterList without clearing it.
        filterList.add("notype_" + keyword);
        filterList.add("court_" + courtName);
        requestData();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Overwrites the field defaults with the intent extras.
        keyword = getIntent().getStringExtra("key");
        courtName = getIntent().getStringExtra("court");
        caseRecyclerView.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        adapter = new RecyclerArrayAdapter<CaseListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each new holder replaces the one kept in the field, so the field only refers to
                // the most recently created holder.
                viewHolder = new CaseRetrievalItemViewHolder(parent, CaseRetrievaMeasurelResultActivity.this, keyword);
                return viewHolder;
            }
        };
        caseRecyclerView.setAdapterWithProgress(adapter);

        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // A short last page means there is no next page, so the footer is stopped instead
                // of firing a request.
                if (hasMore) {
                    isRefresh = false;
                    pageIndex++;
                    requestData();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Only switches to append mode; no request is sent from here.
                isRefresh = false;
            }
        });

        adapter.setNoMore(R.layout.view_nomore);
         /*  item 点击事件 */
        adapter.setOnItemClickListener(position -> {
            // The detail URL is built from the current session id and the tapped item's id.
            String url = "https://m.host.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId="
                    + UserInfoManager.getInstance().getUserInfo().sessionId
                    + "&docid=" + adapter.getItem(position).get_id() + "&immersion=all";
            FullScreenWebViewActivity.start(this, url, 1);
            LogUtil.log(GsonHolder.getGson().toJson(filterList));

            List<CaseListBean> caseList;
            boolean newItem = true;
            // The stored recent cases are reloaded on every tap and compared by id with the tapped
            // item.
            caseList = DatabaseFacade.getWritableUserSession().getCaseListDao().loadAll();
            // With three or more stored, only the first three are compared. A new item is
            // prepended and the list is cut to three, so [A,B,C] plus D becomes [D,A,B].
            if (caseList.size() >= 3) {
                for (int i = 0; i < 3; i++) {
                    if (adapter.getItem(position).get_id().equals(caseList.get(i).get_id())) {
                        newItem = false;
                        break;
                    }
                }
                if (newItem) {
                    caseList.add(0, adapter.getItem(position));
                    caseList = caseList.subList(0, 3);
                }
            } else if (caseList.size() == 2) {
                for (int i = 0; i < 2; i++) {
                    if (adapter.getItem(position).get_id().equals(caseList.get(i).get_id())) {
                        newItem = false;
                        break;
                    }
                }
                if (newItem) {
                    caseList.add(0, adapter.getItem(position));
                }
            } else if (caseList.size() == 1) {
                if (adapter.getItem(position).get_id().equals(caseList.get(0).get_id())) {
                    newItem = false;
                } else {
                    caseList.add(0, adapter.getItem(position));
                }
            } else {
                // The empty-table case always counts as new.
                caseList.add(0, adapter.getItem(position));
            }
            LogUtil.log(GsonHolder.getGson().toJson(caseList));
            // An item already among the compared entries leaves the table untouched and is not
            // moved to the front. Otherwise the whole table is replaced with the new list.
            if (newItem) {
                DatabaseFacade.getWritableUserSession().getCaseListDao().deleteAll();
                DatabaseFacade.getWritableUserSession().getCaseListDao().insertInTx(caseList);
            }
        });

        caseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the case retrieval filter state kept in RetrievalFilterSelectedUtils when this
        // screen is destroyed.
        RetrievalFilterSelectedUtils.clearCaseRetrievalData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Switching to replace mode and page 1 makes the next result clear the adapter before
        // adding items.
        isRefresh = true;
        pageIndex = 1;
        requestData();
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The bound fields are null after the views are unbound, so this check skips stopping the
        // refresh and footer in that state.
        if (caseRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }


    @Override
    public void showLawRetrievalResult(String data) {
        // The refresh indicator is stopped on every result, including load-more results.
        mRefreshLayout.finishRefresh();

        resBean = GsonHolder.getGson().fromJson(data, new TypeToken<WenshuResBean>() {
        }.getType());
        // A null parse result leaves the list unchanged.
        if (resBean != null) {
            if (!ListUtils.isEmpty(resBean.getCaseList())) {
                if (isRefresh) {
                    adapter.clear();
                }
                adapter.addAll(resBean.getCaseList());
                adapter.notifyDataSetChanged();
                // With pageSize 20, a 20-item page sets hasMore to true and a 7-item page sets it
                // to false.
                hasMore = resBean.getCaseList().size() == pageSize;
            } else {
                // An empty first page (refresh) shows the empty layout with styled hint text.
                if (isRefresh) {
                    adapter.clear();
                    caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
                    caseRecyclerView.showEmpty();
                    View emptyView = caseRecyclerView.getEmptyView();
                    TextView emptyText = (TextView) emptyView.findViewById(R.id.emptyText);
                    ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.emptyIv);
                    emptyText.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
                    emptyImage.setImageResource(R.mipmap.queshengye_search);
                } else {
                    // An empty later page only ends paging and keeps the items already shown.
                    hasMore = false;
                    adapter.stopMore();
                }
            }
        }

    }


    @Override
    public LawRetrievalContract.LawRetrievalPresenter initPresenter() {
        // The activity is passed twice, once as the context and once as the view the presenter
        // reports results to.
        return new LawRetrievalPresenter(this, this);
    }

}
