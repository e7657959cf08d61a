/*
 * Shows property clue entries by inflating one item layout per row and filling it from the
 * matching bean in dataList. Each bind sets the title, a date formatted as yyyy-MM-dd, and a name
 * whose label depends on whether it equals the company name given to the constructor. Tapping the
 * name opens the enterprise detail screen with that name and the cid as keyNo. The description and
 * the key/value detail rows are shown or hidden per item, so a recycled row does not keep the
 * previous item's description or detail block visible.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.main.bean.property.PropertyClueBodyBean;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.List;

public class PropertyClueInfoAdapter extends BaseSimpleAdapt<PropertyClueBodyBean> {
    /**
     * Must be non-null, because onBindItemViewHolder calls equals on it for every row.
     */
    private String currentCompanyName;

    public PropertyClueInfoAdapter(Context context, List datas,String currentCompanyName) {
        super(context, datas);
        this.currentCompanyName    = currentCompanyName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_clue_list, parent, false);
        PropertyClueInfoViewHolder viewHolder = new PropertyClueInfoViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PropertyClueBodyBean data = dataList.get(position);
        PropertyClueInfoViewHolder viewHolder = (PropertyClueInfoViewHolder) holder;
        // Both branches set visibility because holders are reused; without the GONE branch a row
        // with no description would still show the previous item's text.
        if (!TextUtils.isEmpty(data.getDesc())){
            viewHolder.tvDesc.setText(data.getDesc());
            viewHolder.tvDesc.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvDesc.setVisibility(View.GONE);
        }

        viewHolder.tittle.setText(data.getTitle());
        viewHolder.time.setText(DateUtils.formatDate(data.getChangeTime(),"yyyy-MM-dd"));
        viewHolder.cName.setText(data.getCname());
        // The label reads "Current enterprise:" when the row's cname exactly matches the
        // constructor's company name, and "Debtor:" otherwise; the comparison is case-sensitive.
        if (currentCompanyName.equals(data.getCname())){
            viewHolder.cNameTv.setText("当前企业：");
        }else {
            viewHolder.cNameTv.setText("债务人：");
        }
        // Each bind replaces the previous listener, and the lambda captures this row's bean, so
        // the intent carries the name and cid of the item currently shown.
        viewHolder.cName.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), EnterpriseDetailActivity.class);
            intent.putExtra("compName", data.getCname());
            intent.putExtra("keyNo", data.getCid());
            getContext().startActivity(intent);
        });
        // The mark is shown on every row with fixed background and text colors, whatever
        // getFundsDesc returns.
        viewHolder.tvMark.setVisibility(View.VISIBLE);
        viewHolder.tvMark.setText(data.getFundsDesc());
        viewHolder.tvMark.getHelper().setBackgroundColorNormal(Color.parseColor("#FDF1E7"));
        viewHolder.tvMark.getHelper().setTextColorNormal(Color.parseColor("#EC7D15"));
        if (!ListUtils.isEmpty(data.getDetail())) {
            viewHolder.tvInfo.setVisibility(View.VISIBLE);
            // Clearing first keeps rows from piling up when a recycled holder is bound again;
            // without it each rebind would append another full set of key and value views.
            viewHolder.tvInfo.removeAllViews();
            List<PropertyClueBodyBean.DetailBean> detail = data.getDetail();
            // Each detail entry adds two views in key-then-value order, a 12sp key and a 13sp
            // value, so three entries give six children in tvInfo.
            for (int i = 0; i < detail.size(); i++) {

                TextView tvKey = new TextView(getContext());
                tvKey.setText(detail.get(i).getKey());
                tvKey.setTextSize(12);
                tvKey.setTextColor(Color.parseColor("#919498"));

                TextView tvValue = new TextView(getContext());
                tvValue.setText(detail.get(i).getValue());
                tvValue.setTextSize(13);
                tvValue.setTextColor(Color.parseColor("#242A32"));
                viewHolder.tvInfo.addView(tvKey);
                viewHolder.tvInfo.addView(tvValue);

            }
        } else {
            // When ListUtils reports the detail list empty, the container is hidden but not
            // cleared, so old children stay inside it unseen until the next non-empty bind removes
            // them.
            viewHolder.tvInfo.setVisibility(View.GONE);
        }

    }

    /**
     * The annotated fields are filled by the generated _ViewBinding class when ButterKnife.bind
     * runs in the constructor, so they can be used as soon as the holder exists.
     */
    static class PropertyClueInfoViewHolder extends BaseViewHolder {

        @BindView(R.id.tittle)
        TextView tittle;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.cNameTv)
        TextView cNameTv;
        @BindView(R.id.cName)
        TextView cName;
        @BindView(R.id.tvMark)
        RTextView tvMark;

        @BindView(R.id.tvInfo)
        RLinearLayout tvInfo;
        @BindView(R.id.tvDesc)
        TextView     tvDesc;


        PropertyClueInfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
