package com.galvorio.user.app.ui.home.bean;

/**
 * The result of an activity popup request.
 */
public class ActivityResBean {
}
