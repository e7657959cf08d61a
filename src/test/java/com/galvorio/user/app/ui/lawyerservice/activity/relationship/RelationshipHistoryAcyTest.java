/*
 * Checks the relation search history. Each history entry shows its detail names one per line.
 * Clearing from the top bar asks for confirmation, calls the clear path, empties the list and
 * shows the empty view's text.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class RelationshipHistoryAcyTest extends LawyerServiceScreenKit {

    @Test
    public void showsEachSearchAsItsNamesAndClearsThemAfterConfirming() {
        FakeBackend.give("galvorio-relation-ship/relation/history", JsonParser.parseString(
                "[{\"historyTime\":\"2024-01-02\",\"detailList\":[{\"name\":\"甲科技\"},{\"name\":\"张三\"}]}]"));
        RelationshipHistoryAcy activity = start(RelationshipHistoryAcy.class);
        idleFor(Duration.ofMillis(600));
        EasyRecyclerView history = activity.findViewById(R.id.historyRecycler);
        RecyclerView list = history.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The two names of the one entry are joined with a newline, in the order served.
        assertEquals("甲科技\n张三", text(list.getChildAt(0), R.id.text));

        tap(activity, activity.findViewById(R.id.tv_right));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // The clear call happens only after the positive button, so the dialog must be found
        // first.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(Duration.ofMillis(600));
        assertNotNull(FakeBackend.request("galvorio-relation-ship/relation/clear"));
        assertEquals(0, list.getAdapter().getItemCount());
        // The EasyRecyclerView's empty view carries the no-history text once the list is empty.
        assertEquals("暂无历史记录", text(history.getEmptyView(), R.id.emptyTv));
    }
}
