package com.galvorio.user.app.ui.consult.activity.multians;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditAnswerAcyTest {

    private static final String PATH = "galvorio-lawyer-service/lawyerAnswer/qa";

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
    public void aShortAnswerIsRefusedAndALongOneIsSentForTheQuestion() {
        FakeBackend.give(PATH, true);
        // as MultiansLawyerDetailsAcy's answer button starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditAnswerAcy.class)
                .putExtra("content", "房东不退押金怎么办").putExtra("id", 77);
        EditAnswerAcy activity = Robolectric.buildActivity(EditAnswerAcy.class, intent).setup().get();
        assertEquals("房东不退押金怎么办", ((TextView) activity.findViewById(R.id.tvContent)).getText().toString());

        EditText edit = activity.findViewById(R.id.editContent);
        edit.setText("先协商");
        assertEquals("最少还要描述27字", ((TextView) activity.findViewById(R.id.tvNum)).getText().toString());
        activity.findViewById(R.id.commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("字数少于30", ShadowToast.getTextOfLatestToast());
        assertNull(FakeBackend.request(PATH));

        String answer = "先与房东协商，保留租赁合同、付款凭证和房屋交接记录，协商不成可以向法院起诉要求返还押金。";
        edit.setText(answer);
        activity.findViewById(R.id.commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject sent = JsonParser.parseString(FakeBackend.request(PATH).getBody().readUtf8()).getAsJsonObject();
        assertEquals(77, sent.get("lawyerServiceId").getAsInt());
        assertEquals(answer, sent.get("answerContent").getAsString());
        assertTrue(activity.isFinishing());
    }
}
