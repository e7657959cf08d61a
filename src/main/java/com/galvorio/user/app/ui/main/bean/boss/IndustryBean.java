/*
 * Read-only name with a checked flag; with no setter, checked stays false unless filled
 * reflectively.
 */
package com.galvorio.user.app.ui.main.bean.boss;

import java.io.Serializable;

public class IndustryBean implements Serializable {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }
}
