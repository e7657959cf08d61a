/*
 * Tests the UserInfoManager singleton. setUserInfo marks the user logged in, exposes the sessionId
 * and stores the user through SpUtil under "localUserInfo". clearUserInfo logs out, makes the
 * session id "" and leaves a user whose userId is "" rather than null, and removes the stored
 * entry. A cleared user is also not a lawyer.
 */
package com.minevan.base.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.minevan.base.SpUtil;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserInfoManagerTest {

    @Test
    public void savedSessionIsStoredReadBackAndCleared() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        UserInfoManager manager = UserInfoManager.getInstance();
        // drops any session held from before and waits for the start-up load, as the app does before a login
        manager.clearUserInfo();
        assertFalse(manager.isLoggedIn());
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "sess-1";
        user.nickName = "张三";
        // From here the stored copy is read back field by field, which shows that setUserInfo
        // persists the user and does not only hold it in memory.
        manager.setUserInfo(user);

        assertTrue(manager.isLoggedIn());
        assertEquals("sess-1", manager.getSessionId());
        LocalUserInfo stored = SpUtil.getObject("localUserInfo", LocalUserInfo.class);
        assertEquals("7", stored.userId);
        assertEquals("张三", stored.nickName);

        manager.clearUserInfo();
        assertFalse(manager.isLoggedIn());
        assertEquals("", manager.getSessionId());
        // getUserInfo still returns an object after clearing, so callers read an empty userId
        // instead of getting a null.
        assertEquals("", manager.getUserInfo().userId);
        assertNull(SpUtil.getObject("localUserInfo", LocalUserInfo.class));
    }

    @Test
    public void aClearedUserIsNoLawyer() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        UserInfoManager manager = UserInfoManager.getInstance();
        // The singleton can still hold a user from another test, so it is cleared before isLawyer
        // is checked.
        manager.clearUserInfo();
        assertFalse(manager.isLawyer());
    }
}
