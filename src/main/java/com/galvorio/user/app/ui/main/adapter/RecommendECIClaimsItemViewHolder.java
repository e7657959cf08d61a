/*
 * Shows one claimable company as a row with a name and a checkbox, and flips the bean's checked
 * flag when the whole row is tapped. The checkbox itself is made non-clickable, so the row layout
 * is the only toggle and the bean and the box stay in step. After each toggle, the listener, when
 * one is set, receives the holder's adapter position.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.MonitorBean;

/**
 *  可认领的企业列表
 */
public class RecommendECIClaimsItemViewHolder extends BaseViewHolder<MonitorBean> {

    private Activity activity;
    private TextView nameView;
    private CheckBox checkBox;
    private LinearLayout itemLayout;
    private OnItemCheckedListener listener;

    /**
     * Called after the bean's checked flag has already been flipped and shown, with the position
     * the adapter currently reports for this holder.
     */
    public interface OnItemCheckedListener{
        void onItemChecked(int position);
    }

    public RecommendECIClaimsItemViewHolder(ViewGroup parent, Activity activity,OnItemCheckedListener listener) {
        super(parent, R.layout.item_claims_company_layout);
        this.activity  = activity;
        this.listener  = listener;
        this.nameView  = (TextView) $(R.id.tv_content);
        this.checkBox  = (CheckBox) $(R.id.checkbox);
        this.itemLayout= (LinearLayout) $(R.id.ll_item);
    }

    @Override
    public void setData(MonitorBean monitorBean) {
        super.setData(monitorBean);
        if(!TextUtils.isEmpty(monitorBean.getName())){
            nameView.setText(monitorBean.getName());
        }else{
            // An explicit empty string stops a recycled row from keeping the previous company's
            // name when this bean has none.
            nameView.setText("");
        }
        checkBox.setClickable(false);
        checkBox.setChecked(monitorBean.isChecked());
        // The lambda captures this bind's bean, so tapping a reused row toggles the item it now
        // shows, not an earlier one.
        itemLayout.setOnClickListener(v -> {
            monitorBean.setChecked(!monitorBean.isChecked());
            checkBox.setChecked(monitorBean.isChecked());
            if(null != listener){
                listener.onItemChecked(getAdapterPosition());
            }
        });
    }
}
