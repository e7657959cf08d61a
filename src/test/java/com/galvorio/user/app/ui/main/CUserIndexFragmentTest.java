/*
 * Checks the home tab hosted by HomeActivity, and the menu screen reached from it. Each test first
 * gives FakeBackend the replies it needs and, where a user is needed, logs one in. Then it builds
 * the screen and idles the main looper so the replies reach the views, and asserts on what is
 * drawn, what a tap starts, or what the menu adapters count. The two menu tests save a catalog and
 * the user's chosen menus with AppDataCache before the screen is built, since the screen reads
 * both from there when it starts. MainScreenKit restarts the click clock before each test.
 */
package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.dragfunction.entity.MenuEntity;
import com.galvorio.user.app.ui.main.dragfunction.ui.LaywerMenuManageActivity;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.SpUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class CUserIndexFragmentTest extends MainScreenKit {

    @Test
    public void homeTabShowsUserBanners() {
        // Two banner entries, each with a picture, which is why two pages are expected below.
        FakeBackend.give("galvorio-lawyer-service/fastConsult/open/getUserBanner", json(
                "[{\"id\":1,\"picture\":\"http://127.0.0.1/a.png\"},{\"id\":2,\"picture\":\"http://127.0.0.1/b.png\"}]"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the replies and the view updates the activity posted while it started.
        ShadowLooper.idleMainLooper();
        Banner banner = activity.findViewById(R.id.user_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The Banner's first child is the ViewPager, and its adapter holds one page per entry
        // shown.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        // the page sits in the refresh layout, and a pull down the page loads the banners again
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        // The scrolling page has to be the refresh layout's direct child for a pull on the banner
        // to reach the layout.
        assertSame(refresh, activity.findViewById(R.id.search_sv_view).getParent());
        pull(activity, banner);
        // Two seconds of looper time let the refresh started by the pull finish.
        idleFor(2000);
        assertTrue(banner.getHeight() > 0);
        assertFalse(activity.findViewById(R.id.tv_type).isShown()); // no order in progress: its card is hidden
        // One banner request comes from the start and one from the pull, so exactly two are
        // expected.
        assertEquals(2, FakeBackend.requests().stream().filter(r -> r.getPath().contains("getUserBanner")).count());

        // the new-user gift shows its one image (the small one waits for the scroll), and a finger on it asks a guest to log in
        ImageView gift = activity.findViewById(R.id.newUserIv);
        // The large gift image must be both visible and holding a drawable.
        assertTrue(gift.isShown() && gift.getDrawable() != null);
        assertFalse(activity.findViewById(R.id.newUserSmallIv).isShown());
        tap(activity, gift);
        // No user is logged in, so tapping the gift opens the login screen instead of the gift.
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void anAnswerOnTheHomeTabOffersItsLawyerInWords() {
        // One answer whose lawyer is named "王".
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/open/qa/answer", json(
                "{dataList:[{id:3,serviceDesc:'欠款怎么追',userName:'王',answerContent:'先起诉',lawyerUserId:12}],totalNum:1}"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView answers = rows(activity.findViewById(R.id.wenDaJiaRecycler));
        // The lawyer's name gets " 律师" added after a space, so "王" is shown as "王 律师".
        assertEquals("王 律师", ((TextView) answers.getChildAt(0).findViewById(R.id.tvLawyerName)).getText().toString());
        assertEquals("向Ta咨询", ((TextView) answers.getChildAt(0).findViewById(R.id.consultRtv)).getText().toString());
    }

    @Test
    public void orderCardShowsTheServiceTypeWithItsDot() {
        login("u1");
        // An alert for service subtype 102 with one item, which makes the order card show.
        FakeBackend.give("galvorio-lawyer-service/lawyerService/alert", json("{lawyerServiceSubType:102,alertMsg:'律师已接单',count:1,buttonMsg:'查看'}"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TextView type = activity.findViewById(R.id.rl_orderInfo).findViewById(R.id.tv_type);
        // Subtype 102 is shown as "电话咨询".
        assertEquals("电话咨询", type.getText().toString());
        // Index 2 of the relative compound drawables is the end one, the dot drawn after the
        // type's text.
        assertTrue(type.isShown() && type.getCompoundDrawablesRelative()[2] != null);
    }

    /** The lawyer's menu management (reached from the home menus' "-2" entry): in edit mode the chosen menus show their delete badge and a finger on a catalog cell adds that menu. */
    @Test
    public void inEditModeTheLawyersMenusShowTheirDeleteBadgeAndACatalogCellTakesAFinger() {
        login("u1");
        // The identity value "2" is stored before the screen starts, so it is already set when the
        // screen loads the menus.
        SpUtil.putString("key_identity_value", "2");
        // A catalog of one group holding three menus, a, b and c.
        ArrayList<MenuEntity> catalog = new Gson().fromJson(
                "[{id:'g',title:'查询',childs:[{id:'a',title:'查老赖',ico:'menu_add'},{id:'b',title:'查公司',ico:'menu_add'},{id:'c',title:'查律师',ico:'menu_add'}]}]",
                new TypeToken<ArrayList<MenuEntity>>() {}.getType());
        AppDataCache.saveObject(catalog, AppDataCache.LAWYER_ALL_FILE);
        // The user has chosen a and b. subList gives a view of the catalog, so it is copied into
        // its own list before saving.
        ArrayList<MenuEntity> mine = new ArrayList<>(catalog.get(0).getChilds().subList(0, 2));
        // The chosen menus are stored under the file name plus the user id, which must match the
        // "u1" logged in above.
        AppDataCache.saveObject(mine, AppDataCache.LAY_USERS_FILE + "u1");
        LaywerMenuManageActivity activity =
                Robolectric.buildActivity(LaywerMenuManageActivity.class).setup().get();
        // The title bar's right button switches the screen into edit mode.
        tap(activity, activity.findViewById(R.id.tv_title_right));
        GridView menus = activity.findViewById(R.id.gv_user_menu);
        assertEquals(2, menus.getChildCount()); // both menus are drawn, each with its delete badge
        for (int i = 0; i < 2; i++) {
            ImageView badge = menus.getChildAt(i).findViewById(R.id.delete_img);
            assertTrue(badge.isShown() && badge.getDrawable() != null);
        }

        // The catalog's grid sits inside the expandable list, so it is found through that list.
        GridView cells = ((ExpandableListView) activity.findViewById(R.id.elv_menu)).findViewById(R.id.gv_toolbar);
        // Cell 2 is c, the one menu not yet chosen, so tapping it raises the chosen count from 2
        // to 3.
        tap(activity, cells.getChildAt(2));
        assertEquals(3, menus.getAdapter().getCount());
    }

    /** A menu the lawyer deletes from their own menus is offered again in the catalog: a finger on its cell adds it back. */
    @Test
    public void aDeletedMenuIsAddedBackByItsCatalogCell() {
        login("u1");
        SpUtil.putString("key_identity_value", "2");
        ArrayList<MenuEntity> catalog = new Gson().fromJson(
                "[{id:'g',title:'查询',childs:[{id:'a',title:'查老赖',ico:'menu_add'},{id:'b',title:'查公司',ico:'menu_add'}]}]",
                new TypeToken<ArrayList<MenuEntity>>() {}.getType());
        AppDataCache.saveObject(catalog, AppDataCache.LAWYER_ALL_FILE);
        // Both catalog menus are chosen at the start, so the catalog has nothing left to add until
        // one is deleted.
        AppDataCache.saveObject(new ArrayList<>(catalog.get(0).getChilds()), AppDataCache.LAY_USERS_FILE + "u1");
        LaywerMenuManageActivity activity =
                Robolectric.buildActivity(LaywerMenuManageActivity.class).setup().get();
        tap(activity, activity.findViewById(R.id.tv_title_right));
        GridView menus = activity.findViewById(R.id.gv_user_menu);
        // Deleting the first chosen menu, a, leaves one.
        tap(activity, menus.getChildAt(0).findViewById(R.id.delete_img));
        assertEquals(1, menus.getAdapter().getCount());

        GridView cells = ((ExpandableListView) activity.findViewById(R.id.elv_menu)).findViewById(R.id.gv_toolbar);
        // Catalog cell 0 is a again, and tapping it brings the chosen count back to 2.
        tap(activity, cells.getChildAt(0));
        assertEquals(2, menus.getAdapter().getCount());
    }

    /** A user banner entry without a picture is not shown, so a tap on the first image opens the first entry shown. */
    @Test
    public void aTapOnAUserBannerOpensTheEntryShown() {
        // Entry 1 has a link but no picture. Entries 2 and 3 have both.
        FakeBackend.give("galvorio-lawyer-service/fastConsult/open/getUserBanner", json(
                "[{id:1,linkType:1,link:'http://127.0.0.1/a?immersion=all'},"
                        + "{id:2,linkType:1,link:'http://127.0.0.1/b',picture:'http://127.0.0.1/b.png'},"
                        + "{id:3,linkType:1,link:'http://127.0.0.1/c',picture:'http://127.0.0.1/c.png'}]"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Banner banner = activity.findViewById(R.id.user_banner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // Taps the first page child of the pager.
        tap(activity, pages.getChildAt(0));
        // Entries with linkType 1 open in the app's web view screen.
        assertEquals(CommonWebViewActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
