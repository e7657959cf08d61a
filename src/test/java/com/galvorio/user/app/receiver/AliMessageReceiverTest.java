/*
 * Drives AliMessageReceiver directly, through onReceive intents and through onNotification.
 * EventBus posts are caught by an Events subscriber, and started activities are read from the
 * application shadow. A message titled as a new order posts a RefreshOrderEntity and then an
 * EventMessage with code 1. An opened notification starts the activity named in extraMap, passing
 * its other keys as extras. It falls back to SplashActivity when the class is unknown or when no
 * target is given.
 */
package com.galvorio.user.app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.login.activity.SplashActivity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.RefreshOrderEntity;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AliMessageReceiverTest {

    /**
     * Subscribes to Object, so every event posted on the default bus while it is registered is
     * kept, in posting order.
     */
    public static class Events {
        final List<Object> posted = new ArrayList<>();

        @Subscribe
        public void on(Object event) {
            posted.add(event);
        }
    }

    @Test
    public void newOrderMessageAsksForARefreshAndOpenedNotificationOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.setAppContext(app);
        Events events = new Events();
        EventBus.getDefault().register(events);
        AliMessageReceiver receiver = new AliMessageReceiver();

        receiver.onReceive(app, new Intent().putExtra("messageId", "m1").putExtra("title", "来新的订单了").putExtra("content", "{}"));
        // Unregistering right after the call keeps later posts out of the count of two.
        EventBus.getDefault().unregister(events);
        assertEquals(2, events.posted.size());
        assertTrue(events.posted.get(0) instanceof RefreshOrderEntity);
        assertEquals(1, ((EventMessage<?>) events.posted.get(1)).getCode());

        // The caseId in extraMap arrives as a string extra on the started intent.
        receiver.onReceive(app, new Intent().putExtra("title", "案件进展")
                .putExtra("extraMap", "{\"activity\":\"" + LoginActivity.class.getName() + "\",\"caseId\":\"88\"}"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("88", opened.getStringExtra("caseId"));

        // A class name that does not exist falls back to SplashActivity.
        receiver.onReceive(app, new Intent().putExtra("title", "x").putExtra("extraMap", "{\"activity\":\"no.such.Screen\"}"));
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNotificationWithoutTitleAsksForNothing() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        Events events = new Events();
        EventBus.getDefault().register(events);
        // A null title leads to no EventBus post.
        new AliMessageReceiver().onNotification(RuntimeEnvironment.getApplication(), null, "s", null);
        EventBus.getDefault().unregister(events);
        assertEquals(0, events.posted.size());
    }

    @Test
    public void openedNotificationWithoutTargetOpensTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.setAppContext(app);
        new AliMessageReceiver().onReceive(app, new Intent().putExtra("title", "系统通知"));
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
