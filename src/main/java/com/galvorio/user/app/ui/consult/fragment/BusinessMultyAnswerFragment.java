/*
 * Shows one tab of paged multi-answer questions under a pull-to-refresh layout. bindViews reads
 * serviceType, wires the refresh gesture to the paging helper, and builds an AnyuanPlazaAdapter
 * whose taps open the question details. The helper calls loadQaList with each page number. The
 * observer's onHttpEnd stops the pull-to-refresh animation, and each outcome hands either the page
 * or null to the helper.
 */
package com.galvorio.user.app.ui.consult.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rx.RxSchedulers;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.galvorio.user.app.ui.consult.adapter.AnyuanPlazaAdapter;
import com.galvorio.user.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.galvorio.user.app.ui.consult.request.MultiAnsService;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.ArrayList;

/**
 * One case-type tab of the multi-answer list: answered questions of the "serviceType" argument
 * (0 for all), 20 a page. A row opens the question.
 */
public class BusinessMultyAnswerFragment extends BaseFragment {
    /**
     * Assigned later in bindViews than the refresh listener that uses it, but still before any
     * gesture can fire, so the listener finds it set.
     */
    private RecycleViewUtil pagingHelper;
    private SmartRefreshLayout refreshLayout;
    private int serviceType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_multy_answer;
    }

    @Override
    public Marker createPresenter() {
        return null;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // 0 when absent; loadQaList turns 0 into null rather than sending it.
        serviceType = getArguments() == null ? 0 : getArguments().getInt("serviceType", 0);
        refreshLayout = view.findViewById(R.id.mRefreshLayout);
        refreshLayout.setOnRefreshListener(layout -> pagingHelper.refresh());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(48);
        // EasyRecyclerView wraps a RecyclerView, and the adapter and paging helper are attached to
        // the inner one.
        RecyclerView recyclerview = ((EasyRecyclerView) view.findViewById(R.id.recyclerview)).getRecyclerView();
        // 7 is the value this list hands the shared adapter in the place where the plaza passes
        // its service type.
        AnyuanPlazaAdapter adapter = new AnyuanPlazaAdapter(getActivity(), new ArrayList<>(), 7);
        adapter.setOnItemClickListener((itemView, position) -> {
            ConsultAnyuanParentBean.ConsultAnyuanBean bean = (ConsultAnyuanParentBean.ConsultAnyuanBean) adapter.dataList.get(position);
            Bundle bundle = new Bundle();
            // The id goes as a string and the sub-type goes under the key type.
            bundle.putString("id", bean.getId() + "");
            bundle.putInt("type", bean.getLawyerServiceSubType());
            readyGo(MultiansUserDetailsAcy.class, bundle);
        });
        pagingHelper = new RecycleViewUtil<>(null, recyclerview, adapter, true, (page, pageSize) -> loadQaList(page));
        pagingHelper.refresh();
    }

    private void loadQaList(int page) {
        // Arguments are positional: the type filter or null, the fixed 1, two unset filters, then
        // the page and the size of 20.
        ServiceFactory.getInstance().create(MultiAnsService.class)
                .getQaList(serviceType == 0 ? null : serviceType, 1, null, null, page, 20)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ConsultAnyuanParentBean>() {
                    @Override
                    public void onHttpEnd() {
                        // The base runs first; then the refresh header is closed, whether the load
                        // came from the pull gesture or from the helper.
                        super.onHttpEnd();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onDataCallback(ConsultAnyuanParentBean bean) {
                        pagingHelper.setPageData(bean.getDataList());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                        // Failure and an empty reply both hand null to the helper, so it hears of
                        // every outcome.
                        pagingHelper.setPageData(null);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        pagingHelper.setPageData(null);
                    }
                });
    }
}
