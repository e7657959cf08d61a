/*
 * Carries one integer type, fixed by the constructor and read back through its getter.
 */
package com.galvorio.user.app.ui.main.bean.erlingeryi;

import java.io.Serializable;

public class DiscoverRefreshEventBean implements Serializable {
    private int type;

    public DiscoverRefreshEventBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
