package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * One invitation record.
 */
public class InviteBean implements Serializable {
}
