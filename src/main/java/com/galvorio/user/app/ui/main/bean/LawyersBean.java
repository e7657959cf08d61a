/*
 * Read-only profile of one lawyer, of the kind held in LawyerFirmBean's lawyers list. Its six
 * string fields have getters only, so they remain null unless filled reflectively or by
 * deserialization.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;

public class LawyersBean implements Serializable {
    private String lawyerAvartar;
    private String lawyerName;
    private String lawyerDuty;
    private String briefIntro;
    private String skill;
    private String personalDetail;

    public String getLawyerAvartar() {
        return lawyerAvartar;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public String getLawyerDuty() {
        return lawyerDuty;
    }

    public String getBriefIntro() {
        return briefIntro;
    }

    public String getSkill() {
        return skill;
    }

    public String getPersonalDetail() {
        return personalDetail;
    }
}
