package com.galvorio.user.app.ui.home.bean;

/**
 * Posted to clear the company search history.
 */
public class ClearCompanyHistoryBean {
}
