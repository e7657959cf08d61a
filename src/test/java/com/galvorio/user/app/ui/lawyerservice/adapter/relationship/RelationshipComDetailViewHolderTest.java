/*
 * Tests the company rows of the relationship detail screen. The investment list has one company
 * already in selectData, C2, and one that is the screen's own company, C1. The selected row reads
 * as added and shows its legal representative, while the other reads "﹢添加". Tapping the C2 row
 * opens the next detail screen with that id and the carried selection. Tapping the row of the
 * current company opens nothing.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.activity.relationship.RelationshipComDetailAcy;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class RelationshipComDetailViewHolderTest extends LawyerServiceScreenKit {

    @Test
    public void marksSelectedCompaniesAddedAndOpensOnlyOtherCompanies() {
        // C1 has no legalEntityName; only C2's representative is asserted.
        FakeBackend.give("galvorio-relation-ship/relation/company/person", JsonParser.parseString("{\"investmentInfoList\":["
                + "{\"id\":\"C2\",\"name\":\"乙投资\",\"type\":2,\"legalEntityName\":\"李四\"},{\"id\":\"C1\",\"name\":\"甲科技\",\"type\":2}]}"));
        Intent start = intent(RelationshipComDetailAcy.class).putExtra("companyId", "C1")
                .putExtra("companyName", "甲科技").putStringArrayListExtra("selectData", new ArrayList<>(Arrays.asList("C2")));
        RelationshipComDetailAcy activity = start(RelationshipComDetailAcy.class, start);
        idleFor(Duration.ofMillis(600));
        // Unlike the other list tests, the rows are read here without a manual layout.
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.r4)).getRecyclerView();
        View selected = list.getChildAt(0);
        assertEquals("已添加", text(selected, R.id.add_company));
        // The label is built as "法定代表人: " followed by legalEntityName.
        assertEquals("法定代表人: 李四", text(selected, R.id.faDingTv));
        assertEquals("﹢添加", text(list.getChildAt(1), R.id.add_company));

        View current = list.getChildAt(1).findViewById(R.id.ll);
        tap(activity, selected.findViewById(R.id.ll));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("C2", next.getStringExtra("companyId"));
        // selectData is passed on unchanged, still only C2.
        assertEquals(Arrays.asList("C2"), next.getStringArrayListExtra("selectData"));
        tap(activity, current);
        // A null next intent shows that tapping the screen's own company, C1, starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
