package com.galvorio.user.app.ui.home.activity.advanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.advanced.AdvancedSearchRequestBean;
import com.minevan.base.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdvancedSearchIndexAcyTest {

    @Test
    public void confirmOpensTheResultsWithTheTypedConditions() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        AdvancedSearchIndexAcy activity = Robolectric.buildActivity(AdvancedSearchIndexAcy.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_keyword)).setText(" 科技 ");
        ((EditText) activity.findViewById(R.id.minRegAmt)).setText("100");

        activity.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdvancedSearchResultAcy.class.getName(), next.getComponent().getClassName());
        AdvancedSearchRequestBean request = (AdvancedSearchRequestBean) next.getSerializableExtra("data");
        assertEquals("科技", request.getCompanyName());
        assertEquals(Integer.valueOf(100), request.getRegCapitalRanges().get(0).getMin());
        assertNull(request.getRegCapitalRanges().get(0).getMax());
        assertNull(request.getActualCapitalRanges());
    }
}
