/*
 * Lists history records with one row layout in two modes. In mode 0 each element is cast to
 * RequestDiagnoseBean, and in mode 1 to HistoryTradeBean; the row's two labels and three values
 * are then filled to match. The list is untyped, so the caller must pass elements of the class the
 * mode expects, or the cast fails. onCreateEmptyViewHolder supplies the base_simple_empty layout.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.content.Context;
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
import com.galvorio.user.app.ui.main.bean.HistoryTradeBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.utils.DateUtils;

import java.util.List;

/**
 * 历史记录adapter
 */

public class HistoryAssessmentAdapter extends BaseSimpleAdapt<Object> {

    /**
     * 模式 0：评估 1：交易
     */
    private int mode;

    /**
     * mode is fixed for the adapter's lifetime. For any value other than 0 or 1,
     * onBindItemViewHolder writes nothing, so rows keep the text inflated from the layout.
     */
    public HistoryAssessmentAdapter(Context mContext, List mDatas, int mode) {
        super(mContext, mDatas);
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history_assessment, parent, false);
        return new HistoryViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_simple_empty, parent, false);
        return new SimpleViewHolder(v);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // In this branch, row labels and values are set for a diagnosis record, and the debtor
        // list decides what goes in compName.
        if (mode == 0) {
            RequestDiagnoseBean item = (RequestDiagnoseBean) dataList.get(position);
            HistoryViewHolder holder1 = (HistoryViewHolder) holder;
            holder1.t1.setText("评估对象");
            holder1.t2.setText("欠款金额");
            if (item.getDebtorDTOList() != null && !item.getDebtorDTOList().isEmpty()) {
                if (item.getDebtorDTOList().size() > 1) {
                    // With more than one debtor, only the first name is shown, followed by the
                    // count. For example, three debtors give the first litigant name, then 等, then
                    // 3家.
                    holder1.compName.setText(item.getDebtorDTOList().get(0).getLitigantName() + "等" + item.getDebtorDTOList().size() + "家");
                } else {
                    holder1.compName.setText(item.getDebtorDTOList().get(0).getLitigantName());
                }
            } else {
                // A null or empty debtor list shows "-" so the name slot is never left blank.
                holder1.compName.setText("-");
            }
            // The case amount is concatenated without formatting, and the 万元 suffix is appended as
            // text.
            holder1.amt.setText(item.getCaseAmt() + "万元");
            // Both modes format the creation time identically to yyyy-MM-dd HH:mm, prefixed with
            // 创建于.
            holder1.createTime.setText("创建于 " + DateUtils.formatDate(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        } else if (1 == mode) {
            HistoryTradeBean item = (HistoryTradeBean) dataList.get(position);
            HistoryViewHolder holder1 = (HistoryViewHolder) holder;
            holder1.t1.setText("交易对象");
            holder1.t2.setText("交易金额");
            // Trade rows show the stored debtor name and amount string exactly as they are, with
            // no fallback for empty values.
            holder1.compName.setText(item.getSelectDebname());
            holder1.amt.setText(item.getAmtStr());
            holder1.createTime.setText("创建于 " + DateUtils.formatDate(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        }
    }

    /**
     * ButterKnife.bind fills these fields through
     * HistoryAssessmentAdapter$HistoryViewHolder_ViewBinding, which assigns them directly, so they
     * cannot be private.
     */
    static class HistoryViewHolder extends BaseViewHolder {
        @BindView(R.id.t1)
        TextView t1;
        @BindView(R.id.t2)
        TextView t2;
        @BindView(R.id.compName)
        TextView compName;
        @BindView(R.id.amt)
        TextView amt;
        @BindView(R.id.createTime)
        TextView createTime;

        HistoryViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }
}
