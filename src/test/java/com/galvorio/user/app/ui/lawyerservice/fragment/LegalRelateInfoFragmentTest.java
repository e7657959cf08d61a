package com.galvorio.user.app.ui.lawyerservice.fragment;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivityTest;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LegalRelateInfoFragmentTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        UserInfoManager.getInstance().isLoggedIn();
        UserInfoManager.getInstance().setUserInfo(new LocalUserInfo("7"));
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theSecondTabLoadsThreePagesOfRiskInfoWhenShown() {
        FakeBackend.give("firefly-erp/risk/relate/v2", JsonParser.parseString("{\"projectName\":\"历史信息\",\"items\":[{\"name\":\"历史股东\",\"count\":\"1\"}]}"));
        LegalPersonDetailActivity activity = LegalPersonDetailActivityTest.open();
        LegalRelateInfoFragment fragment = (LegalRelateInfoFragment) LegalRelateFragmentTest.tab(activity, 1);

        List<String> pages = new ArrayList<>();
        for (RecordedRequest r : FakeBackend.requests()) {
            if (r.getPath().startsWith("/firefly-erp/risk/relate/v2")) {
                assertEquals("h1", r.getRequestUrl().queryParameter("companyName"));
                pages.add(r.getRequestUrl().queryParameter("type"));
            }
        }
        assertEquals("[1, 2, 3]", pages.toString());
        assertEquals(3, ((RecyclerView) fragment.getView().findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
