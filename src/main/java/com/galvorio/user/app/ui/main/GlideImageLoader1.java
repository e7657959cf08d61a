/*
 * Banner image loader that passes any path straight to Glide with no transformation, and skips the
 * load when the view or its context is null.
 */
package com.galvorio.user.app.ui.main;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader1 extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (imageView != null && imageView.getContext() != null)
            Glide.with(imageView.getContext()).load(path).into(imageView);
    }
}
