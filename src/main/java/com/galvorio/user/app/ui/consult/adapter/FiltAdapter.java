/*
 * Shows case types as rows in the item_province layout. The row whose title equals the title
 * passed to the constructor gets a visible check icon and the selected state. That selection is
 * fixed at construction, and an empty or null title leaves every row unselected.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.bean.CaseTypeBean;
import com.galvorio.user.app.utils.ListUtils;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

public class FiltAdapter extends HelperRecyclerViewAdapter<CaseTypeBean> {

    public FiltAdapter(Context context, String selectTitle) {
        super(context, R.layout.item_province);
        this.selectedTitle = selectTitle;
    }

    private TextView provinceView;
    private ImageView selectView;
    private String selectedTitle;

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder holder, int position, CaseTypeBean data) {
        provinceView = (TextView) holder.getView(R.id.province);
        selectView = (ImageView) holder.getView(R.id.select);
        // The two view fields are refreshed for each bound row before this check, and a null item
        // leaves the row as it was.
        if (ListUtils.isNull(data)) {
            return;
        }
        provinceView.setText(data.getTitle());
        if (!TextUtils.isEmpty(selectedTitle) && selectedTitle.equals(data.getTitle())) {
            selectView.setVisibility(View.VISIBLE);
            provinceView.setSelected(true);
        } else {
            selectView.setVisibility(View.GONE);
            provinceView.setSelected(false);
        }
    }
}
