/*
 * Holds a list of labelled statistics; each LableBean has key, desc and value strings plus a float
 * subValue.
 */
package com.galvorio.user.app.ui.main.bean.laweyes;

import java.io.Serializable;
import java.util.List;

public class LawEyesTongJiReps implements Serializable {
    private List<LableBean> lable;

    public List<LableBean> getLable() {
        return lable;
    }

    public static class LableBean implements Serializable {
        private String key;
        private String desc;
        private String value;
        /**
         * subValue is numeric while value stays a string, so only subValue can be used in
         * arithmetic without parsing.
         */
        private float subValue;

        public String getKey() {
            return key;
        }

        public String getDesc() {
            return desc;
        }

        public String getValue() {
            return value;
        }

        public float getSubValue() {
            return subValue;
        }
    }
}
