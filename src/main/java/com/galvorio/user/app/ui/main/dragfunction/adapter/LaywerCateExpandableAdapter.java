/*
 * Drives an expandable list in which each group is a MenuEntity category. Its header shows the
 * category title, and its single child row holds a five-column LineGridView of the category's
 * child entries. A LaywerCateChildAdapter made with the current editable flag fills the grid.
 * enableEditMode and disableEditMode therefore only take effect when notifyDataSetChanged rebuilds
 * the child rows. This adapter's own item-click and long-click callbacks take no action, so cell
 * taps are left to the container listeners set in LaywerCateChildAdapter.
 */
package com.galvorio.user.app.ui.main.dragfunction.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.dragfunction.entity.MenuEntity;
import com.galvorio.user.app.ui.main.dragfunction.widget.LineGridView;

import java.util.List;

public class LaywerCateExpandableAdapter extends BaseExpandableListAdapter implements AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener {

	private Activity activity;
	private List<MenuEntity> groups;
	private LayoutInflater inflater;
	private boolean editable;
	/**
	 * Holds only the grid and child adapter from the latest getChildView call; each call replaces
	 * both.
	 */
	private LineGridView gridView;
	private LaywerCateChildAdapter childAdapter;

	public LaywerCateExpandableAdapter(Activity activity, List<MenuEntity> rs) {
		this.activity = activity;
		this.groups = rs;
		this.inflater = LayoutInflater.from(activity);
	}

	public void disableEditMode() {
		editable = false;
		notifyDataSetChanged();
	}

	public void enableEditMode() {
		editable = true;
		notifyDataSetChanged();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns the category's whole child list whatever childPosition is, because every group
		// has exactly one child row.
		return groups.get(groupPosition).getChilds();
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
		// The child row is inflated anew on each call and the recycled view is ignored, so every
		// rebuild picks up the current editable flag.
		view = inflater.inflate(R.layout.items_laywer_cate_grid_child, null);
		gridView = (LineGridView) view.findViewById(R.id.gv_toolbar);
		gridView.setNumColumns(5);
		gridView.setGravity(Gravity.CENTER);

		List<MenuEntity> childs = groups.get(groupPosition).getChilds();
		childAdapter = new LaywerCateChildAdapter(activity, childs, editable);
		gridView.setAdapter(childAdapter);
		gridView.setOnItemClickListener(this);
		gridView.setOnItemLongClickListener(this);
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// One row per group, since the grid inside that row shows all of the group's children.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpandable, View view, ViewGroup viewGroup) {
		GroupViewHolder holder = null;
		if (view == null) {
			view = inflater.inflate(R.layout.items_laywer_cate_parent, null);
			holder = new GroupViewHolder();
			holder.titleView = (TextView) view.findViewById(R.id.tv_item_cate_name);
			view.setTag(holder);
		} else {
			holder = (GroupViewHolder) view.getTag();
		}
		holder.titleView.setText(groups.get(groupPosition).getTitle());
		return view;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning false keeps the child row from being selected as a list item.
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

	}

	@Override
	public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
		// Returning false leaves long presses unconsumed.
		return false;
	}

	class GroupViewHolder {
		TextView titleView;
		ImageView iconView;
	}
}
