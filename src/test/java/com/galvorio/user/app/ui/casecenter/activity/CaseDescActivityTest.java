/*
 * Starts the description screen from a CaseDetailBean passed in the intent, with no network. It
 * reads back four fields: the creditor, the amount with its unit added, the date and time fields
 * joined into one stamp, and the placeholder shown for an empty memo.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.google.gson.Gson;

import org.junit.Test;

public class CaseDescActivityTest extends CaseCenterScreenKit {

    @Test
    public void showsTheApplicationRecordAndAPlaceholderForAnEmptyMemo() {
        CaseDetailBean record = new Gson().fromJson("{\"creditorName\":\"甲公司\",\"debtorName\":\"乙公司\","
                + "\"caseAmtDesc\":\"12\",\"applyDate\":\"20240102\",\"applyTime\":\"030405\",\"caseMemo\":\"\"}", CaseDetailBean.class);
        CaseDescActivity activity = start(CaseDescActivity.class, intent(CaseDescActivity.class).putExtra("caseDetailBean", record));
        assertEquals("甲公司", text(activity, R.id.case_yuangao));
        // caseAmtDesc 12 is shown as is, with the unit appended.
        assertEquals("12万元", text(activity, R.id.case_amt));
        assertEquals("2024-01-02 03:04:05", text(activity, R.id.case_apply_time));
        assertEquals("无", text(activity, R.id.case_desc_record));
    }
}
