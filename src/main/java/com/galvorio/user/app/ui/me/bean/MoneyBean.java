package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * Posted after the user info is reloaded.
 */
public class MoneyBean implements Serializable {
}
