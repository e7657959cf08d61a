/*
 * Shows one kind of case-source record as a paged list, 20 items per page, chosen by the
 * "pageType" argument. The values 0, 1 and 2 map to the service types FAVOR, PUB and APPLY. Three
 * triggers reload from page 1: the fragment becoming visible, a pull-to-refresh after a 500 ms
 * delay, and a RefreshAttentionBean event. Each sets refresh so that the response replaces the
 * list. Reaching the load-more footer adds 1 to page and appends the next response instead. The
 * fields page, refresh and hasMore are shared between these triggers and the response callback, so
 * they must be set before each request is made.
 */
package com.galvorio.user.app.ui.me.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.util.LogUtil;
import com.minevan.base.rx.RxSchedulers;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.adapter.CaseSourceNewItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.galvorio.user.app.ui.lawyerservice.request.CaseSourceService;
import com.galvorio.user.app.ui.me.bean.RefreshAttentionBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshListener because initViews registers this fragment as the pull-to-refresh
 * listener.
 */
public class CaseRecordFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseSourceRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Page number sent to the service, starting at 1. Reloads reset it to 1, and the load-more
     * footer adds 1 before each further request.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * When true, the next non-empty response replaces the list and an empty response shows the
     * empty view. When false, a response appends, and an empty one ends paging.
     */
    private boolean refresh = true;

    public static CaseRecordFragment newInstance(int type) {
        CaseRecordFragment fragment = new CaseRecordFragment();
        Bundle args = new Bundle();
        args.putInt("pageType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_source;
    }

    @Override
    public Marker createPresenter() {
        return null;
    }

    private boolean loadingMore;
    private RecyclerArrayAdapter<CaseSourceNewBean> adapter;
    /**
     * Set from each non-empty response and true only for a full page, which lets the next footer
     * display fetch another page.
     */
    private boolean hasMore;
    /**
     * Read from the arguments at the end of initViews. The values 0, 1 and 2 pick the service type
     * and the empty-state text; any other value makes loadByPageType request nothing.
     */
    private int pageType;


    private void loadByPageType() {
        switch (pageType) {
            case 0: // 收藏
                loadCaseSource("FAVOR");
                break;
            case 1: //  发布
                loadCaseSource("PUB");
                break;
            case 2: // 申请
                loadCaseSource("APPLY");
                break;
        }
    }

    /**
     * Requests the current page for the given type. The callback reads refresh to choose between
     * replacing and appending, so callers set page and refresh first.
     */
    private void loadCaseSource(String type) {
        ServiceFactory.getInstance().create(CaseSourceService.class)
                .myCaseSource(type, page, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<CaseSourceNewBean>>() {
                    @Override
                    public void onDataCallback(List<CaseSourceNewBean> data) {
                        // The views are nulled when onDestroy unbinds them, so a response arriving
                        // after that is dropped here.
                        if (caseSourceRecycleView == null) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                        if (!ListUtils.isEmpty(data)) {
                            if (refresh) {
                                adapter.clear();
                            } else {
                                if (loadingMore) {
                                }
                            }
                            adapter.addAll(data);
                            adapter.notifyDataSetChanged();
                            // Example: 20 items gives true, so the footer may fetch page + 1. 13
                            // items gives false, so the footer stops.
                            hasMore = data.size() == pageSize;

                        } else {
                            // An empty first page swaps in the empty layout with a message for
                            // this pageType. An empty later page only ends paging.
                            if (refresh) {
                                caseSourceRecycleView.setEmptyView(R.layout.case_center_empty_layout);
                                caseSourceRecycleView.showEmpty();
                                View emptyView = caseSourceRecycleView.getEmptyView();
                                emptyView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorActivity));
                                TextView emptyTipTv = emptyView.findViewById(R.id.emptyTipTv);
                                ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
                                emptyIv.setVisibility(View.VISIBLE);
                                switch (pageType) {
                                    case 0: // 收藏
                                        emptyTipTv.setText("暂无收藏的案源");
                                        break;
                                    case 1: //  发布
                                        emptyTipTv.setText("您还没有发布的案件");
                                        break;
                                    case 2: // 申请
                                        emptyTipTv.setText("您还没有申请的案件");
                                        break;
                                }
                            } else {
                                hasMore = false;
                                adapter.stopMore();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // onError, onFailure and onNullDataCallBack all end here, closing the
                        // refresh header and the footer.
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }


    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroy, so onMessageEvent only receives events
        // between these two points.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        caseSourceRecycleView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        // The holder reads pageType when each row is created. By then, initViews has already set
        // it from the arguments below.
        adapter = new RecyclerArrayAdapter<CaseSourceNewBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseSourceNewItemViewHolder(parent, pageType, getActivity());
            }
        };
        caseSourceRecycleView.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The footer fetches only when the last response was a full page; otherwise it
                // removes itself with stopMore.
                if (hasMore) {
                    loadingMore = true;
                    refresh = false;
                    page += 1;
                    loadByPageType();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A footer tap only marks the next response as an append and fetches nothing
                // itself.
                refresh = false;
            }
        });
        adapter.setOnItemClickListener(position -> {
            // Negative positions are ignored; otherwise the tapped row's bean opens its detail
            // screen.
            if (position > -1) {
                CaseSourceNewBean newBean = adapter.getAllData().get(position);
                AppHelper.openCaseSourceDetail(getActivity(), newBean);
            }
        });
        Bundle arguments = getArguments();
        if (arguments != null) {
            pageType = arguments.getInt("pageType");
        }
    }


    Unbinder unbinder;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls both bound views, and the null checks in the response callback and in
        // showNetWorkError rely on that.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread. An event whose pageType is 5 reloads only the tab with pageType 0,
     * and any other event reloads every tab from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAttentionBean attentionBean) {
        // 不为 收藏时  只要有改动  就刷新
        if (attentionBean.getPageType() != 5) {
            refresh = true;
            loadingMore = false;
            page = 1;
            loadByPageType();
        } else {
            if (pageType == 0) {
                refresh = true;
                loadingMore = false;
                page = 1;
                loadByPageType();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Waits 500 ms before resetting to page 1 and reloading. The header keeps showing until
        // the response or an error calls finishRefresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh = true;
                loadingMore = false;
                page = 1;
                loadByPageType();
            }
        }, 500);
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Skipped once the views are unbound, since both widgets would then be null.
        if (caseSourceRecycleView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    protected void lazyLoad(boolean isVisible) {
        super.lazyLoad(isVisible);
        LogUtil.log("isVisible:" + isVisible);
        // Loads each time the fragment becomes visible, reloading the list from page 1.
        if (isVisible) {
            refresh = true;
            loadingMore = false;
            page = 1;
            loadByPageType();
        }
    }

}
