/*
 * Binds a list of provinces for the zhouyou HelperRecyclerViewAdapter, showing each name and, for
 * the selected province, a tick icon and the selected state on the name.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.ProvinceBean;
import com.galvorio.user.app.utils.ListUtils;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

public class ProvinceAdapter extends HelperRecyclerViewAdapter<ProvinceBean> {
    /**
     * Reassigned on every bind, so these fields only ever hold the views of the row bound most
     * recently.
     */
    private TextView provinceView;
    private ImageView selectIcon;

    public ProvinceAdapter(Context context) {
        super(context, R.layout.item_province);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int position, ProvinceBean item) {
        provinceView = helper.getView(R.id.province);
        selectIcon = helper.getView(R.id.select);
        if (!ListUtils.isEmpty(item)) {
            provinceView.setText(item.province);
            // Both branches set the icon and the selected state, so a recycled row never keeps the
            // tick from another province.
            if (item.isSelect) {
                selectIcon.setVisibility(View.VISIBLE);
                provinceView.setSelected(true);
            } else {
                selectIcon.setVisibility(View.GONE);
                provinceView.setSelected(false);
            }
        }
    }
}
