/*
 * Holds a company name, an image string and a list of dimension count beans defined on
 * EnterpriseResponse, all exposed through getters only.
 */
package com.galvorio.user.app.ui.main.bean.index;

import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import java.io.Serializable;
import java.util.List;

public class EnterprisePropertyBean implements Serializable {
    private String companyName;
    private String imageUrl;
    private List<EnterpriseResponse.EciDimensionCountVOBean> eciDimensionCountVOS;

    public String getCompanyName() {
        return companyName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the stored list itself, not a copy; it may be null.
     */
    public List<EnterpriseResponse.EciDimensionCountVOBean> getEciDimensionCountVOS() {
        return eciDimensionCountVOS;
    }
}
