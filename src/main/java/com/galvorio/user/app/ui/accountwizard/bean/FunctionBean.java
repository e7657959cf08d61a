package com.galvorio.user.app.ui.accountwizard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A suggested measure of a reminder: its text and the services it offers.
 */
public class FunctionBean implements Serializable {
    private String text;
    private List<TypeBean> type;

    public String getText() {
        return text;
    }

    public List<TypeBean> getType() {
        return type;
    }

    /**
     * A service: its name and the code that picks the screen.
     */
    public static class TypeBean implements Serializable {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
