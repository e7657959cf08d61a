/*
 * Lists the defendants of a cooperation record, each shown through the item_defendat layout in a
 * ServiceFlowViewHolder. The base adapter asks onCreateItemViewHolder for a holder, then
 * onBindItemViewHolder fills it from dataList. Defendant type 2 is shown as a company and any
 * other type as a person. The dishonest badge appears only for users with a VIP sign.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;

import java.util.List;

public class DefentAdapter extends BaseSimpleAdapt<CooperationDetailEntity.DefendantVOListBean> {


    public DefentAdapter(Context ctx, List<CooperationDetailEntity.DefendantVOListBean> list) {
        super(ctx, list);
    }

    static class ServiceFlowViewHolder extends BaseViewHolder {
        @BindView(R.id.personName)
        TextView personName;
        @BindView(R.id.companyName)
        TextView companyName;
        @BindView(R.id.companyNameStr)
        TextView companyNameStr;

        @BindView(R.id.isHonest)
        TextView isHonest;

        /**
         * ButterKnife.bind fills the annotated fields here, so they are usable as soon as the
         * constructor returns.
         */
        ServiceFlowViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        // The empty state is a bare View with no content.
        View view = new View(getContext());
        return new SimpleViewHolder(view);
    }

    @Override
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_defendat, parent, false);
        ServiceFlowViewHolder viewHolder = new ServiceFlowViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceFlowViewHolder viewHolder = (ServiceFlowViewHolder) holder;
        CooperationDetailEntity.DefendantVOListBean data = dataList.get(position);
        // Every branch sets the visibility of each view it touches, since holders are reused and
        // would otherwise keep the previous row's state.
        if (data.getDefendantType() == 2) {//公司
            viewHolder.personName.setVisibility(View.GONE);
            viewHolder.companyNameStr.setVisibility(View.VISIBLE);
            viewHolder.companyName.setVisibility(View.VISIBLE);
            viewHolder.companyName.setText(data.getDefendantName());
        } else {//个人
            // Without an age the subtitle is hidden. With one it shows age, the years-old text and
            // area: age 35 and area Pudong give 35岁  Pudong.
            if (TextUtils.isEmpty(data.getAge())) {
                viewHolder.companyNameStr.setVisibility(View.GONE);
                viewHolder.companyName.setVisibility(View.GONE);
            } else {
                viewHolder.companyNameStr.setVisibility(View.GONE);
                viewHolder.companyName.setVisibility(View.VISIBLE);
                viewHolder.companyName.setText(data.getAge() + "岁  " + data.getArea());
            }

            viewHolder.personName.setVisibility(View.VISIBLE);
            // The name is wrapped in a font tag, so it renders in a fixed dark colour after the
            // 姓名： label.
            viewHolder.personName.setText(Html.fromHtml("<font color='#242A32'>姓名：" + data.getDefendantName() + "</font>"));
        }
        // The badge needs both conditions. Otherwise it is hidden, so a reused row never keeps it.
        if (UserUtils.hasVipSign() && data.isDishonest()) {
            viewHolder.isHonest.setVisibility(View.VISIBLE);
        } else {
            viewHolder.isHonest.setVisibility(View.GONE);
        }
    }

}
