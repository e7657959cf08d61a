package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;

public class ResearchInstituteActivityTest extends HomeScreenTestBase {

    @Test
    public void theIntroTabListsTheMembersAndOpensOne() {
        FakeBackend.give("firefly-erp/academy/members", "[{\"id\":\"5\",\"name\":\"李明\",\"school\":\"浙江\"}]");
        ResearchInstituteActivity activity = start(ResearchInstituteActivity.class, intent(ResearchInstituteActivity.class));
        idle();

        RecyclerView members = rows(activity.findViewById(R.id.memberList));
        View row = members.getChildAt(0);
        assertEquals("李明", ((TextView) row.findViewById(R.id.name)).getText().toString());
        row.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AcademyMemberDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(5, opened.getIntExtra("id", -1));
    }
}
