/*
 * Checks that the common-words screen requests the list for the logged-in lawyer, sending user 9
 * as lawyerUserId, and shows one adapter item for each returned entry (two here).
 */
package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.google.gson.JsonParser;

import org.junit.Test;

public class CommonWordsAcyTest extends ConsultScreenKit {

    @Test
    public void lawyersCommonWordsAreListed() {
        login("9");
        FakeBackend.give("galvorio-lawyer-service/CommonWords/list", JsonParser.parseString(
                "[{\"id\":1,\"content\":\"您好\"},{\"id\":2,\"content\":\"请稍等\"}]"));
        CommonWordsAcy activity = start(CommonWordsAcy.class);
        // The request is read right after start, so the list must be fetched during start-up.
        assertEquals("9", FakeBackend.request("galvorio-lawyer-service/CommonWords/list").getRequestUrl().queryParameter("lawyerUserId"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
