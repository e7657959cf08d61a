/*
 * Tests how BaseObserver routes applyKefu replies. A body goes to onDataCallback, and success with
 * no body goes to onNullDataCallBack. isSuccess "F" goes to onFailure with errorCode and errorMsg,
 * and the message is toasted. HTTP 500 toasts a network message without reaching any recorded
 * callback, and 401 calls onTokenOverdueCallBack without a toast. The io and main-thread
 * schedulers are replaced with trampoline, so each call finishes before applyKefu returns and
 * assertions can follow directly.
 */
package com.minevan.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.minevan.base.ServiceFactory;
import com.minevan.base.config.AppConfig;
import com.minevan.base.rx.RxSchedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    private MockWebServer server;
    /**
     * One string per callback, in the order they fired, e.g. "data true" or "failure E12 手机号有误".
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // With trampoline, work scheduled on io or the Android main thread runs inline on the test
        // thread, so no waiting is needed.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("galvorio.base.url", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("galvorio.base.url");
        server.shutdown();
        // The plugins are reset so the scheduler replacements do not leak into other tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * This queues one reply and makes exactly one call, which consumes it; calls therefore line up
     * one-to-one with queued responses.
     */
    private void applyKefu(MockResponse response) {
        server.enqueue(response);
        ServiceFactory.getInstance().create(LawyerApi.class).applyKefu("13800000000")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onFailure(Throwable throwable, String state) {
                        // The state shows up here as the errorCode from the reply body, e.g.
                        // "E12", followed by the throwable's message.
                        calls.add("failure " + state + " " + throwable.getMessage());
                    }

                    @Override
                    public void onNullDataCallBack() {
                        calls.add("empty");
                    }

                    @Override
                    public void onDataCallback(Boolean data) {
                        calls.add("data " + data);
                    }

                    @Override
                    public void onTokenOverdueCallBack() {
                        calls.add("token");
                    }
                });
    }

    @Test
    public void dataAndEmptyBodyGoToTheirCallbacks() {
        applyKefu(new MockResponse().setBody("{\"isSuccess\":\"T\",\"body\":true}"));
        applyKefu(new MockResponse().setBody("{\"isSuccess\":\"T\"}"));
        // Neither success case may toast, which is why the latest toast must be null.
        assertEquals(List.of("data true", "empty"), calls);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failuresToastAndExpiredTokenDoesNot() {
        applyKefu(new MockResponse().setBody("{\"isSuccess\":\"F\",\"errorCode\":\"E12\",\"errorMsg\":\"手机号有误\"}"));
        assertEquals(List.of("failure E12 手机号有误"), calls);
        assertEquals("手机号有误", ShadowToast.getTextOfLatestToast());

        // The 500 reply adds nothing to calls, as the full list checked after the 401 shows.
        applyKefu(new MockResponse().setResponseCode(500));
        assertEquals("当前网络不给力，请检查你的网络设置", ShadowToast.getTextOfLatestToast());

        applyKefu(new MockResponse().setResponseCode(401));
        assertEquals(List.of("failure E12 手机号有误", "token"), calls);
        // The two toasts are the E12 message and the network message; the 401 added "token" but no
        // third toast.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
