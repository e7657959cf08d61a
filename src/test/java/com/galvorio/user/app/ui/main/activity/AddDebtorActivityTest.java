/*
 * Checks the add-debtor form, which writes into the static AppDataCache.debtorInfoList. Saving
 * without a position appends a trimmed debtor. Saving with a data extra and a pos replaces the
 * entry at that index. The list is cleared before each test because it is static and outlives each
 * activity.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.galvorio.user.app.R;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddDebtorActivityTest {

    @Before
    public void clearDebtors() {
        AppDataCache.debtorInfoList.clear();
    }

    @Test
    public void addsADebtorAndEditsTheOneAtItsPosition() {
        AddDebtorActivity add = Robolectric.buildActivity(AddDebtorActivity.class).setup().get();
        assertEquals("企业", ((RadioButton) add.findViewById(R.id.rb_company)).getText().toString());
        assertEquals("个人", ((RadioButton) add.findViewById(R.id.rb_person)).getText().toString());
        assertEquals("请输入债务人名称", ((EditText) add.findViewById(R.id.et_debtor_name)).getHint().toString()); // the empty field says what it takes
        ((EditText) add.findViewById(R.id.et_debtor_name)).setText("  甲公司 ");
        add.findViewById(R.id.btn_save).performClick();
        assertTrue(add.isFinishing());
        assertEquals(1, AppDataCache.debtorInfoList.size());
        assertEquals("甲公司", AppDataCache.debtorInfoList.get(0).getLitigantName());
        // The company radio is checked by default and maps to type 1. Person maps to 2, as the
        // edit below shows.
        assertEquals("1", AppDataCache.debtorInfoList.get(0).getLitigantType());

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddDebtorActivity.class)
                .putExtra("data", new DebtorInfoBean("1", "甲公司", "")).putExtra("pos", 0);
        AddDebtorActivity editing = Robolectric.buildActivity(AddDebtorActivity.class, edit).setup().get();
        assertEquals("甲公司", ((EditText) editing.findViewById(R.id.et_debtor_name)).getText().toString());
        ((RadioButton) editing.findViewById(R.id.rb_person)).setChecked(true);
        ((EditText) editing.findViewById(R.id.et_debtor_name)).setText("张三");
        editing.findViewById(R.id.btn_save).performClick();
        // Still one entry, because the edit replaces in place and does not append.
        assertEquals(1, AppDataCache.debtorInfoList.size());
        assertEquals("张三", AppDataCache.debtorInfoList.get(0).getLitigantName());
        assertEquals("2", AppDataCache.debtorInfoList.get(0).getLitigantType());
    }
}
