package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MergeSearchActivityTest extends HomeScreenTestBase {

    @Before
    public void setUp() {
        DatabaseFacade.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void searchingACompanySendsTheNameAndShowsTheTotal() {
        FakeBackend.give("firefly-erp/custInfos/company/info/v2", json("{\"totalNum\":3,\"dataList\":[{\"name\":\"某某科技\",\"keyNo\":\"k1\"}]}"));
        MergeSearchActivity activity = start(MergeSearchActivity.class);
        EditText edKey = activity.findViewById(R.id.edKey);

        edKey.setText(" 某某科技 ");
        edKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleFor(600);

        assertEquals("某某科技", json(FakeBackend.request("firefly-erp/custInfos/company/info/v2").getBody().readUtf8())
                .getAsJsonObject().get("companyName").getAsString());
        assertEquals("共搜索到3个结果", text(activity, R.id.tv_result_count));
    }
}
