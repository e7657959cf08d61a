/*
 * Collects every condition of an advanced company search in one mutable bean that is filled
 * through setters. Conditions come in four shapes: lists of codes or ranges, a parallel Str String
 * kept beside several lists, single region and category codes, and boxed Integer flags. Nested
 * beans describe a selected code tree (AreaCodesBean and SBean), a date range (TimeRangesBean) and
 * three numeric ranges that each carry an input flag. Setters store references as given and never
 * update a related field, so each list and its Str companion must be set separately.
 */
package com.galvorio.user.app.ui.home.bean.advanced;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The conditions of an advanced company search; a null condition is left out of the request.
 */
public class AdvancedSearchRequestBean implements Serializable {
    /**
     * Free text stored as given, with no trimming or length check here.
     */
    private String companyName;
    /**
     * An Integer list; whoever fills it decides what each number means, and nothing here maps
     * them.
     */
    private List<Integer> searchTypes;
    private List<String> companyTypes;
    /**
     * Kept apart from companyTypes: setting the list leaves this String unchanged and the reverse,
     * so the two can disagree unless both are set.
     */
    private String companyTypesStr;
    private List<String> companyOrgTypeStds;
    /**
     * regStatusStds, financeRounds, technologyCompanies, hasTags and regCapitalCurrencies are
     * String lists with no companion Str field.
     */
    private List<String> regStatusStds;
    private List<String> financeRounds;
    private List<String> technologyCompanies;
    private List<String> hasTags;
    private List<String> regCapitalCurrencies;
    /**
     * Holds the credit-code tree as AreaCodesBean entries, each a top code with optional
     * lower-level picks; creditCodesStr beside it is set separately.
     */
    private List<AreaCodesBean> creditCodes;
    private String creditCodesStr;
    /**
     * The only list created up front, so getTimeRanges returns an empty list, not null, until
     * setTimeRanges replaces it.
     */
    private List<TimeRangesBean> timeRanges = new ArrayList<>(); // a picked date is added to it
    private String timeRangesStr;
    /**
     * regCapitalRanges, actualCapitalRanges and socialSecurityStaffNums each have their own range
     * bean type with the same shape, plus a Str field that is set apart from the list.
     */
    private List<RegCapitalRangesBean> regCapitalRanges;
    private String regCapitalRangesStr;
    private List<ActualCapitalRangesBean> actualCapitalRanges;
    private String actualCapitalRangesStr;
    private List<SocialSecurityStaffNumsBean> socialSecurityStaffNums;
    private String socialSecurityStaffNumsStr;
    /**
     * Region codes are three separate Strings; nothing checks that the city lies in the province
     * or the county in the city.
     */
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    /**
     * Four category levels, each a separate String; a deeper level can be set without the ones
     * above it, since nothing here checks.
     */
    private String category2017FirstCode;
    private String category2017SecondCode;
    private String category2017ThirdCode;
    private String category2017FourCode;
    /**
     * A String, not a boolean; its text is passed on as set.
     */
    private String sendMail;
    /**
     * Boxed, so an unset sort is null rather than 0.
     */
    private Integer sortType;
    /**
     * Primitive, so it always has a value and defaults to false; unlike the boxed conditions, it
     * can never be null and left out.
     */
    private boolean withSelfRisk;
    /**
     * pageNum and pageSize are ints that default to 0, so a caller that forgets setPageSize sends
     * 0.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Each flag from here to taxpayer is a boxed Integer with three states: null for unset, 0, and
     * any other number; what the numbers mean is decided outside this class.
     */
    private Integer hasAbnormal;
    private Integer hasApp;
    private Integer hasBankruptcy;
    private Integer hasBid;
    private Integer hasCopyright;
    private Integer hasCopyrightWorks;
    private Integer hasDishonest;
    private Integer hasEmail;
    private Integer hasFinalCase;
    private Integer hasIcp;
    private Integer hasJudicial;
    private Integer hasJudicialCase;
    private Integer hasLiquidating;
    private Integer hasMicroCompany;
    private Integer hasMortgage;
    private Integer hasPatent;
    private Integer hasPhones;
    private Integer hasPunishment;
    private Integer hasRestrict;
    private Integer hasWeChat;
    private Integer hasWenshu;
    private Integer hasZxr;
    /**
     * taxpayer closes the flag block and follows the same boxed rules, though its name lacks the
     * has prefix.
     */
    private Integer taxpayer;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change the request.
     */
    public List<Integer> getSearchTypes() {
        return searchTypes;
    }

