/*
 * Binds a ZiZhuBean to an item_cus_zizhu row, setting the image from its drawable resource id and
 * the title from its name.
 */
package com.galvorio.user.app.ui.me.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.bean.customer.ZiZhuBean;

public class CusZiZhuViewHolder extends BaseViewHolder<ZiZhuBean> {
    private Activity activity;
    private TextView nameView;
    private ImageView iconView;
    public CusZiZhuViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_cus_zizhu);
        this.activity = activity;
        nameView = $(R.id.title);
        iconView = $(R.id.img);
    }
    @Override
    public void setData(ZiZhuBean data) {
        super.setData(data);
        // Null data is skipped, so a recycled row keeps its previous icon and name.
        if (data!=null){
            // getRes must return a valid drawable resource id, or setImageResource has nothing to
            // load.
            iconView.setImageResource(data.getRes());
            nameView.setText(data.getName());
        }
    }
}
