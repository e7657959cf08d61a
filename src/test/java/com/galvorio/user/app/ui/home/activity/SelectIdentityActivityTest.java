/*
 * Checks the identity picker in three cases. Switching away from a stored identity sends the new
 * type to the identity endpoint, stores it and opens home. A first pick with no type extra only
 * stores it and still opens home. Committing the identity already held shows a refusal toast and
 * sends nothing. Each case seeds key_identity_value and the type extra differently before start.
 */
package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.minevan.base.SpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SelectIdentityActivityTest extends HomeScreenTestBase {

    @Test
    public void switchingToCorporateCounselIsSentAndStored() {
        SpUtil.putString("key_identity_value", "1");
        SelectIdentityActivity activity = start(SelectIdentityActivity.class, intent(SelectIdentityActivity.class).putExtra("type", "1"));
        RecyclerView list = rows(activity.findViewById(R.id.recyclerview));
        // With identity "1" stored and passed as the type, the third row (index 2) must start
        // checked.
        assertTrue(((CheckBox) list.getChildAt(2).findViewById(R.id.cb_check)).isChecked());
        org.junit.Assert.assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.iv_back)).getDrawable()); // the back arrow shows
        // the checked row's white words sit on its card, which holds them
        android.view.View card = list.getChildAt(2).findViewById(R.id.cl_parent);
        assertTrue(card.getHeight() > 0);
        // The name text's grandparent must be the card, so the card is the view that holds and
        // backs the white text.
        assertEquals(card, list.getChildAt(2).findViewById(R.id.tv_name).getParent().getParent());

        // Row 0 gives identity 3, which both the request's query and the stored value must carry
        // below.
        list.getChildAt(0).performClick(); // 我是企业法务
        click(activity, R.id.commit);
        // confirm() answers the confirmation step before the identity request is looked up.
        confirm();
        assertTrue(FakeBackend.request("firefly-login/users/identity").getPath().endsWith("identityType=3"));
        assertEquals("3", UserUtils.getIdentity());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFirstPickWithoutATypeIsStoredAndOpensHome() {
        SelectIdentityActivity activity = start(SelectIdentityActivity.class, intent(SelectIdentityActivity.class));
        rows(activity.findViewById(R.id.recyclerview)).getChildAt(0).performClick(); // 我是企业法务
        click(activity, R.id.commit);

        assertEquals("3", SpUtil.getString("key_identity_value", ""));
        // With no type extra the pick is only stored, and a null request means the identity
        // endpoint was never called.
        assertNull(FakeBackend.request("firefly-login/users/identity"));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCurrentIdentityIsRefusedWithoutAsking() {
        SpUtil.putString("key_identity_value", "3");
        SelectIdentityActivity activity = start(SelectIdentityActivity.class, intent(SelectIdentityActivity.class).putExtra("type", "3"));

        click(activity, R.id.commit);
        // Committing while the stored identity and the type are both "3" must give the refusal
        // toast and make no identity request.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("身份，无法选择当前身份"));
        assertNull(FakeBackend.request("firefly-login/users/identity"));
    }
}
