/*
 * Styles a TextView's text by wrapping it in a SpannableString. setSpan does the work,
 * setColorSpan and its alias call it without a style, and the target-based methods find the
 * target's first index and pass that range down. An invalid range falls back to the plain text, so
 * a missing target still shows the text. Separate methods set or clear compound drawables and
 * strip spans.
 */
package com.minevan.base.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * TextView 部分文字着色、字号、粗细及图标
 */
public class SpanUtils {

    /**
     * 把 text 中 [start, end) 的文字设成 color，字号为 size 倍；范围不合法时只显示文字
     */
    public static void setColorSpan(TextView view, String text, int start, int end, int color, float size) {
        setSpan(view, text, start, end, color, -1, size);
    }

    public static void highlightRange(TextView view, String text, int start, int end, int color, float size) {
        setColorSpan(view, text, start, end, color, size);
    }

    /**
     * style 为 Typeface 的样式（如 1 为粗体），小于 0 时不设置
     */
    public static void setSpan(TextView view, String text, int start, int end, int color, int style, float size) {
        SpannableString span = new SpannableString(text);
        // The range must satisfy 0 ≤ start ≤ end ≤ length. For text "共12条", [1, 3) styles "12",
        // while end 5 or start -1 shows the text unstyled. text must be non-null.
        if (start >= 0 && start <= end && end <= text.length()) {
            span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The size span is added in every valid case, and a size of 1 keeps the normal size.
            span.setSpan(new RelativeSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (style >= 0) {
                span.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(span);
    }

    /**
     * 把 text 中第一次出现的 target 设成 color
     */
    public static void setSpanText(TextView view, String text, String target, int color, float size) {
        // A null or absent target gives start -1 and end -1, which fails the range check. An empty
        // target gives [0, 0), which styles nothing.
        int start = target == null ? -1 : text.indexOf(target);
        setColorSpan(view, text, start, start < 0 ? -1 : start + target.length(), color, size);
    }

    public static void setHighlightText(TextView view, String text, String target, int color, float size) {
        setSpanText(view, text, target, color, size);
    }

    public static void highlightText(TextView view, String text, String target, int color, float size) {
        setSpanText(view, text, target, color, size);
    }

    /**
     * 去掉文字上的样式
     */
    public static void clearSpan(TextView view) {
        // toString drops every span. Compound drawables are left as they are.
        view.setText(view.getText().toString());
    }

    /**
     * 文字左侧图标
     */
    public static void setDrawable(TextView view, int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /**
     * 文字右侧图标
     */
    public static void setTextDrawable(TextView view, int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public static void clearDrawable(TextView view) {
        // Passing null for all four sides removes any drawable set by the methods above.
        view.setCompoundDrawables(null, null, null, null);
    }
}
