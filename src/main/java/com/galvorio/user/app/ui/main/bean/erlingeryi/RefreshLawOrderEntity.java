/*
 * Carries a lawyer service id as a string, set by the constructor and read by its getter.
 */
package com.galvorio.user.app.ui.main.bean.erlingeryi;

public class RefreshLawOrderEntity {
    private String lawyerServiceId;

    public RefreshLawOrderEntity(String lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }

    public String getLawyerServiceId() {
        return lawyerServiceId;
    }
}
