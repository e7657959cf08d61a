package com.galvorio.user.app.ui.main.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.ClaimsECIBean;

import java.util.List;

/**
 * One company to monitor, with a check box. A tap reports the row and the row checked before it
 * (-1 when none), and the listener moves the check.
 */
public class ECIClaimsItemViewHolder extends BaseViewHolder<ClaimsECIBean> {
    private final TextView nameView;
    private final CheckBox checkBox;
    private final ClaimsItemListener listener;
    private final boolean select;

    public interface ClaimsItemListener {
        void updateCheckedState(int position, int lastPosition);

        default void onCompanySelected(String companyName) {
        }
    }

    public ECIClaimsItemViewHolder(ViewGroup parent, Activity activity, ClaimsItemListener listener) {
        this(parent, activity, listener, false);
    }

    /**
     * With select set, a tap picks the company at once instead of moving the check.
     */
    public ECIClaimsItemViewHolder(ViewGroup parent, Activity activity, ClaimsItemListener listener, boolean select) {
        super(parent, R.layout.item_claims_company_layout);
        this.listener = listener;
        this.select = select;
        nameView = $(R.id.tv_content);
        checkBox = $(R.id.checkbox);
    }

    @Override
    public void setData(ClaimsECIBean data) {
        super.setData(data);
        nameView.setText(data.getCompanyName());
        checkBox.setClickable(false);
        checkBox.setChecked(data.isChecked());
        itemView.setOnClickListener(v -> {
            if (select) {
                listener.onCompanySelected(data.getCompanyName());
                return;
            }
            int last = -1;
            List<?> all = getOwnerAdapter().getAllData();
            for (int i = 0; i < all.size(); i++) {
                if (((ClaimsECIBean) all.get(i)).isChecked()) {
                    last = i;
                    break;
                }
            }
            listener.updateCheckedState(getDataPosition(), last);
        });
    }
}
