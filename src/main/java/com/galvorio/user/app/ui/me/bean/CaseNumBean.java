package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * Case counts of the user.
 */
public class CaseNumBean implements Serializable {
}
