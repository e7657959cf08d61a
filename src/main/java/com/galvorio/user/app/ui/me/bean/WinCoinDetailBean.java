package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * One coin transaction.
 */
public class WinCoinDetailBean implements Serializable {
}
