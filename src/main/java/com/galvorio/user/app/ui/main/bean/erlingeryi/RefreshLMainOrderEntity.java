/*
 * Empty type with no fields or methods; it does not implement Serializable.
 */
package com.galvorio.user.app.ui.main.bean.erlingeryi;

public class RefreshLMainOrderEntity {
}
