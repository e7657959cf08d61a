/*
 * Animates a text view's leading integer from 0 up to its value over 800 ms and keeps any trailing
 * text; content without a leading digit run is shown as is.
 */
package com.galvorio.user.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数字从 0 滚动到目标值；内容以整数开头时滚动，后面的文字（如“分”）保留
 */
public class NumberRollingView extends AppCompatTextView {

    private static final Pattern LEADING_NUMBER = Pattern.compile("^(\\d+)(.*)$");

    public NumberRollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        // Null is matched as an empty string, which fails the pattern, so setText receives the
        // null itself.
        Matcher m = LEADING_NUMBER.matcher(content == null ? "" : content);
        if (!m.matches()) {
            setText(content);
            return;
        }
        int target = Integer.parseInt(m.group(1));
        String suffix = m.group(2);
        ValueAnimator animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(800);
        // Each frame rewrites the whole text, so "85分" shows "0分", "1分" and so on up to "85分".
        animator.addUpdateListener(a -> setText(a.getAnimatedValue() + suffix));
        animator.start();
    }
}
