package com.galvorio.user.app.ui.consult.activity.multians;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.galvorio.user.app.widget.view.TopBar;
import com.google.gson.JsonParser;

import org.junit.Test;

public class MyMultiansListAcyTest extends ConsultScreenKit {

    @Test
    public void listsTheSignedInLawyersOwnAnswers() {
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
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
