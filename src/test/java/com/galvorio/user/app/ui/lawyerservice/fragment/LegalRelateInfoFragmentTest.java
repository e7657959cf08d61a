/*
 * Covers the second tab of the legal-person detail screen, which loads risk information from one
 * endpoint in three typed requests. The first test filters the recorded requests to that path. It
 * expects types 1, 2 and 3 in that order, each carrying the person id, and three adapter items.
 * The second test posts a refresh event afterwards and expects the count to stay at three instead
 * of growing.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivityTest;
import com.galvorio.user.app.ui.me.bean.RefreshH5StateBean;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class LegalRelateInfoFragmentTest extends LawyerServiceScreenKit {

    @Test
    public void theSecondTabLoadsThreePagesOfRiskInfoWhenShown() {
        login("7");
        // The same one-block reply answers every type, so each of the three requests adds one
        // block.
        FakeBackend.give("firefly-erp/risk/relate/v2", JsonParser.parseString("{\"projectName\":\"历史信息\",\"items\":[{\"name\":\"历史股东\",\"count\":\"1\"}]}"));
        LegalPersonDetailActivity activity = LegalPersonDetailActivityTest.open();
        LegalRelateInfoFragment fragment = (LegalRelateInfoFragment) LegalRelateFragmentTest.tab(activity, 1);

        List<String> pages = new ArrayList<>();
        for (RecordedRequest r : FakeBackend.requests()) {
            // Recorded paths start with a slash, and a prefix match also admits the query string
            // that follows the path.
            if (r.getPath().startsWith("/firefly-erp/risk/relate/v2")) {
                // The person id h1 is sent under the companyName parameter, and the assertion pins
                // that name.
                assertEquals("h1", r.getRequestUrl().queryParameter("companyName"));
                pages.add(r.getRequestUrl().queryParameter("type"));
            }
        }
        // List.toString of the type values in request order, so both the count and the order are
        // checked.
        assertEquals("[1, 2, 3]", pages.toString());
        assertEquals(3, ((RecyclerView) fragment.getView().findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void aRefreshAfterTheThreePagesShowsEachBlockOnce() {
        login("7");
        FakeBackend.give("firefly-erp/risk/relate/v2", JsonParser.parseString("{\"projectName\":\"历史信息\",\"items\":[{\"name\":\"历史股东\",\"count\":\"1\"}]}"));
        LegalRelateInfoFragment fragment = (LegalRelateInfoFragment) LegalRelateFragmentTest.tab(LegalPersonDetailActivityTest.open(), 1);

        // The refresh loads the three pages again. With three items still expected, the earlier
        // blocks must be replaced rather than appended to.
        EventBus.getDefault().post(new RefreshH5StateBean());
        idle();
        assertEquals(3, ((RecyclerView) fragment.getView().findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
