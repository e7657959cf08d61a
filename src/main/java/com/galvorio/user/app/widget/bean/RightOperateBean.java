/*
 * Immutable value for one menu entry, holding an integer code, a drawable resource id and a
 * display name, all set once in the constructor.
 */
package com.galvorio.user.app.widget.bean;

/**
 * 右上角更多菜单的一项：操作码、图标和文字
 */
public class RightOperateBean {

    private final int code;
    private final int iconRes;
    private final String name;

    public RightOperateBean(int code, int iconRes, String name) {
        this.code = code;
        this.iconRes = iconRes;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }
}
