/*
 * Menu management screen that loads a user's saved menus and a catalog from AppDataCache, marks
 * the chosen catalog entries, and shows the user list in a drag grid above an expanded catalog.
 * The static selectMenu, deselectMenu and deleteMenu let other classes change a selection by
 * reaching the open screen through the static current field. setSelected updates the list,
 * re-marks the catalog, saves to the users file and refreshes both adapters. Subclasses override
 * menuType, usersFile and catalogFile to reuse the screen for another menu set.
 */
package com.galvorio.user.app.ui.main.dragfunction.ui;

import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.main.dragfunction.adapter.LaywerCateExpandableAdapter;
import com.galvorio.user.app.ui.main.dragfunction.adapter.LaywerDragAdapter;
import com.galvorio.user.app.ui.main.dragfunction.entity.MenuEntity;
import com.galvorio.user.app.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A lawyer's own menus, which can be reordered and deleted, above the catalog of lawyer menus.
 * In edit mode catalog entries are added or taken out; the menus are kept in AppDataCache.
 */
public class LaywerMenuManageActivity extends BaseActivity<Marker> {
    /**
     * Points at the screen that most recently ran initView. onDestroy clears it only if it still
     * holds this instance, so an older screen finishing does not unset a newer one.
     */
    private static LaywerMenuManageActivity current;
    /**
     * Starts empty so the screen still works when nothing was saved; initView replaces it with the
     * cached list when one exists.
     */
    private ArrayList<MenuEntity> userMenus = new ArrayList<>();
    /**
     * The catalog groups, replaced on load by whatever list the catalog file holds.
     */
    private List<MenuEntity> groups = new ArrayList<>();
    private LaywerDragAdapter userAdapter;
    private LaywerCateExpandableAdapter catalogAdapter;
    /**
     * True while edit mode is on; the title button toggles it.
     */
    private boolean editing;

    /**
     * Does nothing when no screen is open.
     */
    public static void selectMenu(MenuEntity entity) {
        if (current != null) current.setSelected(entity, true);
    }

    public static void deselectMenu(MenuEntity entity) {
        if (current != null) current.setSelected(entity, false);
    }

    /**
     * Deleting is the same as deselecting: the entry leaves the user list and its mark is cleared.
     */
    public static void deleteMenu(MenuEntity entity) {
        deselectMenu(entity);
    }

    /**
     * 1 for a lawyer's menus, 2 for a law firm's; LaywerDragAdapter saves reorders by this type.
     */
    protected int menuType() {
        return 1;
    }

    protected String usersFile() {
        // The file name ends in the user id, so each user has a separate saved list.
        return AppDataCache.LAY_USERS_FILE + AppUtils.getUserId();
    }

    protected String catalogFile() {
        return AppDataCache.LAWYER_ALL_FILE;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_laywer_menu_manage;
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
        // Only an ArrayList is accepted, because userMenus is typed as one; anything else,
        // including null, keeps the empty list.
        Object saved = AppDataCache.readObject(usersFile());
        if (saved instanceof ArrayList) userMenus = (ArrayList<MenuEntity>) saved;
        Object catalog = AppDataCache.readObject(catalogFile());
        if (catalog instanceof List) groups = (List<MenuEntity>) catalog;
        // Runs before the adapters exist, so the first draw already reflects the saved choices.
        MenuManageActivity.markSelected(groups, userMenus);
        userAdapter = new LaywerDragAdapter(this, userMenus, menuType());
        ((GridView) findViewById(R.id.gv_user_menu)).setAdapter(userAdapter);
        ExpandableListView catalogView = findViewById(R.id.elv_menu);
        catalogView.setAdapter(catalogAdapter = new LaywerCateExpandableAdapter(this, groups));
        // Expands every group so the whole catalog is visible at once.
        for (int i = 0; i < groups.size(); i++) catalogView.expandGroup(i);
        TextView edit = findViewById(R.id.tv_title_right);
        edit.setText("编辑");
        edit.setOnClickListener(v -> {
            // Each tap toggles the mode; the label then shows the action the next tap will
            // perform.
            editing = !editing;
            edit.setText(editing ? "完成" : "编辑");
            if (editing) {
                userAdapter.enableEditing();
                catalogAdapter.enableEditMode();
            } else {
                userAdapter.disableEditing();
                catalogAdapter.disableEditMode();
            }
        });
    }

    /**
     * Example: selecting an entry with id "a" when userMenus holds [a, b] first removes the old a,
     * then appends the new one, giving [b, a]; deselecting it gives [b]. Because removal by id
     * comes first, the id ends up exactly once when selected and not at all when deselected.
     */
    private void setSelected(MenuEntity entity, boolean select) {
        entity.setSelect(select);
        userMenus.removeIf(menu -> menu.getId().equals(entity.getId()));
        if (select) userMenus.add(entity);
        MenuManageActivity.markSelected(groups, userMenus);
        // The list is saved on every change, so the selection survives leaving the screen.
        AppDataCache.saveObject((Serializable) userMenus, usersFile());
        userAdapter.notifyDataSetChanged();
        catalogAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // The check keeps a newer screen's reference intact.
        if (current == this) current = null;
        super.onDestroy();
    }
}
