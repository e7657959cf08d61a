package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CaseDescActivityTest {

    @Test
    public void showsTheApplicationRecordAndAPlaceholderForAnEmptyMemo() {
        CaseDetailBean record = new Gson().fromJson("{\"creditorName\":\"甲公司\",\"debtorName\":\"乙公司\","
                + "\"caseAmtDesc\":\"12\",\"applyDate\":\"20240102\",\"applyTime\":\"030405\",\"caseMemo\":\"\"}", CaseDetailBean.class);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CaseDescActivity.class).putExtra("caseDetailBean", record);
        CaseDescActivity activity = Robolectric.buildActivity(CaseDescActivity.class, start).setup().get();
        assertEquals("甲公司", ((TextView) activity.findViewById(R.id.case_yuangao)).getText().toString());
        assertEquals("12万元", ((TextView) activity.findViewById(R.id.case_amt)).getText().toString());
        assertEquals("2024-01-02 03:04:05", ((TextView) activity.findViewById(R.id.case_apply_time)).getText().toString());
        assertEquals("无", ((TextView) activity.findViewById(R.id.case_desc_record)).getText().toString());
    }
}
