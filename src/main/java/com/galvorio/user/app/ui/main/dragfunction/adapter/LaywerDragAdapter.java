/*
 * Backs the draggable grid of chosen lawyer menu entries, showing each entry's icon and title and,
 * in edit mode, a delete button. type decides where changes go. With type 1, deletions go to
 * LaywerMenuManageActivity and reordering is saved under "lawTemp". Other values use
 * LaywerCompanyMenuManageActivity and "lawCompanyTemp". onItemMove, the OnItemMoveListener
 * callback, moves the entry, caches the whole list with AppDataCache and redraws.
 */
package com.galvorio.user.app.ui.main.dragfunction.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.main.dragfunction.drag.OnItemMoveListener;
import com.galvorio.user.app.ui.main.dragfunction.entity.MenuEntity;
import com.galvorio.user.app.ui.main.dragfunction.ui.LaywerCompanyMenuManageActivity;
import com.galvorio.user.app.ui.main.dragfunction.ui.LaywerMenuManageActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LaywerDragAdapter extends BaseAdapter implements OnItemMoveListener {

	/**
	 * Replaced in the constructor by the caller's list, so the adapter works on that same list
	 * object and changes made here are visible to the caller.
	 */
	private List<MenuEntity> items = new ArrayList<MenuEntity>();
	private Activity activity;
    private boolean editable = false;
	private int type = 1;

    public LaywerDragAdapter(Activity activity, List<MenuEntity> datas,int type) {
        this.activity = activity;
        items = datas;
		this.type = type;
    }

	public boolean isEditable() {
        return editable;
    }

	public void enableEditing() {
        editable = true;
        notifyDataSetChanged();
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
		return i;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		ItemViewHolder holder = null;
		final MenuEntity entity = items.get(position);
		if (convertView == null) {
			holder = new ItemViewHolder();
			convertView = LayoutInflater.from(activity).inflate(R.layout.view_laywer_item, null);
			holder.deleteView = (ImageView) convertView.findViewById(R.id.delete_img);
			holder.iconView = (ImageView) convertView.findViewById(R.id.icon_img);
			holder.nameView = (TextView) convertView.findViewById(R.id.name_tv);
			holder.containerView = convertView.findViewById(R.id.item_container);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}

		if (editable) {
			holder.deleteView.setVisibility(View.VISIBLE);
			// The delete listener reads items.get(position) when tapped, so it removes whatever
			// entry sits at that position at tap time.
			holder.deleteView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (type == 1) {
						LaywerMenuManageActivity.deleteMenu(items.get(position));
					} else {
						LaywerCompanyMenuManageActivity.deleteMenu(items.get(position));
					}
				}
			});
		} else {
			holder.deleteView.setVisibility(View.GONE);
		}

		int resId = activity.getResources().getIdentifier(entity.getIco(), "drawable", activity.getPackageName());
		holder.iconView.setImageResource(resId);
		holder.nameView.setText(entity.getTitle());
        // The background is reset to white on every bind.
        holder.containerView.setBackgroundColor(Color.WHITE);

		return convertView;
	}

	/**
	 * Clears and refills the list in place, which also changes the caller's list given to the
	 * constructor; this method does not call notifyDataSetChanged.
	 */
	public void replaceItems(List<MenuEntity> list) {
		items.clear();
		items.addAll(list);
    }

	public void refreshItems() {

		for (MenuEntity entity : items) {
		}
	}

	/**
	 * 菜单位置改变
	 * @param fromPosition
	 * @param toPosition
	 */
	@Override
	public void onItemMove(int fromPosition, int toPosition) {

		// For example, with [A, B, C], moving from 0 to 2 first removes A to give [B, C], then
		// inserts it at 2 to give [B, C, A]. With type 1 and toPosition inside the list, the
		// result is cached as "lawTemp"; every other case takes the else branch and caches under
		// "lawCompanyTemp".
		if (toPosition < items.size() && type == 1) {
			MenuEntity item = items.remove(fromPosition);
			items.add(toPosition, item);
			//缓存到本地
			AppDataCache.saveObject((Serializable) items, "lawTemp");
			notifyDataSetChanged();
		} else {
			MenuEntity item = items.remove(fromPosition);
			items.add(toPosition, item);
			//缓存到本地
			AppDataCache.saveObject((Serializable) items, "lawCompanyTemp");
			notifyDataSetChanged();
		}
	}

	public void disableEditing() {
        editable = false;
        notifyDataSetChanged();
    }

	class ItemViewHolder {
		public ImageView deleteView;
		public ImageView iconView;
		public TextView nameView;
		public View containerView;
	}
}
