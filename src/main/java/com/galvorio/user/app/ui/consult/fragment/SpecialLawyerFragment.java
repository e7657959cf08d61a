/*
 * Shows the lawyers for one service type, taken from the "serviceType" argument, in a
 * pull-to-refresh list. loadLawyers runs from onViewCreated, on each pull-to-refresh, and when
 * lazyLoad reports the fragment visible. isFirstPage decides whether new results replace the list
 * or are appended: refresh sets it true and a more-click sets it false. Tapping an item's consult
 * button opens PublishConsultAcy; any other tap records a tracking event and opens a chat.
 */
package com.galvorio.user.app.ui.consult.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.util.LogUtil;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.rx.RxSchedulers;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.ChatLauncher;
import com.galvorio.user.app.ui.consult.activity.PublishConsultAcy;
import com.galvorio.user.app.ui.consult.adapter.SpecialLawyerAdapter;
import com.galvorio.user.app.ui.consult.bean.SpecialLawyerRes;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.galvorio.user.app.widget.ItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialLawyerFragment extends BaseFragment {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    EasyRecyclerView recyclerview;
    private SpecialLawyerAdapter lawyerAdapter;
    /**
     * Stays null when there are no arguments, and is then passed as null to getSpecialLawyers.
     */
    private Integer serviceType;
    /**
     * true clears the adapter before results are added; false appends them.
     */
    private boolean isFirstPage = true;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_multy_answer;
    }

    @Override
    public Marker createPresenter() {
        return null;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadLawyers();
    }

    /**
     * Sends one request with no page number, so the whole list arrives at once and load-more is
     * stopped right after adding it.
     */
    private void loadLawyers() {
        ServiceFactory.getInstance().create(ApiService.class)
                .getSpecialLawyers(serviceType)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<SpecialLawyerRes>>() {
                    @Override
                    public void onDataCallback(List<SpecialLawyerRes> data) {
                        // Sets the base fragment's isPrepared flag once data has arrived.
                        isPrepared = true;
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                        if (ListUtils.isEmpty(data)) {
                            showEmptyView();
                        } else {
                            if (isFirstPage) {
                                // Only a first-page load clears old rows, so a refresh replaces
                                // the list instead of duplicating it.
                                lawyerAdapter.clear();
                            }
                            lawyerAdapter.addAll(data);
                            lawyerAdapter.stopMore();
                        }

                    }

                    @Override
                    public void onDataExtraCallback(Object dataExtra) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors show the network-error view and leave the adapter contents as
                        // they were.
                        showNetWorkError();
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Returns if the list has already been unbound, because the response can
                        // arrive after the view is gone.
                        if (recyclerview == null) {
                            return;
                        }
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                        lawyerAdapter.stopMore();
                        // A null result on a later page only stops load-more and leaves the
                        // existing rows visible.
                        if (isFirstPage) {
                            showEmptyView();
                        }

                    }
                });

    }

    /**
     * Uses mRefreshLayout and recyclerview directly, so it may run only while the views are bound.
     * It sets the empty layout and then fills in its image and text.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        recyclerview.setEmptyView(R.layout.nesest_scrollviw_empty_layout);
        recyclerview.showEmpty();
        View emptyView = recyclerview.getEmptyView();
        TextView emptyText = emptyView.findViewById(R.id.emptyText);
        ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        emptyText.setText("暂无数据");
    }

    @Override
    protected void lazyLoad(boolean isVisible) {
        super.lazyLoad(isVisible);
        LogUtil.log("onFragmentVisibleChange: " + isVisible);
        // autoRefresh fires the refresh listener set in bindViews, which resets isFirstPage and
        // calls loadLawyers.
        if (isVisible) {
            if (mRefreshLayout != null) {
                mRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // getInt returns 0 if the bundle lacks "serviceType".
            serviceType = getArguments().getInt("serviceType");
        }

        //下拉刷新
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        //设置 Header 高度
        mRefreshLayout.setHeaderHeight(48);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        lawyerAdapter = new SpecialLawyerAdapter(getActivity(), new ItemClickListener<SpecialLawyerRes>() {
            @Override
            public void onItemClick(SpecialLawyerRes res, int position, int viewId) {
                //在线咨询
                if (R.id.item_tv_consult == viewId) {
                    // The consult button opens the publish screen with the lawyer's id and name
                    // and the special_consult flag set.
                    Bundle bundle = new Bundle();
                    bundle.putString("lawyerUserId", res.getLawyerUserId());
                    bundle.putString("lawyerName", res.getLawyerName());
                    bundle.putInt("LAWYER_SERVICE_SUB_TYPE", 101);
                    bundle.putBoolean("special_consult", true);
                    Intent intent = new Intent(getActivity(), PublishConsultAcy.class);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                } else {
                    // Any other view id records the case-type title and lawyer name, then starts a
                    // chat with the lawyer.
                    Map<String, Object> map = new HashMap<>();
                    map.put("types_name", AppHelper.getCaseTypeTitleById(serviceType));
                    map.put("lawyer_name", res.getLawyerName());
                    EventTracker.trackEventWithMap("special_consulting_click", map);
                    ChatLauncher.startChat(getActivity(), res.getLawyerName(), res.getLawyerUserId() + "", "special");
                }
            }
        });
        recyclerview.setAdapter(lawyerAdapter);
        //更多
        lawyerAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {

            @Override
            public void onMoreShow() {
                // Load-more is stopped as soon as its footer appears, because loadLawyers has no
                // further pages to fetch.
                lawyerAdapter.stopMore();
            }

            @Override
            public void onMoreClick() {
                // Only the flag changes here and no request is made.
                isFirstPage = false;
            }

        });

        //下拉刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            LogUtil.log("---------------onRefresh--------------");
            // Resetting the flag first makes the reload replace the list.
            isFirstPage = true;
            loadLawyers();
        });
    }
}
