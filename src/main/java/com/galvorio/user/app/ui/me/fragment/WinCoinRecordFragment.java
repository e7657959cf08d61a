/*
 * Shows a pull-to-refresh list of win-coin records whose kind comes from the "type" argument. The
 * page helper asks for a page through onLoad, which calls the presenter's winCoinHistory with that
 * kind as a string. The presenter answers through showCoinList, whose row list goes back to the
 * helper to fill the adapter. The list reloads on every onResume, and load-more is switched off as
 * soon as the helper is built. Row taps lead somewhere only when the kind is 1.
 */
package com.galvorio.user.app.ui.me.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.common.lib.list.callback.ListCallbacks;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.activity.adapter.BanlanceAdapter;
import com.galvorio.user.app.ui.me.activity.vip.MyOrderDetailActivity;
import com.galvorio.user.app.ui.me.bean.BalanceListBean;
import com.galvorio.user.app.ui.me.bean.CoupoyListBean;
import com.galvorio.user.app.ui.me.bean.WinCoinCountBean;
import com.galvorio.user.app.ui.me.bean.WinCoinListBean;
import com.galvorio.user.app.ui.contract2.WalletContract;
import com.galvorio.user.app.ui.presenter2.WalletPresenter;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.RecycleViewUtil;

import java.util.ArrayList;

public class WinCoinRecordFragment extends BaseFragment<WalletContract.Presenter> implements WalletContract.View2 {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;

    /**
     * Owns the paging for the list and is the only path by which loaded rows reach the adapter.
     */
    private RecycleViewUtil pageHelper;

    private BanlanceAdapter adapter;

    /**
     * Record kind read from the arguments; it stays 0 when there are no arguments or no "type"
     * key, and it also decides whether row taps do anything.
     */
    private int fragmentType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }


    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // initViews must run after binding, because it uses recyclerView and pcfRefreshLayout,
        // which are still null before ButterKnife fills them.
        initViews();
    }

    private void initViews() {
        if (getArguments() != null) {
            // The default of 0 covers a bundle that lacks the "type" key.
            fragmentType = getArguments().getInt("type",0);
        }
        adapter = new BanlanceAdapter(getActivity(), new ArrayList(),1,1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The kind is turned into a string for the request, so kind 1 is sent as "1".
        pageHelper = new RecycleViewUtil<WinCoinListBean.DataListBean>(pcfRefreshLayout, recyclerView, adapter, true, new ListCallbacks.LoadListener() {
            @Override
            public void onLoad(int pageNum, int pageSize) {
                mPresenter.winCoinHistory(pageNum, pageSize, fragmentType + "");
            }
        });
        pageHelper.setLoadMoreEnable(false);
        // Taps are handled only for kind 1; for any other kind the listener does nothing.
        adapter.setOnItemClickListener((view, position) -> {
            if(fragmentType == 1){
                WinCoinListBean.DataListBean dataListBean = adapter.dataList.get(position);
                // The literal is on the left of equals, so a null mall flag matches neither branch
                // and the tap is ignored, as is any value other than "1" or "0".
                if ("1".equals(dataListBean.getMallOrder())) {   //商城
                    // Mall orders open a full-screen web page whose query carries the current
                    // session id and the row's source trace number as orderId.
                    String url = "https://m.example/wx-mobile/signInMall/#/SuccessPage?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&orderId=" + dataListBean.getSourceTraceNo();
                    FullScreenWebViewActivity.start(getContext(), url);
                } else if ("0".equals(dataListBean.getMallOrder())) {
                    Bundle bundle = new Bundle();
                    // Non-mall orders hand the row's order form object to the detail screen under
                    // the key "bean", which requires it to be Serializable.
                    bundle.putSerializable("bean", adapter.dataList.get(position).getWinCoinOrderFormVO());
                    readyGo(MyOrderDetailActivity.class, bundle);
                }


            }






        });

    }


    @Override
    public WalletPresenter createPresenter() {
        return new WalletPresenter(getActivity(), this);
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // A network error ends in the same completion call as a successful load, but with null in
        // place of a row list.
        pageHelper.loadComplete(null);
    }


    @Override
    public void showCoinList(WinCoinListBean result) {
        // The page's row list goes to the helper unchanged.
        pageHelper.loadComplete(result.getDataList());
    }

    @Override
    public void showBalanceList(BalanceListBean result) {

    }

    @Override
    public void showCouponList(CoupoyListBean result) {

    }

    @Override
    public void showCoinCount(WinCoinCountBean result) {

    }

    @Override
    public void showMoneyBalance(Number result) {

    }

    @Override
    public void showCouponCount(int res) {

    }

    @Override
    public void showCoinCountDetail(WinCoinCountBean result) {

    }

    @Override
    public void showBalanceDetails(BaseBodyBean<BalanceListBean.DataListBean1> result) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here reloads the list each time the fragment returns to the foreground,
        // including its first show after binding.
        pageHelper.refresh();
    }
}
