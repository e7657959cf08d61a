/*
 * Checks how the second lawyer detail screen shows a LawyerMatchDetailReps passed in the data
 * extra, with no request made. It covers the current firm, the former-firm count, the mobile
 * field, the expandable former-firm list, the profile, field tags and honours. It also covers how
 * the count treats an id in onceLawFirmList that has no matching former firm.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;

public class LawyerMatchDetailActivity2Test extends LawyerServiceScreenKit {

    @Test
    public void showsThePracticeInformationOfTheLoadedDetail() {
        // The detail is built from JSON with Gson, so the screen receives a filled bean through
        // the data extra.
        LawyerMatchDetailReps detail = new Gson().fromJson("{\"currLawFirm\":\"丁律所\",\"location\":\"杭州\",\"lawyerMobileNo\":\"13301201510123456\","
                + "\"historyLawfirmInfo\":[{\"lawfirmName\":\"甲律所\"},{\"lawfirmName\":\"乙律所\"}],\"onceLawFirmList\":[\"甲律所\",\"乙律所\"],"
                + "\"personProfile\":{\"personProfile\":\"十年执业\"},\"advFiledNewList\":[\"合同纠纷\"],\"honorList\":[{\"honorName\":\"优秀律师\"}]}",
                LawyerMatchDetailReps.class);
        Intent start = intent(LawyerMatchDetailActivity2.class)
                .putExtra("lawyerId", "L9").putExtra("lawyerName", "李律师").putExtra("data", detail);
        LawyerMatchDetailActivity2 activity = start(LawyerMatchDetailActivity2.class, start);

        assertEquals("丁律所", text(activity, R.id.lawfirmName));
        // no placeholder word among the section labels (the code writes none of them)
        assertEquals("", text(activity, R.id.t4));
        // historyLawfirmInfo holds two firms and onceLawFirmList names both of them, giving a
        // count of 2.
        assertEquals("2", text(activity, R.id.firmCount));
        // lawyerMobileNo is shown in the lawyerIdCard view, and ll_id is visible with it.
        assertEquals("13301201510123456", text(activity, R.id.lawyerIdCard));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_id).getVisibility());
        // The former-firm text starts hidden, and a click on rl_historyFirm shows it with the
        // names joined by 、.
        assertEquals(View.GONE, activity.findViewById(R.id.historyFirmTv).getVisibility());
        click(activity, R.id.rl_historyFirm);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.historyFirmTv).getVisibility());
        assertEquals("甲律所、乙律所", text(activity, R.id.historyFirmTv));
        assertEquals("十年执业", text(activity, R.id.personalIntro));
        // One tag is drawn for the single entry of advFiledNewList.
        assertEquals(1, ((TagFlowLayout) activity.findViewById(R.id.shangChangTagFlow)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shuxiNull).getVisibility());
        RecyclerView honors = activity.findViewById(R.id.honorRecycler);
        // The honours list is measured and laid out by hand so that its first row exists before it
        // is read.
        honors.measure(0, 0);
        honors.layout(0, 0, 1000, 2000);
        assertEquals("优秀律师", text(honors.getChildAt(0), R.id.title));
    }

    /** The detail page lists the former firms' ids and then the current firm's: only the former firms are counted. */
    @Test
    public void theFormerFirmCountLeavesOutTheCurrentFirm() {
        LawyerMatchDetailReps detail = new Gson().fromJson("{\"historyLawfirmInfo\":[{\"lawfirmId\":\"F1\",\"lawfirmName\":\"甲律所\"}],"
                + "\"onceLawFirmList\":[\"F1\",\"F0\"]}", LawyerMatchDetailReps.class);
        LawyerMatchDetailActivity2 activity = start(LawyerMatchDetailActivity2.class, intent(LawyerMatchDetailActivity2.class).putExtra("data", detail));
        // onceLawFirmList holds F1 and F0, but only F1 is among the former firms in
        // historyLawfirmInfo, so the count is 1, not 2.
        assertEquals("1", text(activity, R.id.firmCount));
    }
}
