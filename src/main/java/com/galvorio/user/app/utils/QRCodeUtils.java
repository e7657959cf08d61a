/*
 * Renders a string as a square QR bitmap with ZXing and can paste a logo over its centre.
 * createQRCode encodes to a BitMatrix of the requested size, paints set modules in the given
 * colour and the rest white, and returns null if encoding fails. createQRCodeWithLogo builds on it
 * and copies the result to a mutable bitmap before drawing the logo.
 */
package com.galvorio.user.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码图片
 */
public class QRCodeUtils {

    /**
     * size 像素见方，color 为码点颜色，底色白；内容无法编码时返回 null
     */
    public static Bitmap createQRCode(String content, int size, int color) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Leaves a quiet zone of one module around the code instead of ZXing's wider default.
        hints.put(EncodeHintType.MARGIN, 1);
        // 高纠错级别，中间盖上标志后仍可识别
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // QRCodeWriter scales the matrix to the requested width and height. The array is
            // row-major (y * size + x), which matches createBitmap using width as the stride.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? color : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * 中间盖上标志，边长为二维码的 1/5
     */
    public static Bitmap createQRCodeWithLogo(String content, int size, Bitmap logo, int color) {
        Bitmap qr = createQRCode(content, size, color);
        if (qr == null || logo == null) return qr;
        // A bitmap made from a pixel array is immutable, and Canvas needs a mutable one, hence the
        // copy.
        Bitmap result = qr.copy(Bitmap.Config.ARGB_8888, true);
        int logoSize = size / 5;
        // With size 500, the logo is 100 pixels and left is 200, so the logo covers 200 to 300 on
        // both axes. The null source rectangle scales the whole logo into that square.
        int left = (size - logoSize) / 2;
        new Canvas(result).drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        return result;
    }
}
