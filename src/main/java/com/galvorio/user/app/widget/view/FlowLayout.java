/*
 * Replaces its children with one circular 24dp avatar per URL. Each avatar after the first is
 * pulled left by a third of its size, so the avatars overlap in a row.
 */
package com.galvorio.user.app.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvorio.user.app.utils.ImageLoader2;

import java.util.List;

/**
 * 一排相互叠压的圆形头像
 */
public class FlowLayout extends LinearLayout {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setUrls(List<String> urls) {
        removeAllViews();
        // Null clears the row and adds nothing.
        if (urls == null) return;
        // Converts dp to pixels. At density 3 the size is 72px and the overlap is -24px.
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < urls.size(); i++) {
            ImageView avatar = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            // The negative left margin draws each avatar over part of the previous one.
            if (i > 0) params.leftMargin = -size / 3;
            addView(avatar, params);
            ImageLoader2.loadCircleImage(getContext(), urls.get(i), avatar);
        }
    }
}
