/*
 * Checks that the company detail search screen, opened after a login, lists ten categories, that
 * the first category's grid has five cells, and that tapping a cell opens the common web view.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;

import android.widget.GridLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.ui.webview.CommonWebViewActivity;

public class SearchCompanyDetailActivityTest extends LawyerServiceScreenKit {

    @Test
    public void listsTheTenCategoriesAndAnItemOpensItsPage() {
        // The login happens before the screen starts, so the screen is created in a logged-in
        // state.
        login("7");
        SearchCompanyDetailActivity activity = start(SearchCompanyDetailActivity.class);
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.recycler)).getRecyclerView();
        assertEquals(10, list.getAdapter().getItemCount());
        // Lays the list out so the first row's title and grid can be read.
        layOut(list);
        assertEquals("注册资本", text(list.getChildAt(0), R.id.title));
        GridLayout grid = list.getChildAt(0).findViewById(R.id.itemGrid);
        assertEquals(5, grid.getChildCount());
        // The second cell of the first category is expected to start the web page activity.
        grid.getChildAt(1).performClick();
        assertEquals(CommonWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
