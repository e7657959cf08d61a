/*
 * Checks that the lawyer's own answers screen asks for the answers of the lawyerUserId in its
 * intent, titles itself with the total, and asks for page 1 again on a pull. The test turns on
 * Robolectric's real draw traversals and view animations so the refresh layout's listener fires.
 * These ShadowView settings are set through static methods, so the @After method turns both off
 * again before later tests run.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.galvorio.user.app.widget.view.TopBar;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyMultiansListAcyTest extends ConsultScreenKit {

    @After
    public void drawNoMore() {
        ShadowView.setUseRealDrawTraversals(false);
        ShadowView.setUseRealViewAnimations(false);
    }

    @Test
    public void listsTheSignedInLawyersOwnAnswers() {
        // frames drawn as on a phone: the refresh layout calls its listener when its spinner's animation ends
        ShadowView.setUseRealDrawTraversals(true);
        ShadowView.setUseRealViewAnimations(true);
        login("31");
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/my", JsonParser.parseString(
                "{\"totalNum\":2,\"dataList\":[{\"id\":1,\"serviceDesc\":\"欠款不还\",\"answerContent\":\"可以起诉\"},"
                        + "{\"id\":2,\"serviceDesc\":\"工伤认定\",\"answerContent\":\"先申请认定\"}]}"));
        // as MultiansAcy's "my answers" starts it
        Intent intent = intent(MyMultiansListAcy.class).putExtra("lawyerUserId", "31");
        MyMultiansListAcy activity = start(MyMultiansListAcy.class, intent);
        idle();

        assertEquals("31", FakeBackend.request("galvorio-lawyer-service/lawyerAnswer/qa/my").getRequestUrl().queryParameter("lawyerUserId"));
        assertEquals("我的回答(2)", ((TopBar) activity.findViewById(R.id.topBar)).getTv_middle().getText().toString());
        // totalNum 2 gives the title count, and the two dataList entries give two adapter items.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        // a pull down the list, through its refresh layout, asks for page 1 again
        pull(activity, activity.findViewById(R.id.recyclerview));
        // Counts every page-1 request to qa/my. The first load and the pull make one each, so the
        // count is 2; a pull that asked for another page or sent nothing would leave it at 1.
        assertEquals(2, FakeBackend.requests().stream().filter(r -> r.getPath().contains("qa/my?") && r.getPath().contains("pageNum=1")).count());
    }
}
