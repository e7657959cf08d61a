/*
 * Checks the reward clue form. A saved draft for the reward is restored, the saved bank account is
 * shown masked, and a chosen clue type is sent with the draft's photos to that account. A missing
 * type blocks sending, leaving with back asks whether to keep the draft, and a card edited on the
 * bank screen replaces the shown one and is saved. Drafts are RequestRewardBean rows in the user
 * session's database, matched by rewardId, so a row inserted before the screen is built is what
 * gets restored. The reward arrives as a RewardDetailResp.DetailBeanBean under the "mDetailBean"
 * extra.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.greendao.RequestRewardBeanDao;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.bean.BankInfoBean;
import com.galvorio.user.app.ui.me.bean.RequestRewardBean;
import com.galvorio.user.app.ui.me.bean.RewardDetailResp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minevan.base.model.res.LocalUserInfo;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

public class ApplyRewardActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        // The name and mobile set on logged-in user "8" reappear as the name and masked mobile.
        // For example, 13812345678 becomes 138****5678: the first three and last four digits are
        // kept.
        LocalUserInfo user = login("8");
        user.userName = "Li Lei";
        user.mobileNo = "13812345678";
    }

    @Test
    public void resumesTheDraftAndSubmitsTheClueToTheSavedAccount() {
        FakeBackend.give("firefly-erp/queryAccounts", JsonParser.parseString("{\"accountName\":\"Li Lei\",\"accountNo\":\"6222020012345678\","
                + "\"accountType\":\"0\",\"openBankName\":\"ICBC\"}"));
        RequestRewardBean draft = new RequestRewardBean();
        draft.setRewardId(3);
        draft.setClueDesc("Seen at the port");
        draft.setResultAttach("[\"https://oss/a.png\"]");
        // The draft is inserted before the screen is built, so the form can find it by rewardId 3
        // as it opens.
        DatabaseFacade.getWritableUserSession().getRequestRewardDao().insert(draft);
        // clueTypeNames is a JSON array, but clueTypes is a string that holds a JSON array of ids
        // in the same order, so name index 1 pairs with id "2".
        RewardDetailResp.DetailBeanBean detail = new Gson().fromJson("{\"rewardId\":3,\"rewardTitle\":\"Find the car\","
                + "\"clueTypeNames\":[\"房产\",\"车辆\"],\"clueTypes\":\"[\\\"1\\\",\\\"2\\\"]\"}", RewardDetailResp.DetailBeanBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyRewardActivity.class).putExtra("mDetailBean", detail);
        ApplyRewardActivity activity = Robolectric.buildActivity(ApplyRewardActivity.class, intent).setup().get();
        // the field says what it asks for
        assertEquals("请填写您的线索内容", String.valueOf(((android.widget.TextView) activity.findViewById(R.id.edit)).getHint()));

        assertEquals("Find the car", ((TextView) activity.findViewById(R.id.tv_center)).getText().toString());
        // Of 6222020012345678, only the last four digits show, after three masked groups of four.
        assertEquals("**** **** **** 5678", ((TextView) activity.findViewById(R.id.bankNo)).getText().toString());
        assertEquals("Li Lei 138****5678", ((TextView) activity.findViewById(R.id.name_mobile)).getText().toString());
        assertEquals("Seen at the port", ((TextView) activity.findViewById(R.id.edit)).getText().toString());
        // the drafted photo shows its delete button, and the add tile after it has something to see and tap
        android.widget.GridView grid = activity.findViewById(R.id.gridView);
        // Position 0 is the drafted photo and position 1 the add tile. Each view is made straight
        // from the grid's adapter, so no layout pass is needed.
        android.widget.ImageView delete = grid.getAdapter().getView(0, null, grid).findViewById(R.id.delete_img);
        assertTrue(delete.getVisibility() == android.view.View.VISIBLE && delete.getDrawable() != null);
        android.view.View add = grid.getAdapter().getView(1, null, grid);
        add.measure(0, 0);
        assertTrue(add.getMeasuredHeight() > 0);

        TagFlowLayout clueType = activity.findViewById(R.id.clueType);
        // Tapping tag 1 picks the second type. In the body, clueTypes is then the string ["2"],
        // not a JSON array.
        clueType.getChildAt(1).performClick();
        activity.findViewById(R.id.commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The body sent to property-clue-service/appv2/applys must carry the draft's resultAttach
        // unchanged and the account number from the queryAccounts response.
        JsonObject sent = JsonParser.parseString(FakeBackend.request("property-clue-service/appv2/applys").getBody().readUtf8()).getAsJsonObject();
        assertEquals("[\"2\"]", sent.get("clueTypes").getAsString());
        assertEquals("[\"https://oss/a.png\"]", sent.get("resultAttach").getAsString());
        assertEquals("6222020012345678", sent.get("accountNo").getAsString());
        // After sending, the success screen receives rewardId 3 in its extras.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getExtras().getInt("rewardId"));
    }

    @Test
    public void aClueWithoutATypeIsNotSent() {
        RequestRewardBean draft = new RequestRewardBean();
        draft.setRewardId(7);
        draft.setClueDesc("Seen");
        draft.setResultAttach("[\"https://oss/b.png\"]");
        DatabaseFacade.getWritableUserSession().getRequestRewardDao().insert(draft);
        RewardDetailResp.DetailBeanBean detail = new Gson().fromJson("{\"rewardId\":7,\"rewardTitle\":\"T\",\"clueTypeNames\":[\"房产\"],"
                + "\"clueTypes\":\"[\\\"1\\\"]\"}", RewardDetailResp.DetailBeanBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyRewardActivity.class).putExtra("mDetailBean", detail);
        ApplyRewardActivity activity = Robolectric.buildActivity(ApplyRewardActivity.class, intent).setup().get();
        // No type is tapped, so commit must stop at a toast. A null from FakeBackend.request shows
        // that no apply request was made.
        activity.findViewById(R.id.commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择线索类型", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, FakeBackend.request("property-clue-service/appv2/applys"));
    }

    /** Opens the form for the reward, types the clue, leaves with back and answers the keep question. */
    private ApplyRewardActivity leave(RewardDetailResp.DetailBeanBean detail, String clue, int answer) {
        // Each call builds a new screen for the same reward, so a draft kept on an earlier pass is
        // present when the next screen opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyRewardActivity.class).putExtra("mDetailBean", detail);
        ApplyRewardActivity activity = Robolectric.buildActivity(ApplyRewardActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.edit)).setText(clue);
        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aKeptDraftComesBackUntilItIsDropped() {
        RewardDetailResp.DetailBeanBean detail = new Gson().fromJson("{\"rewardId\":9,\"rewardTitle\":\"T\",\"clueTypeNames\":[]}",
                RewardDetailResp.DetailBeanBean.class);
        // Keeping twice for rewardId 9 must not leave two rows, because unique() throws when more
        // than one row matches. Dropping on the third pass must remove the row and finish the
        // screen.
        leave(detail, "first", DialogInterface.BUTTON_POSITIVE);
        leave(detail, "second", DialogInterface.BUTTON_POSITIVE);
        ApplyRewardActivity again = leave(detail, "third", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(true, again.isFinishing());
        assertEquals(null, DatabaseFacade.getWritableUserSession().getRequestRewardDao().queryBuilder()
                .where(RequestRewardBeanDao.Properties.rewardId.eq(9)).unique());
    }

    @Test
    public void aCardEditedOnTheBankScreenIsShownAndSaved() {
        FakeBackend.give("firefly-erp/queryAccounts", JsonParser.parseString("{\"accountName\":\"Li Lei\",\"accountNo\":\"6222020012345678\","
                + "\"accountType\":\"0\",\"openBankName\":\"ICBC\"}"));
        RewardDetailResp.DetailBeanBean detail = new Gson().fromJson("{\"rewardId\":5,\"rewardTitle\":\"T\",\"clueTypeNames\":[]}",
                RewardDetailResp.DetailBeanBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyRewardActivity.class).putExtra("mDetailBean", detail);
        ApplyRewardActivity activity = Robolectric.buildActivity(ApplyRewardActivity.class, intent).setup().get();
        // The bank row starts BankInfoActivity for a result. receiveResult then hands back the
        // edited BankInfoBean under "bankInfoBean" with RESULT_OK.
        click(activity.findViewById(R.id.rl_editBankInfo));
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BankInfoActivity.class.getName(), asked.intent.getComponent().getClassName());

        BankInfoBean edited = new BankInfoBean();
        edited.setUserName("Han Mei");
        edited.setMobileNo("13987654321");
        edited.setAccountName("Han Mei");
        edited.setAccountNo("6217000011112222");
        edited.setOpenBankName("CCB");
        edited.setAccountType("0");
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("bankInfoBean", edited));

        // The masked card and the name and mobile now come from the returned bean, not the
        // logged-in user, so 13987654321 becomes 139****4321.
        assertEquals("**** **** **** 2222", ((TextView) activity.findViewById(R.id.bankNo)).getText().toString());
        assertEquals("Han Mei 139****4321", ((TextView) activity.findViewById(R.id.name_mobile)).getText().toString());
        // The returned account is also posted to firefly-erp/saveAccounts.
        assertEquals("6217000011112222", sent("firefly-erp/saveAccounts").get("accountNo").getAsString());
    }
}
