/*
 * Read-only pair of a callback name string and a picture URL string, with getters only and no
 * setters.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class TuiWuJunRenBean2 implements Serializable {
    private String callBackName;
    private String picUrl;

    public String getCallBackName() {
        return callBackName;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
