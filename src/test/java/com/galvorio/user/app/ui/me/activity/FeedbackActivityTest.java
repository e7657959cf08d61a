/*
 * Exercises the feedback screen. An empty description is refused with a toast and no request. A
 * description with a chosen problem tag is posted to firefly-erp/user/feedbacks and closes the
 * screen. A camera photo is uploaded and its address is sent in 'images'. openPhotoPicker and
 * takePhoto script the photo path: the first grid cell starts PickPhotoActivity, its 'camera'
 * answer starts the camera, and the camera's file path is fed back until the grid reaches the
 * expected cell count.
 */
package com.galvorio.user.app.ui.me.activity;

import static com.galvorio.user.app.ui.me.MeTestKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class FeedbackActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        MeTestKit.signIn();
    }

    @Test
    public void sendsTheDescriptionWithTheChosenProblemTypeAndCloses() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // the field says what it asks for
        assertEquals("请描述您的意见和想反馈的问题", String.valueOf(((android.widget.TextView) activity.findViewById(R.id.edit)).getHint()));
        // no picture yet: no blank picture box and no delete button for it, only the add
        assertFalse(activity.findViewById(R.id.delete).isShown());
        assertFalse(activity.findViewById(R.id.feedbackImg).isShown());
        assertTrue(((android.widget.ImageView) activity.findViewById(R.id.delete)).getDrawable() != null); // its image, for when it shows
        assertTrue(activity.findViewById(R.id.add).isShown());
        // Committing with an empty description shows the prompt toast, and assertNull confirms
        // that no feedbacks request was recorded.
        click(activity.findViewById(R.id.commit));
        assertEquals("请描述您的意见和想反馈的问题。", ShadowToast.getTextOfLatestToast());
        assertNull(FakeBackend.request("firefly-erp/user/feedbacks"));

        ((EditText) activity.findViewById(R.id.edit)).setText("支付后订单未显示");
        // The counter shows the typed length over 300. 支付后订单未显示 is 8 characters, which gives
        // 8/300.
        assertEquals("8/300", ((TextView) activity.findViewById(R.id.count)).getText().toString());
        TagFlowLayout tags = activity.findViewById(R.id.tagFlow);
        click(tags.getChildAt(2)); // 交易问题
        click(activity.findViewById(R.id.commit));

        JsonObject sent = JsonParser.parseString(FakeBackend.request("firefly-erp/user/feedbacks").getBody().readUtf8()).getAsJsonObject();
        assertEquals("支付后订单未显示", sent.get("content").getAsString());
        // feedbackType is fixed at 1, and the tag at index 2 maps to problemType 2, so here the
        // tag position and the sent value are the same number.
        assertEquals(1, sent.get("feedbackType").getAsInt());
        assertEquals(2, sent.get("problemType").getAsInt());
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // A successful send shows the thanks toast and finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCameraPhotoIsUploadedAndItsAddressSentWithTheFeedback() throws Exception {
        FeedbackActivity activity = openPhotoPicker();
        GridView grid = activity.findViewById(R.id.gridView);
        // peek leaves the picker's intent queued, so takePhoto can still take it as the next
        // started activity.
        assertEquals(PickPhotoActivity.class.getName(), shadowOf(activity).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        takePhoto(activity, grid, 2);
        // takePhoto waited for 2 cells: the uploaded photo at position 0, followed by the add
        // cell.
        assertEquals(2, grid.getAdapter().getCount()); // the photo, then the add cell
        // the photo shows its delete button, and the add cell has something to see and tap
        android.widget.ImageView delete = grid.getAdapter().getView(0, null, grid).findViewById(R.id.delete_img);
        assertTrue(delete.getVisibility() == android.view.View.VISIBLE && delete.getDrawable() != null);
        android.view.View add = grid.getAdapter().getView(1, null, grid);
        // Measured with unspecified specs, the add cell must still have a positive height,
        // otherwise it could not be seen or tapped.
        add.measure(0, 0);
        assertTrue(add.getMeasuredHeight() > 0);

        ((EditText) activity.findViewById(R.id.edit)).setText("截图见附件");
        click(activity.findViewById(R.id.commit));
        JsonObject sent = JsonParser.parseString(FakeBackend.request("firefly-erp/user/feedbacks").getBody().readUtf8()).getAsJsonObject();
        // The sent address must be the upload base followed by a ten-character word name. The
        // pattern is all the test pins down about that name.
        assertTrue(sent.get("images").getAsString().matches("https://oss\\.example/YHC/\\w{10}"));
    }

    /** A photo picked with the add button joins the uploaded one instead of replacing it. */
    @Test
    public void theAddButtonAddsAPhotoBesideTheUploadedOne() throws Exception {
        FeedbackActivity activity = openPhotoPicker();
        GridView grid = activity.findViewById(R.id.gridView);
        takePhoto(activity, grid, 2);
        // The add button outside the grid opens the picker again. The second photo must join the
        // first, which gives 3 cells.
        click(activity.findViewById(R.id.add));
        takePhoto(activity, grid, 3);
        assertEquals(3, grid.getAdapter().getCount()); // two photos, then the add cell
    }

    /** With the camera and storage granted, starts the screen and taps its first (add) cell. */
    private static FeedbackActivity openPhotoPicker() {
        // Permissions are granted before the screen starts, so the cell click can go on to start
        // PickPhotoActivity for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);
        // With no photo yet, position 0 is the add cell, and clicking it queues the picker's
        // intent for result.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        return activity;
    }

    /**
     * Answers the queued picker with the 'camera' choice, then answers the camera request that
     * follows with a temporary file. It then polls until the grid reaches the given cell count,
     * sleeping 50 ms and idling the main looper up to 100 times (about 5 s) and stopping early
     * once the count is reached. The loop never fails by itself, so callers assert the count
     * afterwards.
     */
    private static void takePhoto(FeedbackActivity activity, GridView grid, int cells) throws Exception {
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putExtra("finishAcitity", "camera"));
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        File photo = File.createTempFile("shot", ".jpg");
        // Three bytes make the file non-empty, giving the upload actual content to send.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("file_path", photo.getPath()));
        for (int i = 0; i < 100 && grid.getAdapter().getCount() < cells; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
