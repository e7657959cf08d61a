/*
 * Loads URLs into ImageViews through Glide, bound to the given context's lifecycle, and skips the
 * load when that context is a destroyed Activity. Most public methods are aliases of loadImage
 * with or without a placeholder; only loadCircleImage and loadImageWithListener build different
 * options.
 */
package com.galvorio.user.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载网络图片；placeholder 为 0 时不设占位和失败图
 */
public class ImageLoader2 {

    private static boolean canLoad(Context context) {
        // Glide.with rejects a destroyed Activity with an exception, so the load is dropped
        // instead; any non-Activity context, such as the application context, always passes.
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    private static RequestOptions options(int placeholder) {
        RequestOptions options = new RequestOptions();
        // A nonzero resource serves as both the loading placeholder and the error image;
        // loadImage(context, url, view) passes 0 and gets neither.
        return placeholder == 0 ? options : options.placeholder(placeholder).error(placeholder);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder) {
        if (!canLoad(context)) return;
        // Glide cancels any earlier request on the same view, so recycled list rows show the
        // latest URL.
        Glide.with(context).load(url).apply(options(placeholder)).into(view);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        loadImage(context, url, view, 0);
    }

    public static void load(Context context, String url, ImageView view, int placeholder) {
        loadImage(context, url, view, placeholder);
    }

    public static void load(Context context, String url, ImageView view) {
        loadImage(context, url, view, 0);
    }

    public static void displayImage(Context context, String url, ImageView view, int placeholder) {
        loadImage(context, url, view, placeholder);
    }

    public static void displayImage(Context context, String url, ImageView view) {
        loadImage(context, url, view, 0);
    }

    public static void display(Context context, String url, ImageView view, int placeholder) {
        loadImage(context, url, view, placeholder);
    }

    public static void displayImageWithPlaceholder(Context context, String url, ImageView view, int placeholder) {
        loadImage(context, url, view, placeholder);
    }

    public static void loadImageWithDefault(Context context, String url, ImageView view, int placeholder) {
        loadImage(context, url, view, placeholder);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView view, int placeholder) {
        loadImage(context, url, view, placeholder);
    }

    public static void loadWithPlaceholder(Context context, String url, ImageView view, int placeholder) {
        loadImage(context, url, view, placeholder);
    }

    public static void loadListImage(Context context, String url, ImageView view, int placeholder) {
        loadImage(context, url, view, placeholder);
    }

    public static void loadAvatar(Context context, String url, ImageView view) {
        loadImage(context, url, view, 0);
    }

    public static void loadImageAlt(Context context, String url, ImageView view) {
        loadImage(context, url, view, 0);
    }

    public static void loadCircleImage(Context context, String url, ImageView view) {
        if (!canLoad(context)) return;
        // Crops to a circle, with no placeholder or error image.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }

    /**
     * 圆角 radius 像素，加载结果交给 listener
     */
    public static void loadImageWithListener(Context context, String url, ImageView view, int placeholder, int radius,
                                             RequestListener<Drawable> listener) {
        if (!canLoad(context)) return;
        // radius is in pixels and must be above 0, as RoundedCorners requires; transform replaces
        // any earlier transformation in these options. The listener sees success or failure first,
        // and returning true from it stops Glide from putting the result or error drawable on the
        // view.
        Glide.with(context).load(url).apply(options(placeholder).transform(new RoundedCorners(radius)))
                .listener(listener).into(view);
    }
}
