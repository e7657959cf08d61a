/*
 * A TextView that, when its text runs past maxLines or past the measured height, cuts the text at
 * the last visible line, adds an ellipsis string, and keeps the last suffixLength characters of
 * the full text after it. fullText holds the untrimmed text: each measure pass restores it,
 * measures, and trims again if needed. The updatingText flag stops the trimmed text written during
 * trimming from replacing it. Trimming steps back by code points and never splits a CharacterStyle
 * span, removing the span whole instead.
 */
package com.galvorio.user.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galvorio.user.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("AppCompatCustomView")
public class EllipsizeTextView extends TextView {

    private static final String ELLIPSIS = "...";
    private CharSequence ellipsisText;
    private CharSequence fullText;
    private int suffixLength;
    private int maxLines;
    /**
     * Starts true and is cleared only inside applyEllipsis.
     */
    private boolean updatingText = true;
    private boolean exactWidth;

    public EllipsizeTextView(Context context) {
        this(context, null);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // While the super constructor ran, field initializers had not yet run, so updatingText was
        // still false and the setText override did not record the XML text; it is copied here
        // instead.
        fullText = getText();
        TypedArray custom = context.obtainStyledAttributes(attrs, R.styleable.EllipsizeTextView);
        // Attributes are read by index, 0 as the suffix length and 1 as the ellipsis text, so
        // their order in the styleable matters.
        suffixLength = custom.getInt(0, 0);
        ellipsisText = custom.getText(1);
        if (ellipsisText == null) {
            ellipsisText = ELLIPSIS;
        }
        custom.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Restore the full text before measuring
        setText(fullText);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Any exception while trimming is printed and swallowed, leaving whatever text was set
        // when it was thrown.
        try {
            // Recorded after super.onMeasure so that setText knows whether a view with an exact
            // width needs a new layout when its text changes.
            exactWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
            Layout layout = getLayout();
            if (layout != null && (exceedsMaxLines(layout) || exceedsHeight(layout))) {
                applyEllipsis(layout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Kept locally because exceedsMaxLines reads it; the default 0 turns the line check off.
        if (this.maxLines != maxLines) {
            super.setMaxLines(maxLines);
            this.maxLines = maxLines;
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (updatingText) {
            fullText = text;
        }
        super.setText(text, type);
        // With an exact width, onMeasure is where the ellipsis is applied, so new text asks for a
        // layout to trim again.
        if (exactWidth) {
            requestLayout();
        }
    }

    /**
     * Returns how many chars to drop from the end of text so that the dropped tail is at least
     * trimmedWidth pixels wide. It steps back one code point at a time and measures the tail from
     * there to the end; if that point is inside a span, it jumps to the span start. With 12 px
     * chars and trimmedWidth 30, tails of 12, 24, then 36 px are measured, so 3 chars are dropped.
     * Empty text drops nothing.
     */
    private int computeTrimLength(int trimmedWidth, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        List<Range<Integer>> ranges = collectSpanRanges(text);
        String str = text.toString();
        int length = text.length();
        int offset = str.codePointCount(0, text.length());
        int width = 0;
        while (offset > 0 && trimmedWidth > width) {
            offset -= 1;
            int index = str.offsetByCodePoints(0, offset);
            Range<Integer> containing = findSpanContaining(ranges, index);
            if (containing != null) {
                index = containing.getLower();
                offset = str.codePointCount(0, index);
            }
            float desiredWidth = Layout.getDesiredWidth(text.subSequence(index, text.length()), getPaint());
            width = (int) desiredWidth;
        }
        // Converts the code point offset back to a char index, so the count is in UTF-16 chars and
        // matches the subSequence calls in applyEllipsis.
        return text.length() - str.offsetByCodePoints(0, offset);
    }

    /**
     * Returns the first range that holds index, or null when none does or the list is empty.
     */
    private Range<Integer> findSpanContaining(List<Range<Integer>> spanRanges, int index) {
        if (spanRanges != null && !spanRanges.isEmpty()) {
            for (Range<Integer> spanRange : spanRanges) {
                if (spanRange.contains(index)) {
                    return spanRange;
                }
            }
        }
        return null;
    }

    private List<Range<Integer>> collectSpanRanges(CharSequence text) {
        // Only CharacterStyle spans become ranges; other span types are not kept whole by
        // trimming.
        SpannableStringBuilder spannable = SpannableStringBuilder.valueOf(text);
        CharacterStyle[] spans = spannable.getSpans(0, spannable.length(), CharacterStyle.class);
        if (spans == null || spans.length == 0) {
            return Collections.emptyList();
        }
        List<Range<Integer>> ranges = new ArrayList<>();
        for (CharacterStyle span : spans) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            ranges.add(new Range<>(start, end));
        }
        return ranges;
    }

    private void applyEllipsis(Layout layout) {

        // Keeps the last suffixLength characters; with suffixLength 0 the suffix is empty.
        CharSequence suffix = fullText.subSequence(fullText.length() - suffixLength, fullText.length());
        int width = layout.getWidth();
        int paddingWidth = getPaddingLeft() + getPaddingRight();
        int trimmedWidth = width - paddingWidth;

        int visibleLineCount = getVisibleLineCount(layout);
        // The first line is used even when no line fits the height.
        int effectiveLineCount = Math.max(1, visibleLineCount);
        int lastLineIndex = effectiveLineCount - 1;

        int lineWidth = (int) layout.getLineWidth(lastLineIndex);
        int endOffset = layout.getLineEnd(lastLineIndex);

        // The extra pixel covers the fractions dropped by the int casts.
        int suffixWidth = (int) (Layout.getDesiredWidth(ellipsisText, getPaint())
                + Layout.getDesiredWidth(suffix, getPaint())) + 1;

        // Cleared so the setText and append calls below do not overwrite fullText; set back once
        // they finish.
        updatingText = false;
        if (lineWidth + suffixWidth > trimmedWidth) {
            // Only the overflow is trimmed: with trimmedWidth 300, lineWidth 280 and suffixWidth
            // 40, the text up to the line end loses a tail at least 20 px wide.
            int offset = endOffset - computeTrimLength(lineWidth + suffixWidth - trimmedWidth,
                    fullText.subSequence(0, endOffset));
            CharSequence part = fullText.subSequence(0, offset);
            setText(part);
            append(ellipsisText);
            append(suffix);
        } else {
            // Everything fits, so the text is cut at the end of the last visible line and the
            // ellipsis and suffix are added there.
            setText(fullText.subSequence(0, endOffset));
            append(ellipsisText);
            append(suffix);
        }
        updatingText = true;
    }

    private int getVisibleLineCount(Layout layout) {
        int lineCount = layout.getLineCount();
        // Despite its name, this is the content height inside the top and bottom padding; lines
        // are counted until the first one whose bottom falls below it.
        int verticalPadding = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int visibleLineCount = 0;

        for (int i = 0; i < lineCount; i++) {
            int bottom = layout.getLineBottom(i);
            if (verticalPadding < bottom) {
                break;
            }
            visibleLineCount++;
        }
        return visibleLineCount;
    }

    private boolean exceedsMaxLines(Layout layout) {
        return layout.getLineCount() > maxLines && maxLines > 0;
    }

    private boolean exceedsHeight(Layout layout) {
        int measuredVerticalPadding = getMeasuredHeight() - getPaddingBottom() - getPaddingTop();
        return layout.getHeight() > measuredVerticalPadding;
    }

    /**
     * Set the ellipsis text and the suffix length
     *
     * @param ellipsis     text shown where the content is cut
     * @param suffixLength number of trailing characters kept after the ellipsis
     */
    public void setEllipsis(CharSequence ellipsis, int suffixLength) {
        // Neither value causes a new layout; both are used the next time onMeasure trims the text.
        this.ellipsisText = ellipsis;
        this.suffixLength = suffixLength;
    }

    /**
     * A half-open interval: contains holds from lower up to, but not including, upper, so the
     * index just after a span is outside it; the constructor rejects lower greater than upper.
     */
    public static final class Range<T extends Comparable<? super T>> {

        private final T lower;
        private final T upper;

        public Range(T start, T end) {
            this.lower = start;
            this.upper = end;
            if (start.compareTo(end) > 0) {
                throw new IllegalArgumentException("lower must be less than or equal to upper");
            }
        }

        public T getLower() {
            return lower;
        }

        public T getUpper() {
            return upper;
        }

        public boolean contains(T value) {
            boolean ge = value.compareTo(lower) >= 0;
            boolean lt = value.compareTo(upper) < 0;
            return ge && lt;
        }
    }
}
