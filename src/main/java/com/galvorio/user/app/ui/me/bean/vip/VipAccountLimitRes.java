package com.galvorio.user.app.ui.me.bean.vip;

import java.io.Serializable;

/**
 * The account limits of the user's membership.
 */
public class VipAccountLimitRes implements Serializable {
}
