package com.galvorio.user.app.ui.home.activity.advanced;

import com.galvorio.user.app.ui.home.bean.advanced.AdvancedSearchRequestBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers of the advanced company search.
 */
public class AdvancedSearchUtils {

    /**
     * The chosen conditions, one text each: the labels of the picked types, codes and ranges,
     * then how many yes/no conditions are set. Empty when nothing is chosen.
     */
    public static List<String> getConditions(AdvancedSearchRequestBean bean) {
        List<String> conditions = new ArrayList<>();
        if (bean == null) return conditions;
        String[] labels = {bean.getCompanyTypesStr(), bean.getCreditCodesStr(), bean.getTimeRangesStr(),
                bean.getRegCapitalRangesStr(), bean.getActualCapitalRangesStr(), bean.getSocialSecurityStaffNumsStr()};
        for (String label : labels) {
            if (label != null && !label.isEmpty()) conditions.add(label);
        }
        Integer[] flags = {bean.getHasAbnormal(), bean.getHasApp(), bean.getHasBankruptcy(), bean.getHasBid(), bean.getHasCopyright(),
                bean.getHasCopyrightWorks(), bean.getHasDishonest(), bean.getHasEmail(), bean.getHasFinalCase(), bean.getHasIcp(),
                bean.getHasJudicial(), bean.getHasJudicialCase(), bean.getHasLiquidating(), bean.getHasMicroCompany(), bean.getHasMortgage(),
                bean.getHasPatent(), bean.getHasPhones(), bean.getHasPunishment(), bean.getHasRestrict(), bean.getHasWeChat(),
                bean.getHasWenshu(), bean.getHasZxr(), bean.getTaxpayer()};
        int set = 0;
        for (Integer flag : flags) {
            if (flag != null) set++;
        }
        if (set > 0) conditions.add("其他条件" + set + "项");
        return conditions;
    }

    /**
     * The conditions as one text, empty when nothing is chosen.
     */
    public static String getConditionsStr(AdvancedSearchRequestBean bean) {
        return String.join("", getConditions(bean));
    }
}
