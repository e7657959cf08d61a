/*
 * Feeds discover articles to a recycler list that has two row kinds. getViewType maps each item to
 * a view type, and OnCreateViewHolder builds the text-article holder for type 2 or the video
 * holder for type 4.
 */
package com.galvorio.user.app.ui.main.adapter.erlingeryi;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;

import java.security.InvalidParameterException;

public class JinrishuofaAdapter extends RecyclerArrayAdapter<DiscoverReps> {

    private Context context;

    public JinrishuofaAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
                return new JInrishuofaItemViewHolder(parent,context);
            case 4:
                return new JInrishuofaVideoItemViewHolder(parent,context);
        }
        // Any other view type reaches this line and throws InvalidParameterException, so only
        // items that end up with type 2 or 4 can be shown.
        throw new InvalidParameterException();
    }

    @Override
    public int getViewType(int position) {
        // type 2 with article style 3 is shown as a video item (view type 4)
        if (getItem(position).getType()==2){
            if (getItem(position).getArticleStyle()==3){
                return 4;
            }else {
                return 2;
            }
        }
        // Items whose type is not 2 pass their type through unchanged. For example, type 4 gives
        // the video row, while type 1 would reach the exception above.
        return getItem(position).getType();
    }
}
