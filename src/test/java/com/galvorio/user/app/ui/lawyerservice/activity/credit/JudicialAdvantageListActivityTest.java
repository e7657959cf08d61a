/*
 * Exercises the court ranking list. The courts arrive in the intent as a bean, together with flags
 * saying which court level was opened. The list shows the courts under level headers, and a court
 * row opens the case list for that court and company. With no extras the empty panel shows.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galvorio.user.app.R;

import org.junit.Test;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.google.gson.Gson;

public class JudicialAdvantageListActivityTest extends LawyerServiceScreenKit {

    @Test
    public void groupsTheCourtsByLevelAndACourtOpensItsCases() {
        // Level 2 has two courts and level 3 has one. Level 7 has no court list at all, so the
        // list must cope with a level that has nothing under it.
        LawEyesCaseInfoReps.CompanyCaseCourtAllVOBean courts = new Gson().fromJson("{\"rankVOS\":["
                + "{\"level\":2,\"courtRankVOList\":[{\"courtName\":\"杭州市中级人民法院\",\"total\":5},{\"courtName\":\"宁波市中级人民法院\",\"total\":2}]},"
                + "{\"level\":3,\"courtRankVOList\":[{\"courtName\":\"西湖区人民法院\",\"total\":9}]},{\"level\":7}]}",
                LawEyesCaseInfoReps.CompanyCaseCourtAllVOBean.class);
        // as the company page opens it from the intermediate-court row
        Intent start = intent(JudicialAdvantageListActivity.class).putExtra("cid", "k1")
                .putExtra("compName", "甲科技有限公司").putExtra("data", courts)
                .putExtra("jiceng", false).putExtra("zhongji", true).putExtra("gaoji", false).putExtra("zuigao", false);
        JudicialAdvantageListActivity activity = start(JudicialAdvantageListActivity.class, start);

        // The title bar's right text is the explanation entry.
        assertEquals("说明", text(activity, R.id.tv_title_right));
        RecyclerView list = activity.findViewById(R.id.recycler);
        layOut(list);
        // The list holds 4 items for this data.
        assertEquals(4, list.getAdapter().getItemCount());
        // Row 0 is the intermediate-court header, marked ▲ because zhongji is the level flag set
        // in the intent.
        assertEquals("中级人民法院 ▲", text(list.getChildAt(0), R.id.title));
        // Row 2 opens the second intermediate court, so the courts keep the order given in the
        // data.
        list.getChildAt(2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JustizsacheListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("宁波市中级人民法院", next.getStringExtra("courtName"));
        // names holds the cid, k1, not the company name.
        assertEquals("[k1]", next.getStringArrayListExtra("names").toString());
        // enterType is 1 for a court opened from this list.
        assertEquals(1, next.getIntExtra("enterType", 0));
    }

    @Test
    public void withoutCourtsItShowsTheEmptyPanel() {
        // No extras at all, so there are no courts to list.
        JudicialAdvantageListActivity activity = start(JudicialAdvantageListActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty).getVisibility());
    }
}
