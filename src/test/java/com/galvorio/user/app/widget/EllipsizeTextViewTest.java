/*
 * Checks that EllipsizeTextView cuts text that would run past its line limit. What remains is a
 * leading part of the original, then the ellipsis, then the original's last characters. Text that
 * fits is left whole, and text set through a layout attribute is still there after the first
 * measure. Native graphics mode gives real font metrics, so line breaking at a width of 300 px
 * behaves as on a device.
 */
package com.galvorio.user.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EllipsizeTextViewTest {

    /**
     * Builds a one-line view 300 px wide with the ellipsis "…" and a kept tail of 4. It measures
     * with an exact width of 300 and an unspecified height, and the checks read getText
     * afterwards, so the cut is expected to have happened during measure.
     */
    private static EllipsizeTextView measured(String text) {
        EllipsizeTextView view = new EllipsizeTextView(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setMaxLines(1);
        // The text ends in "（2024）", whose last four characters are "024）", so the cut text must
        // end in "…024）".
        view.setEllipsis("…", 4);
        view.setText(text);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view;
    }

    @Test
    public void textPastMaxLinesIsCutWithTheEllipsisAndKeepsItsSuffix() {
        String text = "原告起诉被告要求偿还借款本金及利息共计人民币五十万元整，法院已受理本案并排期开庭审理（2024）";
        String shown = measured(text).getText().toString();

        assertTrue(shown.length() < text.length());
        assertTrue(shown.endsWith("…024）"));
        // Dropping the five-character tail "…024）" must leave a leading part of the original text.
        assertTrue(text.startsWith(shown.substring(0, shown.length() - "…024）".length())));
    }

    @Test
    public void textWithinMaxLinesIsShownWhole() {
        assertEquals("借款合同纠纷", measured("借款合同纠纷").getText().toString());
    }

    @Test
    public void textGivenInTheLayoutSurvivesTheFirstMeasure() {
        // The text arrives through the android:text attribute of the constructor's attribute set
        // instead of a setText call.
        EllipsizeTextView view = new EllipsizeTextView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "借款合同纠纷").build());
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals("借款合同纠纷", view.getText().toString());
    }
}
