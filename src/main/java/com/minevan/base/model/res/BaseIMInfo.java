/*
 * Serializable snapshot of a lawyer service order, holding ids, service type codes, region, money
 * amounts, timing values and status, plus an optional nested lawyer profile and assessment. The
 * accessors neither compute, convert nor validate anything, so callers must handle nulls and
 * defaults themselves. Primitive int fields read 0 when never set, while Integer, Long,
 * BigDecimal, String and nested bean fields read null. The two static nested classes are
 * Serializable too, so a whole instance with its lawyerInfo and assessInfo can pass through Java
 * serialization.
 */
package com.minevan.base.model.res;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping fields changes it, and older serialized copies then fail to load with
 * InvalidClassException.
 */
public class BaseIMInfo implements Serializable {

    private int                   id;
    private int                   userId;
    private String                orderId;
    private int                   lawyerServiceType;
    private int                   lawyerServiceSubType;
    private String                specification;
    private String                serviceModeUnit;
    private int                   serviceType;
    /**
     * Kept as a String while caseAmt, deductionMoney and intentionMoney are BigDecimal; arithmetic
     * needs new BigDecimal(transAmt), which throws NumberFormatException for text that is not a
     * decimal number.
     */
    private String                transAmt;
    /**
     * Compare amounts with compareTo, not equals: BigDecimal.equals also checks scale, so 5.0 and
     * 5.00 are unequal under equals while compareTo returns 0.
     */
    private BigDecimal            caseAmt;
    private int                   lawyerUserId;
    private int                   lawyerLevel;
    private String                province;
    private String                city;
    private String                county;
    /**
     * Primitive int, so an unset status reads 0 and cannot be told apart from a status whose code
     * is 0.
     */
    private int                   serviceStatus;
    private int                   distributeType;
    private int                   distributeCount;
    private String                debtor;
    /**
     * Times here are kept as raw strings with no format enforced, so any parsing or comparison
     * belongs to the caller.
     */
    private String                serviceStartTime;
    private String                timeCreated;
    private int                   lawyerServiceAssessId;
    /**
     * Boxed, so it is null when unset; assigning getLawyerFinish() to an int unboxes it and throws
     * NullPointerException in that case.
     */
    private Integer               lawyerFinish;
    /**
     * Null unless set, so getLawyerInfo().getLawyerName() throws NullPointerException when no
     * profile is attached.
     */
    private LawyerInfoBean        lawyerInfo;
    private String                distributeStartTime;
    private String                payTime;
    private String                serviceEndTime;
    private String                serviceDuration;
    private String                serviceDesc;
    private String                userName;
    /**
     * Null when unset, like intentionMoney; code that adds or subtracts it must check first or
     * substitute BigDecimal.ZERO.
     */
    private BigDecimal            deductionMoney;
    private String                serviceCancelTime;
    /**
     * Boxed Long, like waitTime, so both read null when unset; unboxing them for arithmetic needs
     * a null check first.
     */
    private Long                  continueTime;
    private Long                  waitTime;
    /**
     * Primitive int, unlike continueTime and waitTime, so it reads 0 when never set.
     */
    private int                   fightTime;
    private BigDecimal            intentionMoney;
    private String                intentionOrderId;
    /**
     * Null unless set; lawyerServiceAssessId is a separate int that this class does not keep in
     * step with assessInfo.getId().
     */
    private AssessInfoBean        assessInfo;

    public AssessInfoBean getAssessInfo() {
        return assessInfo;
    }

    public BigDecimal getCaseAmt() {
        return caseAmt;
    }

    public String getCity() {
        return city;
    }

    public Long getContinueTime() {
        return continueTime;
    }

    public String getCounty() {
        return county;
    }

    public String getDebtor() {
        return debtor;
    }

    public BigDecimal getDeductionMoney() {
        return deductionMoney;
    }

    public int getDistributeCount() {
        return distributeCount;
    }

    public String getDistributeStartTime() {
        return distributeStartTime;
    }

    public int getDistributeType() {
        return distributeType;
    }

    public int getFightTime() {
        return fightTime;
    }

    public int getId() {
        return id;
    }

    public BigDecimal getIntentionMoney() {
        return intentionMoney;
    }

    public String getIntentionOrderId() {
        return intentionOrderId;
    }

    public Integer getLawyerFinish() {
        return lawyerFinish;
    }

    public LawyerInfoBean getLawyerInfo() {
        return lawyerInfo;
    }

    public int getLawyerLevel() {
        return lawyerLevel;
    }

    public int getLawyerServiceAssessId() {
        return lawyerServiceAssessId;
    }

    public int getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public int getLawyerServiceType() {
        return lawyerServiceType;
    }

