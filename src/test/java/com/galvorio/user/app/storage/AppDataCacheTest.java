/*
 * Tests AppDataCache against the Robolectric application after setting the app context and
 * initialising DatabaseFacade. An object saved under ALL_FILE must read back equal. Logout must
 * clear the login and the cached file while keeping some stored preferences.
 */
package com.galvorio.user.app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.db.DatabaseFacade;
import com.minevan.base.SpUtil;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppDataCacheTest {

    @Before
    public void setUp() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        DatabaseFacade.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savedObjectIsReadBack() {
        ArrayList<String> names = new ArrayList<>();
        names.add("示例公司");
        AppDataCache.saveObject(names, AppDataCache.ALL_FILE);
        assertEquals(names, AppDataCache.readObject(AppDataCache.ALL_FILE));
    }

    @Test
    public void logoutClearsTheLoginAndCachesButKeepsTheListedSettings() {
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "sess-7";
        UserInfoManager.getInstance().setUserInfo(user);
        // The values under last_mobile_phone and key_identity_value must survive logout, whereas
        // the phone kept in AppPreferences is cleared to empty.
        SpUtil.putString("last_mobile_phone", "13800000000");
        SpUtil.putString("key_identity_value", "2");
        AppPreferences.setPhone("13900000000");
        // A cached object is saved so that logout has one to delete; readObject must then return
        // null.
        AppDataCache.saveObject(new ArrayList<String>(), AppDataCache.ALL_FILE);

        AppDataCache.logout();

        assertFalse(UserInfoManager.getInstance().isLoggedIn());
        assertEquals("13800000000", SpUtil.getString("last_mobile_phone", ""));
        // The default "1" differs from the stored "2", so this check fails if logout removed the
        // key.
        assertEquals("2", SpUtil.getString("key_identity_value", "1"));
        assertEquals("", AppPreferences.getPhone());
        assertNull(AppDataCache.readObject(AppDataCache.ALL_FILE));
    }
}
