/*
 * Overrides setText(CharSequence, BufferType), the method that the other setText variants lead to,
 * so text from XML or from setText(String) also gets the hanging indent.
 */
package com.galvorio.user.app.widget.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 悬挂缩进：文字中第一个“：”之后折行的内容与冒号后对齐
 */
public class IndentTextView extends AppCompatTextView {

    public IndentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Only the full-width colon '：' is looked for; an ASCII ':' gets no indent.
        int colon = text == null ? -1 : text.toString().indexOf('：');
        if (colon < 0) {
            super.setText(text, type);
            return;
        }
        SpannableString span = new SpannableString(text);
        // The indent is the width of the text up to and including the colon, measured with the
        // current paint. It is not recomputed when the text size changes afterwards.
        int indent = (int) getPaint().measureText(text, 0, colon + 1);
        // The first line gets margin 0 and every wrapped line gets the indent, so wrapped lines
        // line up under the text after the colon.
        span.setSpan(new LeadingMarginSpan.Standard(0, indent), 0, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        super.setText(span, type);
    }
}
