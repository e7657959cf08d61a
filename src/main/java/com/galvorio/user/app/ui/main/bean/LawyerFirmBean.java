/*
 * Describes one firm with six string fields and a list of LawyersBean members, each with a getter
 * and a setter, so callers can build or edit a firm field by field. The lawyers list is stored and
 * returned by reference, with no copy in either direction. Changes a caller later makes to that
 * list therefore show up in this bean, and the field is null until setLawyers is called.
 */
package com.galvorio.user.app.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class LawyerFirmBean implements Serializable {
    private String lawfirmId;
    private String lawfirmName;
    private String lawfirmDesc;
    private String lawfirmLogo;
    private String lawfirmPic;
    private String lawfirmTag;
    /**
     * No code here creates a default list, so this may be null or empty, and callers that iterate
     * it must check for null first.
     */
    private List<LawyersBean> lawyers;

    public String getLawfirmId() {
        return lawfirmId;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }

    public String getLawfirmDesc() {
        return lawfirmDesc;
    }

    public String getLawfirmLogo() {
        return lawfirmLogo;
    }

    public String getLawfirmPic() {
        return lawfirmPic;
    }

    public String getLawfirmTag() {
        return lawfirmTag;
    }

    public List<LawyersBean> getLawyers() {
        return lawyers;
    }

    public void setLawfirmId(String lawfirmId) {
        this.lawfirmId = lawfirmId;
    }

    public void setLawfirmName(String lawfirmName) {
        this.lawfirmName = lawfirmName;
    }

    public void setLawfirmDesc(String lawfirmDesc) {
        this.lawfirmDesc = lawfirmDesc;
    }

    public void setLawfirmLogo(String lawfirmLogo) {
        this.lawfirmLogo = lawfirmLogo;
    }

    public void setLawfirmPic(String lawfirmPic) {
        this.lawfirmPic = lawfirmPic;
    }

    public void setLawfirmTag(String lawfirmTag) {
        this.lawfirmTag = lawfirmTag;
    }

    public void setLawyers(List<LawyersBean> lawyers) {
        this.lawyers = lawyers;
    }
}
