/*
 * Lists identity choices as cards for a selection screen. Each row shows a name, an optional info
 * line and a check box that only mirrors the item's check flag. Checked rows take the item's own
 * background and light text. When lawyer selection is off, the row whose name equals the lawyer
 * label is disabled and greyed, and a blank footer adds space after the last card.
 */
package com.galvorio.user.app.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.IdentityBean;

import java.util.List;

public class IdentityAdapter extends BaseSimpleAdapt<IdentityBean> {
    /**
     * This is set once at construction; false disables the lawyer row on every bind.
     */
    private boolean lawyerSelectable;

    public IdentityAdapter(Context context, List<IdentityBean> list, boolean lawyerSelectable) {
        super(context, list);
        this.lawyerSelectable = lawyerSelectable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indentity_select, parent, false);
        return new CompanyViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View view = new View(getContext());
        // The 200 pixel minimum height gives empty space below the list.
        view.setMinimumHeight(200);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final CompanyViewHolder holder = (CompanyViewHolder) viewHolder;
        IdentityBean bean = dataList.get(position);
        holder.tvName.setText(bean.getName());
        // The check box is disabled and not clickable, so it cannot change itself. Its state comes
        // only from bean.isCheck() below.
        holder.cbCheck.setClickable(false);
        holder.cbCheck.setEnabled(false);

        // Visibility is set in both branches, so a recycled row does not keep an info line from a
        // previous item.
        if (TextUtils.isEmpty(bean.getInfo())) {
            holder.tvInfo.setVisibility(View.GONE);
        } else {
            holder.tvInfo.setVisibility(View.VISIBLE);
            holder.tvInfo.setText(bean.getInfo());
        }

        if (bean.isCheck()) {
            holder.cbCheck.setChecked(true);
            holder.clParent.setBackgroundResource(bean.getBg());
            holder.tvName.setTextColor(Color.parseColor("#ffffff"));
            // The info colour is white at alpha b3, about 70 percent opacity.
            holder.tvInfo.setTextColor(Color.parseColor("#b3ffffff"));
        } else {
            holder.cbCheck.setChecked(false);
            holder.clParent.setBackgroundResource(R.drawable.shape_rect_white_16dp);
            holder.tvName.setTextColor(Color.parseColor("#242A32"));
            holder.tvInfo.setTextColor(Color.parseColor("#A7AAAD"));
        }
        //律师身份不可选时禁用该项
        if (!lawyerSelectable && "律师".equals(bean.getName())) {
            holder.itemView.setClickable(false);
            holder.itemView.setEnabled(false);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.halfpress));
        }
    }

    static class CompanyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.cl_parent)
        ConstraintLayout clParent;

        CompanyViewHolder(View view) {
            super(view);
            // Binding must happen before cbCheck is touched, because ButterKnife fills the
            // annotated fields here.
            ButterKnife.bind(this, itemView);
            cbCheck.setEnabled(false);
        }
    }
}
