package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import java.util.ArrayList;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CaseAttachmentActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        UserInfoManager.getInstance().isLoggedIn();
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "s7";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aClientSeesTheStagesMayUploadAndGetsAStorageTokenFirst() {
        ArrayList<CaseAllDetailBean.CaseDocResponseBean> docs = new Gson().fromJson("[{\"bizStageName\":\"立案\",\"docList\":[{\"id\":\"1\","
                + "\"docName\":\"a.pdf\",\"docUrl\":\"http://x/a.pdf\",\"docDate\":\"20240102\",\"docTime\":\"030405\"}]},{\"bizStageName\":\"审理\",\"docList\":[]}]",
                new TypeToken<ArrayList<CaseAllDetailBean.CaseDocResponseBean>>() {
                }.getType());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CaseAttachmentActivity.class)
                .putExtra("caseId", "c1").putExtra("lawyerType", "客户").putExtra("caseAttachmentBeans", docs);
        CaseAttachmentActivity activity = Robolectric.buildActivity(CaseAttachmentActivity.class, start).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_upload_attachment).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rcv_attachment).getVisibility());
        assertNotNull(FakeBackend.request("oss-proxy/getALiYunOSSToken"));
    }
}
