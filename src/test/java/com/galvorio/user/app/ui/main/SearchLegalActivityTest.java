package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.cooperation.PublishCooperationAcyTest;
import com.galvorio.user.app.ui.main.activity.search.SearchLegalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class SearchLegalActivityTest extends MainScreenKit {

    @Test
    public void searchActionQueriesPersonsAndShowsCount() {
        FakeBackend.give("galvorio-bigdata-service/person/open/list", json(
                "{\"dataList\":[{\"personName\":\"张三\"}],\"totalNum\":1}"));
        SearchLegalActivity activity = Robolectric.buildActivity(SearchLegalActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_search_info);
        input.setText(" 张三 ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals("张三", FakeBackend.request("galvorio-bigdata-service/person/open/list").getRequestUrl().queryParameter("keyword"));
        assertEquals("搜索到1条人员投资、任职信息数据", text(activity, R.id.tv_result_count));
    }

    @Test
    public void theAddressPickerOpensAndAllRegionsClosesIt() throws Exception {
        PublishCooperationAcyTest.installRegionDb();
        SearchLegalActivity activity = Robolectric.buildActivity(SearchLegalActivity.class).setup().get();
        click(activity, R.id.addressSelector);
        idleFor(200);
        PopupWindow popup = org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        ListView provinces = (ListView) ((android.view.ViewGroup) popup.getContentView().findViewById(R.id.address)).getChildAt(1);
        assertEquals("全部地区", provinces.getAdapter().getItem(0));
        provinces.performItemClick(null, 0, 0);
        idle();
        assertEquals(false, popup.isShowing());
        assertEquals("全部地区", text(activity, R.id.addressSelector));
    }

    @Test
    public void theIndustryPanelOpensWithItsBackdropThatClosesIt() {
        SearchLegalActivity activity = Robolectric.buildActivity(SearchLegalActivity.class).setup().get();
        click(activity, R.id.ll_industry);
        assertTrue(activity.findViewById(R.id.null_view).isShown());
        click(activity, R.id.null_view);
        assertEquals(false, activity.findViewById(R.id.industryRec1).isShown());
    }
}