    /**
     * Stores the caller's list itself, so later changes to that list change this request too.
     */
    public void setSearchTypes(List<Integer> searchTypes) {
        this.searchTypes = searchTypes;
    }

    public List<String> getCompanyTypes() {
        return companyTypes;
    }

    public void setCompanyTypes(List<String> companyTypes) {
        this.companyTypes = companyTypes;
    }

    public String getCompanyTypesStr() {
        return companyTypesStr;
    }

    /**
     * Only the String is stored; companyTypes is not rebuilt from it.
     */
    public void setCompanyTypesStr(String companyTypesStr) {
        this.companyTypesStr = companyTypesStr;
    }

    public List<String> getCompanyOrgTypeStds() {
        return companyOrgTypeStds;
    }

    public void setCompanyOrgTypeStds(List<String> companyOrgTypeStds) {
        this.companyOrgTypeStds = companyOrgTypeStds;
    }

    public List<String> getRegStatusStds() {
        return regStatusStds;
    }

    public void setRegStatusStds(List<String> regStatusStds) {
        this.regStatusStds = regStatusStds;
    }

    public List<String> getFinanceRounds() {
        return financeRounds;
    }

    public void setFinanceRounds(List<String> financeRounds) {
        this.financeRounds = financeRounds;
    }

    public List<String> getTechnologyCompanies() {
        return technologyCompanies;
    }

    public void setTechnologyCompanies(List<String> technologyCompanies) {
        this.technologyCompanies = technologyCompanies;
    }

    public List<String> getHasTags() {
        return hasTags;
    }

    public void setHasTags(List<String> hasTags) {
        this.hasTags = hasTags;
    }

    public List<String> getRegCapitalCurrencies() {
        return regCapitalCurrencies;
    }

    public void setRegCapitalCurrencies(List<String> regCapitalCurrencies) {
        this.regCapitalCurrencies = regCapitalCurrencies;
    }

    public List<AreaCodesBean> getCreditCodes() {
        return creditCodes;
    }

    /**
     * Replaces the whole tree; there is no method here to add or remove a single code.
     */
    public void setCreditCodes(List<AreaCodesBean> creditCodes) {
        this.creditCodes = creditCodes;
    }

    public String getCreditCodesStr() {
        return creditCodesStr;
    }

    public void setCreditCodesStr(String creditCodesStr) {
        this.creditCodesStr = creditCodesStr;
    }

    public List<TimeRangesBean> getTimeRanges() {
        return timeRanges;
    }

    /**
     * Passing null here undoes the up-front empty list, and getTimeRanges then returns null.
     */
    public void setTimeRanges(List<TimeRangesBean> timeRanges) {
        this.timeRanges = timeRanges;
    }

    public String getTimeRangesStr() {
        return timeRangesStr;
    }

    public void setTimeRangesStr(String timeRangesStr) {
        this.timeRangesStr = timeRangesStr;
    }

    public List<RegCapitalRangesBean> getRegCapitalRanges() {
        return regCapitalRanges;
    }

    public void setRegCapitalRanges(List<RegCapitalRangesBean> regCapitalRanges) {
        this.regCapitalRanges = regCapitalRanges;
    }

    public String getRegCapitalRangesStr() {
        return regCapitalRangesStr;
    }

    public void setRegCapitalRangesStr(String regCapitalRangesStr) {
        this.regCapitalRangesStr = regCapitalRangesStr;
    }

