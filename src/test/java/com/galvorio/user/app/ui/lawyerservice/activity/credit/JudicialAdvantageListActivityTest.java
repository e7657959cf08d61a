package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvorio.user.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.google.gson.Gson;

@RunWith(RobolectricTestRunner.class)
public class JudicialAdvantageListActivityTest {

    @Test
    public void groupsTheCourtsByLevelAndACourtOpensItsCases() {
        LawEyesCaseInfoReps.CompanyCaseCourtAllVOBean courts = new Gson().fromJson("{\"rankVOS\":["
                + "{\"level\":2,\"courtRankVOList\":[{\"courtName\":\"杭州市中级人民法院\",\"total\":5},{\"courtName\":\"宁波市中级人民法院\",\"total\":2}]},"
                + "{\"level\":3,\"courtRankVOList\":[{\"courtName\":\"西湖区人民法院\",\"total\":9}]},{\"level\":7}]}",
                LawEyesCaseInfoReps.CompanyCaseCourtAllVOBean.class);
        // as the company page opens it from the intermediate-court row
        Intent start = new Intent(RuntimeEnvironment.getApplication(), JudicialAdvantageListActivity.class).putExtra("cid", "k1")
                .putExtra("compName", "甲科技有限公司").putExtra("data", courts)
                .putExtra("jiceng", false).putExtra("zhongji", true).putExtra("gaoji", false).putExtra("zuigao", false);
        JudicialAdvantageListActivity activity = Robolectric.buildActivity(JudicialAdvantageListActivity.class, start).setup().get();

        assertEquals("说明", ((TextView) activity.findViewById(R.id.tv_title_right)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("中级人民法院 ▲", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        list.getChildAt(2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JustizsacheListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("宁波市中级人民法院", next.getStringExtra("courtName"));
        assertEquals("[k1]", next.getStringArrayListExtra("names").toString());
        assertEquals(1, next.getIntExtra("enterType", 0));
    }

    @Test
    public void withoutCourtsItShowsTheEmptyPanel() {
        JudicialAdvantageListActivity activity = Robolectric.buildActivity(JudicialAdvantageListActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty).getVisibility());
    }
}
