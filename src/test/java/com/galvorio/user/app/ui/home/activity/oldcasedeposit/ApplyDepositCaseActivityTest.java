/*
 * Checks the deposit case form: debtors are listed from the shared AppDataCache.debtorInfoList,
 * hints and tips show, and next posts creditor, trust type, court and debtors, then opens the
 * success page with the returned id and empties the shared debtor list.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.ScreenKit;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import com.google.gson.JsonObject;

import org.junit.Test;

public class ApplyDepositCaseActivityTest extends ScreenKit {

    @Test
    public void nextAddsTheCaseWithItsDebtorsAndOpensTheSuccessPage() {
        FakeBackend.give("firefly-erp/deposit", 42);
        // The debtor list is static, so it is cleared and refilled before start, ready for the
        // form's debtor list.
        AppDataCache.debtorInfoList.clear();
        AppDataCache.debtorInfoList.add(new DebtorInfoBean("1", "某某贸易有限公司", ""));
        // trustType 2 from the intent is expected unchanged in the request.
        Intent intent = intent(ApplyDepositCaseActivity.class).putExtra("trustType", 2);
        ApplyDepositCaseActivity activity = start(ApplyDepositCaseActivity.class, intent);
        assertEquals("某某贸易有限公司", ((TextView) rows(activity.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.name)).getText().toString());

        assertEquals("", text(activity, R.id.creditorArea)); // waits for a pick under its hint
        assertEquals("请输入原告所在地", ((TextView) activity.findViewById(R.id.creditorArea)).getHint().toString());
        assertEquals("提交案件裁判文书才能查看详细的智能评估报告~", text(activity, R.id.wenshuTips)); // the tip 立案提示 shows
        for (int id : new int[]{R.id.ck_yes, R.id.ck_no, R.id.rl_add_debtor}) {
            // Width times height above zero means each of the yes and no checks and the add-debtor
            // row takes room on screen.
            assertTrue(activity.findViewById(id).getWidth() * activity.findViewById(id).getHeight() > 0); // seen and tapped
        }
        ((EditText) activity.findViewById(R.id.creditorName)).setText("张三");
        ((EditText) activity.findViewById(R.id.edtAmt)).setText("50000");
        activity.findViewById(R.id.btn_next).performClick();
        idle();

        JsonObject sent = json(FakeBackend.request("firefly-erp/deposit").getBody().readUtf8()).getAsJsonObject();
        assertEquals("张三", sent.get("creditorName").getAsString());
        assertEquals(2, sent.get("trustType").getAsInt());
        // No court was picked, so court is sent as an empty string rather than left out.
        assertEquals("", sent.get("court").getAsString());
        assertEquals("某某贸易有限公司", sent.getAsJsonArray("debtorDTOList").get(0).getAsJsonObject().get("litigantName").getAsString());
        Intent next = next(activity);
        assertEquals(ApplyDepositCaseSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The reply 42 comes back as the int trustId extra; -1 would mean the extra is missing.
        assertEquals(42, next.getIntExtra("trustId", -1));
        // A successful submit clears the shared debtor list, so the next form starts empty.
        assertEquals(0, AppDataCache.debtorInfoList.size());
    }
}
