/*
 * Carries one event tag, exposed by a getter, with no setter or constructor to fill it.
 */
package com.galvorio.user.app.ui.main.bean.discover;

import java.io.Serializable;

public class DiscoverRefreshFromH5 implements Serializable {
    private String eventTag;

    public String getEventTag() {
        return eventTag;
    }
}
