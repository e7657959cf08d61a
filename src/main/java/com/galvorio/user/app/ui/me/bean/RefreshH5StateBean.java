package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * Posted after a purchase so that open web pages reload their state.
 */
public class RefreshH5StateBean implements Serializable {
}
