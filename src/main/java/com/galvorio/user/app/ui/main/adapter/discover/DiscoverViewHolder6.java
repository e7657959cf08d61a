package com.galvorio.user.app.ui.main.adapter.discover;

import android.view.ViewGroup;

import com.galvorio.user.app.R;

/**
 * News article row of the article list: the hot article row inflated from its own layout.
 */
public class DiscoverViewHolder6 extends DiscoverViewHolder5 {

    public DiscoverViewHolder6(ViewGroup parent) {
        super(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_article, parent, false));
    }
}
