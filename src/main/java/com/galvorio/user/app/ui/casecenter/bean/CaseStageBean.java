/*
 * Stage pair fixed at construction, with no setters. Implementing IPickerViewData makes the picker
 * wheel show caseStageName as each option's text, while caseStageId stays on the chosen item for
 * the caller.
 */
package com.galvorio.user.app.ui.casecenter.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * A case stage: its id and display name.
 */
public class CaseStageBean implements Serializable, IPickerViewData {
    private String caseStageId;
    private String caseStageName;

    public CaseStageBean(String caseStageId, String caseStageName) {
        this.caseStageId = caseStageId;
        this.caseStageName = caseStageName;
    }

    public String getCaseStageId() {
        return caseStageId;
    }

    public String getCaseStageName() {
        return caseStageName;
    }

    @Override
    public String getPickerViewText() {
        return caseStageName;
    }
}
