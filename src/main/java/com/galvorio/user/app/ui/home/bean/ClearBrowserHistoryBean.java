package com.galvorio.user.app.ui.home.bean;

/**
 * Posted to clear the browsed-company history.
 */
public class ClearBrowserHistoryBean {
}
