/*
 * A mutable data holder for one cooperation record, with seven nested holder types for lawyer
 * entries, orders, defendants, process steps, approval steps and an assessment. Each getter
 * returns its field as stored and each setter assigns its argument unchanged, so no method
 * validates, converts or derives anything. Values enter through the setters and leave through the
 * getters, and no call order is required. The top level and the nested types share no state,
 * except that an OrderBean instance is bound to the enclosing entity it was created from. Related
 * fields such as counts and lists, or amounts and their parts, are never kept in step by this
 * code.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.cooperation;

import com.galvorio.user.app.ui.me.bean.MedalRecordBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Has only the implicit no-arg constructor, so a new instance starts with every reference null,
 * every int and long 0, the double 0.0 and every boolean false. No serialVersionUID is declared,
 * so Java serialization computes one from the class shape. Adding, removing or retyping a member
 * changes that value, and data serialized before the change then fails to load.
 */
public class CooperationDetailEntity implements Serializable {

    private String accId;
    /**
     * Independent of hasApply below; setting one leaves the other unchanged, and nothing here
     * derives either flag from applyList or applyInfo.
     */
    private boolean applyFlag;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     * Fields declared as Integer are the ones that can report "unset" as null.
     */
    private int applyFull;
    /**
     * Holds a single LawyerInfoBean, separate from the lawyerInfo field and the two lists below,
     * which use the same type. Replacing one of them leaves the others untouched.
     */
    private LawyerInfoBean applyInfo;
    /**
     * Neither this count nor applyTotalNum is computed from applyList or applyLawyerList. If
     * applyList holds 3 entries while applyNum was set to 5, getApplyNum still returns 5.
     */
    private int applyNum;
    private int applyTotalNum;
    private String avatar;
    private int canRefund;
    /**
     * Amounts at this level are kept as text, while the nested order and lawyer types use
     * BigDecimal. A caller that needs arithmetic must parse the text, e.g. new
     * BigDecimal("120.50"); that constructor throws NullPointerException when given null and
     * NumberFormatException on text that is not a number.
     */
    private String caseAmt;
    private String caseFee;
    /**
     * Boxed, so it may be null. Assigning the getter's result to an int, as in int s =
     * getCaseInfoConfirmStatus(), throws NullPointerException when the value is null.
     */
    private Integer caseInfoConfirmStatus;
    private int caseStage;
    private String cashBackAmt;
    private Integer cashBackStatus;
    /**
     * Declared as a primitive long, so it defaults to 0, unlike waitPaySecond further down, which
     * is a nullable Integer.
     */
    private long continueTime;
    private String desc;
    private String diagnosisDesc;
    private int diagnosisRecordId;
    private int diagnosisStatus;
    private String discountAmtStr;
    private int distributeStage;
    private int distributeType;
    /**
     * Typed as Object, so it can hold any value a setter caller passes. Readers must test with
     * instanceof before casting: a cast to String throws ClassCastException if the stored value
     * is, say, an Integer.
     */
    private Object fightTime;
    private int firstApply;
    private boolean flow;
    private String grade;
    private boolean hasApply;
    private int id;
    private int isRefuse;
    private int lawyerApproveStatus;
    /**
     * Same type as applyInfo and the list elements, but a separate reference. Setting lawyerInfo
     * does not populate applyInfo, and the reverse is also true.
     */
    private LawyerInfoBean lawyerInfo;
    /**
     * Object-typed like fightTime, so it has the same instanceof-before-cast requirement.
     */
    private Object lawyerServiceAssessId;
    /**
     * The same name appears in LawyerInfoBean, DefendantVOListBean and AssessInfoBean. Each copy
     * is set on its own, and nothing here checks that they match.
     */
    private int lawyerServiceId;
    private int lawyerServiceType;
    /**
     * An Integer here but an int in LawyerInfoBean and AssessInfoBean. Copying this value into one
     * of those setters auto-unboxes it and throws NullPointerException when it is null.
     */
    private Integer lawyerUserId;
    private AssessInfoBean assessInfo;
    /**
     * Separate from mobileNo; the two are stored independently and never copied into each other.
     */
    private String mobile;
    private String moneyDesc;
    private String orderContent;
    /**
     * One OrderInfoBean, distinct from orderList, whose elements are OrderBean objects with extra
     * members (timeCreated, oriAmt). Neither is built from the other.
     */
    private OrderInfoBean orderInfo;
    private String otherArea;
    private String serviceDesc;
    private String serviceMode;
    private String serviceMoney;
    private int serviceStatus;
    private int serviceType;
    private String specialRequire;
    private String title;
    private int transferStatus;
    /**
     * Like the other booleans, this defaults to false when never set.
     */
    private boolean twicePayFlag;
    private int userId;
    private String userName;
    private Integer waitPaySecond;
    private int lawyerServiceSubType;
    private String processPicUrl;
    /**
     * Each list field may be null when never set, and an empty list is a separate state. Callers
     * must check for null before iterating.
     */
    private List<String> applyAvatarList;
    private List<LawyerInfoBean> applyList;
    private List<LawyerInfoBean> applyLawyerList;
    private List<String> caseMaterial;
    private List<ProcessListBean> processList;
    /**
     * Elements are DefendantVOListBean objects; their lawyerServiceId values are not tied to this
     * entity's lawyerServiceId.
     */
    private List<DefendantVOListBean> defendantVOList;
    private String returnMoney;
    /**
     * Nullable Integer, while returnMoney and intentionMoney beside it are text amounts that need
     * parsing before use.
     */
    private Integer returnMoneyStatus;
    private String intentionMoney;

