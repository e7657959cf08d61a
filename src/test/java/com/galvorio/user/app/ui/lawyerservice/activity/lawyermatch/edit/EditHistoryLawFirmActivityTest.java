/*
 * Checks the law-firm editor. Typing a name sends a lookup whose name parameter is the trimmed
 * text, and confirming returns the untrimmed text as the lawFirm result. Picking a suggestion from
 * the popup fills the box, closes the popup and sends no second lookup. FakeBackend records each
 * request and serves the answers given to it with give.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class EditHistoryLawFirmActivityTest extends LawyerServiceScreenKit {

    @Test
    public void searchesTheTypedFirmAfterAPauseAndReturnsIt() {
        EditHistoryLawFirmActivity activity = start(EditHistoryLawFirmActivity.class);
        ((EditText) activity.findViewById(R.id.firmEdit)).setText("丁律所 ");
        // The lookup is read only after 600 ms of idling. Its name query drops the trailing space
        // that was typed.
        idleFor(Duration.ofMillis(600));
        assertEquals("丁律所", FakeBackend.request("firefly-erp/lawsuit/eci").getRequestUrl().queryParameter("name"));

        activity.findViewById(R.id.confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The returned extra keeps the trailing space, so only the lookup query is trimmed, not
        // the result.
        assertEquals("丁律所 ", shadowOf(activity).getResultIntent().getStringExtra("lawFirm"));
    }

    @Test
    public void fillsAPickedSuggestionWithoutSearchingAgain() {
        // Two suggestions are served so that the second row, at index 1, can be picked and told
        // apart from the first.
        FakeBackend.give("firefly-erp/lawsuit/eci", "{\"result\":[{\"name\":\"丁律师事务所\"},{\"name\":\"丁律师事务所上海分所\"}]}");
        EditHistoryLawFirmActivity activity = start(EditHistoryLawFirmActivity.class);
        EditText firm = activity.findViewById(R.id.firmEdit);
        firm.setText("丁律");
        idleFor(Duration.ofMillis(600));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView suggestions = ((EasyRecyclerView) popup.getContentView().findViewById(R.id.easyRV)).getRecyclerView();
        // The popup's list gets no size in the test by itself. Measuring and laying it out creates
        // its row views, so getChildAt(1) finds a row.
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 1000, 1000);
        assertEquals("丁律师事务所上海分所", text(suggestions.getChildAt(1), R.id.eic_name));

        // Picking a row changes the box text. Even after the same 600 ms wait, the request count
        // stays at one, so that change does not start another lookup.
        suggestions.getChildAt(1).performClick();
        idleFor(Duration.ofMillis(600));
        assertEquals("丁律师事务所上海分所", firm.getText().toString());
        assertFalse(popup.isShowing());
        assertEquals(1, FakeBackend.requests().size());
    }
}
