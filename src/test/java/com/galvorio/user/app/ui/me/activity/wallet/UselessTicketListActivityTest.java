/*
 * Checks the expired-voucher screen. It loads page 1 of status 1 vouchers, and its top-bar action
 * clears them with a DELETE. The adapter's data then follows the server's true or false answer,
 * with a toast either way.
 */
package com.galvorio.user.app.ui.me.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.widget.view.TopBar;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UselessTicketListActivityTest extends MeTestKit {

    @Test
    public void listsTheExpiredCouponsAndClearsThem() {
        FakeBackend.give("win-coin/voucher/page", json("{\"dataList\":[{\"voucherCode\":\"V1\",\"voucherTitle\":\"50 off\","
                + "\"cost\":50,\"expireTime\":\"2026-01-01\"},{\"voucherCode\":\"V2\",\"voucherTitle\":\"10 off\",\"cost\":10,\"expireTime\":\"2026-02-01\"}]}"));
        FakeBackend.give("win-coin/voucher/useless", true);
        UselessTicketListActivity activity = start(UselessTicketListActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The first load asks for page 1, 20 per page, status=1, and the whole path including the
        // query must match exactly.
        assertEquals("/win-coin/voucher/page?pageNum=1&pageSize=20&status=1", FakeBackend.request("win-coin/voucher/page").getPath());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Both vouchers must land in the adapter's data, whether or not their rows are drawn.
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        tap(activity, ((TopBar) activity.findViewById(R.id.top_bar)).getTv_right());
        // The clear goes out as a DELETE; with true queued for it, the screen toasts 清除成功 and
        // empties its data.
        assertEquals("DELETE", FakeBackend.request("win-coin/voucher/useless").getMethod());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void aRefusedClearKeepsTheCoupons() {
        FakeBackend.give("win-coin/voucher/page", json("{\"dataList\":[{\"voucherCode\":\"V1\",\"voucherTitle\":\"50 off\",\"cost\":50}]}"));
        FakeBackend.give("win-coin/voucher/useless", false);
        UselessTicketListActivity activity = start(UselessTicketListActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((TopBar) activity.findViewById(R.id.top_bar)).getTv_right().performClick();
        idle();
        assertEquals("清除失败", ShadowToast.getTextOfLatestToast());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // With false returned, the single voucher stays in the adapter.
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
