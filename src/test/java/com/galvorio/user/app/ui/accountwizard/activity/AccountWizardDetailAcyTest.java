/*
 * Robolectric tests drive the account bill detail screen, starting it with wizardId 9 and
 * accountBookId 3 as extras after a signed-in user and a JSON reply for bill 9 are set up.
 * Assertions read the rendered texts, the hidden blocks, the amount masking kept in a preference,
 * and the recovered-amount dialog, which is refused for a non-number and not opened for a bill
 * without a status. The body the screen posts to the receipt path is read back from FakeBackend by
 * path. The last test opens and closes the payer popup.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.AccountWizardScreenKit;
import com.google.gson.JsonObject;
import com.minevan.base.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AccountWizardDetailAcyTest extends AccountWizardScreenKit {

    @Test
    public void showsTheOverdueAccountAndSendsTheRecoveredAmount() throws Exception {
        loginWithPhone("13800000000");
        // The bill reply is given before the screen starts, because the assertions that follow
        // read the views as soon as start returns. accountBillStatus 2 with overdueDay 30 is the
        // overdue case: tt2 gets the overdue label and tt3 gets 30 followed by the day unit.
        FakeBackend.give("galvorio-receivables-service/accountBill/9", json(
                "{\"id\":9,\"accountBookId\":3,\"accountBillTitle\":\"甲公司\",\"receivable\":2000,\"accountBillTotalMoney\":2000,"
                        + "\"accountBillStatus\":2,\"overdueDay\":30,\"riskNum\":3,\"refreshStatus\":1}"));
        // wizardId 9 matches the id in the bill path just given, and accountBookId 3 matches the
        // bill's accountBookId.
        AccountWizardDetailAcy activity = start(AccountWizardDetailAcy.class,
                intent(AccountWizardDetailAcy.class).putExtra("wizardId", 9).putExtra("accountBookId", 3));

        // compName comes from accountBillTitle and markTv from riskNum 3, with a trailing arrow.
        // The rl_fx and rl_cc texts do not appear in the reply.
        assertEquals("甲公司", text(activity, R.id.compName));
        assertEquals("已逾期:", text(activity, R.id.tt2));
        assertEquals("30天", text(activity, R.id.tt3));
        assertEquals("3条风险信息 ›", text(activity, R.id.markTv));
        assertEquals("风险预警", text(activity, R.id.rl_fx));
        assertEquals("财产线索", text(activity, R.id.rl_cc));
        // no overdue tips, no analysis: their blocks are hidden with what they hold
        assertFalse(activity.findViewById(R.id.overdueDesc).isShown());
        assertFalse(activity.findViewById(R.id.fenxiRecycler).isShown());
        // the back and the edit/delete menu show their images before any scroll
        assertNotNull(((ImageView) activity.findViewById(R.id.ivTitleLeft)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_title_right)).getDrawable());

        // The receipt reply is given first, since onAmtAdjusted sends the request as soon as it is
        // called.
        FakeBackend.give("galvorio-receivables-service/accountBill/receipt", true);
        // The dialog is bypassed: the callback gets a null first argument and the amount as typed
        // text, "500", which the screen turns into a number.
        activity.onAmtAdjusted(null, "500");
        JsonObject sent = sent("galvorio-receivables-service/accountBill/receipt");
        // accountBillId is 9, the same id the screen was opened with, and receipt is the numeric
        // 500, not the string.
        assertEquals(9, sent.get("accountBillId").getAsInt());
        assertEquals(500, sent.get("receipt").getAsInt());
    }

    @Test
    public void hiddenAmountsStayHiddenWhenTheDetailLoads() {
        loginWithPhone("13800000000");
        // The hide flag's key is the signed-in phone number followed by "isHidden", so it has to
        // match the number given at login. It is set before start so that the first render already
        // masks the amounts.
        SpUtil.putBoolean("13800000000isHidden", true);
        FakeBackend.give("galvorio-receivables-service/accountBill/9", json(
                "{\"id\":9,\"accountBookId\":3,\"receivable\":2000,\"accountBillTotalMoney\":2000,\"accountBillStatus\":2,\"refreshStatus\":1}"));
        AccountWizardDetailAcy activity = start(AccountWizardDetailAcy.class,
                intent(AccountWizardDetailAcy.class).putExtra("wizardId", 9).putExtra("accountBookId", 3));
        // The receivable and the total, both 2000 in the reply, are replaced by five asterisks.
        assertEquals("*****", text(activity, R.id.receiverTv));
        assertEquals("*****", text(activity, R.id.allAmt));
    }

    @Test
    public void aRecoveredAmountThatIsNoNumberIsRefusedWithAMessage() {
        loginWithPhone("13800000000");
        FakeBackend.give("galvorio-receivables-service/accountBill/9", json(
                "{\"id\":9,\"accountBookId\":3,\"receivable\":2000,\"accountBillTotalMoney\":2000,\"accountBillStatus\":2,\"refreshStatus\":1}"));
        AccountWizardDetailAcy activity = start(AccountWizardDetailAcy.class,
                intent(AccountWizardDetailAcy.class).putExtra("wizardId", 9).putExtra("accountBookId", 3));
        // With accountBillStatus 2, a tap on receiveMoneyTv adds the dialog fragment tagged
        // "adjustAmt", whose view holds the input box and the confirm button.
        click(activity, R.id.receiveMoneyTv);
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("adjustAmt").getView();
        ((EditText) dialog.findViewById(R.id.et_adjust_amt)).setText(".");
        click(dialog.findViewById(R.id.tv_adjust_confirm));
        assertEquals("请填写正确的金额", ShadowToast.getTextOfLatestToast());
        // request returns null here because no request reached the receipt path.
        assertNull(FakeBackend.request("galvorio-receivables-service/accountBill/receipt"));
    }

    @Test
    public void aBillWithoutStatusIgnoresATapOnTheRecoveredAmount() {
        loginWithPhone("13800000000");
        // This reply has no accountBillStatus field, which is the case under test.
        FakeBackend.give("galvorio-receivables-service/accountBill/9", json(
                "{\"id\":9,\"accountBookId\":3,\"receivable\":2000,\"refreshStatus\":1}"));
        AccountWizardDetailAcy activity = start(AccountWizardDetailAcy.class,
                intent(AccountWizardDetailAcy.class).putExtra("wizardId", 9).putExtra("accountBookId", 3));
        click(activity, R.id.receiveMoneyTv);
        // No fragment with the tag exists, so the tap did not open the dialog at all.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("adjustAmt"));
    }

    @Test
    public void aBillWithSeveralPayersListsThemInAPopupThatItsCloseImageCloses() {
        loginWithPhone("13800000000");
        // payerVOList holds two payers. That count, not the title, feeds the popup's desc text.
        FakeBackend.give("galvorio-receivables-service/accountBill/9", json(
                "{\"id\":9,\"accountBookId\":3,\"accountBillTitle\":\"甲公司等\",\"receivable\":2000,\"accountBillTotalMoney\":2000,"
                        + "\"accountBillStatus\":2,\"overdueDay\":30,\"refreshStatus\":1,"
                        + "\"payerVOList\":[{\"payerName\":\"甲公司\",\"payerCompanyId\":\"a\"},{\"payerName\":\"乙公司\",\"payerCompanyId\":\"b\"}]}"));
        AccountWizardDetailAcy activity = start(AccountWizardDetailAcy.class,
                intent(AccountWizardDetailAcy.class).putExtra("wizardId", 9).putExtra("accountBookId", 3));
        // A tap on the company name shows the payer list in a PopupWindow, which is read from the
        // application shadow as the latest one shown.
        click(activity, R.id.compName);
        PopupWindow payers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("该账款包含欠款企业：2家", ((android.widget.TextView) payers.getContentView().findViewById(R.id.desc)).getText().toString());
        ImageView close = payers.getContentView().findViewById(R.id.closePop);
        assertNotNull(close.getDrawable()); // the close button shows its image
        click(close);
        // The close image dismisses the popup, so isShowing turns false.
        assertFalse(payers.isShowing());
    }
}
