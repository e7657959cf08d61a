/*
 * Fills grid cells for MenuEntity items in the lawyer category grid, showing icon, title and, in
 * edit mode, a badge for chosen or addable items. Tapping a cell outside edit mode opens the entry
 * through AppHelper.openMenuEntry. In edit mode, a tap toggles the entry's selection in one of
 * three menu management screens, chosen by the identity value saved in SpUtil. Cells are recycled
 * through ViewHolder2 in the view tag, and editable is fixed for each adapter instance.
 */
package com.galvorio.user.app.ui.main.dragfunction.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevan.base.SpUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.dragfunction.entity.MenuEntity;
import com.galvorio.user.app.ui.main.dragfunction.ui.LaywerCompanyMenuManageActivity;
import com.galvorio.user.app.ui.main.dragfunction.ui.LaywerMenuManageActivity;
import com.galvorio.user.app.ui.main.dragfunction.ui.MenuManageActivity;
import com.galvorio.user.app.utils.AppHelper;

import java.util.List;

public class LaywerCateChildAdapter extends BaseAdapter {

	private boolean editable;
	private Activity activity;
	private List<MenuEntity> items;

	public LaywerCateChildAdapter(Activity activity, List<MenuEntity> items, boolean editable) {
		this.activity = activity;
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
		return i;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		ViewHolder2 holder;
		// On first use of a cell, it is inflated and its four children are cached in the tag.
		if (view == null) {
			view = LayoutInflater.from(activity).inflate(R.layout.items_laywer_cate_child, null);
			holder = new ViewHolder2();
			holder.nameView = (TextView) view.findViewById(R.id.tv_item_cate_child_name);
			holder.deleteView = (ImageView) view.findViewById(R.id.delete_img);
			holder.iconView = (ImageView) view.findViewById(R.id.icon_img);
			holder.containerView = (FrameLayout) view.findViewById(R.id.item_container);
			view.setTag(holder);
		} else {
			holder = (ViewHolder2) view.getTag();
		}
		final MenuEntity entity = items.get(i);

		// Blank titles never show the badge; its image follows isSelect.
		if (editable && !TextUtils.isEmpty(entity.getTitle())) {
			holder.deleteView.setVisibility(View.VISIBLE);
			if (entity.isSelect()) {
				holder.deleteView.setImageResource(R.mipmap.menu_laywer_select);
			} else {
				holder.deleteView.setImageResource(R.mipmap.menu_laywer_add);
			}
		} else {
			holder.deleteView.setVisibility(View.GONE);
		}
		// The whole cell container takes the tap, and the listener is rebound on every call so
		// that it holds the current entity.
		holder.containerView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The identity is read when the cell is tapped, not when it is bound, and defaults
				// to "2" when nothing is stored.
				String identity  = SpUtil.getString("key_identity_value","2");
				if(editable == false){
					//默认模式直接跳转
					AppHelper.openMenuEntry(activity, entity);
				}else{
					// The values "3" and "4" go to LaywerCompanyMenuManageActivity, "2" goes to
					// LaywerMenuManageActivity and "1" goes to MenuManageActivity; any other value
					// makes the tap do nothing. Each branch selects an entry that is not selected
					// and deselects one that is. For example, identity "4" with isSelect false
					// calls LaywerCompanyMenuManageActivity.selectMenu.
					if ("3".equals(identity)||"4".equals(identity)) {
						if (entity.isSelect() == false) {
							//添加到菜单管理界面
							LaywerCompanyMenuManageActivity.selectMenu(entity);
						} else {
							LaywerCompanyMenuManageActivity.deselectMenu(entity);
						}
					} else if("2".equals(identity)){
						if (entity.isSelect() == false) {
							//添加到菜单管理界面
							LaywerMenuManageActivity.selectMenu(entity);
						} else {
							LaywerMenuManageActivity.deselectMenu(entity);
						}
					}else if("1".equals(identity)){
                        if (entity.isSelect() == false) {
                            //添加到菜单管理界面
                            MenuManageActivity.selectMenu(entity);
                        } else {
                            MenuManageActivity.deselectMenu(entity);
                        }
                    }
				}
			}
		});

		// The icon is resolved by drawable name from getIco, giving 0 when no drawable has that
		// name.
		int resId = activity.getResources().getIdentifier(entity.getIco(), "drawable", activity.getPackageName());
		holder.iconView.setImageResource(resId);
		holder.nameView.setText(entity.getTitle());
		return view;
	}

	private class ViewHolder2 {
		private TextView nameView;
		private ImageView deleteView;
		private ImageView iconView;
		private FrameLayout containerView;
	}
}
