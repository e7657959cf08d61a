package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.google.gson.Gson;
import com.minevan.base.config.AppConfig;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LawyerMatchDetailActivity2Test {

    @Test
    public void showsThePracticeInformationOfTheLoadedDetail() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        LawyerMatchDetailReps detail = new Gson().fromJson("{\"currLawFirm\":\"丁律所\",\"location\":\"杭州\",\"onceLawFirmList\":[\"甲律所\",\"乙律所\"],"
                + "\"personProfile\":{\"personProfile\":\"十年执业\"},\"advFiledNewList\":[\"合同纠纷\"],\"honorList\":[{\"honorName\":\"优秀律师\"}]}",
                LawyerMatchDetailReps.class);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LawyerMatchDetailActivity2.class)
                .putExtra("lawyerId", "L9").putExtra("lawyerName", "李律师").putExtra("data", detail);
        LawyerMatchDetailActivity2 activity = Robolectric.buildActivity(LawyerMatchDetailActivity2.class, start).setup().get();

        assertEquals("丁律所", ((TextView) activity.findViewById(R.id.lawfirmName)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.firmCount)).getText().toString());
        assertEquals("十年执业", ((TextView) activity.findViewById(R.id.personalIntro)).getText().toString());
        assertEquals(1, ((TagFlowLayout) activity.findViewById(R.id.shangChangTagFlow)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shuxiNull).getVisibility());
        RecyclerView honors = activity.findViewById(R.id.honorRecycler);
        honors.measure(0, 0);
        honors.layout(0, 0, 1000, 2000);
        assertEquals("优秀律师", ((TextView) honors.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }
}
