/*
 * Runs the login screen against a faked backend, with Rx work scheduled on the calling thread so
 * each request and its reply finish inside the action that starts them. setUp prepares the app
 * context and session, starts the backend and builds the screen. tearDown clears the session and
 * resets the Rx hooks. The typeCode helper fills in a number, ticks the agreement, asks for a
 * code, answers the captcha and types the code. The tests cover input refused before any request,
 * an unregistered user asked to link an account, a failed chat sign-in that keeps the user on
 * login, and password typing that sends nothing.
 */
package com.galvorio.user.app.ui.login.activity;

import static com.galvorio.user.app.ui.login.activity.SplashActivityTest.answerCaptcha;
import static com.galvorio.user.app.ui.login.activity.SplashActivityTest.click;
import static com.galvorio.user.app.ui.login.activity.SplashActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ClickUtils;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;
import com.minevan.base.session.UserInfoManager;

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
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen's input checks and the failures that keep the user on it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;

    @Before
    public void setUp() {
        // Trampoline runs io and main-thread work on the test thread in order, so assertions right
        // after an action see its result without waiting.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        UserInfoManager.getInstance().isLoggedIn();
        ClickUtils.isFastClick(); // the last click is kept across tests: start this test's clock afresh
        FakeBackend.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Lets two seconds of posted start-up work run before each test acts.
        idle(2000);
    }

    @After
    public void tearDown() {
        // Clearing the session keeps one test's sign-in out of the next, and the Rx resets undo
        // the scheduler hooks from setUp.
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * The code is typed last: these tests expect a complete code to start the login by itself,
     * with no button press.
     */
    private void typeCode(String phone, String code) {
        ((EditText) login.findViewById(R.id.account)).setText(phone);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        click(login.findViewById(R.id.sendVerifyCode));
        answerCaptcha();
        ((EditText) login.findViewById(R.id.password)).setText(code);
    }

    @Test
    public void anEmptyOrWrongNumberIsRefusedBeforeAnyRequest() {
        assertEquals("请输入手机号", String.valueOf(((EditText) login.findViewById(R.id.account)).getHint()));
        assertEquals("密码登录", ((TextView) login.findViewById(R.id.passwordOrCodeBtn)).getText().toString());
        assertEquals("获取验证码", ((TextView) login.findViewById(R.id.sendVerifyCode)).getText().toString());
        click(login.findViewById(R.id.login));
        // An empty form is refused with a toast when login is pressed.
        assertEquals("请输入手机号和验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.account)).setText("1380013");
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        // A seven-digit number with a six-digit code is judged invalid once the code is complete,
        // and no login request goes out.
        assertEquals("手机号无效", ShadowToast.getTextOfLatestToast());
        assertNull(FakeBackend.request("firefly-login/login/open/login"));

        // the WeChat login reads its word, a finger on the word reaches it, and it hides with it in password mode
        View weChat = login.findViewById(R.id.wechat_login);
        // The label is taken as the first child of the login button's parent, so this relies on
        // the label coming before the button there.
        TextView weChatWord = (TextView) ((android.view.ViewGroup) weChat.getParent()).getChildAt(0);
        assertEquals("微信登录", weChatWord.getText().toString());
        assertTrue(weChatWord.isShown() && weChat.getWidth() > 0);
        com.galvorio.user.app.ui.ScreenKit.tap(login, weChatWord);
        // With the agreement unticked, a tap on the label gives the agreement toast, showing the
        // tap reached the login control.
        assertEquals("请同意并阅读相关服务条款~", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.passwordOrCodeBtn));
        // Switching to password mode hides the label.
        assertFalse(weChatWord.isShown());
    }

    @Test
    public void anUnregisteredWeChatUserIsAskedToBindAPhone() {
        // ERROR_NOT_REG comes with an empty message, so the screen must show the relation block
        // and its own prompt.
        FakeBackend.giveError("firefly-login/login/open/login", "ERROR_NOT_REG", "");
        assertEquals(View.GONE, login.findViewById(R.id.relation).getVisibility());
        typeCode("13800138000", "123456");
        assertEquals(View.VISIBLE, login.findViewById(R.id.relation).getVisibility());
        assertEquals("首次微信登录请关联已注册的账户", ShadowToast.getTextOfLatestToast());
        // A null next activity means the user stays on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aFailedImSignInKeepsTheUserOnLogin() {
        FakeBackend.give("firefly-login/login/open/login", JsonParser.parseString(
                "{\"userId\":\"9\",\"sessionId\":\"s9\",\"userIm\":{\"accId\":\"im9\",\"token\":\"\"}}"));
        typeCode("13800138000", "123456");
        assertEquals("云信登录失败：302", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void typingAPasswordSendsNoLogin() {
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        // Password mode is chosen before typing, so a complete number and password must not start
        // a login the way a complete code does.
        click(login.findViewById(R.id.passwordOrCodeBtn));
        ((EditText) login.findViewById(R.id.account)).setText("13800138000");
        ((EditText) login.findViewById(R.id.password)).setText("secret12");
        assertNull(FakeBackend.request("firefly-login/login/open/login"));
    }
}
