package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;

/**
 * Posted to reload the lists of a page (by pageType) after a follow changes.
 */
public class RefreshAttentionBean implements Serializable {
    private int pageType;

    public int getPageType() {
        return pageType;
    }

    public RefreshAttentionBean(int pageType) {
        this.pageType = pageType;
    }
}
