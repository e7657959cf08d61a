/*
 * Chooses a row layout for each news item from its titleDesc. "html" items, and any value that is
 * not recognised, use MoreNewsViewHolder; "url" items use OtherNewsViewHolder.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.galvorio.user.app.ui.main.bean.GalvorioNewsBean;

import java.security.InvalidParameterException;

public class MoreNewsAdapter extends RecyclerArrayAdapter<GalvorioNewsBean> {
    private Context context;

    public MoreNewsAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public static final int TYPE_HTML = 1;
    public static final int TYPE_URL = 2;


    @Override
    public int getViewType(int position) {
        // getTitleDesc must not be null, since equals is called on it. For example, "url" gives
        // TYPE_URL (2), while "video" falls back to TYPE_HTML (1).
        if (getItem(position).getTitleDesc().equals("html")) {
            return TYPE_HTML;
        } else if (getItem(position).getTitleDesc().equals("url")) {
            return TYPE_URL;
        } else {
            return TYPE_HTML;
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HTML) {
            return new MoreNewsViewHolder(parent, context);
        } else {
            if (viewType == TYPE_URL) {
                return new OtherNewsViewHolder(parent, context);
            } else {
                // getViewType only ever returns TYPE_HTML or TYPE_URL, so this branch is reached
                // only for a view type that getViewType did not produce.
                throw new InvalidParameterException();
            }
        }
    }
}
