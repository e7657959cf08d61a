/*
 * Binds one RightOperateBean to a row of the operations menu by setting its icon resource and its
 * name text.
 */
package com.galvorio.user.app.widget.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.bean.RightOperateBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 更多菜单的一行：图标加文字
 */
public class RightOperateViewHolder extends BaseViewHolder<RightOperateBean> {

    private final ImageView icon;
    private final TextView name;

    public RightOperateViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_right_operate);
        // $ looks the views up in the inflated item_right_operate layout, and each holder keeps
        // them for reuse on every setData.
        icon = $(R.id.iv_operate_icon);
        name = $(R.id.tv_operate_name);
    }

    @Override
    public void setData(RightOperateBean data) {
        icon.setImageResource(data.getIconRes());
        name.setText(data.getName());
    }
}
