package com.galvorio.user.app.ui.lawyerservice.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivityTest;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LegalRelateFragmentTest {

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

    static Fragment tab(LegalPersonDetailActivity activity, int index) {
        ViewPager vp = activity.findViewById(R.id.vp);
        vp.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return (Fragment) vp.getAdapter().instantiateItem(vp, index);
    }

    @Test
    public void theFirstTabListsThePersonsCompaniesAndARowOpensOne() {
        FakeBackend.give("galvorio-bigdata-service/person/open/companys", JsonParser.parseString(
                "{\"dataList\":[{\"name\":\"甲科技有限公司\",\"keyNo\":\"k1\"},{\"name\":\"乙有限公司\",\"keyNo\":\"k2\"}]}"));
        LegalPersonDetailActivity activity = LegalPersonDetailActivityTest.open();
        LegalRelateFragment fragment = (LegalRelateFragment) tab(activity, 0);

        HttpUrl url = FakeBackend.request("galvorio-bigdata-service/person/open/companys").getRequestUrl();
        assertEquals("h1", url.queryParameter("humanId"));
        assertEquals("1", url.queryParameter("pageNum"));
        RecyclerView rows = ((EasyRecyclerView) fragment.getView().findViewById(R.id.recycler)).getRecyclerView();
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.null_view).getVisibility());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnterpriseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("k2", next.getStringExtra("keyNo"));
    }
}
