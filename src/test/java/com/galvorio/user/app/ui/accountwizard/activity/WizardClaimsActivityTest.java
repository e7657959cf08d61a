package com.galvorio.user.app.ui.accountwizard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;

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
public class WizardClaimsActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        FakeBackend.give("galvorio-receivables-service/remind/list", JsonParser.parseString(
                "[{\"id\":1,\"remindTitle\":\"回款提醒\",\"companyName\":\"甲公司\"},{\"id\":2,\"remindTitle\":\"到期提醒\",\"companyName\":\"乙公司\"}]"));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void listsTheLatestRemindersOfAllAccounts() {
        WizardClaimsActivity activity = Robolectric.buildActivity(WizardClaimsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String path = FakeBackend.request("galvorio-receivables-service/remind/list").getPath();
        assertTrue(path, path.contains("levelType=ALL") && path.contains("pageNum=1"));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