    public int getLawyerUserId() {
        return lawyerUserId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getProvince() {
        return province;
    }

    public String getServiceCancelTime() {
        return serviceCancelTime;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getServiceDuration() {
        return serviceDuration;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getSpecification() {
        return specification;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Long getWaitTime() {
        return waitTime;
    }

    public void setAssessInfo(AssessInfoBean assessInfo) {
        this.assessInfo = assessInfo;
    }

    /**
     * BigDecimal is immutable, so keeping the caller's reference cannot let the amount change
     * behind this object.
     */
    public void setCaseAmt(BigDecimal caseAmt) {
        this.caseAmt = caseAmt;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContinueTime(Long continueTime) {
        this.continueTime = continueTime;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setDebtor(String debtor) {
        this.debtor = debtor;
    }

    public void setDeductionMoney(BigDecimal deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    public void setDistributeCount(int distributeCount) {
        this.distributeCount = distributeCount;
    }

    public void setDistributeStartTime(String distributeStartTime) {
        this.distributeStartTime = distributeStartTime;
    }

    public void setDistributeType(int distributeType) {
        this.distributeType = distributeType;
    }

    public void setFightTime(int fightTime) {
        this.fightTime = fightTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntentionMoney(BigDecimal intentionMoney) {
        this.intentionMoney = intentionMoney;
    }

    public void setIntentionOrderId(String intentionOrderId) {
        this.intentionOrderId = intentionOrderId;
    }

    /**
     * Accepts null, which returns the field to its unset state.
     */
    public void setLawyerFinish(Integer lawyerFinish) {
        this.lawyerFinish = lawyerFinish;
    }

    /**
     * Stores the given object itself, so later changes to it show through getLawyerInfo.
     */
    public void setLawyerInfo(LawyerInfoBean lawyerInfo) {
        this.lawyerInfo = lawyerInfo;
    }

    public void setLawyerLevel(int lawyerLevel) {
        this.lawyerLevel = lawyerLevel;
    }

    public void setLawyerServiceAssessId(int lawyerServiceAssessId) {
        this.lawyerServiceAssessId = lawyerServiceAssessId;
    }

    public void setLawyerServiceSubType(int lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    public void setLawyerServiceType(int lawyerServiceType) {
        this.lawyerServiceType = lawyerServiceType;
    }

    public void setLawyerUserId(int lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setServiceCancelTime(String serviceCancelTime) {
        this.serviceCancelTime = serviceCancelTime;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setServiceDuration(String serviceDuration) {
        this.serviceDuration = serviceDuration;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    /**
     * Stores any int; no range of status codes is checked here.
     */
    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setTimeCreated(String timeCreated) {
        this.timeCreated = timeCreated;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWaitTime(Long waitTime) {
        this.waitTime = waitTime;
    }

    /**
     * Assessment record attached to an order; rankGrade is a primitive int, so an unset grade
     * reads 0, while rankTime and rankContent stay null.
     */
    public static class AssessInfoBean implements Serializable {

        private int    id;
        private int    lawyerUserId;
        /**
         * Set independently of the enclosing order's id; nothing here checks that the two match.
         */
        private int    lawyerServiceId;
        private String rankTime;
        /**
         * Stores any int; no bound on the grade is checked.
         */
        private int    rankGrade;
        private String rankContent;

        public int getId() {
            return id;
        }

        public int getLawyerServiceId() {
            return lawyerServiceId;
        }

        public int getLawyerUserId() {
            return lawyerUserId;
        }

        public String getRankContent() {
            return rankContent;
        }

        public int getRankGrade() {
            return rankGrade;
        }

        public String getRankTime() {
            return rankTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLawyerServiceId(int lawyerServiceId) {
            this.lawyerServiceId = lawyerServiceId;
        }

        public void setLawyerUserId(int lawyerUserId) {
            this.lawyerUserId = lawyerUserId;
        }

        public void setRankContent(String rankContent) {
            this.rankContent = rankContent;
        }

        public void setRankGrade(int rankGrade) {
            this.rankGrade = rankGrade;
        }

        public void setRankTime(String rankTime) {
            this.rankTime = rankTime;
        }
    }

    /**
     * Lawyer profile nested in an order; orderNum, period and lawyerUserId are primitive ints that
     * read 0 when unset, while the string fields read null.
     */
    public static class LawyerInfoBean implements Serializable {

        private String lawyerName;
        private String avatar;
        private String advFiled;
        private String currLawFirm;
        private String mobileNo;
        private int    orderNum;
        private int    period;
        /**
         * Shares its name with the enclosing class's lawyerUserId field, but the two are set
         * separately and nothing keeps them equal.
         */
        private int    lawyerUserId;

        public String getAdvFiled() {
            return advFiled;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCurrLawFirm() {
            return currLawFirm;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public int getLawyerUserId() {
            return lawyerUserId;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public int getPeriod() {
            return period;
        }

        public void setAdvFiled(String advFiled) {
            this.advFiled = advFiled;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCurrLawFirm(String currLawFirm) {
            this.currLawFirm = currLawFirm;
        }

        public void setLawyerName(String lawyerName) {
            this.lawyerName = lawyerName;
        }

        public void setLawyerUserId(int lawyerUserId) {
            this.lawyerUserId = lawyerUserId;
        }

        /**
         * Stored as given, with no format check.
         */
        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setPeriod(int period) {
            this.period = period;
        }
    }
}
