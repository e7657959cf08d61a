package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class CUserIndexFragmentTest extends MainScreenKit {

    @Test
    public void homeTabShowsUserBanners() {
        FakeBackend.give("galvorio-lawyer-service/fastConsult/open/getUserBanner", json(
                "[{\"id\":1,\"picture\":\"http://127.0.0.1/a.png\"},{\"id\":2,\"picture\":\"http://127.0.0.1/b.png\"}]"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Banner banner = activity.findViewById(R.id.user_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }
}
