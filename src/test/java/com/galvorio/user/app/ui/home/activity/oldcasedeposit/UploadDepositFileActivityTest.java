/*
 * Tests for attaching files to a deposit and submitting them. Picking a file takes two activity
 * results: the first names the source, the second gives the file path. The first test uploads a
 * real file, waits for its row, submits, and checks both the JSON sent and the result handed back.
 * The second test gives a path to a file that does not exist and expects a toast naming the
 * failure.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class UploadDepositFileActivityTest extends HomeScreenTestBase {

    @Test
    public void aPickedLocalFileIsUploadedAndSubmittedForTheDeposit() throws Exception {
        // Camera and storage permissions are granted up front so the add button opens the picker
        // instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File doc = new File(RuntimeEnvironment.getApplication().getCacheDir(), "judgement.pdf");
        // A real three-byte file is written so the upload has something to read.
        Files.write(doc.toPath(), new byte[]{1, 2, 3});
        // as DepositCaseDetailActivity asks for the judgement
        UploadDepositFileActivity activity = start(UploadDepositFileActivity.class, intent(UploadDepositFileActivity.class)
                .putExtra("trustId", 6).putExtra("title", "上传裁判文书"));
        ShadowActivity screen = shadowOf(activity);

        assertEquals("上传裁判文书", text(activity, R.id.tvCenter));
        click(activity, R.id.ll_add_attachment);
        // The first result picks the local source ("local" under the finishAcitity key), which
        // starts the file chooser whose result follows.
        screen.receiveResult(screen.getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("finishAcitity", "local"));
        screen.receiveResult(screen.getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("EXTRA_DATA_PATH", doc.getPath()));
        RecyclerView attachments = activity.findViewById(R.id.attachmentRecycler);
        // The upload finishes off the main thread, so the loop sleeps and idles up to 100 times 50
        // ms, about five seconds, until a row appears; Thread.sleep lets the background work run,
        // and idle() handles its reply.
        for (int i = 0; i < 100 && attachments.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        // The file is sent to a path under /oss/YHC/ before it is listed.
        assertNotNull(FakeBackend.requests().stream().filter(r -> r.getPath().startsWith("/oss/YHC/")).findFirst().orElse(null));
        assertEquals(1, attachments.getAdapter().getItemCount());
        assertNotNull(((ImageView) rows(attachments).getChildAt(0).findViewById(R.id.delete)).getDrawable()); // the row's delete shows

        click(activity, R.id.submit);
        // The submit body holds the trustId and a fileList whose entries keep the local path of
        // each file.
        JsonObject sent = sent("firefly-erp/deposit");
        assertEquals(6, sent.get("trustId").getAsInt());
        assertEquals(doc.getPath(), sent.getAsJsonArray("fileList").get(0).getAsJsonObject().get("localPath").getAsString());
        // On success the screen sets a result with isUploadSuccess "Y" for the screen that opened
        // it.
        assertEquals("Y", screen.getResultIntent().getStringExtra("isUploadSuccess"));
    }

    @Test
    public void aFirstFailedUploadSaysWhy() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UploadDepositFileActivity activity = start(UploadDepositFileActivity.class, intent(UploadDepositFileActivity.class).putExtra("trustId", 6));
        ShadowActivity screen = shadowOf(activity);
        click(activity, R.id.ll_add_attachment);
        screen.receiveResult(screen.getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("finishAcitity", "local"));
        // a file that was removed after it was picked
        File gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.pdf");
        screen.receiveResult(screen.getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("EXTRA_DATA_PATH", gone.getPath()));
        idle();
        // The failure of this first upload is shown as the toast 文件不存在.
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
    }
}
