package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * Posted when the stored festival red packages change.
 */
public class FestivalRedPackages implements Serializable {
}
