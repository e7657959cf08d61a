/*
 * Tests the judicial sale screens. The notice list loads page 1, enters edit mode from the top
 * bar, selects all and deletes, then fetches the list again. A tap on the list before any notice
 * has loaded opens nothing. The tests also check that a push subscription with an oversized
 * maximum price is still posted, and that auction index rows show the price and sign-up count.
 * Pauses of 600 ms after actions let queued work run.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.judicialsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.widget.view.TopBar;
import com.google.gson.JsonParser;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;

public class JudicialSaleNoticeActivityTest extends LawyerServiceScreenKit {

    @Before
    public void setUp() {
        // Calls the shared fast-click check once before each test, so it has already run before
        // the first tap.
        ClickUtils.isFastClick();
    }

    /**
     * Lets 600 ms of main-looper time pass after starting a screen or tapping.
     */
    private static void pause() {
        idleFor(Duration.ofMillis(600));
    }

    @Test
    public void listsTheNoticesAndDeletesAllSelectedInEditMode() {
        // Two notices with ids 1 and 2; select-all should count both, and the delete body should
        // list both ids.
        FakeBackend.give("galvorio-justice-service/auction/notice", JsonParser.parseString("["
                + "{\"id\":1,\"esId\":\"e1\",\"auctionTitle\":\"某房产拍卖\",\"priceStr\":\"100万\",\"endTime\":\"2024-05-01\"},"
                + "{\"id\":2,\"esId\":\"e2\",\"auctionTitle\":\"某车辆拍卖\",\"priceStr\":\"5万\",\"endTime\":\"2024-05-02\"}]"));
        JudicialSaleNoticeActivity activity = start(JudicialSaleNoticeActivity.class);
        pause();

        RecordedRequest list = FakeBackend.request("galvorio-justice-service/auction/notice");
        // The first load asks for page 1.
        assertEquals("1", list.getRequestUrl().queryParameter("pageNum"));
        RecyclerView recycler = activity.findViewById(R.id.recyclerView);
        layOut(recycler);
        assertEquals("某房产拍卖", text(recycler.getChildAt(0), R.id.title));

        // Tapping the top bar's right text switches the list into edit mode.
        tap(activity, ((TopBar) activity.findViewById(R.id.topBar)).getTv_right());
        pause();
        assertTrue(activity.findViewById(R.id.rldelete).getHeight() > 0); // the delete button shows in edit mode
        activity.findViewById(R.id.tvAllSelect).performClick();
        pause();
        // After select-all, the delete button text carries the selected count, 2 here.
        assertEquals("删除·2", text(activity, R.id.tvNum));
        // the same path answers the DELETE (one answer per path)
        FakeBackend.give("galvorio-justice-service/auction/notice", "删除成功");
        activity.findViewById(R.id.rldelete).performClick();
        pause();

        // Takes the first DELETE among recorded requests; the bodies are compared as parsed JSON
        // so key order and spacing do not matter.
        RecordedRequest delete = FakeBackend.requests().stream().filter(r -> "DELETE".equals(r.getMethod())).findFirst().get();
        assertEquals(JsonParser.parseString("{\"ids\":[1,2]}"), JsonParser.parseString(delete.getBody().readUtf8()));
        // A GET as the last recorded request shows the list was fetched again after the delete.
        assertEquals("GET", FakeBackend.requests().get(FakeBackend.requests().size() - 1).getMethod());
    }

    /** Before any notice has loaded, a finger on the blank row opens nothing. */
    @Test
    public void theBlankRowBeforeAnyNoticeOpensNothing() {
        // No answer is registered for the notice path here, so the list holds no notice when
        // tapped.
        JudicialSaleNoticeActivity activity = start(JudicialSaleNoticeActivity.class);
        pause();
        tap(activity, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0));
        assertNull(next(activity));
    }

    /** A price with more digits than a number holds does not stop the subscription. */
    @Test
    public void aSubscriptionWithAVeryLongPriceIsStillSent() {
        // 99999999999 is larger than the int maximum 2147483647; the test checks only that the
        // keyword still reaches the push path.
        JudicialSalePushAddActivity activity = start(JudicialSalePushAddActivity.class);
        ((EditText) activity.findViewById(R.id.keyWord)).setText("房产");
        ((EditText) activity.findViewById(R.id.maxPrice)).setText("99999999999");
        click(activity, R.id.commit);
        pause();
        assertEquals("房产", sent("galvorio-justice-service/auction/push").get("keyWord").getAsString());
    }

    /** The auction list that opens this screen: its rows show the price and the sign-ups. */
    @Test
    public void theSaleIndexListsTheAuctions() {
        // One auction with applyCount 3; the row's count text is built from that number, and its
        // price from priceStr.
        FakeBackend.give("galvorio-justice-service/auction", JsonParser.parseString("[{\"auctionTitle\":\"某房产拍卖\",\"auctionStatus\":\"1\",\"priceStr\":\"100万\",\"applyCount\":3}]"));
        JudicialSaleIndexActivity activity = start(JudicialSaleIndexActivity.class);
        RecyclerView recycler = rows(activity.findViewById(R.id.recyclerView));
        assertEquals("100万", text(recycler.getChildAt(0), R.id.price));
        assertEquals("3人报名", text(recycler.getChildAt(0), R.id.count));
    }
}
