/*
 * Holds two option lists, flow_type and type, each made of ChildExtraBean items that carry a key,
 * a desc, an int value and a check flag.
 */
package com.galvorio.user.app.ui.main.bean.property;

import java.io.Serializable;
import java.util.List;

public class PropertyClueExtraBean implements Serializable {
    /**
     * The field names keep their underscore, and the getter follows it as getFlow_type.
     */
    private List<ChildExtraBean> flow_type;
    private List<ChildExtraBean> type;

    public List<ChildExtraBean> getFlow_type() {
    return flow_type;
    }
    
    public List<ChildExtraBean> getType() {
    return type;
    }

    /**
     * check is the only mutable field, so options in a list can be ticked or cleared in place
     * while key, desc and value stay as constructed.
     */
    public static class ChildExtraBean implements Serializable {
        private String key;
        private String desc;
        private int value;
        private boolean check;

        /**
         * Sets all four fields, so options can be built in code as well as filled from data.
         */
        public ChildExtraBean(String key, String desc, int value, boolean check) {
            this.key = key;
            this.desc = desc;
            this.value = value;
            this.check = check;
        }

        public String getKey() {
            return key;
        }

        public String getDesc() {
            return desc;
        }

        public int getValue() {
            return value;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
