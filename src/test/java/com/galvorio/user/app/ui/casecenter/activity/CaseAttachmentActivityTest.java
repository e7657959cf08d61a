package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.junit.Test;

public class CaseAttachmentActivityTest extends CaseCenterScreenKit {

    @Test
    public void aClientSeesTheStagesMayUploadAndGetsAStorageTokenFirst() {
        login(user("7"));
        ArrayList<CaseAllDetailBean.CaseDocResponseBean> docs = new Gson().fromJson("[{\"bizStageName\":\"立案\",\"docList\":[{\"id\":\"1\","
                + "\"docName\":\"a.pdf\",\"docUrl\":\"http://x/a.pdf\",\"docDate\":\"20240102\",\"docTime\":\"030405\"}]},{\"bizStageName\":\"审理\",\"docList\":[]}]",
                new TypeToken<ArrayList<CaseAllDetailBean.CaseDocResponseBean>>() {
                }.getType());
        Intent start = intent(CaseAttachmentActivity.class)
                .putExtra("caseId", "c1").putExtra("lawyerType", "客户").putExtra("caseAttachmentBeans", docs);
        CaseAttachmentActivity activity = start(CaseAttachmentActivity.class, start);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_upload_attachment).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rcv_attachment).getVisibility());
        assertNotNull(FakeBackend.request("oss-proxy/getALiYunOSSToken"));
    }
}
