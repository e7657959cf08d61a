package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.minevan.base.config.AppConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class AddClaimsCompanyActivityTest extends MainScreenKit {

    @Test
    public void prefilledNameIsSearchedOnceAfterTheDebounce() {
        Intent intent = intent(AddClaimsCompanyActivity.class)
                .putExtra("companyName", "甲乙丙公司 ");
        AddClaimsCompanyActivity activity = Robolectric.buildActivity(AddClaimsCompanyActivity.class, intent).setup().get();
        assertEquals("甲乙丙公司 ", ((EditText) activity.findViewById(R.id.et_search_info)).getText().toString());
        assertNull(FakeBackend.request("firefly-erp/custInfos/open/Eci/simple"));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        RecordedRequest sent = FakeBackend.request("firefly-erp/custInfos/open/Eci/simple");
        assertEquals("甲乙丙公司", sent.getRequestUrl().queryParameter("keyword"));
        assertEquals("甲乙丙公司 ", AppConfig.pushToken);
    }
}
