/*
 * Fills a grid cell for each MenuEntity in the list it is given, showing the item's drawable icon,
 * its title and, in edit mode, a badge that marks the item as already chosen or addable. getView
 * reuses recycled cells through a ViewHolder2 kept in the view tag. Tapping the badge of an item
 * that is not selected passes it to MenuManageActivity.selectMenu. The editable flag is fixed at
 * construction and has no setter, so changing mode means building a new adapter.
 */
package com.galvorio.user.app.ui.main.dragfunction.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.dragfunction.entity.MenuEntity;
import com.galvorio.user.app.ui.main.dragfunction.ui.MenuManageActivity;

import java.util.List;

public class CateChildAdapter extends BaseAdapter {

	private Context context;
	private boolean editable = false;
	private List<MenuEntity> items;

	public CateChildAdapter(Context context, List<MenuEntity> items, boolean editable) {
		this.context = context;
		this.items = items;
		this.editable = editable;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Position doubles as the id, so ids shift whenever the list changes.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder2 holder;
		// A null view means there is nothing to recycle, so the cell is inflated once and its
		// three children are stored in the tag; later calls then skip findViewById.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.items_cate_child, null);
			holder = new ViewHolder2();
			holder.nameView = (TextView) view.findViewById(R.id.tv_item_cate_child_name);
			holder.deleteView = (ImageView) view.findViewById(R.id.delete_img);
			holder.iconView = (ImageView) view.findViewById(R.id.icon_img);
			view.setTag(holder);
		} else {
			holder = (ViewHolder2) view.getTag();
		}
		final MenuEntity entity = items.get(i);

		// Blank-titled entries never get a badge, even in edit mode; the badge image switches
		// between the chosen and add icons according to isSelect.
		if (editable && !TextUtils.isEmpty(entity.getTitle())) {
			holder.deleteView.setVisibility(View.VISIBLE);
			if (entity.isSelect()) {
				holder.deleteView.setImageResource(R.mipmap.menu_select);
			} else {
				holder.deleteView.setImageResource(R.mipmap.menu_add);
			}
		} else {
			holder.deleteView.setVisibility(View.GONE);
		}
        // The listener is attached on every bind so that it holds the entity at this position, not
        // the one the recycled cell showed before; a GONE badge cannot be tapped.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.isSelect()) {

                } else {
                    MenuManageActivity.selectMenu(entity);
                }
            }
        });

		// The icon is looked up by drawable name from getIco; getIdentifier gives 0 when no
		// drawable has that name.
		int resId = context.getResources().getIdentifier(entity.getIco(), "drawable", context.getPackageName());
		holder.iconView.setImageResource(resId);
		holder.nameView.setText(entity.getTitle());
		return view;
	}

	private class ViewHolder2 {
		private TextView nameView;
		private ImageView deleteView;
		private ImageView iconView;
	}
}
