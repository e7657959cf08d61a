/*
 * Tree node for industries: each node has a name, a code, a checked flag that callers may toggle
 * and a list of child nodes of the same type.
 */
package com.galvorio.user.app.ui.main.bean.boss;

import java.io.Serializable;
import java.util.List;

public class IndustryBeanV2 implements Serializable {
    private String name;
    private boolean checked;
    /**
     * May be null, so code that walks the tree recursively must check it before descending.
     */
    private List<IndustryBeanV2> children;
    private String code;

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<IndustryBeanV2> getChildren() {
        return children;
    }

    public String getCode() {
        return code;
    }
}
