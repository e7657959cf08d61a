/*
 * Builds multicolored text from a list of parts. setList only stores the parts, and nothing
 * changes on screen until refresh (or refreshText) joins them into one spannable string. Each map
 * part is colored over exactly the characters it added.
 */
package com.galvorio.user.app.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;
import java.util.Map;

/**
 * 分段着色文字：每段为文字，或带 text、color 的对象（color 如 "#FF7200"）
 */
public class SuperClickAndColorTextView extends AppCompatTextView {

    private List<?> parts;

    public SuperClickAndColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the list; call refresh afterwards to update the text.
     */
    public void setList(List<?> parts) {
        this.parts = parts;
    }

    /**
     * 按 setList 的各段重排文字
     */
    public void refresh() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                if (part instanceof Map) {
                    Object text = ((Map<?, ?>) part).get("text");
                    Object color = ((Map<?, ?>) part).get("color");
                    // start is the builder length before this part is appended, so the span covers
                    // just this part; e.g. parts ["Pay ", {text: "9", color: "#FF7200"}] give "Pay
                    // 9" with index 4 to 5 colored.
                    int start = builder.length();
                    builder.append(text == null ? "" : text.toString());
                    // A color string that Color.parseColor rejects throws
                    // IllegalArgumentException, caught here, so the text stays but is left
                    // uncolored.
                    try {
                        if (color != null) builder.setSpan(new ForegroundColorSpan(Color.parseColor(color.toString())),
                                start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (IllegalArgumentException ignored) {
                    }
                } else if (part != null) {
                    builder.append(part.toString());
                }
            }
        }
        setText(builder);
    }

    public void refreshText() {
        refresh();
    }
}
