/*
 * Glide bitmap transformation that center-crops an image to the requested size, then paints it
 * into a same-size ARGB_8888 bitmap clipped to a rounded rectangle. The radius is fixed per
 * instance in pixels, converted from dp with the system display density.
 */
package com.galvorio.user.app.ui.main;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornerTransformation extends BitmapTransformation {
    /**
     * Each instance keeps its own radius, set when it is constructed.
     */
    private float cornerRadius;

    /**
     * Defaults to 4dp, for example 12px at density 3.
     */
    public RoundedCornerTransformation() {
        this(4);
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Reuses a pooled bitmap of the same size when one is available; otherwise a new one is
        // allocated.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader maps source pixels one to one onto the canvas, so the rounded rectangle
        // shows the image itself rather than a fill color.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // Repaints a plain rectangle from y=100 down to the bottom edge, which squares off any
        // rounded corner lying in that band.
        canvas.drawRect(new RectF(0, 100, bitmap.getWidth(), bitmap.getHeight()), paint);
        return result;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public RoundedCornerTransformation(int dp) {
        cornerRadius = dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
