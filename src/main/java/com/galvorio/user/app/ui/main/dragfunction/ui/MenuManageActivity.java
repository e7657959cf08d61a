/*
 * Loads the user's saved menus and the menu catalog from AppDataCache. It flags the catalog
 * entries the user already has, then shows the user's menus in a grid and the catalog in a fully
 * expanded list. The static selectMenu and deselectMenu calls go to the one live instance held in
 * current. Its setSelected updates the user's list, rewrites that list to the user's file and
 * refreshes both adapters. The title-right button toggles the catalog adapter's edit mode.
 * initView sets current and builds both adapters, which setSelected depends on.
 */
package com.galvorio.user.app.ui.main.dragfunction.ui;

import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.main.dragfunction.adapter.GridMenuAdapter;
import com.galvorio.user.app.ui.main.dragfunction.adapter.MenuManageExpandableAdapter;
import com.galvorio.user.app.ui.main.dragfunction.entity.MenuEntity;
import com.galvorio.user.app.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's own home menus above the catalog of all menus. In edit mode a catalog entry is added
 * to or taken out of the user's menus, which are kept in AppDataCache under the user's id.
 */
public class MenuManageActivity extends BaseActivity<Marker> {
    /**
     * The instance the static calls act on. It is cleared in onDestroy only while it still points
     * at the activity being destroyed, so an older instance's teardown does not drop a newer one.
     */
    private static MenuManageActivity current;
    /**
     * The grid adapter is built on this same list object, so setSelected changes it in place;
     * reassigning it after initView would leave the grid showing the old list.
     */
    protected ArrayList<MenuEntity> userMenus = new ArrayList<>();
    protected List<MenuEntity> groups = new ArrayList<>();
    private GridMenuAdapter userAdapter;
    private MenuManageExpandableAdapter catalogAdapter;
    private boolean editing;

    /**
     * Does nothing when no instance is live, so events arriving after onDestroy are dropped.
     */
    public static void selectMenu(MenuEntity entity) {
        if (current != null) current.setSelected(entity, true);
    }

    public static void deselectMenu(MenuEntity entity) {
        if (current != null) current.setSelected(entity, false);
    }

    /**
     * The file of this user's menus; the catalog is read from catalogFile().
     */
    protected String usersFile() {
        // The user id is appended to the USERS_FILE prefix, so each user's menus go to a separate
        // file.
        return AppDataCache.USERS_FILE + AppUtils.getUserId();
    }

    protected String catalogFile() {
        return AppDataCache.ALL_FILE;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_menu_manage;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        current = this;
        ((TextView) findViewById(R.id.tv_center)).setText("菜单管理");
        findViewById(R.id.ll_title_left).setOnClickListener(v -> finish());
        // Anything other than an ArrayList, null included, is ignored and the empty default list
        // stays.
        Object saved = AppDataCache.readObject(usersFile());
        if (saved instanceof ArrayList) userMenus = (ArrayList<MenuEntity>) saved;
        Object catalog = AppDataCache.readObject(catalogFile());
        // The catalog is accepted as any List, while the user's menus must be an ArrayList because
        // setSelected saves them as Serializable.
        if (catalog instanceof List) groups = (List<MenuEntity>) catalog;
        // Flags are set before the adapters are built, so the first draw already shows which
        // entries are added.
        markSelected(groups, userMenus);
        userAdapter = new GridMenuAdapter(this, userMenus);
        ((GridView) findViewById(R.id.gv_user_menu)).setAdapter(userAdapter);
        ExpandableListView catalogView = findViewById(R.id.elv_menu);
        catalogView.setAdapter(catalogAdapter = new MenuManageExpandableAdapter(this, groups));
        // Every group is expanded, so all catalog entries are visible without tapping the group
        // headers.
        for (int i = 0; i < groups.size(); i++) catalogView.expandGroup(i);
        TextView edit = findViewById(R.id.tv_title_right);
        edit.setText("编辑");
        edit.setOnClickListener(v -> {
            editing = !editing;
            edit.setText(editing ? "完成" : "编辑");
            if (editing) catalogAdapter.enableEditMode(); else catalogAdapter.disableEditMode();
        });
    }

    /**
     * Marks each catalog entry that is among the user's menus, so edit mode shows it as added.
     */
    static void markSelected(List<MenuEntity> groups, List<MenuEntity> userMenus) {
        for (MenuEntity group : groups) {
            if (group.getChilds() == null) continue;
            for (MenuEntity child : group.getChilds()) {
                // Matching is by id rather than object identity, because the user's menus and the
                // catalog are read from separate files. Each child is overwritten, so stale flags
                // are cleared. Example: user ids {3, 7} set child 7 to true and child 5 to false.
                child.setSelect(userMenus.stream().anyMatch(menu -> menu.getId().equals(child.getId())));
            }
        }
    }

    public void onMenuItemClick(MenuEntity entity) {
        com.galvorio.user.app.utils.AppHelper.openMenuEntry(this, entity);
    }

    protected void setSelected(MenuEntity entity, boolean select) {
        entity.setSelect(select);
        // Any entry with the same id is removed first, so each id is kept at most once, and a
        // selected entry moves to the end. Example: [A, B, C] becomes [A, C, B] when B is selected
        // and [A, C] when B is deselected.
        userMenus.removeIf(menu -> menu.getId().equals(entity.getId()));
        if (select) userMenus.add(entity);
        // The whole list is written after every change, so the file always matches what the grid
        // shows.
        AppDataCache.saveObject((Serializable) userMenus, usersFile());
        // Both adapters are refreshed: the grid shows the list and the catalog shows the select
        // flags.
        userAdapter.notifyDataSetChanged();
        catalogAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        if (current == this) current = null;
        super.onDestroy();
    }
}
