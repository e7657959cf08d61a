/*
 * Holds one named group of AdvFiledName entries, each with a code, a display name and a select
 * flag. The group has getters only, while each entry has a value constructor and a mutable flag,
 * so selection can be toggled in place.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class AdvFiledReps {
    private String name;
    private List<AdvFiledName> advFieldList;

    public String getName() {
        return name;
    }

    public List<AdvFiledName> getAdvFieldList() {
        return advFieldList;
    }

    /**
     * Serializable, unlike the enclosing class, so entries can be written on their own by Java
     * serialization.
     */
    public static class AdvFiledName implements Serializable {
        private String code;
        private String name;
        private boolean select;

        public AdvFiledName(String code, String name, boolean select) {
            this.code = code;
            this.name = name;
            this.select = select;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }
}
