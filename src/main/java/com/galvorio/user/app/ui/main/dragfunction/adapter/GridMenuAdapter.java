/*
 * Supplies one item_gridview cell per MenuEntity, each showing the entry's title and a drawable
 * looked up by the name from getIco. Every getView call inflates a fresh cell instead of reusing
 * the recycled view, so each cell is built from scratch.
 */
package com.galvorio.user.app.ui.main.dragfunction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.dragfunction.entity.MenuEntity;

import java.util.List;

public class GridMenuAdapter extends BaseAdapter {

    /**
     * Public, and read directly by getCount and getView, so changes to this list show up after the
     * next notifyDataSetChanged.
     */
    public List<MenuEntity> items;
    private Context context;
    private LayoutInflater inflater;

    public GridMenuAdapter(Context context, List<MenuEntity> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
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
        // Position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final MenuEntity entity = items.get(i);
        View itemView = null;
        if (inflater != null) {
            itemView = inflater.inflate(R.layout.item_gridview, null);
            ImageView image = (ImageView) itemView.findViewById(R.id.iv_gridview);
            TextView text = (TextView) itemView.findViewById(R.id.tv_gridview);
            text.setText(entity.getTitle());
            // getIdentifier gives 0 when no drawable has that name.
            int resId = context.getResources().getIdentifier(entity.getIco(), "drawable", context.getPackageName());
            image.setImageResource(resId);
        }
        return itemView;
    }
}
