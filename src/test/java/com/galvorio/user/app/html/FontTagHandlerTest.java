/*
 * Checks FontTagHandler as the tag handler of Html.fromHtml for a custom tag name. Its color and
 * px size attributes become spans over the tagged text only. One handler reused across tags keeps
 * a color set by an earlier tag.
 */
package com.galvorio.user.app.html;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontTagHandlerTest {

    @Test
    public void colorAndPixelSizeApplyToTheTaggedTextOnly() {
        Spanned text = Html.fromHtml("共<myfont color=\"#FF7200\" size=\"20px\">12</myfont>条", null,
                new FontTagHandler("myfont"));

        assertEquals("共12条", text.toString());
        ForegroundColorSpan[] colors = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, colors.length);
        assertEquals(Color.parseColor("#FF7200"), colors[0].getForegroundColor());
        // In "共12条", the tagged "12" covers indexes 1 to 3.
        assertEquals(1, text.getSpanStart(colors[0]));
        assertEquals(3, text.getSpanEnd(colors[0]));
        AbsoluteSizeSpan[] sizes = text.getSpans(0, text.length(), AbsoluteSizeSpan.class);
        // "20px" becomes an absolute size of 20.
        assertEquals(20, sizes[0].getSize());
    }

    @Test
    public void attributesOfAnEarlierTagStayWhenALaterOneOmitsThem() {
        FontTagHandler handler = new FontTagHandler("myfont");
        // The output text is "xabc", and the second tag sets only a size.
        Spanned text = Html.fromHtml("x<myfont color=\"#FF0000\">a</myfont>b<myfont size=\"9px\">c</myfont>", null, handler);

        // The range [3, 4) covers only "c", so the single color span found there carries the first
        // tag's color.
        ForegroundColorSpan[] colors = text.getSpans(3, 4, ForegroundColorSpan.class);
        assertEquals(1, colors.length);
        assertEquals(Color.RED, colors[0].getForegroundColor());
    }
}
