/*
 * Exercises the supplement screen for case c9. A shared helper grants the file permissions, writes
 * a small local file, and opens the screen. It then walks the two-step picker by feeding results
 * to the activities it starts, and waits until the upload adds a row. One test commits that row
 * and checks the request body. The other deletes the row first, then checks that commit sends
 * nothing and the screen stays open.
 */
package com.galvorio.user.app.ui.main.activity.newcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class CaseSuppleActivityTest extends MainScreenKit {
    /**
     * The case id c9, passed as the id extra, is part of this path, so the two must change
     * together.
     */
    private static final String SUPPLE = "firefly-erp/caseInfos/c9/docs";

    /** Opens the screen as CaseSubmitSuccessActivity does and picks one local file, which is uploaded. */
    private static RecyclerView startAndAddAFile(File doc) throws Exception {
        // Granted before start, so tapping add is not held up at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Three bytes are enough, since the file only has to exist at the path handed back to the
        // screen.
        Files.write(doc.toPath(), new byte[]{1, 2, 3});
        CaseSuppleActivity activity = start(CaseSuppleActivity.class, intent(CaseSuppleActivity.class).putExtra("id", "c9"));
        org.junit.Assert.assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.close)).getDrawable()); // the close button shows
        ShadowActivity screen = shadowOf(activity);
        click(activity, R.id.tv_add);
        // The first result answers the source chooser with local, and the second answers the file
        // picker with the path. Each receiveResult targets the activity that the previous step
        // started.
        screen.receiveResult(screen.getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("finishAcitity", "local"));
        screen.receiveResult(screen.getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("EXTRA_DATA_PATH", doc.getPath()));
        RecyclerView attachments = ((EasyRecyclerView) activity.findViewById(R.id.case_attachment_recycler)).getRecyclerView();
        // The upload finishes in real time rather than on the looper. The loop therefore polls up
        // to 100 times, 50 ms apart (about 5 s), idling the looper each time until a row appears.
        for (int i = 0; i < 100 && attachments.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        // The extra idle time lets work queued after the row appears settle before the count is
        // checked.
        idleFor(100);
        assertEquals(1, attachments.getAdapter().getItemCount());
        return attachments;
    }

    @Test
    public void aPickedFileIsUploadedAndSentAsTheCasesNewDocument() throws Exception {
        File doc = new File(RuntimeEnvironment.getApplication().getCacheDir(), "iou.pdf");
        CaseSuppleActivity activity = (CaseSuppleActivity) startAndAddAFile(doc).getContext();

        click(activity, R.id.commit);
        JsonObject sent = sent(SUPPLE);
        // The remote entry is checked only for a path fragment, so the exact upload address is not
        // pinned. The whole body is the failure message.
        assertTrue(sent.toString(), sent.getAsJsonArray("caseDocList").get(0).getAsString().contains("YHC/"));
        // The local path is sent alongside the remote entry, inside caseDocLocList as
        // docLocalPath.
        assertEquals(doc.getPath(), sent.getAsJsonArray("caseDocLocList").get(0).getAsJsonObject().get("docLocalPath").getAsString());
        // A successful commit closes the screen.
        assertTrue(activity.isFinishing());
    }

    /** Removing the only attachment brings the add button back, and commit then sends nothing. */
    @Test
    public void withItsOnlyFileRemovedNothingIsSent() throws Exception {
        RecyclerView attachments = startAndAddAFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "iou.pdf"));
        CaseSuppleActivity activity = (CaseSuppleActivity) attachments.getContext();
        // Deleting asks for confirmation, and the positive button of the latest dialog gives it.
        attachments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, attachments.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_add).getVisibility());

        click(activity, R.id.commit);
        // No request to the supplement path is recorded, so an empty attachment list is stopped
        // before any call is made.
        assertNull(FakeBackend.request(SUPPLE));
        assertFalse(activity.isFinishing());
    }
}
