/*
 * Menu item with id, title and ico strings, a showSmallIcon flag, a select flag and a list of
 * child items.
 */
package com.galvorio.user.app.ui.main.dragfunction.entity;

import java.io.Serializable;
import java.util.List;

public class MenuEntity implements Serializable {
    private String id;
    private String title;
    private String ico;
    private boolean showSmallIcon;
    /**
     * The only settable field; LaywerMenuManageActivity flips it as an item is added to or taken
     * out of a user's menus.
     */
    private boolean select;
    /**
     * Neither constructor nor any setter fills childs, so it is null for items built with either
     * constructor.
     */
    private List<MenuEntity> childs;

    /**
     * The three-argument form leaves showSmallIcon false.
     */
    public MenuEntity(String id, String title, String ico) {
        this.id = id;
        this.title = title;
        this.ico = ico;
    }

    public MenuEntity(String id, String title, String ico, boolean showSmallIcon) {
        this.id = id;
        this.title = title;
        this.ico = ico;
        this.showSmallIcon = showSmallIcon;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIco() {
        return ico;
    }

    public boolean isShowSmallIcon() {
        return showSmallIcon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<MenuEntity> getChilds() {
        return childs;
    }
}
