/*
 * A Serializable pair of province and city strings, read through getters only. Both stay null
 * unless filled from outside these methods.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class FfRegion implements Serializable {
    private String province;
    private String city;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

}
