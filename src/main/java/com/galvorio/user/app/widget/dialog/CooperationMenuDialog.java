package com.galvorio.user.app.widget.dialog;

/**
 * 协作详情页的菜单弹窗；页面只持有引用
 */
public class CooperationMenuDialog {
}
