/*
 * Opens the attachment screen with a comma-separated resultAttach string. Each entry must become a
 * row named by the part after its last slash. A click on a row's attachment view must pass on both
 * the whole entry and that name. An entry with no slash keeps its whole text as its name.
 */
package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;

public class CheckAttachActivityTest extends HomeScreenTestBase {

    @Test
    public void listsEachAttachmentByItsFileNameAndOpensIt() {
        CheckAttachActivity activity = start(CheckAttachActivity.class, intent(CheckAttachActivity.class)
                .putExtra("resultAttach", "http://oss/a/report.pdf,http://oss/b/photo.jpg"));
        idle();

        // No description is passed, so desc shows 暂无.
        assertEquals("暂无", text(activity, R.id.desc));
        // rows gives the RecyclerView inside the EasyRecyclerView, where the row views live.
        RecyclerView list = rows(activity.findViewById(R.id.recycler));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("report.pdf", ((TextView) list.getChildAt(0).findViewById(R.id.attachmentName)).getText().toString());
        org.junit.Assert.assertTrue(list.getChildAt(1).findViewById(R.id.rl_attachment).getHeight() > 0); // the row a finger taps has its size
        // The click goes to the rl_attachment view inside row 1, not to the row itself.
        list.getChildAt(1).findViewById(R.id.rl_attachment).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://oss/b/photo.jpg", opened.getStringExtra("filePath"));
        // filePath keeps the full URL while fileName holds only photo.jpg.
        assertEquals("photo.jpg", opened.getStringExtra("fileName"));
    }

    @Test
    public void anEntryWithoutAFolderIsListedByItsWholeName() {
        CheckAttachActivity activity = start(CheckAttachActivity.class, intent(CheckAttachActivity.class)
                .putExtra("resultAttach", "http://oss/a/report.pdf,photo.jpg"));

        RecyclerView list = rows(activity.findViewById(R.id.recycler));
        // photo.jpg has no slash, so the whole entry is used as the name.
        assertEquals("photo.jpg", ((TextView) list.getChildAt(1).findViewById(R.id.attachmentName)).getText().toString());
    }
}
