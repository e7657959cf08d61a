/*
 * Checks the attachment screen for a client of case c1 in two ways: started with the stage lists
 * passed in the intent, and started empty, where a file is picked and uploaded. The upload path
 * runs through two started screens whose results are fed back by hand. It then runs through work
 * on other threads, so the second test polls until the list appears.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;

public class CaseAttachmentActivityTest extends CaseCenterScreenKit {

    @Test
    public void aClientSeesTheStagesMayUploadAndGetsAStorageTokenFirst() {
        login(user("7"));
        // Two stages, the second with an empty docList, so the list gets a stage with no documents
        // beside one that has a document.
        ArrayList<CaseAllDetailBean.CaseDocResponseBean> docs = new Gson().fromJson("[{\"bizStageName\":\"立案\",\"docList\":[{\"id\":\"1\","
                + "\"docName\":\"a.pdf\",\"docUrl\":\"http://x/a.pdf\",\"docDate\":\"20240102\",\"docTime\":\"030405\"}]},{\"bizStageName\":\"审理\",\"docList\":[]}]",
                new TypeToken<ArrayList<CaseAllDetailBean.CaseDocResponseBean>>() {
                }.getType());
        Intent start = intent(CaseAttachmentActivity.class)
                .putExtra("caseId", "c1").putExtra("lawyerType", "客户").putExtra("caseAttachmentBeans", docs);
        CaseAttachmentActivity activity = start(CaseAttachmentActivity.class, start);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_upload_attachment).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rcv_attachment).getVisibility());
        // The storage token is requested as the screen starts, before any upload is asked for.
        assertNotNull(FakeBackend.request("oss-proxy/getALiYunOSSToken"));
    }

    @Test
    public void aFirstFileUploadedToACaseWithoutAttachmentsIsListed() throws Exception {
        login(user("7"));
        // This is what the caseDocs reload returns once the upload is done: the stage holding the
        // one new file.
        FakeBackend.give("firefly-erp/caseDocs", json("[{bizStageName:'立案',docList:[{id:'1',docName:'a.pdf',docUrl:'http://x/a.pdf',docDate:'20240102',docTime:'030405'}]}]"));
        CaseAttachmentActivity activity = start(CaseAttachmentActivity.class,
                intent(CaseAttachmentActivity.class).putExtra("caseId", "c1").putExtra("lawyerType", "客户"));
        // Granted before the tap, so no permission prompt stands between the upload button and the
        // screen it opens.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(activity, activity.findViewById(R.id.btn_upload_attachment));
        // The first result answers the picker screen with the local source; the second result,
        // further down, carries the path of the chosen file.
        shadowOf(activity).receiveResult(next(activity), Activity.RESULT_OK, new Intent().putExtra("finishAcitity", "local"));
        // A real temp file, so the path handed back points at something that exists on disk.
        File file = File.createTempFile("doc", ".pdf");
        // the upload answers on its own thread; as in the app, the reply comes back to the main one
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        shadowOf(activity).receiveResult(next(activity), Activity.RESULT_OK, new Intent().putExtra("EXTRA_DATA_PATH", file.getPath()));
        // Polls at most 100 times, 50 ms apart, about five seconds in all, and stops once the list
        // turns visible; a timeout shows up below as a failed visibility check.
        for (int i = 0; i < 100 && activity.findViewById(R.id.rcv_attachment).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50); // the upload and its reply come on other threads
            idle();
        }

        assertEquals("c1", FakeBackend.request("firefly-erp/caseDocs").getRequestUrl().queryParameter("caseId"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rcv_attachment).getVisibility());
        assertNotNull(((RecyclerView) activity.findViewById(R.id.rcv_attachment)).getAdapter());
    }
}
