/*
 * Binds news items into item_news_layout rows through the helper adapter. Each row shows the
 * title, a category name derived from newsType, the update time text and a Glide-loaded picture.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.GalvorioNewsBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ListUtils;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

public class NewsAdapter extends HelperRecyclerViewAdapter<GalvorioNewsBean> {
    /**
     * These fields hold only the views of the row bound last, and HelperBindData reassigns all
     * four before writing to them.
     */
    private TextView titleView, typeView, dateView;
    private ImageView imageView;

    public NewsAdapter(Context context) {
        super(context, R.layout.item_news_layout);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int position, GalvorioNewsBean data) {
        titleView = helper.getView(R.id.title);
        typeView = helper.getView(R.id.type);
        dateView = helper.getView(R.id.date);
        imageView = helper.getView(R.id.image);
        // When ListUtils.isNull reports the item as absent, nothing is written, so the row keeps
        // its previous content.
        if (!ListUtils.isNull(data)) {
            titleView.setText(data.getTitle());
            // newsType goes through AppHelper.getNewsCategoryName rather than being shown raw.
            typeView.setText(AppHelper.getNewsCategoryName(data.getNewsType()));
            // The update time is shown as the stored string, with no parsing or reformatting.
            dateView.setText(data.getUpdatedTime());
            // Glide is bound to the row view's own context rather than one stored in the adapter.
            Glide.with(helper.itemView.getContext()).load(data.getPic()).into(imageView);
        }
    }
}
