package com.galvorio.user.app.ui.home.bean.advanced;

/**
 * A province of the advanced search.
 */
public class AdvancedProvinceBean {
}
