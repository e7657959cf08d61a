/*
 * Shows cooperation entries in a recycler list, one inflated row per entity, plus a header taken
 * from the base adapter's header list and a blank spacer as footer. The base adapter calls the
 * create methods, and onBindItemViewHolder then fills each row from dataList. The listType given
 * to the constructor decides whether rows are filled at all. A row's type label and sub-label
 * depend on the entity's sub-type, and its status decides whether the finished mark or the
 * applicant avatars and count are shown.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter.cooperation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.enums.DictionaryEnums;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.FlowLayout;

import java.util.List;

public class CooperationListAdapter extends BaseSimpleAdapt<CooperationListEntity> {
    /**
     * Fixed for the adapter's lifetime; only the value 1 makes onBindItemViewHolder fill rows.
     */
    private int listType;

    public CooperationListAdapter(Context context, List data, int listType) {
        super(context, data);
        this.listType = listType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cooperation_list, parent, false);
        return new CooperationViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // Only a header stored as a View is wrapped; any other first header yields null.
        if (headers.get(0) instanceof View) {
            return new SimpleViewHolder((View) headers.get(0));
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        // The footer has no content; its minimum height of 60 pixels keeps a gap below the last
        // row.
        View holderView = new View(getContext());
        holderView.setMinimumHeight(60);
        return new SimpleViewHolder(holderView);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For any other listType nothing is set, so a row shows only what its layout or an earlier
        // bind left there.
        if (listType == 1) {
            CooperationViewHolder h = (CooperationViewHolder) holder;
            CooperationListEntity cooperationListEntity = dataList.get(position);
            h.tvContent.setText(cooperationListEntity.getServiceDesc());
            // Each of the three sub-type codes picks a fixed label and its own lookup for the
            // sub-label, from DictionaryEnums or AppHelper. Any other code leaves both texts
            // unchanged.
            if (cooperationListEntity.getLawyerServiceSubType() == 801) {
                h.tvType.setText("异地查档");
                h.tvSubType.setText(DictionaryEnums.ArchivesEnum.get(cooperationListEntity.getServiceType()));
            } else if (cooperationListEntity.getLawyerServiceSubType() == 802) {
                h.tvType.setText("案源推荐");
                // The service type is passed through Integer.valueOf before AppHelper looks up the
                // case-type title by id.
                h.tvSubType.setText(AppHelper.getCaseTypeTitleById(Integer.valueOf(cooperationListEntity.getServiceType())));
            } else if (cooperationListEntity.getLawyerServiceSubType() == 803) {
                h.tvType.setText("案件协作");
                h.tvSubType.setText(DictionaryEnums.CoopEnum.get(cooperationListEntity.getServiceType()));
            }
            h.tvLocation.setText(cooperationListEntity.getPublishArea());
            h.tvTime.setText(cooperationListEntity.getPublishTime());
            //状态为3或4时显示完成标记，隐藏申请信息
            if (cooperationListEntity.getServiceStatus() == 3 || cooperationListEntity.getServiceStatus() == 4) {
                h.imageFlow.setVisibility(View.GONE);
                h.applyNum.setVisibility(View.GONE);
                h.ivFinish.setVisibility(View.VISIBLE);
            } else {
                h.ivFinish.setVisibility(View.GONE);
                // Every branch sets the visibility of all three status views, because a recycled
                // row may still show the state of another entity. For example, applyNum 3 with a
                // non-empty avatar list shows the sentence with 3 and the avatars, while an empty
                // or absent list hides both.
                if (!ListUtils.isEmpty(cooperationListEntity.getApplyAvatarList())) {
                    h.applyNum.setText("已有" + cooperationListEntity.getApplyNum() + "人申请");
                    h.imageFlow.setUrls(cooperationListEntity.getApplyAvatarList());
                    h.imageFlow.setVisibility(View.VISIBLE);
                    h.applyNum.setVisibility(View.VISIBLE);

                } else {
                    h.applyNum.setVisibility(View.GONE);
                    h.imageFlow.setVisibility(View.GONE);
                }
            }
        }
    }

    static class CooperationViewHolder extends BaseViewHolder {

        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvSubType)
        TextView tvSubType;
        @BindView(R.id.imageFlow)
        FlowLayout imageFlow;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvLocation)
        TextView tvLocation;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.applyNum)
        TextView applyNum;
        @BindView(R.id.ivFinish)
        ImageView ivFinish;

        CooperationViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the generated
            // CooperationListAdapter$CooperationViewHolder_ViewBinding, which throws if a view is
            // missing from item_cooperation_list.
            ButterKnife.bind(this, itemView);
        }
    }
}
