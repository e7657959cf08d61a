package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * The coin balance of the user.
 */
public class WinCoinBalanceBean implements Serializable {
}
