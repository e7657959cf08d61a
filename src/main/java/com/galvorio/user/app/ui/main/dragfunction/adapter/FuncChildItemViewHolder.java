/*
 * Binds one NewMenuEntity.NewMenuChildEntity into an item_func_child cell and switches between two
 * layouts inside the same cell. Entries whose group is "2" use the compact calculator block
 * (second icon and title), and any other group uses the full icon, title and description with an
 * optional small badge beside the title. bindViews finds the views once. setData sets every
 * visibility and the badge in both branches because the holder is reused for entries of either
 * kind.
 */
package com.galvorio.user.app.ui.main.dragfunction.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.dragfunction.entity.NewMenuEntity;

public class FuncChildItemViewHolder extends BaseViewHolder<NewMenuEntity.NewMenuChildEntity> {

    private Activity activity;
    private LinearLayout calcContainer;
    private ImageView icon;
    private TextView title;
    private TextView desc;
    private ImageView secondIcon;
    private TextView secondTitle;

    public FuncChildItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_func_child);
        bindViews(activity);
    }

    private void bindViews(Activity activity) {
        this.activity = activity;
        icon = $(R.id.icon);
        title = $(R.id.title);

        secondIcon = $(R.id.icon1);
        secondTitle = $(R.id.title1);
        desc = $(R.id.desc);
        calcContainer = $(R.id.ll_jsq);
    }

    @Override
    public void setData(NewMenuEntity.NewMenuChildEntity data) {
        super.setData(data);
        // A null entry leaves the cell exactly as the previous binding left it.
        if (data == null) {
            return;
        }
        if("2".equals(data.getGroup())){//计算器
            icon.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            desc.setVisibility(View.GONE);

            calcContainer.setVisibility(View.VISIBLE);
            // Drawables are resolved by name from getIco at bind time; a name with no matching
            // drawable gives id 0.
            int resId = activity.getResources().getIdentifier(data.getIco(), "drawable", activity.getPackageName());
            secondIcon.setImageResource(resId);
            secondTitle.setText(data.getTitle());
        }else{
            icon.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            desc.setVisibility(View.VISIBLE);

            calcContainer.setVisibility(View.GONE);
            int resId = activity.getResources().getIdentifier(data.getIco(), "drawable", activity.getPackageName());
            icon.setImageResource(resId);
            title.setText(data.getTitle());
            desc.setText(data.getDesc());
            // getIco2 names the badge drawable, which is placed at the end side of the title.
            if(data.isShowSmallIcon()){//需要显示小的标记
                int resId2 = activity.getResources().getIdentifier(data.getIco2(), "drawable", activity.getPackageName());
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,activity.getResources().getDrawable(resId2),null);
            }else{
                // Clearing the badge here stops a recycled cell from keeping the badge of the
                // entry it showed before.
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
            }
        }
    }
}
