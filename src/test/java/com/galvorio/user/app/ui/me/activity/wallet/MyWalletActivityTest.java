/*
 * Checks the wallet screen against a faked wallet answer, then follows its balance row into
 * BalanceActivity, whose record list must format amounts as the detail screen does.
 */
package com.galvorio.user.app.ui.me.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.widget.ImageView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;

import org.junit.Test;

public class MyWalletActivityTest extends MeTestKit {

    @Test
    public void walletShowsVouchersAndBalance() {
        // ticketNum 3 and moneyBalance 56.5 become the voucher count and the balance text;
        // coinBalance is given but not checked here.
        FakeBackend.give("win-coin/wallet", json("{\"ticketNum\":3,\"coinBalance\":\"1200\",\"moneyBalance\":56.5}"));
        MyWalletActivity activity = start(MyWalletActivity.class);
        assertEquals("3", text(activity, R.id.tv_coupoy));
        assertEquals("56.5", text(activity, R.id.tv_balance));
    }

    @Test
    public void theBalanceRecordsShowTheirAmountsAsTheDetailDoes() {
        FakeBackend.give("win-coin/money/records", json("{dataList:[{transDesc:'退款',cdSign:'2',transAmt:'12.50'}]}"));
        MyWalletActivity wallet = start(MyWalletActivity.class);
        click(wallet, R.id.rl_balance);
        // The balance screen is started from the intent the wallet launched on the click, so it
        // receives whatever extras the wallet put there.
        BalanceActivity balance = start(BalanceActivity.class, next(wallet));
        idle();
        // the way to cash out (CashOutActivity) shows
        assertTrue(balance.findViewById(R.id.iv_withdraw).isShown() && ((ImageView) balance.findViewById(R.id.iv_withdraw)).getDrawable() != null);
        // transAmt 12.50 with cdSign 2 reads +12.5 in the first row, without the 元 that the detail
        // screen appends.
        assertEquals("+12.5", ((TextView) rows(balance.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.amount)).getText().toString());
    }
}
