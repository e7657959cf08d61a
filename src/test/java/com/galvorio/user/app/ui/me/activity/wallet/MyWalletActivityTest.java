package com.galvorio.user.app.ui.me.activity.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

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
public class MyWalletActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void walletShowsVouchersAndBalance() {
        FakeBackend.give("win-coin/wallet", JsonParser.parseString("{\"ticketNum\":3,\"coinBalance\":\"1200\",\"moneyBalance\":56.5}"));
        MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_coupoy)).getText().toString());
        assertEquals("56.5", ((TextView) activity.findViewById(R.id.tv_balance)).getText().toString());
    }
}
