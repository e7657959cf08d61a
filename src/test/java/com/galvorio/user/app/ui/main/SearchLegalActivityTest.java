/*
 * Drives the legal-person search screen under Robolectric against FakeBackend, which answers each
 * path with canned JSON and records each request so the query parameters the screen sent can be
 * read back. The tests cover a search started from the keyboard action, the region popup with its
 * province, city and district levels, the industry panel and its backdrop, and clearing history,
 * submitting and going back. The region test installs the region database before the activity is
 * built. The person-list reply is given only where a test reads the count or a request.
 */
package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.lawyerservice.activity.cooperation.PublishCooperationAcyTest;
import com.galvorio.user.app.ui.main.activity.search.SearchLegalActivity;
import com.galvorio.user.app.ui.main.history.BossSearchHistory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class SearchLegalActivityTest extends MainScreenKit {

    @Test
    public void searchActionQueriesPersonsAndShowsCount() {
        // The reply is registered before the activity is built, so it answers any search the
        // screen sends. Its totalNum of 1 is the number the result-count line must show.
        FakeBackend.give("galvorio-bigdata-service/person/open/list", json(
                "{\"dataList\":[{\"personName\":\"张三\"}],\"totalNum\":1}"));
        SearchLegalActivity activity = Robolectric.buildActivity(SearchLegalActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_search_info);
        // The padded keyword checks trimming: the recorded request must carry the name without the
        // spaces.
        input.setText(" 张三 ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search completes on the main looper, so the looper is drained before the recorded
        // request and the count text are read.
        ShadowLooper.idleMainLooper();
        assertEquals("张三", FakeBackend.request("galvorio-bigdata-service/person/open/list").getRequestUrl().queryParameter("keyword"));
        assertEquals("搜索到1条人员投资、任职信息数据", text(activity, R.id.tv_result_count));
        android.widget.ImageView clear = activity.findViewById(R.id.clear_btn);
        assertTrue(clear.getDrawable() != null); // the clear button shows its image, and a finger on it empties the box
        tap(activity, clear);
        assertEquals("", input.getText().toString());
    }

    @Test
    public void theAddressPickerOpensAndAllRegionsClosesIt() throws Exception {
        // Installs the region data before the activity is built, so the popup's lists are filled
        // when it opens.
        PublishCooperationAcyTest.installRegionDb();
        SearchLegalActivity activity = Robolectric.buildActivity(SearchLegalActivity.class).setup().get();
        click(activity, R.id.addressSelector);
        // Lets 200 ms of main-looper time pass before the latest popup window is fetched.
        idleFor(200);
        PopupWindow popup = org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        // The address container holds the tab row at child 0 and the list at child 1. The same
        // ListView is reused for provinces, cities and districts, so later steps keep using this
        // reference.
        ListView provinces = (ListView) ((android.view.ViewGroup) popup.getContentView().findViewById(R.id.address)).getChildAt(1);
        assertEquals("全部地区", provinces.getAdapter().getItem(0));
        // Item 0 is the whole-country entry. Picking it must close the popup and write its label
        // into the selector.
        provinces.performItemClick(null, 0, 0);
        idle();
        assertEquals(false, popup.isShowing());
        assertEquals("全部地区", text(activity, R.id.addressSelector));
        // used again: a province opens its cities, led by the whole province
        click(activity, R.id.addressSelector);
        idleFor(200);
        // The name is read before the click, because after the click the adapter holds that
        // province's cities.
        String province = (String) provinces.getAdapter().getItem(1);
        provinces.performItemClick(null, 1, 1);
        idle();
        // The first city entry is the whole-province item, whose label starts with the province
        // name; for example 浙江省 leads to 浙江省全省 below.
        assertTrue(((String) provinces.getAdapter().getItem(0)).startsWith(province));
        // after a district, a new province alone (popup closed, 搜索 tapped) or the whole province searches by the province alone
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("张三");
        android.view.ViewGroup tabs = (android.view.ViewGroup) ((android.view.ViewGroup) popup.getContentView().findViewById(R.id.address)).getChildAt(0);
        // Tab 0 returns the list to the province level, so the pick starts from provinces even
        // though a city list was showing.
        click(tabs.getChildAt(0));
        pick(provinces, "浙江省", "宁波市", "海曙区");
        click(activity, R.id.addressSelector);
        click(tabs.getChildAt(0));
        pick(provinces, "上海");
        // The popup is dismissed after only a province is chosen. The submit must then send empty
        // district and city values, not the earlier 海曙区 selection.
        popup.dismiss();
        tap(activity, activity.findViewById(R.id.search_submit));
        assertEquals("district= city= province=上海", region());
        click(activity, R.id.addressSelector);
        click(tabs.getChildAt(0));
        pick(provinces, "浙江省", "宁波市", "海曙区");
        click(activity, R.id.addressSelector);
        // Tab 1 shows the cities of the chosen province, and their first entry is the
        // whole-province item picked next.
        click(tabs.getChildAt(1));
        pick(provinces, "浙江省全省");
        // The expected province changes from 上海 to 浙江省 with no submit tap, so choosing the
        // whole-province entry issues a search by itself.
        assertEquals("district= city= province=浙江省", region());
    }

    /** Taps the entries of those names in turn, each in the list the one before brings. */
    private static void pick(ListView list, String... names) {
        // Names must run province, city, district, because each click replaces the list's contents
        // with the next level. idle() lets the new level load before the next lookup.
        for (String name : names) {
            int i = 0;
            while (!name.equals(list.getAdapter().getItem(i))) i++;
            list.performItemClick(null, i, i);
            idle();
        }
    }

    /**
     * A missing parameter would print as null, so the expected 'district= city=' means both were
     * sent with empty values.
     */
    private static String region() {
        okhttp3.HttpUrl url = FakeBackend.request("galvorio-bigdata-service/person/open/list").getRequestUrl();
        return "district=" + url.queryParameter("district") + " city=" + url.queryParameter("city") + " province=" + url.queryParameter("province");
    }

    @Test
    public void theIndustryPanelOpensWithItsBackdropThatClosesIt() {
        SearchLegalActivity activity = Robolectric.buildActivity(SearchLegalActivity.class).setup().get();
        click(activity, R.id.ll_industry);
        // The backdrop shows together with the industry list, and tapping it is the dismissal
        // under test.
        assertTrue(activity.findViewById(R.id.null_view).isShown());
        click(activity, R.id.null_view);
        assertEquals(false, activity.findViewById(R.id.industryRec1).isShown());
    }

    @Test
    public void aFingerOnClearSearchAndBackClearsTheHistorySearchesAndGoesBack() {
        // A saved history row gives the clear-history action something to delete.
        DatabaseFacade.getWritableUserSession().getLegalSearchHistoryDao().insert(new BossSearchHistory("李四"));
        FakeBackend.give("galvorio-bigdata-service/person/open/list", json("{\"dataList\":[],\"totalNum\":0}"));
        SearchLegalActivity activity = Robolectric.buildActivity(SearchLegalActivity.class).setup().get();
        tap(activity, activity.findViewById(R.id.clear_history));
        // Clearing asks for confirmation first; the history is deleted after the positive button
        // is clicked.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(DatabaseFacade.getWritableUserSession().getLegalSearchHistoryDao().loadAll().isEmpty());
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("张三");
        // Typing by itself starts a search after a delay. Letting that search finish first keeps
        // it out of the count taken next, so the +1 belongs to the submit tap.
        idleFor(600); // the typed word's own search
        int searches = FakeBackend.requests().size();
        tap(activity, activity.findViewById(R.id.search_submit));
        assertEquals(searches + 1, FakeBackend.requests().size());
        tap(activity, activity.findViewById(R.id.search_back));
        assertTrue(activity.isFinishing());
        assertEquals("返回 搜索 清空", String.join(" ", text(activity, R.id.search_back), text(activity, R.id.search_submit), text(activity, R.id.clear_history)));
    }
}
