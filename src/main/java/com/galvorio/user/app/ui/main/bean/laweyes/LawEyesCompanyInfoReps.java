/*
 * Read-only company header: keyNo, company name, operName, historyNames as one string, and a list
 * of tag beans from EciBean.
 */
package com.galvorio.user.app.ui.main.bean.laweyes;

import com.galvorio.user.app.ui.main.bean.EciBean;
import java.io.Serializable;
import java.util.List;

public class LawEyesCompanyInfoReps implements Serializable {
    private String keyNo;
    private String companyName;
    private String operName;
    /**
     * A single string, not a list; any splitting is left to the caller.
     */
    private String historyNames;
    private List<EciBean.TagsEntitiesBean> tags;

    public String getKeyNo() {
        return keyNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getOperName() {
        return operName;
    }

    public String getHistoryNames() {
        return historyNames;
    }

    public List<EciBean.TagsEntitiesBean> getTags() {
        return tags;
    }
}
