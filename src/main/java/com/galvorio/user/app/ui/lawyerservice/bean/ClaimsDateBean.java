/*
 * Picker option carrying a title plus a start and an end date string. getPickerViewText returns
 * the title, so the picker shows only the title, while the two dates stay on the chosen option for
 * whoever reads it.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class ClaimsDateBean implements IPickerViewData {
    private String title;
    private String startDate;
    private String endDate;

    public ClaimsDateBean(String title, String startDate, String endDate) {
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

}
