/*
 * Exercises BaseBeanObserver end to end. An ApiService call from ServiceFactory goes to
 * FakeBackend, RxSchedulers subscribes it, and a Recorder notes which callback ran. setUp puts the
 * Rx io and main schedulers on trampoline so each call completes before call() returns, then sets
 * the app context and starts FakeBackend. tearDown stops FakeBackend and resets both plugin sets.
 * The cases cover data, a success without a body, a coded failure, an exception in the data
 * callback, token expiry by error code and by HTTP 401, and an unreachable server.
 */
package com.galvorio.user.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.ServiceFactory;
import com.minevan.base.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's Retrofit service answered by the backend stand-in, through the app's Rx helper, into
 * BaseBeanObserver's callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseBeanObserverTest {

    /**
     * This is the backend path that checkPersonExist reaches; it is used both to script replies
     * and to inspect the request.
     */
    private static final String PATH = "lawyer-workbench/person/exist";

    /** Records which callback the observer reached. */
    static class Recorder extends BaseBeanObserver<Boolean> {
        /**
         * Holds which callback ran: data, null or failure. It stays null when none did.
         */
        String called;
        Boolean data;
        String errorCode;
        String message;
        /**
         * When set, onDataCallback throws, so a test can see how the observer handles a failing
         * callback.
         */
        boolean throwOnData;
        boolean tokenOverdue;

        @Override
        public void onTokenOverdueCallBack() {
            // Records whether the user was still logged in when this ran, which shows the observer
            // calls it before clearing the login.
            tokenOverdue = UserInfoManager.getInstance().isLoggedIn();
        }

        @Override
        public void onDataCallback(Boolean b) {
            if (throwOnData) throw new IllegalStateException("boom");
            called = "data";
            data = b;
        }

        @Override
        public void onNullDataCallBack() {
            called = "null";
        }

        @Override
        public void onFailure(Throwable e, String code) {
            called = "failure";
            errorCode = code;
            message = e.getMessage();
        }
    }

    @Before
    public void setUp() {
        // Trampoline makes subscribing and observing run synchronously, so the assertions right
        // after call() already see the result.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        FakeBackend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private Recorder call(Recorder recorder) {
        // The humanId query value h-1 is what the first test checks in the recorded request.
        RxSchedulers.INSTANCE.subscribe(ServiceFactory.getInstance().create(ApiService.class).checkPersonExist("h-1"), recorder);
        return recorder;
    }

    @Test
    public void successBodyReachesDataCallbackAndTheQueryIsSent() {
        FakeBackend.give(PATH, true);
        Recorder r = call(new Recorder());
        assertEquals("data", r.called);
        assertTrue(r.data);
        assertEquals("h-1", FakeBackend.request(PATH).getRequestUrl().queryParameter("humanId"));
    }

    @Test
    public void successWithoutBodyGoesToNullDataCallback() {
        // No reply is scripted for the path here, and the observer reports null data instead of a
        // failure.
        Recorder r = call(new Recorder());
        assertEquals("null", r.called);
        assertNull(r.data);
    }

    @Test
    public void failureCodeAndMessageReachOnFailure() {
        FakeBackend.giveError(PATH, "12", "查询失败");
        Recorder r = call(new Recorder());
        assertEquals("failure", r.called);
        assertEquals("12", r.errorCode);
        assertEquals("查询失败", r.message);
    }

    @Test
    public void exceptionInDataCallbackIsReportedAs500() {
        FakeBackend.give(PATH, true);
        Recorder recorder = new Recorder();
        recorder.throwOnData = true;
        // The throw inside onDataCallback does not escape; it comes back as onFailure with code
        // 500 and the message 数据异常.
        call(recorder);
        assertEquals("failure", recorder.called);
        assertEquals("500", recorder.errorCode);
        assertEquals("数据异常", recorder.message);
    }

    /**
     * Stores a user with a session id, which is what the token tests expect to see cleared.
     */
    private static void signIn() {
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "s7";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    /**
     * Returns the class name of the next activity the application was asked to start.
     */
    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void errorTokenClearsTheLoginAndOpensHome() {
        signIn();
        // ERROR_TOKEN still reaches onFailure with its code, and it also clears the login and
        // starts HomeActivity.
        FakeBackend.giveError(PATH, AppConstants.ERROR_TOKEN, "");
        Recorder r = call(new Recorder());
        assertEquals(AppConstants.ERROR_TOKEN, r.errorCode);
        assertFalse(UserInfoManager.getInstance().isLoggedIn());
        assertEquals(HomeActivity.class.getName(), nextStarted());
    }

    @Test
    public void http401TellsTheObserverWhileSignedInThenClearsTheLogin() {
        signIn();
        Recorder r = new Recorder();
        // onError is called directly with a 401 HttpException, without any network call.
        r.onError(new HttpException(Response.error(401, ResponseBody.create(MediaType.get("text/plain"), ""))));
        assertTrue(r.tokenOverdue);
        assertFalse(UserInfoManager.getInstance().isLoggedIn());
        assertEquals(HomeActivity.class.getName(), nextStarted());
    }

    @Test
    public void noConnectionSaysSoAndReachesNoCallback() {
        // Connecting to port 1 on loopback fails. The observer then shows a network toast and
        // calls none of the recorder's callbacks.
        System.setProperty("galvorio.base.url", "http://127.0.0.1:1/");
        Recorder r = call(new Recorder());
        assertNull(r.called);
        assertEquals("当前网络不给力，请检查你的网络设置", ShadowToast.getTextOfLatestToast());
    }
}
