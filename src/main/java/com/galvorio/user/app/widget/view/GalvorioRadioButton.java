/*
 * Draws either a small dot or a rounded text badge over a radio button's normal content, near the
 * upper right of a 22dp area centered in the view. setShowSmallDot and setBadge store the state
 * and invalidate, and onDraw reads that state on each pass. The dot wins over the badge when both
 * flags are set, and setBadge with showBadge true clears the dot flag.
 */
package com.galvorio.user.app.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class GalvorioRadioButton extends AppCompatRadioButton {
    private Paint paint;
    private final int dotRadius = ScreenUtil.dip2px(4);
    private final int circleSize = ScreenUtil.dip2px(22);
    private float dotX;
    private float dotY;
    private final int offsetX = ScreenUtil.dip2px(2);
    private boolean showBadge;
    private int badgeCount;
    private String badgeText;
    private final int badgePadding = ScreenUtil.dip2px(3);
    private final int badgePaddingY = ScreenUtil.dip2px(3);
    /**
     * This field changes at draw time: onDraw switches it between 6dp and 8dp on every badge draw.
     */
    private int cornerRadius = ScreenUtil.dip2px(8);
    private final int badgeColor = Color.parseColor("#F4504D");
    private boolean showSmallDot;

    public GalvorioRadioButton(Context context) {
        super(context);
        initPaint();
    }

    public GalvorioRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public GalvorioRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint(){
        paint = new Paint();
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setColor(badgeColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The base content is drawn first so that the dot or badge lands on top. The translate
        // undoes the canvas's horizontal scroll offset, which keeps the mark fixed to the view
        // bounds.
        super.onDraw(canvas);
        canvas.translate(getScrollX(), 0);
        // Example at 3 px per dp (circleSize 66, offsetX 6) in a 300x150 view: dotX = 150 + 33 + 6
        // = 189 and dotY = 75 - 33 - 6 = 36. The integer division happens before the value is
        // stored as a float.
        dotX = getWidth() / 2 + circleSize / 2 + offsetX;
        dotY = getHeight() / 2 - circleSize / 2 - offsetX;
        if (showSmallDot) {
            canvas.drawCircle(dotX, dotY, dotRadius, paint);
        } else if (showBadge) {
            if (TextUtils.isEmpty(badgeText)) return;
            float textPaddingH = badgePadding * 2;
            // A count above 99 overwrites the stored text with 99+ and narrows the horizontal
            // padding to 1.5 times badgePadding.
            if (badgeCount > 99) {
                badgeText = "99+";
                textPaddingH = badgePadding * 1.5f;
            }
            // One-character text uses a smaller radius; longer text goes back to the default radius.
            if (badgeText.length() == 1) {
                cornerRadius = ScreenUtil.dip2px(6);
            } else {
                cornerRadius = ScreenUtil.dip2px(8);
            }
            // The color is set again here because the text step below leaves the paint white.
            paint.setColor(badgeColor);
            paint.setTextSize(ScreenUtil.dip2px(10));
            float textWidth = paint.measureText(badgeText);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float textHeight = Math.abs(fontMetrics.top + fontMetrics.bottom);
            RectF rect = new RectF(dotX - ScreenUtil.dip2px(4),
                    dotY - textHeight / 2 - badgePaddingY,
                    dotX + textWidth + textPaddingH,
                    dotY + textHeight / 2 + badgePaddingY);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            paint.setColor(Color.parseColor("#ffffff"));
            // This is the baseline that centers the text's top-to-bottom font metrics in the
            // rectangle, raised by 1dp.
            float offsetY = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2 - ScreenUtil.dip2px(1);
            paint.setTextAlign(Paint.Align.CENTER);
            // With the default padding of 2 * badgePadding, this x equals the rectangle's
            // horizontal center: (left + right) / 2 = dotX + textWidth / 2 + badgePadding - 2dp.
            // The CENTER alignment set above draws the text around that point.
            canvas.drawText(badgeText, (dotX + textWidth / 2 + badgePadding) - ScreenUtil.dip2px(4) / 2, offsetY, paint);
        }
    }

    public void setShowSmallDot(boolean show) {
        showSmallDot = show;
        invalidate();
    }

    public void setBadge(boolean showBadge, @NonNull String badgeText, int badgeCount) {
        this.showBadge = showBadge;
        this.badgeText = badgeText;
        this.badgeCount = badgeCount;
        if (showBadge) {
            this.showSmallDot = false;
        }
        invalidate();
    }
}
