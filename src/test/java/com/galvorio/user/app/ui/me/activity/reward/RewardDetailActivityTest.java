/*
 * Drives the reward detail screen for four shapes of reward: an open one not yet applied for or
 * favoured, one already applied for and favoured, one with status 2, and one with no debtor field.
 * Each test stubs the detail endpoint for one id and launches the activity with that id. It then
 * reads or clicks views and idles the main looper, so that the resulting requests and view updates
 * land before the assertions run. The favourite button toggles between a POST to favor and a call
 * to favor/unfavor, and the shown favourite count moves by one each time.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class RewardDetailActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        // Logs in as user 8 before each test; the first test checks that this id goes out as the
        // userId query parameter of the detail request.
        login("8");
    }

    @Test
    public void showsTheRewardAndCollectsIt() {
        StringBuilder dynamics = new StringBuilder();
        // Builds five dynamics entries, U0 to U4, joined by commas, so the answer holds more
        // entries than the screen previews.
        for (int i = 0; i < 5; i++) dynamics.append(i == 0 ? "" : ",").append("{\"userName\":\"U").append(i).append("\"}");
        // debtorName is a JSON array held inside a string; its single entry has litigantType 1,
        // and the company block is expected to show while the person block stays hidden.
        FakeBackend.give("property-clue-service/appv2/open/assets/4", JsonParser.parseString("{\"detailBean\":{\"rewardId\":4,"
                + "\"rewardTitle\":\"Find the car\",\"status\":1,\"isApply\":\"N\",\"isFavor\":\"N\",\"emergencySign\":1,"
                + "\"rewardAmtMin\":5000,\"rewardAmtMax\":20000,\"favorNum\":12,\"zoneSignDesc\":\"全国\",\"clueTypeNames\":[\"车辆\"],"
                + "\"debtorName\":\"[{\\\"litigantType\\\":\\\"1\\\",\\\"litigantName\\\":\\\"Acme\\\"}]\"},"
                + "\"dynamicBean\":{\"applyNum\":5,\"list\":[" + dynamics + "]}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardDetailActivity.class).putExtra("id", 4);
        RewardDetailActivity activity = Robolectric.buildActivity(RewardDetailActivity.class, intent).setup().get();

        assertEquals("/property-clue-service/appv2/open/assets/4?userId=8", FakeBackend.request("property-clue-service/appv2/open/assets/4").getPath());
        assertEquals("Find the car", ((TextView) activity.findViewById(R.id.rewardTitle)).getText().toString());
        // Amounts read as ¥ min-max: 5000 stays as it is while 20000 is written in units of 万,
        // giving 5000-2万.
        assertEquals("¥ 5000-2万", ((TextView) activity.findViewById(R.id.rewardAmt)).getText().toString());
        // With isApply N the commit bar offers to submit clue evidence.
        assertEquals("提交线索凭证", ((TextView) activity.findViewById(R.id.commitTv)).getText().toString());
        // The 查看全部 link carries applyNum 5, while the list below previews only 3 of the 5 entries.
        assertEquals("查看全部（5）", ((TextView) activity.findViewById(R.id.showAllDynamic)).getText().toString());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.dynamicRecycleView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_company).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_person).getVisibility());
        assertEquals(false, activity.findViewById(R.id.caseNo).isShown());

        activity.findViewById(R.id.ll_attention).performClick();
        // Idling the main looper lets the favourite request finish and its result reach the views
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The first POST recorded is taken as the favourite call; its path and its body, which
        // holds only the reward id, are checked next.
        RecordedRequest collect = FakeBackend.requests().stream().filter(r -> "POST".equals(r.getMethod())).findFirst().get();
        assertEquals("/property-clue-service/appv2/favor", collect.getPath());
        assertEquals("{\"rewardId\":4}", collect.getBody().readUtf8());
        assertEquals("已收藏", ((TextView) activity.findViewById(R.id.tv_attention)).getText().toString());
        // favorNum 12 goes up by one to 13 once the reward is favourited.
        assertEquals("13", ((TextView) activity.findViewById(R.id.favorNum)).getText().toString());
    }

    @Test
    public void anAppliedFavouriteOffersItsCluesAndCanBeUnfavoured() {
        // rewardAmtMin and rewardAmtMax are both 8000, and debtorName is an empty array inside a
        // string.
        FakeBackend.give("property-clue-service/appv2/open/assets/5", JsonParser.parseString("{\"detailBean\":{\"rewardId\":5,"
                + "\"rewardTitle\":\"Find the boat\",\"status\":1,\"isApply\":\"Y\",\"isFavor\":\"Y\",\"rewardAmtMin\":8000,"
                + "\"rewardAmtMax\":8000,\"favorNum\":12,\"zoneSignDesc\":\"全国\",\"clueTypeNames\":[],\"debtorName\":\"[]\"}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardDetailActivity.class).putExtra("id", 5);
        RewardDetailActivity activity = Robolectric.buildActivity(RewardDetailActivity.class, intent).setup().get();
        // With min equal to max, a single amount is shown instead of a range.
        assertEquals("¥ 8000", ((TextView) activity.findViewById(R.id.rewardAmt)).getText().toString());
        // isApply Y turns the commit bar into a link to the clues already submitted.
        assertEquals("查看我提交的线索", ((TextView) activity.findViewById(R.id.commitTv)).getText().toString());
        assertFalse(activity.findViewById(R.id.personRecycleView).isShown()); // no debtors: the debtor block hides

        activity.findViewById(R.id.ll_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the commit bar of an applied reward starts CheckoutApplyRewardActivity, read
        // back as the next started activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckoutApplyRewardActivity.class.getName(), next.getComponent().getClassName());

        activity.findViewById(R.id.ll_attention).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Because isFavor was Y, the same button now calls favor/unfavor with the reward id, and
        // favorNum 12 drops to 11.
        assertEquals("{\"rewardId\":5}", FakeBackend.request("property-clue-service/appv2/favor/unfavor").getBody().readUtf8());
        assertEquals("收藏", ((TextView) activity.findViewById(R.id.tv_attention)).getText().toString());
        assertEquals("11", ((TextView) activity.findViewById(R.id.favorNum)).getText().toString());

        // click comes from the test kit, and the clue popup is read back as the latest PopupWindow
        // that Robolectric recorded.
        click(activity.findViewById(R.id.clue));
        PopupWindow clues = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // For this reward, whose clue types and debtors are empty, the popup text reads 暂无.
        assertEquals("暂无", ((TextView) clues.getContentView().findViewById(R.id.content)).getText().toString());
        // its close shows its image
        assertNotNull(((android.widget.ImageView) clues.getContentView().findViewById(R.id.close)).getDrawable());
        // Tapping confirm dismisses the popup.
        click(clues.getContentView().findViewById(R.id.confirm));
        assertFalse(clues.isShowing());
    }

    @Test
    public void aSuccessfulRewardHidesItsCommitAndFavouriteBar() {
        // Only the status, zone, flags and empty lists are stubbed, since this test checks nothing
        // but the two bars for status 2.
        FakeBackend.give("property-clue-service/appv2/open/assets/6", JsonParser.parseString("{\"detailBean\":{\"rewardId\":6,"
                + "\"status\":2,\"zoneSignDesc\":\"全国\",\"isApply\":\"N\",\"isFavor\":\"N\",\"clueTypeNames\":[],\"debtorName\":\"[]\"}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardDetailActivity.class).putExtra("id", 6);
        RewardDetailActivity activity = Robolectric.buildActivity(RewardDetailActivity.class, intent).setup().get();
        assertFalse(activity.findViewById(R.id.ll_commit).isShown());
        assertFalse(activity.findViewById(R.id.ll_attention).isShown());
    }

    @Test
    public void aRewardWithoutDebtorsStillShows() {
        // debtorName is left out entirely, unlike the empty array string used for reward 5, so the
        // screen has to lay out without that field.
        FakeBackend.give("property-clue-service/appv2/open/assets/7", JsonParser.parseString("{\"detailBean\":{\"rewardId\":7,"
                + "\"rewardTitle\":\"Find the van\",\"status\":1,\"isApply\":\"N\",\"isFavor\":\"N\",\"zoneSignDesc\":\"全国\",\"clueTypeNames\":[]}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardDetailActivity.class).putExtra("id", 7);
        RewardDetailActivity activity = Robolectric.buildActivity(RewardDetailActivity.class, intent).setup().get();
        assertFalse(activity.findViewById(R.id.personRecycleView).isShown());
        // the rest of the detail is laid out too: the clue types fall back to 暂无
        assertEquals("暂无", ((TextView) ((ViewGroup) activity.findViewById(R.id.clueTag)).getChildAt(0)).getText().toString());
    }
}
