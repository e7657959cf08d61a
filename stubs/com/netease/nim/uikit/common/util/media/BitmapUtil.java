/* Stand-in for the NIM UI kit (not served on Maven Central): bitmap helpers. */
package com.netease.nim.uikit.common.util.media;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public class BitmapUtil {
    /** Decodes a drawable no larger than needed for the given size. */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /** The text drawn centred in the given colour on a transparent bitmap of the given size. */
    public static Bitmap textAsBitmap(String text, int textColor, float width, float height) {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(height / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        float baseline = height / 2 - (paint.descent() + paint.ascent()) / 2;
        new Canvas(bitmap).drawText(text, width / 2, baseline, paint);
        return bitmap;
    }
}
