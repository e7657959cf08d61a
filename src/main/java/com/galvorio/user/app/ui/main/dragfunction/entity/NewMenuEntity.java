/*
 * A named project that groups a list of menu children. Each child has id, group, title, desc, ico
 * and ico2 strings and a showSmallIcon flag, all read-only through getters. AllFunctionActivity
 * builds a list of these from a JSON asset through Gson.
 */
package com.galvorio.user.app.ui.main.dragfunction.entity;

import java.io.Serializable;
import java.util.List;

public class NewMenuEntity implements Serializable {
    private String projectName;
    private List<NewMenuChildEntity> items;

    public String getProjectName() {
        return projectName;
    }

    public List<NewMenuChildEntity> getItems() {
        return items;
    }

    /**
     * Nothing in this class sets a child's fields, so their values come only from the parsed data.
     */
    public static class NewMenuChildEntity implements Serializable {
        private String id;
        private String group;
        private String title;
        private String desc;
        private String ico;
        private String ico2;
        private boolean showSmallIcon;

        public String getId() {
            return id;
        }

        public String getGroup() {
            return group;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getIco() {
            return ico;
        }

        public String getIco2() {
            return ico2;
        }

        public boolean isShowSmallIcon() {
            return showSmallIcon;
        }
    }
}
