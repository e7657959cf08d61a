package com.galvorio.user.app.ui.me.bean.vip;

import java.io.Serializable;

/**
 * The limit of a special equity of the user.
 */
public class VipSpecialUserRes implements Serializable {
}
