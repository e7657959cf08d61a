/*
 * Fills each grid cell from one lawyer record in convert: the avatar value goes to Glide, the name
 * and duty go to text views, and the same tag string goes to every cell. The layout id passed to
 * the constructor must contain all four view ids, since each is looked up by id and cast directly.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.minevan.base.adapter.BaseListAdapter;
import com.minevan.base.adapter.ListViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.LawyersBean;

import java.util.List;

/**
 * Grid of a law firm's lawyers: photo, name and duty, with the firm's tag under each.
 */
public class LawyerAdapter extends BaseListAdapter<LawyersBean> {
    private final Context context;
    /**
     * Set once at construction and shown unchanged in every cell.
     */
    private final String tag;

    public LawyerAdapter(Context context, List<LawyersBean> lawyers, String tag, int layoutId) {
        super(context, lawyers, layoutId);
        this.context = context;
        this.tag = tag;
    }

    @Override
    public void convert(ListViewHolder holder, LawyersBean lawyer) {
        Glide.with(context).load(lawyer.getLawyerAvartar()).into((ImageView) holder.getView(R.id.photo));
        ((TextView) holder.getView(R.id.name)).setText(lawyer.getLawyerName());
        ((TextView) holder.getView(R.id.duty)).setText(lawyer.getLawyerDuty());
        ((TextView) holder.getView(R.id.lvsuo)).setText(tag);
    }
}
