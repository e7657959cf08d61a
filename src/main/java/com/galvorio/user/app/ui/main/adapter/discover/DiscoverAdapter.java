/*
 * Feeds a list of DiscoverReps items to a RecyclerArrayAdapter by turning each item's type and
 * article style into a view type, then inflating the matching layout and view holder for that view
 * type. getViewType picks the view type for each position, OnCreateViewHolder builds the row, and
 * the holder fills the views from the item. A style value given at construction is shared by every
 * row: 66 gives each row a white rounded background with padding, and the same value goes to
 * DiscoverViewHolder3 as its display type. Clicks from the holders come back through
 * DiscoverItemListener.
 */
package com.galvorio.user.app.ui.main.adapter.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;

import java.security.InvalidParameterException;

public class DiscoverAdapter extends RecyclerArrayAdapter<DiscoverReps> {

    /**
     * Passed to the holders that report clicks and may be null; DiscoverViewHolder3 checks it for
     * null before each call.
     */
    private DiscoverItemListener listener;

    private Context context;

    /**
     * Stays 0 with the two-argument constructor. Any nonzero value makes DiscoverViewHolder3 hide
     * its author header, and 66 also turns on the card background and padding.
     */
    private int style;
    /**
     * Padding in pixels applied to all four sides of a row; it is set only when style is 66 and
     * read only under that same condition.
     */
    private int padding = 0;

    public DiscoverAdapter(Context context, DiscoverItemListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public DiscoverAdapter(Context context, DiscoverItemListener listener, int style) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.style = style;
        // ScreenUtil.dip2px(12) gives the card padding in pixels, so it is computed once here
        // rather than per row.
        if (66 == style) {
            this.padding = ScreenUtil.dip2px(12);
        }
    }

    /**
     * Type 2 splits on article style: type 2 with article style 3 gives view type 4, and any other
     * type 2 item gives 2. Every other type passes through unchanged, so type 1 stays 1 and type 5
     * stays 5.
     */
    @Override
    public int getViewType(int position) {
        if (getItem(position).getType() == 2) {
            if (getItem(position).getArticleStyle() == 3) {
                return 4;
            } else {
                return 2;
            }
        }
        // A type outside 1 to 5 is returned as is and then makes OnCreateViewHolder throw.
        return getItem(position).getType();
    }


    /**
     * Each row is inflated without attaching it to the parent. When style is 66 it gets the card
     * styling, and it is then wrapped in the holder that binds that layout's views.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        View view = null;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lawyer_wenzhang, parent, false);
                if (66 == style) {
                    view.setBackgroundResource(R.drawable.shape_rect_white_12dp);
                    view.setPadding(padding, padding, padding, padding);
                }
                // Receives style as its type, so the author header appears only when the adapter
                // was built with style 0, either explicitly or through the two-argument
                // constructor.
                viewHolder = new DiscoverViewHolder3(view, listener, style);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discover_jinrishuofa_layout, parent, false);
                if (66 == style) {
                    view.setBackgroundResource(R.drawable.shape_rect_white_12dp);
                    view.setPadding(padding, padding, padding, padding);
                }
                viewHolder = new DiscoverViewHolder1(view);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_huati, parent, false);
                if (66 == style) {
                    view.setBackgroundResource(R.drawable.shape_rect_white_12dp);
                    view.setPadding(padding, padding, padding, padding);
                }
                viewHolder = new DiscoverViewHolder4(view, listener);
                break;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discover_jinrishuofa_video_layout, parent, false);
                if (66 == style) {
                    view.setBackgroundResource(R.drawable.shape_rect_white_12dp);
                    view.setPadding(padding, padding, padding, padding);
                }
                viewHolder = new DiscoverViewHolder2(view);
                break;
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_article, parent, false);
                if (66 == style) {
                    view.setBackgroundResource(R.drawable.shape_rect_white_12dp);
                    view.setPadding(padding, padding, padding, padding);
                }
                viewHolder = new DiscoverViewHolder5(view);
                break;
            // Any view type outside 1 to 5 ends in InvalidParameterException, so a new item type
            // needs both a case here and a layout.
            default:
                throw new InvalidParameterException();
        }
        return viewHolder;
    }

    /**
     * Row callbacks. DiscoverViewHolder3 calls onAvatarClick and onAttentionClick with its current
     * adapter position and the bound item.
     */
    public interface DiscoverItemListener {

        void onAvatarClick(int pos, DiscoverReps discoverReps);

        void onAttentionClick(int pos, DiscoverReps discoverReps);

        void onSubItemClick(int pos, int position, DiscoverReps discoverReps);
    }
}
