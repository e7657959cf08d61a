/*
 * Tests the add-company form. The typed name goes to a suggestion lookup after a delay, a tapped
 * suggestion fills the name, and confirm posts the company with the signed-in user's mobile number
 * and then closes the screen. setUp installs that user because the posted body must carry the
 * mobile. A name the screen treats as too short is not posted.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

public class AddCompanyInfoActivityTest extends MainScreenKit {

    @Before
    public void setUp() {
        LocalUserInfo user = new LocalUserInfo();
        user.userId = "9";
        user.mobileNo = "13800000000";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @Test
    public void typedNameIsLookedUpAndAShortNameIsNotSaved() {
        AddCompanyInfoActivity activity = Robolectric.buildActivity(AddCompanyInfoActivity.class).setup().get();
        assertEquals("添加新企业", text(activity, R.id.tvCenter));
        EditText name = activity.findViewById(R.id.companyName);
        assertEquals("请填写企业全称", name.getHint().toString()); // the empty field says what it takes
        assertNotNull(((ImageView) activity.findViewById(R.id.ivTitleLeft)).getDrawable()); // the back arrow shows
        name.setText("甲乙丙丁");
        // 500 ms of main-looper time lets the delayed lookup run for the typed name.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("甲乙丙丁", FakeBackend.request("firefly-erp/custInfos/open/Eci/simple").getRequestUrl().queryParameter("keyword"));

        ((TextView) activity.findViewById(R.id.address)).setText("上海市-上海市");
        activity.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        // A four-character name is not saved, and no request reaches the create path.
        assertNull(FakeBackend.request("firefly-erp/custInfos"));

        // An eight-character name is accepted. The body carries it along with the mobile from
        // setUp, and the screen finishes.
        name.setText("甲乙丙丁戊己公司");
        activity.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        String body = FakeBackend.request("firefly-erp/custInfos").getBody().readUtf8();
        assertTrue(body, body.contains("甲乙丙丁戊己公司") && body.contains("13800000000"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPickedSuggestionFillsTheNameWithoutSearchingAgain() {
        FakeBackend.give("firefly-erp/custInfos/open/Eci/simple", "{\"result\":[{\"name\":\"甲乙丙丁有限公司\"}]}");
        AddCompanyInfoActivity activity = Robolectric.buildActivity(AddCompanyInfoActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.companyName);
        name.setText("甲乙");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = ((EasyRecyclerView) popup.getContentView().findViewById(R.id.easyRV)).getRecyclerView();
        // Measuring and laying out the list creates its row views. Without them,
        // findViewByPosition has no row to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(0).performClick();
        // A full second is past the delay, so any search started by the filled-in text would have
        // been sent by now.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("甲乙丙丁有限公司", name.getText().toString());
        assertFalse(popup.isShowing());
        // Only the first lookup, for 甲乙, was sent; filling the field from the pick starts no new
        // search.
        assertEquals(1, FakeBackend.requests().size());
    }
}
