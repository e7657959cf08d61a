/*
 * Builds one dimension card whose grid cells are created in code at each bind. The old cells are
 * removed, then one centred TextView per item is added with an equal column weight across four
 * columns. Three listener interfaces are accepted. The two extra constructors adapt theirs to
 * OnItemClickListener through method references, so the binding code calls only one callback type.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;

/**
 * One dimension of a company (such as risk or assets): its name over a grid of items, each with
 * its count. Tapping an item hands it to the listener the screen gave.
 */
public class CompanyDetailItemViewHolder extends BaseViewHolder<EnterpriseResponse.EciDimensionCountVOBean> {
    private TextView titleText;
    private GridLayout itemGrid;
    private OnItemClickListener listener;

    /**
     * This is the single callback used internally; the other two interfaces have the same shape
     * and are wrapped into it.
     */
    public interface OnItemClickListener {
        void onItemClick(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean bean);
    }

    public interface ItemClickListener {
        void onItemClicked(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean bean);
    }

    public interface GeziItemOnClickListener {
        void onGeziItemClick(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean bean);
    }

    public CompanyDetailItemViewHolder(ViewGroup parent, Activity activity, OnItemClickListener listener) {
        super(parent, R.layout.item_company_detail);
        this.listener = listener;
        titleText = (TextView) $(R.id.title);
        itemGrid = (GridLayout) $(R.id.itemGrid);
        itemGrid.setColumnCount(4);
    }

    public CompanyDetailItemViewHolder(ViewGroup parent, Activity activity, ItemClickListener listener) {
        // The cast picks which constructor this(...) targets. Without it, the method reference
        // could match any of the three single-method interfaces and the call would be ambiguous.
        this(parent, activity, (OnItemClickListener) listener::onItemClicked);
    }

    public CompanyDetailItemViewHolder(ViewGroup parent, Activity activity, GeziItemOnClickListener listener) {
        this(parent, activity, (OnItemClickListener) listener::onGeziItemClick);
    }

    @Override
    public void setData(EnterpriseResponse.EciDimensionCountVOBean data) {
        super.setData(data);
        // Cells are removed first because the holder is recycled; without this, cells from a
        // previous dimension would remain. A null bean or a null items list leaves the grid empty.
        itemGrid.removeAllViews();
        if (data == null) {
            return;
        }
        titleText.setText(data.getProjectName());
        if (data.getItems() == null) {
            return;
        }
        for (EnterpriseResponse.EciDimensionCountVOBean.ItemsBean item : data.getItems()) {
            TextView itemText = new TextView(getContext());
            itemText.setGravity(Gravity.CENTER);
            // The name and count are put on two lines, and a null count leaves the second line
            // empty.
            itemText.setText(item.getName() + "\n" + (item.getCount() == null ? "" : item.getCount()));
            // The lambda captures the loop item, so each cell reports its own bean. With a null
            // listener, taps do nothing.
            itemText.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
            // Width 0 with column weight 1 gives each of the four columns an equal share, so six
            // items fill one row of four quarter-width cells and a second row of two.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            itemGrid.addView(itemText, params);
        }
    }
}
