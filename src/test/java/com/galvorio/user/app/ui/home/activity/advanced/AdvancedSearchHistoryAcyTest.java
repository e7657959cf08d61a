/*
 * Checks the saved-template screen: its title carries the template count, each row shows the
 * template's alias and conditions, and deleting one through the confirm dialog sends a DELETE to
 * that template's own path and leaves the list empty.
 */
package com.galvorio.user.app.ui.home.activity.advanced;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.galvorio.user.app.widget.view.TopBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AdvancedSearchHistoryAcyTest extends HomeScreenTestBase {

    @Test
    public void listsTheTemplatesWithTheirCountAndDeletesOne() {
        FakeBackend.give("galvorio-relation-ship/search/history/", json("[{id:11,alias:'杭州制造业',displayInfo:'浙江省'}]"));
        // The count reply fills the "(1)" in the title on its own, apart from the list reply.
        FakeBackend.give("galvorio-relation-ship/search/history/count", 1);
        FakeBackend.give("galvorio-relation-ship/search/history/11", true);
        AdvancedSearchHistoryAcy activity = start(AdvancedSearchHistoryAcy.class, intent(AdvancedSearchHistoryAcy.class));
        idle();

        assertEquals("我的模板(1)", ((TopBar) activity.findViewById(R.id.topBar)).getTv_middle().getText().toString());
        RecyclerView list = rows(activity.findViewById(R.id.rcv));
        assertEquals("杭州制造业", ((TextView) list.getChildAt(0).findViewById(R.id.adv_tv_name)).getText().toString());
        assertEquals("筛选条件：浙江省", ((TextView) list.getChildAt(0).findViewById(R.id.condition)).getText().toString());
        org.junit.Assert.assertNotNull(((android.widget.ImageView) list.getChildAt(0).findViewById(R.id.adv_iv_delete)).getDrawable()); // the delete button shows
        list.getChildAt(0).findViewById(R.id.adv_iv_delete).performClick();
        // The list reply is swapped before confirming, so a reload after the delete finds no
        // templates; the adapter ending empty depends on this.
        FakeBackend.give("galvorio-relation-ship/search/history/", null); // no templates left
        ShadowDialog.getLatestDialog().findViewById(com.minevan.base.R.id.dial_confirm).performClick();
        idle();
        // The delete goes to the path built from the template's id 11 and must use the DELETE
        // method.
        assertEquals("DELETE", FakeBackend.request("galvorio-relation-ship/search/history/11").getMethod());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
