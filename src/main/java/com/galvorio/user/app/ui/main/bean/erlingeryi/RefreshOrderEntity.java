/*
 * Holds one refresh flag set by the constructor; no getter reads it.
 */
package com.galvorio.user.app.ui.main.bean.erlingeryi;

public class RefreshOrderEntity {
    private boolean refresh;

    public RefreshOrderEntity(boolean refresh) {
        this.refresh = refresh;
    }
}
