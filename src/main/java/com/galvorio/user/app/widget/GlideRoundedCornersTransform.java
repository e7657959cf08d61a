/*
 * A Glide bitmap transformation that first center-crops to the requested size, then draws the
 * result into a new ARGB_8888 bitmap through a rounded-rectangle path; CornerType chooses which
 * corners are rounded. The radius passed in goes through ScreenUtil.dip2px once at construction
 * and is stored in that form. equals, hashCode and updateDiskCacheKey all combine the identifier
 * string, the radius and the corner type, so Glide's caches tell apart transforms with different
 * settings.
 */
package com.galvorio.user.app.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.security.MessageDigest;

public class GlideRoundedCornersTransform extends com.bumptech.glide.load.resource.bitmap.CenterCrop {

    /**
     * Each constant picks which corners of the path get the radius; the other corners stay square.
     */
    public enum CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        TOP_LEFT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_LEFT,
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT, //除左下角
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT //除左上角
    }

    /**
     * Part of ID, so changing it changes hashCode and the disk cache key, and results cached under
     * another value no longer match.
     */
    private static final int VERSION = 1;
    private static final String ID = "com.galvorio.user.appGlideRoundedCornersTransform." + VERSION;
    /**
     * Encoded once with Key.CHARSET, so updateDiskCacheKey does not encode it again on each call.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    private float radius;
    private CornerType cornerType;

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        // Stored after conversion, so equals, hashCode and the cache key all see the converted
        // value.
        this.radius = ScreenUtil.dip2px(radius);
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        // Cropping first means the corners are cut at the final output size, not at the source
        // size.
        bitmap = super.transform(pool, bitmap, outWidth, outHeight);
        return applyRoundedCorners(pool, bitmap);
    }

    private Bitmap applyRoundedCorners(BitmapPool pool, Bitmap in) {
        if (in == null) {
            return null;
        }
        Bitmap bitmap;
        int width = in.getWidth();
        int height = in.getHeight();

        // Same size as the cropped input, so the shader maps input pixels one to one onto it.
        bitmap = pool.get(in.getWidth(), in.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(in.getWidth(), in.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The paint fills only the path with the input's pixels; areas outside the path are not
        // drawn.
        BitmapShader shader = new BitmapShader(in, BitmapShader.TileMode.CLAMP,
                BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        drawCorners(canvas, paint, new Path(), width, height);
        return bitmap;
    }

    /**
     * 绘制圆角(抽取出来公共方法)
     */
    private void drawCorners(Canvas canvas, Paint paint, Path path, int width, int height) {
        // Radii arrays follow Path.addRoundRect: four x,y pairs for top-left, top-right,
        // bottom-right and bottom-left, so TOP_LEFT sets only the first pair and BOTTOM_RIGHT only
        // the third. A null cornerType makes the switch throw NullPointerException.
        switch (cornerType) {
            case ALL: {
                float[] rids = {radius, radius, radius, radius, radius, radius, radius, radius};
                drawRoundRect(rids, canvas, paint, path, width, height);
            }
            break;
            case TOP_LEFT: {
                float[] rids = {radius, radius, 0, 0, 0, 0, 0, 0};
                drawRoundRect(rids, canvas, paint, path, width, height);
            }
            break;
            case TOP_RIGHT: {
                float[] rids = {0, 0, radius, radius, 0, 0, 0, 0};
                drawRoundRect(rids, canvas, paint, path, width, height);
            }
            break;
            case BOTTOM_LEFT: {
                float[] rids = {0, 0, 0, 0, 0, 0, radius, radius};
                drawRoundRect(rids, canvas, paint, path, width, height);
            }
            break;
            case BOTTOM_RIGHT: {
                float[] rids = {0, 0, 0, 0, radius, radius, 0, 0};
                drawRoundRect(rids, canvas, paint, path, width, height);
            }
            break;
            case TOP: {
                float[] rids = {radius, radius, radius, radius, 0, 0, 0, 0};
                drawRoundRect(rids, canvas, paint, path, width, height);
            }
            break;
            case BOTTOM: {
                float[] rids = {0, 0, 0, 0, radius, radius, radius, radius};
                drawRoundRect(rids, canvas, paint, path, width, height);
            }
            break;
            case LEFT: {
                float[] rids = {radius, radius, 0, 0, 0, 0, radius, radius};
                drawRoundRect(rids, canvas, paint, path, width, height);
            }
            break;
            case RIGHT: {
                float[] rids = {0, 0, radius, radius, radius, radius, 0, 0};
                drawRoundRect(rids, canvas, paint, path, width, height);
            }
            break;
            case TOP_LEFT_BOTTOM_RIGHT: {
                float[] rids = {radius, radius, 0, 0, radius, radius, 0, 0};
                drawRoundRect(rids, canvas, paint, path, width, height);
            }
            break;
            case TOP_RIGHT_BOTTOM_LEFT: {
                float[] rids = {0, 0, radius, radius, 0, 0, radius, radius};
                drawRoundRect(rids, canvas, paint, path, width, height);
            }
            break;

            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT: {
                float[] rids = {radius, radius, radius, radius, radius, radius, 0, 0};
                drawRoundRect(rids, canvas, paint, path, width, height);
            }
            break;

            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT: {
                float[] rids = {0, 0, radius, radius, radius, radius, radius, radius};
                drawRoundRect(rids, canvas, paint, path, width, height);
            }
            break;
            // All 13 constants have a case, so this runs only for a constant added without one.
            default:
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    private void drawRoundRect(float[] radius, Canvas canvas, Paint paint, Path path, int width, int height) {
        // The path is new for each bitmap, so each draw holds one rounded rectangle covering the
        // whole bitmap.
        path.addRoundRect(new RectF(0, 0, width, height), radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundedCornersTransform)) {
            return false;
        }
        GlideRoundedCornersTransform other = (GlideRoundedCornersTransform) o;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, matching
        // floatToIntBits in hashCode, so equal objects hash alike.
        return Float.compare(other.radius, radius) == 0 && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        int result = 31 * ID.hashCode() + Float.floatToIntBits(radius);
        return 31 * result + (cornerType == null ? 0 : cornerType.hashCode());
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Adds a string such as "24.0_TOP" after the ID bytes, so transforms that differ in radius
        // or corner type get different disk cache keys.
        messageDigest.update((radius + "_" + cornerType).getBytes(Key.CHARSET));
    }
}
