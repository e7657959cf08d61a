/*
 * Lists paged contract-dispute case reasons for one company and opens the matching case list when
 * a row is tapped. bindViews reads keyNo, type and isSample from the arguments, builds the adapter
 * and a RecycleViewUtil paging helper whose page callback runs loadData, then calls refresh.
 * loadData requests 20 rows of the given page and hands the result, or null on empty data or
 * failure, back to the helper. No presenter is used.
 */
package com.galvorio.user.app.ui.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.galvorio.user.app.ui.main.adapter.TradeAssessmentAdapter;
import com.galvorio.user.app.ui.main.bean.TradeDescBean;
import com.galvorio.user.app.utils.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

public class TradeAssessmentFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private TradeAssessmentAdapter tradeAdapter;
    private RecycleViewUtil refreshHelper;
    private String keyNo;
    private boolean isSample;
    /**
     * Passed to the adapter, to the request and to the case list as identity; 0 when the argument
     * is absent.
     */
    private int tradeType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_assessment;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        keyNo = getArguments().getString("keyNo");
        tradeType = getArguments().getInt("type", 0);
        isSample = getArguments().getBoolean("isSample", false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        tradeAdapter = new TradeAssessmentAdapter(getActivity(), new ArrayList<>(), tradeType);
        tradeAdapter.setOnItemClickListener((itemView, position) -> {
            // For sample data a tap only shows a toast and no detail screen opens.
            if (isSample) {
                ToastUtil.show("样例暂不支持查看纠纷详情");
                return;
            }
            // position indexes the adapter's dataList directly.
            TradeDescBean tradeDescBean = tradeAdapter.dataList.get(position);
            Bundle bundle = new Bundle();
            // The case list receives keyNo as its single name, plus the tapped row's case reason
            // and its name as otherName.
            ArrayList<String> names = new ArrayList<>();
            names.add(keyNo);
            bundle.putInt("enterType", 1);
            bundle.putInt("identity", tradeType);
            bundle.putBoolean("isTrade", true);
            bundle.putStringArrayList("names", names);
            bundle.putString("reasons", tradeDescBean.getCaseReason());
            bundle.putString("otherName", tradeDescBean.getName());
            readyGo(JustizsacheListActivity.class, bundle);
        });
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1));
        itemDecoration.setDrawLastItem(false);
        recyclerview.addItemDecoration(itemDecoration);
        // The paging callback gets pageNum and pageSize, but only pageNum is passed on; the
        // request always asks for 20 rows.
        refreshHelper = new RecycleViewUtil<>(null, recyclerview, tradeAdapter, true, (pageNum, pageSize) -> {
            loadData(pageNum);
        });
        refreshHelper.refresh();

    }


    @Override
    public Marker createPresenter() {
        return null;
    }


    private void loadData(int pageNum) {
        // The case-reason filter is a fixed string, and the sample flag is sent as 1 for samples
        // or null otherwise.
        ServiceFactory.getInstance().createService(ApiService.class)
                .getCaseReasonPage("合同纠纷", keyNo, tradeType, pageNum, 20, isSample ? Integer.valueOf(1) : null)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseBeanObserver<List<TradeDescBean>>() {
                    @Override
                    public void onDataCallback(List<TradeDescBean> databeans) {
                        refreshHelper.onDataLoaded(databeans);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Empty responses and failures both report null, so the helper handles
                        // them alike and the failure message is not used.
                        refreshHelper.onDataLoaded(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        refreshHelper.onDataLoaded(null);
                    }
                });
    }

}
