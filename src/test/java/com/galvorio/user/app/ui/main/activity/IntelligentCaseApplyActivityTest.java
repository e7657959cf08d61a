/*
 * Tests the "可执行" diagnosis form, whose debtors live in the static AppDataCache.debtorInfoList
 * rather than in the activity. Each test therefore clears that list before and after, so one
 * test's debtors cannot leak into the next. One case posts a new diagnosis to firefly-erp/diagnose
 * and opens IntelligentCaseDetailActivity with the returned id. Another re-applies from the detail
 * screen and posts only the old diagnosis id. The remaining cases check that the region picker's
 * choice is split into three fields and that the back arrow closes the form.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.ScreenKit;
import com.galvorio.user.app.ui.lawyerservice.activity.cooperation.PublishCooperationAcyTest;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class IntelligentCaseApplyActivityTest extends ScreenKit {

    @Before
    public void setUp() {
        AppDataCache.debtorInfoList.clear();
    }

    @After
    public void tearDown() {
        AppDataCache.debtorInfoList.clear();
    }

    @Test
    public void cachedDebtorsAreListedAndSubmittedThenTheDetailOpens() {
        // One cached debtor switches the layout to the list block (ll_add_debtor) and hides the
        // empty add block (rl_add_debtor).
        AppDataCache.debtorInfoList.add(new DebtorInfoBean("1", "乙公司", ""));
        // The stubbed answer 42 is the new diagnosis id that the detail screen is opened with.
        FakeBackend.give("firefly-erp/diagnose", 42L);
        IntelligentCaseApplyActivity activity = Robolectric.buildActivity(IntelligentCaseApplyActivity.class).setup().get();
        assertEquals("“可执行”诊断", text(activity, R.id.tvCenter));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_add_debtor).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_add_debtor).getVisibility());
        assertEquals("", text(activity, R.id.creditorArea)); // waits for a pick under its hint
        assertEquals("请输入原告所在地", ((TextView) activity.findViewById(R.id.creditorArea)).getHint().toString());
        assertEquals("请输入标的额", ((EditText) activity.findViewById(R.id.edtAmt)).getHint().toString());
        ((EditText) activity.findViewById(R.id.creditorName)).setText("甲");
        ((EditText) activity.findViewById(R.id.edtAmt)).setText("2000");
        activity.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        String body = FakeBackend.request("firefly-erp/diagnose").getBody().readUtf8();
        // The request body names the cached debtor and the typed amount.
        assertTrue(body, body.contains("\"乙公司\"") && body.contains("2000"));
        Intent next = next(activity);
        assertEquals(IntelligentCaseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42L, next.getLongExtra("id", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reApplyingFromADiagnosisSendsItsIdInsteadOfANewForm() {
        FakeBackend.give("firefly-erp/diagnose/42", json(
                "{\"diagnosisId\":42,\"status\":1,\"creditorName\":\"甲\",\"caseAmt\":2000,\"debtorDTOList\":[{\"litigantName\":\"乙公司\"}]}"));
        FakeBackend.give("firefly-erp/diagnose/reApply", 43L);
        // The re-apply intent is taken from the detail screen's own click, so the form gets the
        // same extras the app sends.
        Intent open = intent(IntelligentCaseDetailActivity.class).putExtra("id", 42L);
        IntelligentCaseDetailActivity detail = Robolectric.buildActivity(IntelligentCaseDetailActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.rl_reApply).performClick();
        Intent reApply = next(detail);
        IntelligentCaseApplyActivity activity = Robolectric.buildActivity(IntelligentCaseApplyActivity.class, reApply).setup().get();
        assertEquals("甲", ((EditText) activity.findViewById(R.id.creditorName)).getText().toString());
        assertEquals("2000", ((EditText) activity.findViewById(R.id.edtAmt)).getText().toString());
        // Opening the form from that intent refills the static debtor list from debtorDTOList.
        assertEquals("乙公司", AppDataCache.debtorInfoList.get(0).getLitigantName());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(FakeBackend.request("firefly-erp/diagnose"));
        // A re-apply sends only {"relatedId":42} to diagnose/reApply and sends no new form to
        // diagnose. Its answer, 43, is the id the next detail screen receives.
        assertEquals("{\"relatedId\":42}", FakeBackend.request("firefly-erp/diagnose/reApply").getBody().readUtf8());
        assertEquals(43L, next(activity).getLongExtra("id", 0));
    }

    @Test
    public void thePickedAreaGoesOutAsProvinceCityAndCounty() throws Exception {
        // The region picker takes its data from a region database installed by a helper in another
        // test class.
        PublishCooperationAcyTest.installRegionDb();
        AppDataCache.debtorInfoList.add(new DebtorInfoBean("1", "乙公司", ""));
        IntelligentCaseApplyActivity activity = Robolectric.buildActivity(IntelligentCaseApplyActivity.class).setup().get();
        activity.findViewById(R.id.creditorArea).performClick();
        View picker = null; // the picker: a bar (cancel, title, submit) over its wheels
        // The picker does not appear at once, so this loop polls up to 100 times, 50 ms apart
        // (about five seconds). It stops when the dialog root is a LinearLayout whose first child
        // is the button bar.
        for (int i = 0; i < 100 && !(picker instanceof LinearLayout && ((LinearLayout) picker).getChildAt(0) instanceof LinearLayout); i++) {
            Thread.sleep(50);
            idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            picker = latest == null ? null : ((ViewGroup) latest.findViewById(android.R.id.content)).getChildAt(0);
        }
        // Child 1 of the picker holds the wheels, and its first wheel lists provinces.
        WheelView provinces = (WheelView) ((ViewGroup) ((ViewGroup) picker).getChildAt(1)).getChildAt(0);
        provinces.setCurrentItem(java.util.Arrays.asList(provinces.getDisplayedValues()).indexOf("浙江省"));
        // Setting the index alone does not report a selection. This message makes the wheel report
        // it, so the city and county wheels follow the new province.
        provinces.getHandler().sendEmptyMessage(WheelView.WHAT_ITEM_SELECTED); // the wheel stops there
        idle();
        ((ViewGroup) ((ViewGroup) picker).getChildAt(0)).getChildAt(2).performClick();
        // The field shows province, city and county joined with no separator.
        assertEquals("浙江省杭州市西湖区", text(activity, R.id.creditorArea));
        ((EditText) activity.findViewById(R.id.creditorName)).setText("甲");
        ((EditText) activity.findViewById(R.id.edtAmt)).setText("2000");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.confirm).performClick();
        idle();
        JsonObject sent = JsonParser.parseString(FakeBackend.request("firefly-erp/diagnose").getBody().readUtf8()).getAsJsonObject();
        // The request body carries those same three parts as separate fields.
        assertEquals("浙江省", sent.get("creditProvince").getAsString());
        assertEquals("杭州市", sent.get("creditCity").getAsString());
        assertEquals("西湖区", sent.get("creditCounty").getAsString());
    }

    @Test
    public void theBackArrowClosesTheForm() {
        IntelligentCaseApplyActivity activity = Robolectric.buildActivity(IntelligentCaseApplyActivity.class).setup().get();
        // The test finds the left title image that is shown and taps it as a user would.
        ImageView back = activity.findViewById(R.id.ivTitleLeft);
        assertNotNull(back.getDrawable()); // the arrow the user sees is the one that goes back
        tap(activity, back);
        assertTrue(activity.isFinishing());
    }
}
