package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.main.fragment.SessionListFragmentCopy;
import com.galvorio.user.app.ui.main.fragment.erlingeryi.CUserIndexFragment;
import com.galvorio.user.app.ui.me.fragment.MineNewFragment;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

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

/**
 * Home's three tabs: the radio buttons show home, messages and me, each made once and kept.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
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

    /** The one fragment of the container that is shown now. */
    private static Fragment shown(HomeActivity home) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> visible = new ArrayList<>();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) {
                visible.add(f);
            }
        }
        assertTrue(visible.toString(), visible.size() == 1);
        return visible.get(0);
    }

    @Test
    public void theRadioButtonsSwitchBetweenHomeMessagesAndMe() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment index = shown(home);
        assertTrue(index instanceof CUserIndexFragment);
        home.findViewById(R.id.rb_msg).performClick();
        assertTrue(shown(home) instanceof SessionListFragmentCopy);
        home.findViewById(R.id.rb_me).performClick();
        assertTrue(shown(home) instanceof MineNewFragment);
        home.findViewById(R.id.rb_home).performClick();
        assertSame(index, shown(home));
    }
}
