/*
 * Renders each MenuBean as an item_fragment_mine row with an icon, a title, an optional
 * description and an optional small badge image.
 */
package com.galvorio.user.app.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.model.MenuBean;
import com.galvorio.user.app.R;

import java.util.List;

public class WinMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    public WinMenuAdapter(RecyclerView recyclerView, List<MenuBean> data) {
        super(recyclerView, R.layout.item_fragment_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item, int position, boolean isScrolling) {
        helper.setImageResource(R.id.item_menu_iv, item.getResId());
        helper.setText(R.id.item_menu_title, StringUtils.safeText(item.getTitle()));
        helper.setText(R.id.item_menu_desc, StringUtils.safeText(item.getValue()));
        // The description view is hidden when the value is empty, so such rows show only the icon
        // and the title.
        helper.setVisible(R.id.item_menu_desc, !StringUtils.isEmpty(item.getValue()));
        ImageView pointView = helper.getView(R.id.item_menu_iv_point);
        // Rows are recycled, so the badge is reset to GONE first; otherwise a row that once showed
        // a badge would keep it. A pointId of 0 means no badge, since Android resource ids are
        // never 0.
        pointView.setVisibility(View.GONE);
        if (item.getPointId() != 0) {
            pointView.setImageResource(item.getPointId());
            pointView.setVisibility(View.VISIBLE);
        }
    }
}
