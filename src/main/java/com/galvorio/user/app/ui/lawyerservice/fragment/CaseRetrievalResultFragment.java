/*
 * Lists case-law search results page by page, with pull-to-refresh, load-more at the end of the
 * list, an empty view when a new search finds nothing, and a local history of opened cases. A
 * search starts from a WenshuEventReq posted on EventBus: onMessageEvent stores the sort order and
 * conditions and triggers a refresh, and onRefresh resets to page 1. loadData then passes the
 * shared orderBy, queryType, pageNum, pageSize and queryCondition to the presenter. The presenter
 * answers through showLawRetrievalResult with raw JSON, or through showNetWorkError. isRefresh
 * tells the result handler whether to replace or append, and hasMore decides whether reaching the
 * end loads another page.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.greendao.CaseListBeanDao;
import com.galvorio.user.app.ui.lawyerservice.adapter.CaseRetrievalItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.WenshuEventReq;
import com.galvorio.user.app.ui.lawyerservice.bean.WenshuResBean;
import com.galvorio.user.app.ui.contract.LawRetrievalContract;
import com.galvorio.user.app.ui.presenter.LawRetrievalPresenter;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class CaseRetrievalResultFragment extends BaseFragment<LawRetrievalContract.LawRetrievalPresenter> implements LawRetrievalContract.LawRetrievalView, OnRefreshListener {
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private RecyclerArrayAdapter<CaseListBean> caseAdapter;
    private CaseRetrievalItemViewHolder itemViewHolder;
    /**
     * Page of the next request, starting at 1; onRefresh resets it and onMoreShow advances it
     * before loading.
     */
    private int pageNum = 1;
    private final int pageSize = 10;

    /**
     * True for pull-to-refresh or a new search, so the next result replaces the list; false during
     * load-more, so the result is appended.
     */
    private boolean isRefresh = true;
    /**
     * Set from the size of the last page: a full page of pageSize rows means another page may
     * exist.
     */
    private boolean hasMore;
    private String orderBy = "_score";
    /**
     * Sent to the presenter as the search type; bindViews maps the type argument 0 to 1 and 1 to
     * 2, and any other value keeps 1.
     */
    private Integer queryType = 1;
    /**
     * Search conditions from the last event; also serialized into the detail page address when a
     * case is opened.
     */
    private ArrayList<String> queryCondition = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_retrieval_result;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView; EventBus throws if the same
        // subscriber is registered twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            int type = getArguments().getInt("type");
            if (type == 0) {
                queryType = 1;
            } else if (type == 1) {
                queryType = 2;
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        caseRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        caseRecyclerView.setAdapterWithProgress(caseAdapter = new RecyclerArrayAdapter<CaseListBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                itemViewHolder = new CaseRetrievalItemViewHolder(parent, getActivity(), "");
                return itemViewHolder;
            }
        });
        caseAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // When the last page was full, the next page is requested with isRefresh false so
                // its rows are appended; otherwise load-more is stopped.
                if (hasMore) {
                    isRefresh = false;
                    pageNum += 1;
                    loadData();
                } else {
                    caseAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isRefresh = false;
            }
        });
        caseAdapter.setNoMore(R.layout.view_nomore);
        caseAdapter.setOnItemClickListener(position -> {
            // The detail page address carries the session id, the case id and the URI-encoded JSON
            // of queryCondition, so the page receives the current search conditions.
            String url = "https://m.caselib.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&docid=" + caseAdapter.getItem(position).get_id() + "&queryData=" + Uri.encode(GsonHolder.getGson().toJson(queryCondition)) + "&immersion=all";
            FullScreenWebViewActivity.start(getActivity(), url, 1);
            LogUtil.log(GsonHolder.getGson().toJson(queryCondition));

            // 浏览记录最多保留10条
            AbstractDao caseDao = DatabaseFacade.getWritableUserSession().getCaseListDao();
            // History rows are read in descending dataId order, so the trimming below removes the
            // rows with the lowest dataId.
            List<CaseListBean> list = caseDao.queryBuilder().orderDesc(new Property[]{CaseListBeanDao.Properties.dataId}).build().list();
            if (!ListUtils.isEmpty(list)) {
                int size = list.size();
                // Rows from index 9 onward are deleted once there are 10 or more. For
                // example, 12 rows lose indices 9, 10 and 11, leaving 9.
                if (size >= 10) {
                    for (int i = 9; i < size; i++) {
                        DatabaseFacade.getWritableUserSession().getCaseListDao().delete(list.get(i));
                    }
                }
            }
            // After trimming to at most 9 rows, inserting the opened case keeps the history at 10;
            // insertOrReplace overwrites a row with the same key instead of adding a duplicate.
            // detachAll then clears greenDAO's cached entities so later reads come from the
            // database.
            caseDao.insertOrReplace((caseAdapter.getItem(position)));
            caseDao.detachAll();
        });
        caseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every change in scroll state calls showKeyboard(false).
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public LawRetrievalContract.LawRetrievalPresenter createPresenter() {
        return new LawRetrievalPresenter(getActivity(), this);
    }

    private void loadData() {
        // pageNum and pageSize are sent as strings, and the last argument is 1 on every search
        // from this screen.
        presenter.getCaseRetrievalList(orderBy, queryType, "" + pageNum, "" + pageSize, queryCondition, 1);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        pageNum = 1;
        loadData();
    }

    @Override
    public void showLawRetrievalResult(String json) {
        // The refresh indicator is stopped first so it ends even when parsing yields null.
        mRefreshLayout.finishRefresh();
        WenshuResBean resultBean = (WenshuResBean) GsonHolder.getGson().fromJson(json, new TypeToken<WenshuResBean>() {
        }.getType());
        if (resultBean != null) {
            if (!ListUtils.isEmpty(resultBean.getCaseList())) {
                if (isRefresh) {
                    caseAdapter.clear();
                }
                caseAdapter.addAll(resultBean.getCaseList());
                caseAdapter.notifyDataSetChanged();
                // For example, 10 cases on page 2 allow page 3 to be requested, while 6 mark the
                // end.
                hasMore = resultBean.getCaseList().size() == pageSize;
            } else {
                // An empty first page shows the empty layout, while an empty later page only ends
                // load-more.
                if (isRefresh) {
                    caseAdapter.clear();
                    caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
                    caseRecyclerView.showEmpty();
                    View emptyView = caseRecyclerView.getEmptyView();
                    TextView emptyTxt = emptyView.findViewById(R.id.emptyDesc);
                    ImageView imageView = emptyView.findViewById(R.id.emptyIv);
                    emptyTxt.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
                    imageView.setImageResource(R.mipmap.queshengye_search);
                } else {
                    hasMore = false;
                    caseAdapter.stopMore();
                }
            }
        }
    }


    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (caseRecyclerView != null) {
            // Stops both the refresh indicator and load-more so neither keeps spinning after a
            // failed request; the null check skips this before the views are bound.
            mRefreshLayout.finishRefresh();
            caseAdapter.stopMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WenshuEventReq wenshuEventReq) {
        if (wenshuEventReq != null) {
            orderBy = wenshuEventReq.getOrderBy();
            queryCondition = wenshuEventReq.getQueryCondition();
            // autoRefresh plays the refresh animation and calls onRefresh, which resets to page 1
            // and searches with the new conditions.
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
