/*
 * Tests that the deposit list fragment loads deposits 20 at a time once it is hosted. Status 0 is
 * labeled 托管中, and tapping a row opens the deposit detail screen. trustId 12 must arrive as an int
 * extra, because getIntExtra returns the default 0 for any other type.
 */
package com.galvorio.user.app.ui.casecenter.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;

import org.junit.Test;

public class MyDepositFragmentTest extends CaseCenterScreenKit {

    @Test
    public void loadsTheDepositsWhenShownAndOpensOne() {
        login(user("7"));
        FakeBackend.give("firefly-erp/deposits", json(
                "[{\"trustId\":12,\"debtorName\":\"乙公司\",\"status\":0}]"));
        MyDepositFragment fragment = host(new MyDepositFragment());

        assertEquals("20", query("firefly-erp/deposits", "pageSize"));
        RecyclerView list = rows(fragment.depositList);
        assertEquals("托管中", text(list.getChildAt(0).findViewById(R.id.state)));
        list.getChildAt(0).performClick();
        Intent next = next(fragment.requireActivity());
        assertEquals("com.galvorio.user.app.ui.home.activity.oldcasedeposit.DepositCaseDetailActivity", next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("trustId", 0));
    }
}