    public List<ActualCapitalRangesBean> getActualCapitalRanges() {
        return actualCapitalRanges;
    }

    public void setActualCapitalRanges(List<ActualCapitalRangesBean> actualCapitalRanges) {
        this.actualCapitalRanges = actualCapitalRanges;
    }

    public String getActualCapitalRangesStr() {
        return actualCapitalRangesStr;
    }

    public void setActualCapitalRangesStr(String actualCapitalRangesStr) {
        this.actualCapitalRangesStr = actualCapitalRangesStr;
    }

    public List<SocialSecurityStaffNumsBean> getSocialSecurityStaffNums() {
        return socialSecurityStaffNums;
    }

    public void setSocialSecurityStaffNums(List<SocialSecurityStaffNumsBean> socialSecurityStaffNums) {
        this.socialSecurityStaffNums = socialSecurityStaffNums;
    }

    public String getSocialSecurityStaffNumsStr() {
        return socialSecurityStaffNumsStr;
    }

    public void setSocialSecurityStaffNumsStr(String socialSecurityStaffNumsStr) {
        this.socialSecurityStaffNumsStr = socialSecurityStaffNumsStr;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCategory2017FirstCode() {
        return category2017FirstCode;
    }

    public void setCategory2017FirstCode(String category2017FirstCode) {
        this.category2017FirstCode = category2017FirstCode;
    }

    public String getCategory2017SecondCode() {
        return category2017SecondCode;
    }

    public void setCategory2017SecondCode(String category2017SecondCode) {
        this.category2017SecondCode = category2017SecondCode;
    }

    public String getCategory2017ThirdCode() {
        return category2017ThirdCode;
    }

    public void setCategory2017ThirdCode(String category2017ThirdCode) {
        this.category2017ThirdCode = category2017ThirdCode;
    }

    public String getCategory2017FourCode() {
        return category2017FourCode;
    }

    /**
     * Level setters are independent: setting the fourth level neither clears nor fills the first
     * three.
     */
    public void setCategory2017FourCode(String category2017FourCode) {
        this.category2017FourCode = category2017FourCode;
    }

    public String getSendMail() {
        return sendMail;
    }

    public void setSendMail(String sendMail) {
        this.sendMail = sendMail;
    }

    public Integer getSortType() {
        return sortType;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public boolean isWithSelfRisk() {
        return withSelfRisk;
    }

    /**
     * The only way to turn the flag on; otherwise it stays false.
     */
    public void setWithSelfRisk(boolean withSelfRisk) {
        this.withSelfRisk = withSelfRisk;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * No bound check: zero or negative values are stored as given.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Any int is accepted, 0 included.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getHasAbnormal() {
        return hasAbnormal;
    }

    /**
     * Passing null clears the flag back to unset.
     */
    public void setHasAbnormal(Integer hasAbnormal) {
        this.hasAbnormal = hasAbnormal;
    }

    public Integer getHasApp() {
        return hasApp;
    }

    public void setHasApp(Integer hasApp) {
        this.hasApp = hasApp;
    }

    public Integer getHasBankruptcy() {
        return hasBankruptcy;
    }

    public void setHasBankruptcy(Integer hasBankruptcy) {
        this.hasBankruptcy = hasBankruptcy;
    }

    public Integer getHasBid() {
        return hasBid;
    }

    public void setHasBid(Integer hasBid) {
        this.hasBid = hasBid;
    }

    public Integer getHasCopyright() {
        return hasCopyright;
    }

    public void setHasCopyright(Integer hasCopyright) {
        this.hasCopyright = hasCopyright;
    }

    public Integer getHasCopyrightWorks() {
        return hasCopyrightWorks;
    }

    public void setHasCopyrightWorks(Integer hasCopyrightWorks) {
        this.hasCopyrightWorks = hasCopyrightWorks;
    }

    public Integer getHasDishonest() {
        return hasDishonest;
    }

    public void setHasDishonest(Integer hasDishonest) {
        this.hasDishonest = hasDishonest;
    }

    public Integer getHasEmail() {
        return hasEmail;
    }

    public void setHasEmail(Integer hasEmail) {
        this.hasEmail = hasEmail;
    }

    public Integer getHasFinalCase() {
        return hasFinalCase;
    }

    public void setHasFinalCase(Integer hasFinalCase) {
        this.hasFinalCase = hasFinalCase;
    }

    public Integer getHasIcp() {
        return hasIcp;
    }

    public void setHasIcp(Integer hasIcp) {
        this.hasIcp = hasIcp;
    }

    public Integer getHasJudicial() {
        return hasJudicial;
    }

    public void setHasJudicial(Integer hasJudicial) {
        this.hasJudicial = hasJudicial;
    }

    public Integer getHasJudicialCase() {
        return hasJudicialCase;
    }

    public void setHasJudicialCase(Integer hasJudicialCase) {
        this.hasJudicialCase = hasJudicialCase;
    }

    public Integer getHasLiquidating() {
        return hasLiquidating;
    }

    public void setHasLiquidating(Integer hasLiquidating) {
        this.hasLiquidating = hasLiquidating;
    }

    public Integer getHasMicroCompany() {
        return hasMicroCompany;
    }

    public void setHasMicroCompany(Integer hasMicroCompany) {
        this.hasMicroCompany = hasMicroCompany;
    }

    public Integer getHasMortgage() {
        return hasMortgage;
    }

    public void setHasMortgage(Integer hasMortgage) {
        this.hasMortgage = hasMortgage;
    }

    public Integer getHasPatent() {
        return hasPatent;
    }

    public void setHasPatent(Integer hasPatent) {
        this.hasPatent = hasPatent;
    }

    public Integer getHasPhones() {
        return hasPhones;
    }

    public void setHasPhones(Integer hasPhones) {
        this.hasPhones = hasPhones;
    }

    public Integer getHasPunishment() {
        return hasPunishment;
    }

    public void setHasPunishment(Integer hasPunishment) {
        this.hasPunishment = hasPunishment;
    }

    public Integer getHasRestrict() {
        return hasRestrict;
    }

    public void setHasRestrict(Integer hasRestrict) {
        this.hasRestrict = hasRestrict;
    }

    public Integer getHasWeChat() {
        return hasWeChat;
    }

    public void setHasWeChat(Integer hasWeChat) {
        this.hasWeChat = hasWeChat;
    }

    public Integer getHasWenshu() {
        return hasWenshu;
    }

    public void setHasWenshu(Integer hasWenshu) {
        this.hasWenshu = hasWenshu;
    }

    public Integer getHasZxr() {
        return hasZxr;
    }

    public void setHasZxr(Integer hasZxr) {
        this.hasZxr = hasZxr;
    }

    public Integer getTaxpayer() {
        return taxpayer;
    }

    public void setTaxpayer(Integer taxpayer) {
        // Same as the other flag setters: null clears the flag, and any other Integer is stored.
        this.taxpayer = taxpayer;
    }

    /**
     * A selected code with the second-level codes chosen under it (null for all).
     */
    public static class AreaCodesBean implements Serializable {
        private String code;
        private List<SBean> s;

        /**
         * Example: new AreaCodesBean(a, null) picks code a with everything under it, while new
         * AreaCodesBean(a, a list holding SBean(b, null)) picks only b under a, together with all
         * of b's children.
         */
        public AreaCodesBean(String code, List<SBean> s) {
            this.code = code;
            this.s = s;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<SBean> getS() {
            return s;
        }

        /**
         * Setting s to null widens the pick back to the whole top code.
         */
        public void setS(List<SBean> s) {
            this.s = s;
        }

        /**
         * A second-level code with the third-level codes chosen under it (null for all).
         */
        public static class SBean implements Serializable {
            /**
             * Its s is a plain String list, so the tree stops at three levels.
             */
            private String code;
            private List<String> s;

            /**
             * Example: new SBean(b, null) keeps all of b's children, while a list holding c and d
             * keeps just those two.
             */
            public SBean(String code, List<String> s) {
                this.code = code;
                this.s = s;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public List<String> getS() {
                return s;
            }

            public void setS(List<String> s) {
                this.s = s;
            }
        }
    }

    /**
     * A founding-date range, or a preset range by its code.
     */
    public static class TimeRangesBean implements Serializable {
        private String establishRangeStart;
        private String establishRangeEnd;
        private String timeCode;

        /**
         * No-arg form for filling by setters one field at a time; every field starts null.
         */
        public TimeRangesBean() {
        }

        /**
         * Arguments go start, end, then timeCode; a caller can pass null for whichever form it
         * does not use.
         */
        public TimeRangesBean(String establishRangeStart, String establishRangeEnd, String timeCode) {
            this.establishRangeStart = establishRangeStart;
            this.establishRangeEnd = establishRangeEnd;
            this.timeCode = timeCode;
        }

        public String getEstablishRangeStart() {
            return establishRangeStart;
        }

        /**
         * Dates are text; nothing here parses them or checks that start comes before end.
         */
        public void setEstablishRangeStart(String establishRangeStart) {
            this.establishRangeStart = establishRangeStart;
        }

        public String getEstablishRangeEnd() {
            return establishRangeEnd;
        }

        public void setEstablishRangeEnd(String establishRangeEnd) {
            this.establishRangeEnd = establishRangeEnd;
        }

        public String getTimeCode() {
            return timeCode;
        }

        /**
         * Setting a code does not clear start or end, so both forms can be present at once.
         */
        public void setTimeCode(String timeCode) {
            this.timeCode = timeCode;
        }
    }

    /**
     * A registered-capital range; custom when the user typed it.
     */
    public static class RegCapitalRangesBean implements Serializable {
        /**
         * Boxed bounds, so either one can be null, unlike an int.
         */
        private Integer max;
        private Integer min;
        private boolean input;

        /**
         * The order is max then min, the reverse of how ranges are usually written: new
         * RegCapitalRangesBean(500, 100, false) means min 100 and max 500. Nothing compares the
         * two.
         */
        public RegCapitalRangesBean(Integer max, Integer min, boolean input) {
            this.max = max;
            this.min = min;
            this.input = input;
        }

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public boolean isInput() {
            return input;
        }

        /**
         * input only marks the range as typed; it does not change how max and min are stored.
         */
        public void setInput(boolean input) {
            this.input = input;
        }
    }

    /**
     * A paid-in capital range; custom when the user typed it.
     */
    public static class ActualCapitalRangesBean implements Serializable {
        /**
         * Same shape as RegCapitalRangesBean but a separate type, so neither list can hold the
         * other's ranges.
         */
        private Integer max;
        private Integer min;
        private boolean input;

        /**
         * Again max comes first: (max, min, input).
         */
        public ActualCapitalRangesBean(Integer max, Integer min, boolean input) {
            this.max = max;
            this.min = min;
            this.input = input;
        }

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public boolean isInput() {
            return input;
        }

        public void setInput(boolean input) {
            this.input = input;
        }
    }

    /**
     * A range of insured staff; custom when the user typed it.
     */
    public static class SocialSecurityStaffNumsBean implements Serializable {
        /**
         * Counts are Integer, capped at Integer.MAX_VALUE (2147483647).
         */
        private Integer max;
        private Integer min;
        private boolean input;

        /**
         * Same (max, min, input) order: new SocialSecurityStaffNumsBean(null, 50, true) is a typed
         * range with only a minimum of 50.
         */
        public SocialSecurityStaffNumsBean(Integer max, Integer min, boolean input) {
            this.max = max;
            this.min = min;
            this.input = input;
        }

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public boolean isInput() {
            return input;
        }

        /**
         * The last setter of the request; it only flips the input flag.
         */
        public void setInput(boolean input) {
            this.input = input;
        }
    }
}
