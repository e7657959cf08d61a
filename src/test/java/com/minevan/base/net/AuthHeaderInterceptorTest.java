/*
 * Checks that API calls made through ServiceFactory carry AuthHeaderInterceptor's session-id and
 * OS-type headers. With a user set, the session header is that user's sessionId; after
 * clearUserInfo the header is still sent, but as an empty string. A MockWebServer on loopback
 * stands in for the backend, and its URL is given through the "galvorio.base.url" system property.
 */
package com.minevan.base.net;

import static org.junit.Assert.assertEquals;

import com.minevan.base.ServiceFactory;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AuthHeaderInterceptorTest {

    @Test
    public void requestCarriesTheSessionIdAndAnEmptyOneAfterLogout() throws Exception {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "sess-42";
        UserInfoManager.getInstance().setUserInfo(user);
        MockWebServer server = new MockWebServer();
        // There are two queued replies, one per call below; MockWebServer answers them in the
        // order they were queued.
        server.enqueue(new MockResponse().setBody("{\"isSuccess\":\"T\"}"));
        server.enqueue(new MockResponse().setBody("{\"isSuccess\":\"T\"}"));
        // Port 0 lets the system choose a free port, so the real address is read back with
        // server.url.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The property is set before the API object is created below.
        System.setProperty("galvorio.base.url", server.url("/").toString());
        try {
            ActivityApi api = ServiceFactory.getInstance().create(ActivityApi.class);
            api.getWxBindStatus().blockingGet();
            RecordedRequest request = server.takeRequest();
            assertEquals("/firefly-login/wxbind", request.getPath());
            assertEquals("sess-42", request.getHeader(AuthHeaderInterceptor.SESSION_ID));
            assertEquals("android", request.getHeader(AuthHeaderInterceptor.OS_TYPE));

            UserInfoManager.getInstance().clearUserInfo();
            api.getWxBindStatus().blockingGet();
            // The check is for "", not null: after logout the header is present but empty.
            assertEquals("", server.takeRequest().getHeader(AuthHeaderInterceptor.SESSION_ID));
        } finally {
            // The property is cleared in finally so a later test does not pick up the address of
            // this shut-down server.
            System.clearProperty("galvorio.base.url");
            server.shutdown();
        }
    }
}
