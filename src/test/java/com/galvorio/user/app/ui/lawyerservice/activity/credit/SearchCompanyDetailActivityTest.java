package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.galvorio.user.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.widget.GridLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

@RunWith(RobolectricTestRunner.class)
public class SearchCompanyDetailActivityTest {

    @Before
    public void setUp() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        UserInfoManager.getInstance().isLoggedIn();
        UserInfoManager.getInstance().setUserInfo(new LocalUserInfo("7"));
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
    }

    @Test
    public void listsTheTenCategoriesAndAnItemOpensItsPage() {
        SearchCompanyDetailActivity activity = Robolectric.buildActivity(SearchCompanyDetailActivity.class).setup().get();
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.recycler)).getRecyclerView();
        assertEquals(10, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("注册资本", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        GridLayout grid = list.getChildAt(0).findViewById(R.id.itemGrid);
        assertEquals(5, grid.getChildCount());
        grid.getChildAt(1).performClick();
        assertEquals(CommonWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