    /**
     * A double, so decimal values may not be exact; 0.1 + 0.2 gives 0.30000000000000004 rather
     * than 0.3.
     */
    private double score;
    private String productAmt;
    private String productCode;
    private String transAmt;
    private String deductionMoney;
    private String mobileNo;
    /**
     * Elements are instances of the inner class OrderBean, so each one holds a reference back to
     * the CooperationDetailEntity that created it.
     */
    private List<OrderBean> orderList;
    /**
     * Each element carries its own platformApproveStatus, lawyerApproveStatus and approveRemark.
     * These are separate from the top-level fields of the same names.
     */
    private List<ApproveVOList> approveVOList;
    private String lawfirmName;
    private String approveRemark;
    private int closeType;
    /**
     * A primitive int here but an Integer inside ApproveVOList, so an element's value can be null
     * while this one reads 0.
     */
    private int platformApproveStatus;
    private String publisherName;
    private String publishTime;
    private String publishArea;

    public String getApproveRemark() {
        return approveRemark;
    }

    public void setApproveRemark(String approveRemark) {
        this.approveRemark = approveRemark;
    }

    public String getPublishArea() {
        return publishArea;
    }

    public void setPublishArea(String publishArea) {
        this.publishArea = publishArea;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public int getPlatformApproveStatus() {
        return platformApproveStatus;
    }

    public void setPlatformApproveStatus(int platformApproveStatus) {
        this.platformApproveStatus = platformApproveStatus;
    }

    public int getCloseType() {
        return closeType;
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }

    public void setLawfirmName(String lawfirmName) {
        this.lawfirmName = lawfirmName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this entity's contents.
     */
    public List<ApproveVOList> getApproveVOList() {
        return approveVOList;
    }

    public void setApproveVOList(List<ApproveVOList> approveVOList) {
        this.approveVOList = approveVOList;
    }

    /**
     * Also returns the live list, under the same null and sharing rules as getApproveVOList.
     */
    public List<OrderBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderBean> orderList) {
        this.orderList = orderList;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getDeductionMoney() {
        return deductionMoney;
    }

    public void setDeductionMoney(String deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public String getProductAmt() {
        return productAmt;
    }

    public void setProductAmt(String productAmt) {
        this.productAmt = productAmt;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(String returnMoney) {
        this.returnMoney = returnMoney;
    }

    public Integer getReturnMoneyStatus() {
        return returnMoneyStatus;
    }

    public void setReturnMoneyStatus(Integer returnMoneyStatus) {
        this.returnMoneyStatus = returnMoneyStatus;
    }

    public String getIntentionMoney() {
        return intentionMoney;
    }

    public void setIntentionMoney(String intentionMoney) {
        this.intentionMoney = intentionMoney;
    }

    public List<DefendantVOListBean> getDefendantVOList() {
        return defendantVOList;
    }

    public void setDefendantVOList(List<DefendantVOListBean> defendantVOList) {
        this.defendantVOList = defendantVOList;
    }

    public String getProcessPicUrl() {
        return processPicUrl;
    }

    public void setProcessPicUrl(String processPicUrl) {
        this.processPicUrl = processPicUrl;
    }

    /**
     * Returns the live list or null; the entity keeps no separate count of process steps.
     */
    public List<ProcessListBean> getProcessList() {
        return processList;
    }

    public void setProcessList(List<ProcessListBean> processList) {
        this.processList = processList;
    }

    public int getLawyerServiceSubType() {
        return lawyerServiceSubType;
    }

    public void setLawyerServiceSubType(int lawyerServiceSubType) {
        this.lawyerServiceSubType = lawyerServiceSubType;
    }

    /**
     * Returns the stored list of strings as is; the strings are not checked or reformatted.
     */
    public List<String> getCaseMaterial() {
        return caseMaterial;
    }

    public void setCaseMaterial(List<String> caseMaterial) {
        this.caseMaterial = caseMaterial;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public List<String> getApplyAvatarList() {
        return applyAvatarList;
    }

    public void setApplyAvatarList(List<String> applyAvatarList) {
        this.applyAvatarList = applyAvatarList;
    }

    public List<LawyerInfoBean> getApplyLawyerList() {
        return applyLawyerList;
    }

    public void setApplyLawyerList(List<LawyerInfoBean> applyLawyerList) {
        this.applyLawyerList = applyLawyerList;
    }

    public int getApplyFull() {
        return applyFull;
    }

    public void setApplyFull(int applyFull) {
        this.applyFull = applyFull;
    }

    /**
     * Follows the JavaBeans pattern for a boolean, where the "is" prefix on the getter still
     * yields the property name applyFlag.
     */
    public boolean isApplyFlag() {
        return applyFlag;
    }

    public void setApplyFlag(boolean applyFlag) {
        this.applyFlag = applyFlag;
    }

    public LawyerInfoBean getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(LawyerInfoBean applyInfo) {
        this.applyInfo = applyInfo;
    }

    public List<LawyerInfoBean> getApplyList() {
        return applyList;
    }

    public void setApplyList(List<LawyerInfoBean> applyList) {
        this.applyList = applyList;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public int getApplyTotalNum() {
        return applyTotalNum;
    }

    public void setApplyTotalNum(int applyTotalNum) {
        this.applyTotalNum = applyTotalNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCanRefund() {
        return canRefund;
    }

    public void setCanRefund(int canRefund) {
        this.canRefund = canRefund;
    }

    public String getCaseAmt() {
        return caseAmt;
    }

    public void setCaseAmt(String caseAmt) {
        this.caseAmt = caseAmt;
    }

    public String getCaseFee() {
        return caseFee;
    }

    public void setCaseFee(String caseFee) {
        this.caseFee = caseFee;
    }

    public Integer getCaseInfoConfirmStatus() {
        return caseInfoConfirmStatus;
    }

    public void setCaseInfoConfirmStatus(Integer caseInfoConfirmStatus) {
        this.caseInfoConfirmStatus = caseInfoConfirmStatus;
    }

    /**
     * Returns the primitive value, 0 when never set.
     */
    public int getCaseStage() {
        return caseStage;


    }

    public void setCaseStage(int caseStage) {
        this.caseStage = caseStage;
    }

    public String getCashBackAmt() {
        return cashBackAmt;
    }

    public void setCashBackAmt(String cashBackAmt) {
        this.cashBackAmt = cashBackAmt;
    }

    public Integer getCashBackStatus() {
        return cashBackStatus;
    }

    public void setCashBackStatus(Integer cashBackStatus) {
        this.cashBackStatus = cashBackStatus;
    }

    public long getContinueTime() {
        return continueTime;
    }

    public void setContinueTime(long continueTime) {
        this.continueTime = continueTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDiagnosisDesc() {
        return diagnosisDesc;
    }

    public void setDiagnosisDesc(String diagnosisDesc) {
        this.diagnosisDesc = diagnosisDesc;
    }

    public int getDiagnosisRecordId() {
        return diagnosisRecordId;
    }

    public void setDiagnosisRecordId(int diagnosisRecordId) {
        this.diagnosisRecordId = diagnosisRecordId;
    }

    public int getDiagnosisStatus() {
        return diagnosisStatus;
    }

    public void setDiagnosisStatus(int diagnosisStatus) {
        this.diagnosisStatus = diagnosisStatus;
    }

    public String getDiscountAmtStr() {
        return discountAmtStr;
    }

    public void setDiscountAmtStr(String discountAmtStr) {
        this.discountAmtStr = discountAmtStr;
    }

    public int getDistributeStage() {
        return distributeStage;
    }

    public void setDistributeStage(int distributeStage) {
        this.distributeStage = distributeStage;
    }

    public int getDistributeType() {
        return distributeType;
    }

    public void setDistributeType(int distributeType) {
        this.distributeType = distributeType;
    }

    /**
     * Returns whatever object was stored, so the caller chooses the cast after checking the type.
     */
    public Object getFightTime() {
        return fightTime;
    }

    public void setFightTime(Object fightTime) {
        this.fightTime = fightTime;
    }

    public int getFirstApply() {
        return firstApply;
    }

    public void setFirstApply(int firstApply) {
        this.firstApply = firstApply;
    }

    public boolean isFlow() {
        return flow;
    }

    public void setFlow(boolean flow) {
        this.flow = flow;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * By JavaBeans naming, this getter paired with setHasApply exposes a property named hasApply.
     */
    public boolean isHasApply() {
        return hasApply;
    }

    public void setHasApply(boolean hasApply) {
        this.hasApply = hasApply;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsRefuse() {
        return isRefuse;
    }

    public void setIsRefuse(int isRefuse) {
        this.isRefuse = isRefuse;
    }

    public int getLawyerApproveStatus() {
        return lawyerApproveStatus;
    }

    public void setLawyerApproveStatus(int lawyerApproveStatus) {
        this.lawyerApproveStatus = lawyerApproveStatus;
    }

    public LawyerInfoBean getLawyerInfo() {
        return lawyerInfo;
    }

    public void setLawyerInfo(LawyerInfoBean lawyerInfo) {
        this.lawyerInfo = lawyerInfo;
    }

    public Object getLawyerServiceAssessId() {
        return lawyerServiceAssessId;
    }

    public void setLawyerServiceAssessId(Object lawyerServiceAssessId) {
        this.lawyerServiceAssessId = lawyerServiceAssessId;
    }

    public int getLawyerServiceId() {
        return lawyerServiceId;
    }

    public void setLawyerServiceId(int lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }

    public int getLawyerServiceType() {
        return lawyerServiceType;
    }

    public void setLawyerServiceType(int lawyerServiceType) {
        this.lawyerServiceType = lawyerServiceType;
    }

    public Integer getLawyerUserId() {
        return lawyerUserId;
    }

    public void setLawyerUserId(Integer lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public AssessInfoBean getAssessInfo() {
        return assessInfo;
    }

    public void setAssessInfo(AssessInfoBean assessInfo) {
        this.assessInfo = assessInfo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMoneyDesc() {
        return moneyDesc;
    }

    public void setMoneyDesc(String moneyDesc) {
        this.moneyDesc = moneyDesc;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getOtherArea() {
        return otherArea;
    }

    public void setOtherArea(String otherArea) {
        this.otherArea = otherArea;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }

    public String getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getSpecialRequire() {
        return specialRequire;
    }

    public void setSpecialRequire(String specialRequire) {
        this.specialRequire = specialRequire;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(int transferStatus) {
        this.transferStatus = transferStatus;
    }

    public boolean isTwicePayFlag() {
        return twicePayFlag;
    }

    public void setTwicePayFlag(boolean twicePayFlag) {
        this.twicePayFlag = twicePayFlag;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * May return null; unboxing the result without a check throws NullPointerException.
     */
    public Integer getWaitPaySecond() {
        return waitPaySecond;
    }

    public void setWaitPaySecond(Integer waitPaySecond) {
        this.waitPaySecond = waitPaySecond;
    }

    /**
     * A static nested type, so it can be created without an enclosing entity. One instance
     * describes a single lawyer entry, and the same type fills applyInfo, lawyerInfo, applyList
     * and applyLawyerList.
     */
    public static class LawyerInfoBean implements Serializable {

        private String accId;
        private String advFiled;
        private String applyRemark;
        private Integer applyStatus;
        private String avatar;
        private String currLawFirm;
        /**
         * The field is named isFirstApply, but its accessors are isFirstApply/setFirstApply. Code
         * that reads accessors sees a property named firstApply, while code that reads fields sees
         * isFirstApply. Renaming either side changes which name such code uses.
         */
        private boolean isFirstApply;
        private boolean highMatched;
        private String lawfirmName;
        private int lawyerId;
        private String lawyerName;
        private int lawyerServiceId;
        private int lawyerUserId;
        private String mobile;
        private String mobileNo;
        /**
         * BigDecimal equals compares scale as well as value, so 1.0 and 1.00 are not equal while
         * compareTo returns 0 for them. Use compareTo when comparing fees.
         */
        private BigDecimal offerFee;
        private int orderNum;
        /**
         * Nullable, unlike orderNum and lawyerId, which read 0 when unset.
         */
        private Integer period;
        private String userName;
        /**
         * Holds elements of a type from another package. Java serialization of this entity
         * succeeds only if every non-null element is itself serializable.
         */
        private List<MedalRecordBean> medalList;
        /**
         * Offer values are kept as text here, separate from the BigDecimal offerFee; neither is
         * computed from the other.
         */
        private List<String> offerList;
        private boolean lawyerTenYear;
        /**
         * Named with an "is" prefix like isFirstApply, so the same field-name versus property-name
         * split applies.
         */
        private boolean isLocalLawyer;

        public boolean isLawyerTenYear() {
            return lawyerTenYear;
        }

        public void setLawyerTenYear(boolean lawyerTenYear) {
            this.lawyerTenYear = lawyerTenYear;
        }

        public boolean isLocalLawyer() {
            return isLocalLawyer;
        }

        /**
         * The parameter is named localLawyer and the field isLocalLawyer, so the unqualified name
         * refers to the field with no shadowing; this. would be needed only if the names matched.
         */
        public void setLocalLawyer(boolean localLawyer) {
            isLocalLawyer = localLawyer;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public boolean isHighMatched() {
            return highMatched;
        }

        public void setHighMatched(boolean highMatched) {
            this.highMatched = highMatched;
        }

        public String getAccId() {
            return accId;
        }

        public void setAccId(String accId) {
            this.accId = accId;
        }

        public String getAdvFiled() {
            return advFiled;
        }

        public void setAdvFiled(String advFiled) {
            this.advFiled = advFiled;
        }

        public String getApplyRemark() {
            return applyRemark;
        }

        public void setApplyRemark(String applyRemark) {
            this.applyRemark = applyRemark;
        }

        public Integer getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(Integer applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCurrLawFirm() {
            return currLawFirm;
        }

        public void setCurrLawFirm(String currLawFirm) {
            this.currLawFirm = currLawFirm;
        }

        public boolean isFirstApply() {
            return isFirstApply;
        }

        /**
         * Assigns without this. for the same reason as setLocalLawyer: the parameter firstApply
         * does not shadow the field isFirstApply.
         */
        public void setFirstApply(boolean firstApply) {
            isFirstApply = firstApply;
        }

        public String getLawfirmName() {
            return lawfirmName;
        }

        public void setLawfirmName(String lawfirmName) {
            this.lawfirmName = lawfirmName;
        }

        public int getLawyerId() {
            return lawyerId;
        }

        public void setLawyerId(int lawyerId) {
            this.lawyerId = lawyerId;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public void setLawyerName(String lawyerName) {
            this.lawyerName = lawyerName;
        }

        public int getLawyerServiceId() {
            return lawyerServiceId;
        }

        public void setLawyerServiceId(int lawyerServiceId) {
            this.lawyerServiceId = lawyerServiceId;
        }

        public int getLawyerUserId() {
            return lawyerUserId;
        }

        public void setLawyerUserId(int lawyerUserId) {
            this.lawyerUserId = lawyerUserId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Returns the stored BigDecimal, which may be null; BigDecimal instances are immutable, so
         * sharing the reference cannot change the fee.
         */
        public BigDecimal getOfferFee() {
            return offerFee;
        }

        public void setOfferFee(BigDecimal offerFee) {
            this.offerFee = offerFee;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public Integer getPeriod() {
            return period;
        }

        public void setPeriod(Integer period) {
            this.period = period;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public List<MedalRecordBean> getMedalList() {
            return medalList;
        }

        public void setMedalList(List<MedalRecordBean> medalList) {
            this.medalList = medalList;
        }

        public List<String> getOfferList() {
            return offerList;
        }

        public void setOfferList(List<String> offerList) {
            this.offerList = offerList;
        }

    }

    /**
     * A static nested holder for one order summary, with money in BigDecimal and payTime kept as
     * text.
     */
    public static class OrderInfoBean implements Serializable {

        /**
         * Not derived from transAmt, and transAmt is not derived from it; each is stored as given.
         */
        private BigDecimal discountAmt;
        private String orderId;
        private String payTime;
        private BigDecimal transAmt;

        public BigDecimal getDiscountAmt() {
            return discountAmt;
        }

        public void setDiscountAmt(BigDecimal discountAmt) {
            this.discountAmt = discountAmt;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public BigDecimal getTransAmt() {
            return transAmt;
        }

        public void setTransAmt(BigDecimal transAmt) {
            this.transAmt = transAmt;
        }
    }

    /**
     * A static nested holder for one element of defendantVOList; it carries its own
     * lawyerServiceId.
     */
    public static class DefendantVOListBean implements Serializable {

        /**
         * A primitive int, so an unset type reads as 0.
         */
        private int defendantType;
        private int lawyerServiceId;
        private String age;
        private String area;
        private String companyId;
        private String defendantName;
        /**
         * Defaults to false when never set, so "unset" and "false" look the same.
         */
        private boolean dishonest;
        private String idNo;
        private String relevanceCompany;

        public int getDefendantType() {
            return defendantType;
        }

        public void setDefendantType(int defendantType) {
            this.defendantType = defendantType;
        }

        public int getLawyerServiceId() {
            return lawyerServiceId;
        }

        public void setLawyerServiceId(int lawyerServiceId) {
            this.lawyerServiceId = lawyerServiceId;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getArea() {
            return area;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getDefendantName() {
            return defendantName;
        }

        public void setDefendantName(String defendantName) {
            this.defendantName = defendantName;
        }

        public boolean isDishonest() {
            return dishonest;
        }

        public void setDishonest(boolean dishonest) {
            this.dishonest = dishonest;
        }

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public String getRelevanceCompany() {
            return relevanceCompany;
        }

        public void setRelevanceCompany(String relevanceCompany) {
            this.relevanceCompany = relevanceCompany;
        }
    }

    /**
     * A static nested holder for one element of processList: two text fields and a boolean.
     */
    public static class ProcessListBean implements Serializable {

        private String title;
        private String desc;
        /**
         * Defaults to false; nothing here links its value to title or desc.
         */
        private boolean tel;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isTel() {
            return tel;
        }

        public void setTel(boolean tel) {
            this.tel = tel;
        }
    }

    /**
     * Not static, unlike the other nested types, so each instance is tied to an enclosing
     * CooperationDetailEntity and must be created as entity.new OrderBean(). Serializing an
     * OrderBean also serializes that enclosing entity.
     */
    public class OrderBean implements Serializable {

        /**
         * discountAmt : 优惠金额
         * payTime : 支付时间
         * transAmt : 支付金额
         */

        private String orderId;
        private String timeCreated;
        /**
         * Nothing here computes one amount from the others. If oriAmt is 100.00 and discountAmt
         * 20.00, transAmt is not set to 80.00; it stays whatever the setter received, or null.
         */
        private BigDecimal oriAmt;
        private BigDecimal discountAmt;
        private BigDecimal transAmt;
        /**
         * Text, like OrderInfoBean's payTime; it is not parsed into a date type here.
         */
        private String payTime;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getTimeCreated() {
            return timeCreated;
        }

        public void setTimeCreated(String timeCreated) {
            this.timeCreated = timeCreated;
        }

        public BigDecimal getOriAmt() {
            return oriAmt;
        }

        public void setOriAmt(BigDecimal oriAmt) {
            this.oriAmt = oriAmt;
        }

        public BigDecimal getDiscountAmt() {
            return discountAmt;
        }

        public BigDecimal getTransAmt() {
            return transAmt;
        }

        public void setTransAmt(BigDecimal transAmt) {
            this.transAmt = transAmt;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }

    /**
     * A static nested holder for one element of approveVOList, with nullable Integer statuses and
     * text remarks.
     */
    public static class ApproveVOList implements Serializable {

        private Integer status;
        private String title;
        private String desc;
        /**
         * Boxed, so null is possible. Comparing with == against another Integer compares
         * references, so use equals or unbox after a null check.
         */
        private Integer platformInvolved;
        private Integer platformApproveStatus;
        private String approveRemark;
        private Integer lawyerApproveStatus;
        private String lawyerApproveRemark;
        /**
         * A separate flag from the entity-level flow field; each element keeps its own value.
         */
        private boolean flow;

        public boolean isFlow() {
            return flow;
        }

        public void setFlow(boolean flow) {
            this.flow = flow;
        }

        /**
         * May return null, since status is an Integer with no default.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public Integer getPlatformInvolved() {
            return platformInvolved;
        }

        public void setPlatformInvolved(Integer platformInvolved) {
            this.platformInvolved = platformInvolved;
        }

        public Integer getPlatformApproveStatus() {
            return platformApproveStatus;
        }

        public void setPlatformApproveStatus(Integer platformApproveStatus) {
            this.platformApproveStatus = platformApproveStatus;
        }

        public String getApproveRemark() {
            return approveRemark;
        }

        public void setApproveRemark(String approveRemark) {
            this.approveRemark = approveRemark;
        }

        public Integer getLawyerApproveStatus() {
            return lawyerApproveStatus;
        }

        public void setLawyerApproveStatus(Integer lawyerApproveStatus) {
            this.lawyerApproveStatus = lawyerApproveStatus;
        }

        public String getLawyerApproveRemark() {
            return lawyerApproveRemark;
        }

        public void setLawyerApproveRemark(String lawyerApproveRemark) {
            this.lawyerApproveRemark = lawyerApproveRemark;
        }
    }

    /**
     * A static nested holder for the single assessInfo value, mixing nullable and primitive
     * fields.
     */
    public static class AssessInfoBean implements Serializable {

        private String avatar;
        /**
         * The only nullable numeric here; id, lawyerServiceId and rankGrade are ints that read 0
         * when unset.
         */
        private Integer cooperateWish;
        private int id;
        private int lawyerServiceId;
        private int lawyerServiceSubType;
        /**
         * Text stored next to the int lawyerServiceSubType; neither is computed from the other.
         */
        private String lawyerServiceSubTypeDesc;
        private int lawyerUserId;
        private String nickName;
        private String rankContent;
        /**
         * A primitive int, so an unset grade reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int rankGrade;
        private List<String> rankLabel;
        private String rankTime;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Integer getCooperateWish() {
            return cooperateWish;
        }

        public void setCooperateWish(Integer cooperateWish) {
            this.cooperateWish = cooperateWish;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLawyerServiceId() {
            return lawyerServiceId;
        }

        public void setLawyerServiceId(int lawyerServiceId) {
            this.lawyerServiceId = lawyerServiceId;
        }

        public int getLawyerServiceSubType() {
            return lawyerServiceSubType;
        }

        public void setLawyerServiceSubType(int lawyerServiceSubType) {
            this.lawyerServiceSubType = lawyerServiceSubType;
        }

        public String getLawyerServiceSubTypeDesc() {
            return lawyerServiceSubTypeDesc;
        }

        public void setLawyerServiceSubTypeDesc(String lawyerServiceSubTypeDesc) {
            this.lawyerServiceSubTypeDesc = lawyerServiceSubTypeDesc;
        }

        public int getLawyerUserId() {
            return lawyerUserId;
        }

        public void setLawyerUserId(int lawyerUserId) {
            this.lawyerUserId = lawyerUserId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getRankContent() {
            return rankContent;
        }

        public void setRankContent(String rankContent) {
            this.rankContent = rankContent;
        }

        public int getRankGrade() {
            return rankGrade;
        }

        public void setRankGrade(int rankGrade) {
            this.rankGrade = rankGrade;
        }

        /**
         * Returns the live list or null; changes through the returned list change this object.
         */
        public List<String> getRankLabel() {
            return rankLabel;
        }

        public void setRankLabel(List<String> rankLabel) {
            this.rankLabel = rankLabel;
        }

        /**
         * Returns the text as stored, with no parsing into a date type.
         */
        public String getRankTime() {
            return rankTime;
        }

        public void setRankTime(String rankTime) {
            this.rankTime = rankTime;
        }
    }
}
