/*
 * Exercises the materials picker. Checking rows and typing an extra entry returns both a joined
 * string and a list to the caller. Confirming with nothing chosen keeps the screen open and shows
 * a toast.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SelectOfferFilesAcyTest extends LawyerServiceScreenKit {

    @Test
    public void returnsTheCheckedMaterialsAndTheTypedOne() {
        SelectOfferFilesAcy activity = start(SelectOfferFilesAcy.class);
        RecyclerView rows = ((EasyRecyclerView) activity.findViewById(R.id.recycler)).getRecyclerView();
        // The rows must be laid out before getChildAt can return them.
        layOut(rows);
        rows.getChildAt(0).performClick();
        // Row indexes 0 and 2 are checked and row 1 is skipped; the result shows which names those
        // rows hold.
        rows.getChildAt(2).performClick();
        ((EditText) activity.findViewById(R.id.detail)).setText(" 银行流水 ");
        activity.findViewById(R.id.confirm).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // Checked rows come first in list order and the trimmed typed entry comes last, all joined
        // by 、.
        assertEquals("身份证明、律师执业证、银行流水", result.getStringExtra("result"));
        // Two checked rows plus the typed entry give 3 list items.
        assertEquals(3, ((java.util.List<?>) result.getSerializableExtra("list")).size());
    }

    @Test
    public void nothingChosenKeepsTheScreenOpen() {
        SelectOfferFilesAcy activity = start(SelectOfferFilesAcy.class);
        // No row is checked and the detail box is empty.
        activity.findViewById(R.id.confirm).performClick();
        assertEquals("请选择一个选项", ShadowToast.getTextOfLatestToast());
        assertEquals(false, activity.isFinishing());
    }
}
