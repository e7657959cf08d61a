/*
 * Drives the article-list screen against a faked page reply. The backend is primed first, and the
 * screen is started with a user id. The test then checks the recorded request query, the number of
 * rows, the total shown in the title, and where a tap on a row leads when nobody is signed in.
 */
package com.galvorio.user.app.ui.main.activity.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;

public class NewsArticleListAcyTest extends MainScreenKit {
    /**
     * Backend path the screen pages articles from. give and query use the same string, which pairs
     * the faked reply with the request recorded for it.
     */
    private static final String PATH = "galvorio-discovery-service/articleDiscovery/user/page";

    @Test
    public void listsTheLawyersArticlesWithTheTotalInTheTitle() {
        FakeBackend.give(PATH, json(
                "{dataList:[{type:2,articleId:1},{type:2,articleId:2}],totalNum:12}"));
        Intent start = intent(NewsArticleListAcy.class).putExtra("userId", "88");
        NewsArticleListAcy activity = start(NewsArticleListAcy.class, start);
        org.junit.Assert.assertNotNull(((android.widget.ImageButton) activity.findViewById(R.id.btn_left)).getDrawable()); // the title bar's back arrow shows

        assertEquals("88", query(PATH, "userId"));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertEquals(2, ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount());
        // The number in the title comes from totalNum (12), not from the two rows loaded. The list
        // can therefore show fewer rows than the total it announces.
        assertEquals("\u6700\u65b0\u6587\u7ae0(12)", ((TextView) activity.findViewById(R.id.tv_middle)).getText().toString());

        // without a login an article sends the user to sign in first
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
