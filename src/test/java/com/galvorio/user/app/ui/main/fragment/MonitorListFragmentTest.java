/*
 * Tests of the monitored-companies list, which ClaimsMonitorActivity shows on start for a user
 * without VIP, fed by FakeBackend replies under PATH. Typing in et_search_info requests PATH again
 * with companyName and rebinds the same row views. Two tests check that a rebound row clears the
 * date and action button instead of keeping the previous row's values. The txt_action button on a
 * row sends a status change to firefly-erp/claim/monitor/{id}: one test cancels a company and
 * checks the count line, another checks that a refused change leaves the row's status as it was. A
 * signed-out start must make no list request and open LoginActivity.
 */
package com.galvorio.user.app.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorDetailActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.model.BaseBean;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;

public class MonitorListFragmentTest extends MainScreenKit {
    /**
     * List endpoint; the tests queue replies under it and also read the companyName it was asked
     * for.
     */
    private static final String PATH = "firefly-erp/v1/claim/monitor/page";

    /** Without VIP the claims monitor opens on MonitorListFragment, the monitored companies; a typed name searches them. */
    @Test
    public void listsTheMonitoredCompaniesAndSearchesByName() {
        login("5");
        // The row's monitorKeyno 'k1' is what the detail screen must receive as entityId.
        FakeBackend.give(PATH, json("[{id:11,type:'0',status:'0',monitorCompName:'\u7532\u516c\u53f8',monitorKeyno:'k1'}]"));
        ClaimsMonitorActivity activity = start(ClaimsMonitorActivity.class, intent(ClaimsMonitorActivity.class));
        idleFor(2000);
        EasyRecyclerView list = activity.findViewById(R.id.monitorRecycler);
        assertEquals(1, ((RecyclerArrayAdapter<?>) list.getRecyclerView().getAdapter()).getCount());

        ((EditText) activity.findViewById(R.id.et_search_info)).setText("\u7532");
        // Setting the text starts a search; the 1000 ms wait lets it reach the backend, whose
        // request must carry the typed text as companyName.
        idleFor(1000);
        assertEquals("\u7532", query(PATH, "companyName"));

        // Row 0 is bound to id 11, so its click must open ClaimsMonitorDetailActivity with that
        // row's keyno.
        list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClaimsMonitorDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("k1", next.getStringExtra("entityId"));
        android.widget.ImageView clear = activity.findViewById(R.id.clear_btn);
        assertEquals(true, clear.getDrawable() != null); // the clear button shows its image, and a finger on it empties the box
        tap(activity, clear);
        assertEquals("", ((EditText) activity.findViewById(R.id.et_search_info)).getText().toString());
    }

    /** A search whose company has no start date shows no date, not the one the row showed before. */
    @Test
    public void aSearchedCompanyWithoutAStartDateShowsNoDate() {
        login("5");
        FakeBackend.give(PATH, json("[{id:11,type:'0',status:'0',monitorCompName:'\u7532',startDate:'2020-01-02 03:04:05'}]"));
        ClaimsMonitorActivity activity = start(ClaimsMonitorActivity.class, intent(ClaimsMonitorActivity.class));
        idleFor(2000);
        EasyRecyclerView list = activity.findViewById(R.id.monitorRecycler);
        // The startDate '2020-01-02 03:04:05' is shown as its date part only, "2020-01-02".
        assertEquals("2020-01-02", ((TextView) list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.time)).getText().toString());

