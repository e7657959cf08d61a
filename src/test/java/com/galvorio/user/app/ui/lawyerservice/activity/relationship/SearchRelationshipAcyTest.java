/*
 * Checks the relation company search screen. A passed keyword is posted with page 1 and
 * withMonitor true, and the total is shown. The condition popup offers five tags and resubmits the
 * search. The clear-history control empties the stored history after confirmation, and a result
 * row opens the company detail. The add-legal button posts an event for the result's legal entity.
 * Stored history lives in the user session database reached through DatabaseFacade, and events go
 * over the default EventBus, where the Added subscriber collects them.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipSearchHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class SearchRelationshipAcyTest extends LawyerServiceScreenKit {

    @Test
    public void searchesThePassedKeywordWithMonitorStateAndShowsTheTotal() {
        // totalNum 3 comes with an empty dataList, so the shown count comes from totalNum, not
        // from the rows.
        FakeBackend.give("galvorio-relation-ship/relation/company/page", JsonParser.parseString("{\"totalNum\":3,\"dataList\":[]}"));
        Intent start = intent(SearchRelationshipAcy.class).putExtra("enterType", 1).putExtra("keyWords", "甲科技");
        SearchRelationshipAcy activity = start(SearchRelationshipAcy.class, start);
        idleFor(Duration.ofMillis(600));

        // This search sends its conditions as a JSON body, while the organ searches use query
        // parameters.
        JsonObject sent = JsonParser.parseString(FakeBackend.request("galvorio-relation-ship/relation/company/page").getBody().readUtf8()).getAsJsonObject();
        assertEquals("甲科技", sent.get("keyword").getAsString());
        assertEquals(1, sent.get("pageNum").getAsInt());
        assertTrue(sent.get("withMonitor").getAsBoolean());
        assertEquals("共查询到3条记录", text(activity, R.id.tv_result_count));
        // the box holds the keyword, and its clear button shows an image
        ImageView clear = activity.findViewById(R.id.clear_btn);
        // isShown needs the button and each of its parents to be visible, so a hidden clear button
        // fails here.
        assertTrue(clear.isShown() && clear.getDrawable() != null);

        click(activity, R.id.moreConditionTv);
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's tag flow holds exactly five tag views.
        assertEquals(5, ((ViewGroup) types.findViewById(R.id.tagFlow)).getChildCount());
        assertEquals("重置", ((TextView) types.findViewById(R.id.reset)).getText().toString());
        click(types.findViewById(R.id.submit));
        // Submitting runs the page search again. Two calls to the page path are counted: the first
        // from the start and the second from the submit.
        assertEquals(2, FakeBackend.requests().stream().filter(r -> r.getPath().endsWith("relation/company/page")).count());
    }

    @Test
    public void aFingerOnClearAndBackClearsTheHistoryAndGoesBack() {
        // One saved search is put in the database before the screen starts, so there is something
        // to clear.
        DatabaseFacade.getWritableUserSession().getRelationshipSearchHistoryDao().insert(new RelationshipSearchHistoryBean("甲科技"));
        SearchRelationshipAcy activity = start(SearchRelationshipAcy.class, intent(SearchRelationshipAcy.class));
        tap(activity, activity.findViewById(R.id.clear_history));
        // The history is emptied only after the positive button of the confirm dialog.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(DatabaseFacade.getWritableUserSession().getRelationshipSearchHistoryDao().loadAll().isEmpty());
        tap(activity, activity.findViewById(R.id.search_back));
        // Tapping back finishes the screen.
        assertTrue(activity.isFinishing());
        // The two labels are read after the taps and checked together in one string.
        assertEquals("返回 清空", text(activity, R.id.search_back) + " " + text(activity, R.id.clear_history));
    }

    @Test
    public void aFingerOnAResultCompanyOpensItsRelations() {
        FakeBackend.give("galvorio-relation-ship/relation/company/page", JsonParser.parseString("{\"totalNum\":1,\"dataList\":[{\"companyId\":\"C1\",\"companyName\":\"甲科技\"}]}"));
        SearchRelationshipAcy activity = start(SearchRelationshipAcy.class, intent(SearchRelationshipAcy.class).putExtra("keyWords", "甲科技"));
        idleFor(Duration.ofMillis(600));
        // Only the company area of the first row is tapped, since the add_legal button sits in the
        // same row.
        tap(activity, ((EasyRecyclerView) activity.findViewById(R.id.resultRecyclerView)).getRecyclerView().getChildAt(0).findViewById(R.id.ll_company));
        Intent relations = next(activity);
        assertEquals(RelationshipComDetailAcy.class.getName(), relations.getComponent().getClassName());
        assertEquals("C1", relations.getStringExtra("companyId"));
    }

    /** Adding a result's legal entity that is a company hands on that company, not the result's. */
    @Test
    public void addingALegalEntityCompanyHandsOnThatCompany() {
        // The legal entity id differs from the company id C1, so the event shows which company was
        // handed on.
        String legalId = "L0000000000000000000000000000001";
        FakeBackend.give("galvorio-relation-ship/relation/company/page", JsonParser.parseString("{\"totalNum\":1,\"dataList\":[{\"companyId\":\"C1\","
                + "\"companyName\":\"甲科技\",\"legalEntityId\":\"" + legalId + "\",\"legalEntityName\":\"乙控股\"}]}"));
        SearchRelationshipAcy activity = start(SearchRelationshipAcy.class, intent(SearchRelationshipAcy.class).putExtra("keyWords", "甲科技"));
        idleFor(Duration.ofMillis(600));
        Added added = new Added();
        // The subscriber is registered only around the tap, so it collects no events from other
        // steps. With the default posting mode, an event posted on this thread reaches it before
        // unregister.
        EventBus.getDefault().register(added);
        tap(activity, ((EasyRecyclerView) activity.findViewById(R.id.resultRecyclerView)).getRecyclerView().getChildAt(0).findViewById(R.id.add_legal));
        EventBus.getDefault().unregister(added);
        // The event carries legalEntityId and legalEntityName, not C1 and 甲科技.
        assertEquals(legalId + " 乙控股", added.got.get(0).getId() + " " + added.got.get(0).getName());
    }

    /**
     * Collects each RelationshipConditionReq posted on the default EventBus while it is
     * registered. EventBus requires subscriber methods to be public.
     */
    public static class Added {
        /**
         * got is read only on the test thread, after unregister.
         */
        final List<RelationshipConditionReq> got = new ArrayList<>();

        @Subscribe
        public void on(RelationshipConditionReq req) {
            got.add(req);
        }
    }
}
