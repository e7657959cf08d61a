/*
 * Binds each image URL string of a list row into a rounded thumbnail, or shows a placeholder view
 * instead when the URL is empty; the base list adapter supplies the row view and calls convert
 * once for each item.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.adapter.BaseListAdapter;
import com.minevan.base.adapter.ListViewHolder;
import com.galvorio.user.app.R;

import java.util.List;

/**
 * 图片列表的适配器，空地址时显示占位视图
 */
public class ImageListAdapter extends BaseListAdapter<String> {
    /**
     * Kept for Glide.with, which ties each image load to this context's lifecycle.
     */
    private Context context;

    public ImageListAdapter(Context context, List<String> list, int res) {
        super(context, list, res);
        this.context = context;
    }

    @Override
    public void convert(ListViewHolder holder, String bean) {
        ImageView img = (ImageView) holder.findView(R.id.img);
        ImageView mask = (ImageView) holder.findView(R.id.other);
        // For a null or empty URL the mask view takes the image's place and no load is started.
        if (TextUtils.isEmpty(bean)) {
            mask.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
            return;
        }
        mask.setVisibility(View.GONE);
        img.setVisibility(View.VISIBLE);

        RequestOptions options = RequestOptions.bitmapTransform(
                new RoundedCorners(6)
        ).override(ScreenUtil.dip2px(58));
        // The appended query asks the image host for a 100 by 100 fill crop, which Glide then
        // scales to 58dp and draws with 6px rounded corners.
        Glide.with(context)
                .load(bean + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                .apply(options)
                .into(img);
    }
}
