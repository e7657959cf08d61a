/*
 * Shows a paged list of news items of one type, taken from the fragment arguments; tapping an item
 * opens its link in a web view. Refresh and load-more set page and refreshing, then loadNews asks
 * the presenter for one page. The presenter returns JSON to showGladReportsInfo, which parses it
 * and either replaces or appends rows. A full page of pageSize items marks that more may follow.
 */
package com.galvorio.user.app.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.json.GsonHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.adapter.NewsFlashViewHolder;
import com.galvorio.user.app.ui.main.bean.GladReportsBean;
import com.galvorio.user.app.ui.main.bean.NewsTypeBean;
import com.galvorio.user.app.ui.main.contract.NewsTypeContract;
import com.galvorio.user.app.ui.main.presenter.NewsPresenter;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.lang.reflect.Type;
import java.util.List;

public class NewsFlashFragment extends BaseFragment<NewsTypeContract.Presenter> implements NewsTypeContract.View, OnRefreshListener {

    Unbinder unbinder;

    @BindView(R.id.dynamicRecycler)
    EasyRecyclerView dynamicRecycler;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private RecyclerArrayAdapter<GladReportsBean> adapter;

    /**
     * True only when the last page held exactly pageSize items; 20 items allows page 2, fewer ends
     * paging.
     */
    private boolean hasMore;
    private int page = 1;
    private final int pageSize = 20;
    private boolean refreshing = true;
    /**
     * Read from the "type" argument; stays 0 when the fragment has no arguments.
     */
    private int newsType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_flash_list;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (null != bundle) {
            newsType = bundle.getInt("type");
        }
        // When the fragment is already visible and nothing has loaded yet, the first page is
        // requested at once instead of waiting for the next visibility change.
        if (isVisibleToUser && !isPrepared) {
            lazyLoad(true);
        }
        setupRecycler();
    }

    private void setupRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        dynamicRecycler.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48f);

        adapter = new RecyclerArrayAdapter<GladReportsBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewsFlashViewHolder(parent, getActivity());
            }
        };
        dynamicRecycler.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // At the end of the list the next page is requested when hasMore is set; otherwise
                // the footer stops.
                if (hasMore) {
                    refreshing = false;
                    ++page;
                    loadNews();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                refreshing = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        // Opens the tapped item's news URL in the shared web view activity.
        adapter.setOnItemClickListener((p) -> {
            GladReportsBean bean = adapter.getItem(p);
            CommonWebViewActivity.start(getActivity(), bean.getNewsUrl(), "");
        });
    }


    @Override
    protected void lazyLoad(boolean isFragmentVisible) {
        super.lazyLoad(isFragmentVisible);
        // Loads only once the views are bound; unlike onRefresh it keeps the current page and
        // refreshing values.
        if (null != mRefreshLayout && isFragmentVisible) {
            loadNews();
        }

    }

    private void loadNews() {
        // Page and size are sent as strings, e.g. "2" and "20".
        presenter.getGladReportsInfo(newsType, page + "", pageSize + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public NewsTypeContract.Presenter createPresenter() {
        return new NewsPresenter(getActivity(), this);
    }

    @Override
    public void showGladReportsInfo(String result) {
        // An empty reply string is skipped. A parsed null list changes nothing but stopping the
        // spinner.
        if (!ListUtils.isEmptyText(result)) {
            Type type = new TypeToken<List<GladReportsBean>>() {
            }.getType();
            List<GladReportsBean> list = GsonHolder.getGson().fromJson(result, type);
            if (null != list) {
                // Marks the list as loaded so bindViews won't trigger the first load again.
                isPrepared = true;
                mRefreshLayout.finishRefresh();
                if (!ListUtils.isEmptyList(list)) {
                    if (refreshing) {
                        adapter.clear();
                    }
                    adapter.addAll(list);
                    if (list.size() == pageSize) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }
                } else {
                    // An empty page on refresh leaves the existing rows as they are; on load-more
                    // it ends paging.
                    if (!refreshing) {
                        hasMore = false;
                        adapter.stopMore();
                    }
                }
            }
            mRefreshLayout.finishRefresh();
        }

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Stops the spinner and load-more footer once the views exist, so neither keeps spinning
        // after a failed request.
        if (dynamicRecycler != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    public void showNewsTypes(List<NewsTypeBean> result) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1 so the reply replaces the list.
        refreshing = true;
        page = 1;
        loadNews();
    }
}
