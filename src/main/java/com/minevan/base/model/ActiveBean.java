/*
 * Serializable holder for a code string and a sign flag, set and read through plain accessors;
 * sign reads false until set.
 */
package com.minevan.base.model;

import java.io.Serializable;

public class ActiveBean implements Serializable {

    private String code;
    private boolean sign;

    public String getCode() {
        return code;
    }

    public boolean isSign() {
        return sign;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }
}
