/*
 * Opens a lawyer's card for someone other than the user, the way the lawyer's detail screen does,
 * with the extras lawyerId, lawyerNo and lawyerName. The copy-writing request is made to fail, so
 * the description must fall back to fixed text. The share row must stay hidden.
 */
package com.galvorio.user.app.ui.me.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MyLawyerCardAcyTest extends MeTestKit {

    @Before
    public void setUp() {
        MeTestKit.signIn();
    }

    @Test
    public void anotherLawyersCardShowsTheirNumberAndTheirTextWithoutSharing() {
        // With a 500 for copyWriting, the description at the end can only be the fixed fallback
        // text, not text from the server.
        FakeBackend.giveError("firefly-login/users/copyWriting", "500", "");
        // as the lawyer's detail screen opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyLawyerCardAcy.class)
                .putExtra("lawyerId", "L9").putExtra("lawyerNo", "13101201810000001").putExtra("lawyerName", "王五");
        MyLawyerCardAcy activity = Robolectric.buildActivity(MyLawyerCardAcy.class, intent).setup().get();

        // The request's certNo comes from the lawyerId extra ("L9"), not from the longer lawyerNo.
        assertEquals("L9", FakeBackend.request("firefly-login/users/copyWriting").getRequestUrl().queryParameter("certNo"));
        assertEquals("律师信息", ((TextView) activity.findViewById(R.id.tv_center)).getText().toString());
        assertEquals("王五", ((TextView) activity.findViewById(R.id.lawyerName)).getText().toString());
        // The lawyerNo extra is shown behind the "执业证号：" prefix.
        assertEquals("执业证号：13101201810000001", ((TextView) activity.findViewById(R.id.idNo)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_share).getVisibility());
        assertEquals("石以砥焉，化钝为利；法以砥焉，化愚为智。", ((TextView) activity.findViewById(R.id.desc)).getText().toString());
    }
}