        // This reply has no startDate, and the view holder at position 0 is reused, so its time
        // text must be cleared to "" instead of keeping "2020-01-02".
        FakeBackend.give(PATH, json("[{id:12,type:'0',status:'0',monitorCompName:'\u4e59'}]"));
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("\u4e59");
        idleFor(1000);
        assertEquals("", ((TextView) list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.time)).getText().toString());
    }

    /** A searched row without a status shows a plain button, not the one the row showed before. */
    @Test
    public void aSearchedCompanyWithoutAStatusShowsAPlainButton() {
        login("5");
        FakeBackend.give(PATH, json("[{id:11,type:'0',status:'0',monitorCompName:'\u7532'}]"));
        ClaimsMonitorActivity activity = start(ClaimsMonitorActivity.class, intent(ClaimsMonitorActivity.class));
        idleFor(2000);
        EasyRecyclerView list = activity.findViewById(R.id.monitorRecycler);
        TextView action = list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_action);
        // A row with status '0' shows a non-empty action label.
        assertEquals("\u53d6\u6d88\u76d1\u6d4b", action.getText().toString());

        FakeBackend.give(PATH, json("[{id:12,type:'0',status:'',monitorCompName:'\u4e59'}]"));
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("\u4e59");
        idleFor(1000);
        action = list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_action);
        // With status '' the rebound button must have no text and no background, not the label and
        // background of the status '0' row before it.
        assertEquals("", action.getText().toString());
        assertNull(action.getBackground());
    }

    /** Cancelling a monitored company sends status 1 for it, drops its row and lowers the company count. */
    @Test
    public void cancellingAMonitoredCompanyDropsItAndLowersTheCount() {
        login("5");
        // The BaseBean is built by hand so that dataExtra can carry companyCount 2 and humanCount
        // 1 beside the two rows.
        BaseBean<Object> page = new BaseBean<>();
        page.isSuccess = "T";
        page.body = json("[{id:11,type:'0',status:'0',monitorCompName:'\u7532'},{id:12,type:'1',status:'0',monitorCompName:'\u4e59'}]");
        page.dataExtra = json("{companyCount:2,humanCount:1}");
        FakeBackend.give(PATH, page);
        ClaimsMonitorActivity activity = start(ClaimsMonitorActivity.class, intent(ClaimsMonitorActivity.class));
        idleFor(2000);
        EasyRecyclerView list = activity.findViewById(R.id.monitorRecycler);
        // This taps the action of row 0 (id 11, type '0', status '0').
        list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_action).performClick();
        idle();

        // Row 11 had status '0', so its action must send status 1 to that row's endpoint.
        assertEquals(1, sent("firefly-erp/claim/monitor/11").get("status").getAsInt());
        // Only row 12 is left.
        assertEquals(1, ((RecyclerArrayAdapter<?>) list.getRecyclerView().getAdapter()).getCount());
        // Cancelling the type '0' row lowers the company figure from companyCount 2 to 1, while
        // the person figure stays at humanCount 1.
        assertEquals("\u6b63\u5728\u4e3a\u60a8\u76d1\u6d4b1\u5bb6\u4f01\u4e1a\uff0c\u4ee5\u53ca1\u4f4d\u4eba\u5458", text(activity, R.id.count));
    }

    /** Signed out, the monitored list asks nothing and sends the user to sign in. */
    @Test
    public void signedOutTheListSendsToSignIn() {
        // No login is made here, so the screen starts signed out.
        ClaimsMonitorActivity activity = start(ClaimsMonitorActivity.class, intent(ClaimsMonitorActivity.class));
        idleFor(2000);
        // A null request means the list endpoint was never called.
        assertNull(FakeBackend.request(PATH));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A toggle the server refuses leaves the row as it was, so the next tap asks for the same change. */
    @Test
    public void aRefusedToggleIsAskedForAgainUnchanged() {
        login("5");
        // A row with status '1' sends 0 when toggled.
        FakeBackend.give(PATH, json("[{id:11,type:'0',status:'1',monitorCompName:'\u7532'}]"));
        // The first toggle is refused with code 500.
        FakeBackend.giveError("firefly-erp/claim/monitor/11", "500", "busy");
        ClaimsMonitorActivity activity = start(ClaimsMonitorActivity.class, intent(ClaimsMonitorActivity.class));
        idleFor(2000);
        EasyRecyclerView list = activity.findViewById(R.id.monitorRecycler);
        list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_action).performClick();
        idle();
        // The second attempt is answered normally.
        FakeBackend.give("firefly-erp/claim/monitor/11", json("{}"));
        list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_action).performClick();
        idle();

        // The second tap still sends 0: had the refused attempt flipped the row to '0', this tap
        // would have sent 1.
        assertEquals(0, sent("firefly-erp/claim/monitor/11").get("status").getAsInt());
    }
}
