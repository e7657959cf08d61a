/*
 * Shows the lawyers of one entrusted case in a RecyclerView. Each row is a
 * LawServiceOrderItemViewHolder that reports taps back to this activity through
 * OnLawyerActionListener. Only the phone and chat callbacks act: one opens the dialer, the other a
 * one-to-one chat session. onAction and onConfirmClick are empty here, and with no presenter the
 * screen sends no requests of its own.
 */
package com.galvorio.user.app.ui.consult.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.session.SessionHelper;
import com.galvorio.user.app.ui.consult.adapter.LawServiceOrderItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;

/**
 * Every lawyer who applied for an entrusted case ("data" is its CooperationDetailEntity), each
 * reachable by chat or phone. Choosing a lawyer stays on the case page.
 */
public class AllServiceLawyerAcy extends BaseActivity implements LawServiceOrderItemViewHolder.OnLawyerActionListener {

    @Override
    protected int initContentView() {
        return R.layout.activity_all_service_lawyer;
    }

    @Override
    protected void initView() {
        // If the "data" extra is absent this is null, and the guard below then leaves the list
        // empty instead of failing.
        CooperationDetailEntity detailEntity = (CooperationDetailEntity) getIntent().getSerializableExtra("data");
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerArrayAdapter<CooperationDetailEntity.LawyerInfoBean> adapter = new RecyclerArrayAdapter<CooperationDetailEntity.LawyerInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every row gets the same entity and this activity as both context and listener.
                // The trailing true and 1 are passed through unchanged; their meaning lies in
                // LawServiceOrderItemViewHolder.
                return new LawServiceOrderItemViewHolder(parent, AllServiceLawyerAcy.this, detailEntity, AllServiceLawyerAcy.this, true, 1);
            }
        };
        recyclerView.setAdapter(adapter);
        // Both the entity and its applicant list may be null; in either case nothing is added.
        if (detailEntity != null && detailEntity.getApplyLawyerList() != null) {
            adapter.addAll(detailEntity.getApplyLawyerList());
        }
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    public void onAction(int position) {
    }

    @Override
    public void onConfirmClick(CooperationDetailEntity.LawyerInfoBean data) {
    }

    @Override
    public void onPhoneClick(CooperationDetailEntity.LawyerInfoBean data) {
        // A missing or empty number shows a toast and returns, so an empty "tel:" URI is never
        // launched.
        if (data == null || TextUtils.isEmpty(data.getMobile())) {
            ToastUtil.show("服务器开小差~");
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in; it needs no call
        // permission, and the user still has to press call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getMobile())));
    }

    @Override
    public void onImClick(CooperationDetailEntity.LawyerInfoBean data) {
        // Without a chat account id the same toast is shown and no session is started.
        if (data == null || TextUtils.isEmpty(data.getAccId())) {
            ToastUtil.show("服务器开小差~");
            return;
        }
        SessionHelper.startP2PSession(this, data.getAccId());
    }
}
