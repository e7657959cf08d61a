/*
 * Checks the list of the user's own clues for one reward. It requests applys filtered by the
 * reward id from the extra and the logged-in user id, shows each clue's name with a masked mobile
 * and its status, and opens the detail screen with the tapped clue. A second case checks that a
 * clue with five photos shows a four-tile grid and a count of all five. Both tests lay the list
 * out by hand, because findViewHolderForAdapterPosition finds only holders that are attached.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.bean.MyApplyResponse;
import com.galvorio.user.app.ui.me.bean.RewardDetailResp;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CheckoutApplyRewardActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        login("8");
    }

    @Test
    public void listsMyCluesForTheRewardAndOpensTheOneTapped() {
        FakeBackend.give("property-clue-service/appv2/applys", JsonParser.parseString("[{\"accountName\":\"Li Lei\","
                + "\"mobileNo\":\"13812345678\",\"applyTime\":\"2026-01-02\",\"clueTypeNames\":[\"房产\"],"
                + "\"resultAttach\":\"[]\",\"status\":1,\"statusDesc\":\"待审批\"}]"));
        RewardDetailResp.DetailBeanBean detail = new Gson().fromJson("{\"rewardId\":3}", RewardDetailResp.DetailBeanBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckoutApplyRewardActivity.class).putExtra("mDetailBean", detail);
        CheckoutApplyRewardActivity activity = Robolectric.buildActivity(CheckoutApplyRewardActivity.class, intent).setup().get();

        // The path fixes the parameter order as rewardId then applyUserId: 3 from the detail extra
        // and 8 from login.
        assertEquals("/property-clue-service/appv2/applys?rewardId=3&applyUserId=8",
                FakeBackend.request("property-clue-service/appv2/applys").getPath());
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.myRewardsRecycleView)).getRecyclerView();
        list.measure(0, 0);
        // Measuring and laying out at 1000 by 2000 makes the list create and attach the holder for
        // position 0.
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Li Lei 138****5678", ((TextView) row.itemView.findViewById(R.id.nameMobile)).getText().toString());
        // Status 1 shows a fixed review text instead of the served statusDesc. Status 9 in the
        // next test shows its statusDesc as given.
        assertEquals("正在审核", ((TextView) row.itemView.findViewById(R.id.status)).getText().toString());
        assertEquals("提交线索凭证", ((TextView) activity.findViewById(R.id.continueTv)).getText().toString());

        row.itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyRewardDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped clue goes to MyRewardDetailActivity whole, as a serializable MyApplyResponse
        // under "data".
        assertEquals("Li Lei", ((MyApplyResponse) next.getSerializableExtra("data")).getAccountName());
    }

    @Test
    public void aClueWithManyPhotosShowsThreeAndTheCount() {
        FakeBackend.give("property-clue-service/appv2/applys", JsonParser.parseString("[{\"accountName\":\"Li Lei\",\"status\":9,"
                + "\"statusDesc\":\"已驳回\",\"resultAttach\":\"[\\\"1\\\",\\\"2\\\",\\\"3\\\",\\\"4\\\",\\\"5\\\"]\"}]"));
        RewardDetailResp.DetailBeanBean detail = new Gson().fromJson("{\"rewardId\":3}", RewardDetailResp.DetailBeanBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckoutApplyRewardActivity.class).putExtra("mDetailBean", detail);
        CheckoutApplyRewardActivity activity = Robolectric.buildActivity(CheckoutApplyRewardActivity.class, intent).setup().get();
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.myRewardsRecycleView)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        // With no mobileNo in the response, the text is the name followed by a trailing space.
        assertEquals("Li Lei ", ((TextView) row.findViewById(R.id.nameMobile)).getText().toString());
        assertEquals("已驳回", ((TextView) row.findViewById(R.id.status)).getText().toString());
        // resultAttach is a string holding five entries. The count shows all five, while the grid
        // adapter holds four: three photos and one more tile.
        assertEquals("共5张图", ((TextView) row.findViewById(R.id.imgCount)).getText().toString());
        assertEquals(4, ((android.widget.GridView) row.findViewById(R.id.gridView)).getAdapter().getCount());
        // the fourth tile, standing for the photos not shown, has an image
        android.widget.ImageView more = ((android.widget.GridView) row.findViewById(R.id.gridView)).getChildAt(3).findViewById(R.id.other);
        assertEquals(true, more.isShown() && more.getDrawable() != null);
    }
}
