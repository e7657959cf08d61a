package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;

/**
 * One recently consulted case type.
 */
public class RecentCaseTypeRes implements Serializable {
}
