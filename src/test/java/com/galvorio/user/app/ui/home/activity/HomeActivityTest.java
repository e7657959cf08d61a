package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.main.fragment.SessionListFragmentCopy;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.galvorio.user.app.ui.main.fragment.erlingeryi.CUserIndexFragment;
import com.galvorio.user.app.ui.me.fragment.MineNewFragment;
import com.minevan.base.session.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Home's three tabs: the radio buttons show home, messages and me, each made once and kept.
 */
public class HomeActivityTest extends HomeScreenTestBase {

    @Before
    public void setUp() {
        UserInfoManager.getInstance().setUserInfo(user("7"));
    }

    /** The one fragment of the container that is shown now. */
    private static Fragment shown(HomeActivity home) {
        idle();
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
        HomeActivity home = start(HomeActivity.class);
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
