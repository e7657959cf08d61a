package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchInsertBean;
import com.minevan.base.config.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroduceLawFirmAcyTest {

    @Test
    public void passesTheLawyerAndFirmsOnAndClosesWhenTheFirmsAreSaved() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IntroduceLawFirmAcy.class).putExtra("lawyerId", "L9")
                .putExtra("lawyerName", "李律师").putStringArrayListExtra("historyData", new ArrayList<>(Arrays.asList("甲律所", "乙律所")));
        IntroduceLawFirmAcy activity = Robolectric.buildActivity(IntroduceLawFirmAcy.class, start).setup().get();
        activity.findViewById(R.id.action).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryLawFirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("L9", next.getStringExtra("lawyerId"));
        assertEquals(Arrays.asList("甲律所", "乙律所"), next.getStringArrayListExtra("historyData"));
        EventBus.getDefault().post(new LawyerMatchInsertBean("L9", "李律师", new ArrayList<>()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
