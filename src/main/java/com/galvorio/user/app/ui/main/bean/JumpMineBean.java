/*
 * Empty, non-serializable type with no fields, so an instance carries nothing beyond its class.
 */
package com.galvorio.user.app.ui.main.bean;

public class JumpMineBean {
}
