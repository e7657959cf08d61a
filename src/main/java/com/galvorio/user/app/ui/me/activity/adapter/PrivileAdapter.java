/*
 * Lists VIP privileges in one of two row layouts picked by the style given to the constructor:
 * style 0 uses item_vip_privilege with an optional small icon, and any other style uses
 * item_vip_yx_privilege with an extra amount line. Icons are named by strings in each PrivileBean
 * and resolved to drawable ids by name at bind time.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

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
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.bean.PrivileBean;
import com.galvorio.user.app.utils.ListUtils;

import java.util.List;

public class PrivileAdapter extends BaseSimpleAdapt<PrivileBean> {
    /**
     * Fixed after construction, which onBindItemViewHolder relies on when it casts the holder that
     * onCreateItemViewHolder made for the same style.
     */
    private int style;

    public PrivileAdapter(Context context, List list, int style) {
        super(context, list);
        this.style = style;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (style == 0) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_vip_privilege, parent, false);
            return new FindSpotViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_vip_yx_privilege, parent, false);
            return new ChildFindSpotViewHolder(v);
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrivileBean data = dataList.get(position);
        if (style == 0) {
            FindSpotViewHolder viewHolder = (FindSpotViewHolder) holder;
            // getIdentifier returns 0 when no drawable has that name, so an unknown ico name gives
            // no image.
            int mImageId = getContext().getResources().getIdentifier(data.getIco()
                    , "drawable", getContext().getPackageName());
            viewHolder.ivImage.setImageResource(mImageId);
            if (!ListUtils.isEmpty(data.getIcon_small())) {
                int mImageId_small = getContext().getResources().getIdentifier(data.getIcon_small()
                        , "drawable", getContext().getPackageName());
                viewHolder.ivSmall.setImageResource(mImageId_small);
                viewHolder.ivSmall.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the small icon's layout space even when it has no image.
                viewHolder.ivSmall.setVisibility(View.INVISIBLE);

            }
            viewHolder.tvTittle.setText(data.getTitle());
            viewHolder.tvInfo.setText(data.getInfo());
        } else {
            ChildFindSpotViewHolder viewHolder = (ChildFindSpotViewHolder) holder;
            int mImageId = getContext().getResources().getIdentifier(data.getIco()
                    , "drawable", getContext().getPackageName());
            viewHolder.ivImage.setImageResource(mImageId);
            viewHolder.tvTittle.setText(data.getTitle());
            viewHolder.tvInfo.setText(data.getInfo());
            // The amount is appended after a fixed VIP member price prefix with a yuan sign.
            viewHolder.amt.setText("VIP会员: ¥" + data.getAmt());
        }


    }

    static class FindSpotViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_small)
        ImageView ivSmall;
        @BindView(R.id.tv_tittle)
        TextView tvTittle;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.iv_image)
        ImageView ivImage;

        FindSpotViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind looks up the binding for the runtime class, so for
            // ChildFindSpotViewHolder this single call also binds amt.
            ButterKnife.bind(this, itemView);

        }
    }

    static class ChildFindSpotViewHolder extends FindSpotViewHolder {
        @BindView(R.id.amt)
        RTextView amt;

        /**
         * Relies on the base constructor's ButterKnife.bind call to bind amt as well.
         */
        ChildFindSpotViewHolder(View itemView) {
            super(itemView);

        }


    }


}
