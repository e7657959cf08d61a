/*
 * Banner image loader: a Bitmap path is shown directly and center-cropped, while any other path is
 * loaded through Glide with 12dp rounded corners. Nothing happens when the view or its context is
 * null.
 */
package com.galvorio.user.app.ui.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The radius is converted from dp to pixels, so at density 3 the corners are 36px.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dip2px(12)));
        if (imageView != null && imageView.getContext() != null) {
            if (path instanceof Bitmap) {
                imageView.setImageBitmap((Bitmap) path);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                Glide.with(imageView.getContext()).load(path).apply(options).into(imageView);
            }
        }
    }
}
