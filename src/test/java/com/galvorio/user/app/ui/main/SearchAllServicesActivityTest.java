package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.main.activity.search.SearchAllServicesActivity;
import com.galvorio.user.app.ui.main.history.CompanySearchHistory;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SearchAllServicesActivityTest extends MainScreenKit {

    @Test
    public void aFingerOnClearSearchAndBackClearsTheHistorySearchesAndGoesBack() {
        DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().insert(new CompanySearchHistory("某某科技"));
        FakeBackend.give("firefly-erp/custInfos/company/info/v2", json("{\"totalNum\":0,\"dataList\":[]}"));
        SearchAllServicesActivity activity = start(SearchAllServicesActivity.class, intent(SearchAllServicesActivity.class).putExtra("type", 0));
        tap(activity, activity.findViewById(2131296846));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().loadAll().isEmpty());
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("某某科技");
        idleFor(600); // the typed word's own search
        int searches = FakeBackend.requests().size();
        tap(activity, activity.findViewById(2131299353));
        assertEquals(searches + 1, FakeBackend.requests().size());
        assertEquals("某某科技", sent("firefly-erp/custInfos/company/info/v2").get("companyName").getAsString());
        android.widget.ImageView clear = activity.findViewById(R.id.clear_btn);
        assertTrue(clear.getDrawable() != null); // the clear button shows its image, and a finger on it empties the box
        assertTrue(((android.widget.ImageView) activity.findViewById(R.id.gaojiSearch)).getDrawable() != null); // so does 高级搜索
        tap(activity, clear);
        assertEquals("", ((EditText) activity.findViewById(R.id.et_search_info)).getText().toString());
        tap(activity, activity.findViewById(2131297988));
        assertTrue(activity.isFinishing());
    }
}
