/*
 * Shows every lawyer who applied to a cooperation order, read from the CooperationDetailEntity
 * passed as the "data" extra; nothing is fetched from the network. Each row is a
 * ServiceLawyerOrderItemViewHolder. The activity implements OrderActionListener, and the row's
 * message and phone taps reach it through that listener.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.session.SessionHelper;
import com.galvorio.user.app.ui.lawyerservice.adapter.cooperation.ServiceLawyerOrderItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.widget.view.TopBar;

/**
 * Every lawyer who applied to a cooperation order, from the order detail given as "data". A
 * lawyer can be phoned or messaged from here; choosing one is done on the order page.
 */
public class AllCooperationServiceLawyerAcy extends BaseActivity<Marker> implements ServiceLawyerOrderItemViewHolder.OrderActionListener {

    TopBar topBar;
    View topView;
    SmartRefreshLayout mRefreshLayout;
    EasyRecyclerView ServiceLawyerRecycler;

    @Override
    protected int initContentView() {
        return R.layout.activity_all_cooperation_service_lawyer;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Binding must come first because the lines below use topBar and ServiceLawyerRecycler.
        ButterKnife.bind(this);
        topBar.setTv_middle("全部服务律师");
        // Null when the extra is missing. The check below then leaves the list empty.
        CooperationDetailEntity detail = (CooperationDetailEntity) getIntent().getSerializableExtra("data");
        ServiceLawyerRecycler.setLayoutManager(new LinearLayoutManager(this));
        RecyclerArrayAdapter<CooperationDetailEntity.LawyerInfoBean> adapter = new RecyclerArrayAdapter<CooperationDetailEntity.LawyerInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // The activity is passed in twice, once as the context and once as the
                // OrderActionListener, so row actions reach the methods below.
                return new ServiceLawyerOrderItemViewHolder(parent, AllCooperationServiceLawyerAcy.this, AllCooperationServiceLawyerAcy.this, true);
            }
        };
        ServiceLawyerRecycler.setAdapterWithProgress(adapter);
        // Both the detail and its apply list may be missing. In either case no rows are added.
        if (detail != null && detail.getApplyList() != null) {
            adapter.addAll(detail.getApplyList());
        }
    }

    @Override
    public void onImClick(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean) {
        // A lawyer with no accId cannot be messaged, so the tap is ignored.
        if (!TextUtils.isEmpty(lawyerInfoBean.getAccId())) {
            SessionHelper.startP2PSession(this, lawyerInfoBean.getAccId());
        }
    }

    @Override
    public void onPhoneClick(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean) {
        // ACTION_DIAL opens the dialer with the number filled in and places no call, so no call
        // permission is needed. A null mobileNo becomes the text "tel:null".
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + lawyerInfoBean.getMobileNo())));
    }

    @Override
    public void onConfirm(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean) {
    }

    @Override
    public void onCheckDetail(int position) {
    }
}
