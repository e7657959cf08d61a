package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AiConsultAcyTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void askedQuestionIsAnsweredAndCanBeLiked() {
        FakeBackend.give("lawyer-workbench/smart/qa", JsonParser.parseString(
                "{\"smartAnswerVO\":{\"answerId\":5,\"content\":\"可以起诉\",\"similarQuestion\":[{\"content\":\"怎么起诉\"}]}}"));
        AiConsultAcy activity = Robolectric.buildActivity(AiConsultAcy.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(FakeBackend.request("lawyer-workbench/smart/qa/hot/page") != null);

        ((EditText) activity.findViewById(R.id.editCommit)).setText("朋友借钱不还怎么办");
        activity.findViewById(R.id.addKeywordsConfirmBtn).performClick();
        assertEquals("朋友借钱不还怎么办", JsonParser.parseString(FakeBackend.request("lawyer-workbench/smart/qa").getBody().readUtf8())
                .getAsJsonObject().get("question").getAsString());
        assertEquals("可以起诉", ((TextView) activity.findViewById(R.id.tvAnswer)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLike).getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ivLike).performClick();
        assertTrue(FakeBackend.request("lawyer-workbench/smart/qa/action").getBody().readUtf8().contains("\"answerId\":5"));
    }
}
