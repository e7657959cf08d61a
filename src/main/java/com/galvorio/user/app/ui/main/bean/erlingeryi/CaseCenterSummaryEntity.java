/*
 * Holds a list of latest entries, each a LatestNewBean carrying a description string and an avatar
 * string; both levels expose getters only, and the list may be null.
 */
package com.galvorio.user.app.ui.main.bean.erlingeryi;

import java.io.Serializable;
import java.util.List;

public class CaseCenterSummaryEntity implements Serializable {
    private List<LatestNewBean> latestNew;

    public List<LatestNewBean> getLatestNew() {
        return latestNew;
    }

    public static class LatestNewBean implements Serializable {
        private String desc;
        private String avatar;

        public String getDesc() {
            return desc;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
