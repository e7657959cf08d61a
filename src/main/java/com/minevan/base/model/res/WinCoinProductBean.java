/*
 * Describes one purchasable product as a Serializable value object. It holds an id and code,
 * prices kept both as Double amounts and as separate display strings, VIP and promotion details,
 * stock and sales counters, a time window and a selection flag. Getters and setters only store and
 * return values. Nothing keeps a numeric amount and its string counterpart in step, so a caller
 * that changes one must set the other itself. Instances come from the no-arg constructor plus
 * setters, or from two short constructors that fill id, code, cost and description.
 */
package com.minevan.base.model.res;

import java.io.Serializable;

public class WinCoinProductBean implements Serializable {

    /**
     * Pinned so that adding fields keeps previously serialized instances readable; altering it
     * makes them fail to deserialize.
     */
    private static final long serialVersionUID = 497793723369658246L;

    private Integer vipPresentNum;
    private String serviceMode;
    /**
     * Nullable Double; both argument constructors accept a Double, so passing null leaves it null
     * and getCostAmt returns null.
     */
    private Double costAmt;
    private Double preCost;
    private String currencyType;
    private String productType;
    private String productDesc;
    private String virtualContent;
    private String mainPicUrl;
    private String deputyPicJson;
    private Integer vipPresentUnit;
    private String serviceModeUnit;
    private String lawyerStr;
    private String promotionCode;
    private String promotionTag;
    private String promotionDesc;
    private String productDetail;
    /**
     * Display strings such as this one are independent of the Double fields vipPrice, preCost and
     * costAmt. For example, calling setCostAmt(9.9) leaves costAmtStr unchanged, possibly still
     * null.
     */
    private String vipPriceStr;
    private String preCostStr;
    private String costAmtStr;
    private String returnCostStr;//返金币
    private String deductionCostStr; //余热抵金币 代金券返金币
    private String serviceStr;
    /**
     * Boolean wrapper with three states: true, false, and null when never set. Using
     * getFirstOrder() directly in an if condition unboxes it and throws NullPointerException on
     * null.
     */
    private Boolean firstOrder;
    private Integer sortNum;
    private String status;
    private String specification;
    private Double vipPrice;

    /**
     * These accessors precede the declaration of deductionCost, which Java permits. The numeric
     * value is kept apart from deductionCostStr.
     */
    public Double getDeductionCost() {
        return deductionCost;
    }

    public void setDeductionCost(Double deductionCost) {
        this.deductionCost = deductionCost;
    }

    private Double deductionCost;
    private String categoryId;
    private String mallCategory;
    /**
     * The only primitive field, so it starts false rather than null. Through isChecked and
     * setChecked, bean introspection sees it as a property named checked.
     */
    private boolean isChecked;
    private String startTime;
    private String endTime;
    /**
     * Kept as a String, separate from the Integer stock count; no code derives one from the other,
     * so the two can disagree.
     */
    private String hasStock;
    private Integer stock;
    private Integer totalSaleNum;
    private Integer stockWarn;
    private Double returnCost;

    public String getHasStock() {
        return hasStock;
    }

    public void setHasStock(String hasStock) {
        this.hasStock = hasStock;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public Integer getTotalSaleNum() {
        return totalSaleNum;
    }

    public void setTotalSaleNum(Integer totalSaleNum) {
        this.totalSaleNum = totalSaleNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setReturnCost(Double returnCost) {
        this.returnCost = returnCost;
    }

    public Integer getStockWarn() {
        return stockWarn;
    }

    public void setStockWarn(Integer stockWarn) {
        this.stockWarn = stockWarn;
    }

    public Double getReturnCost() {
        return returnCost;
    }

    /**
     * productId is an Integer, so an instance from the no-arg constructor returns null from
     * getProductId. Both argument constructors box their int parameter and so always set it.
     */
    private String productCode;
    private Integer productId;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }
    public Double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(Double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getMallCategory() {
        return mallCategory;
    }

    public void setMallCategory(String mallCategory) {
        this.mallCategory = mallCategory;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked and the field isChecked, so the plain assignment reaches the
     * field; with equal names it would need this. to avoid assigning the parameter to itself.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Sets only id, code, cost and description; everything else stays null and isChecked stays
     * false. For example, new WinCoinProductBean(7, "P7", 9.9, "desc") gives getProductId() 7 and
     * getSpecification() null.
     */
    public WinCoinProductBean(int productId, String productCode, Double costAmt, String productDesc){
        this.productId = productId;
        this.productCode = productCode;
        this.costAmt = costAmt;
        this.productDesc = productDesc;
    }

    /**
     * Leaves every reference field null and isChecked false, ready to be filled through setters.
     */
    public WinCoinProductBean(){}

    /**
     * Identical to the four-argument constructor plus specification; overload resolution picks
     * between the two by the trailing String argument.
     */
    public WinCoinProductBean(int productId, String productCode, Double costAmt, String productDesc, String specification){
        this.productId = productId;
        this.productCode = productCode;
        this.costAmt = costAmt;
        this.productDesc = productDesc;
        this.specification = specification;
    }

    public Integer getVipPresentNum() {
        return vipPresentNum;
    }

    public void setVipPresentNum(Integer vipPresentNum) {
        this.vipPresentNum = vipPresentNum;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }

    public Double getCostAmt() {
        return costAmt;
    }

    public void setCostAmt(Double costAmt) {
        this.costAmt = costAmt;
    }

    public Double getPreCost() {
        return preCost;
    }

    public void setPreCost(Double preCost) {
        this.preCost = preCost;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }


    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getVirtualContent() {
        return virtualContent;
    }

    public void setVirtualContent(String virtualContent) {
        this.virtualContent = virtualContent;
    }

    public String getMainPicUrl() {
        return mainPicUrl;
    }

    public void setMainPicUrl(String mainPicUrl) {
        this.mainPicUrl = mainPicUrl;
    }

    public String getDeputyPicJson() {
        return deputyPicJson;
    }

    public void setDeputyPicJson(String deputyPicJson) {
        this.deputyPicJson = deputyPicJson;
    }

    public Integer getVipPresentUnit() {
        return vipPresentUnit;
    }

    public void setVipPresentUnit(Integer vipPresentUnit) {
        this.vipPresentUnit = vipPresentUnit;
    }

    public String getServiceModeUnit() {
        return serviceModeUnit;
    }

    public void setServiceModeUnit(String serviceModeUnit) {
        this.serviceModeUnit = serviceModeUnit;
    }

    public String getLawyerStr() {
        return lawyerStr;
    }

    public void setLawyerStr(String lawyerStr) {
        this.lawyerStr = lawyerStr;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getPromotionTag() {
        return promotionTag;
    }

    public void setPromotionTag(String promotionTag) {
        this.promotionTag = promotionTag;
    }

    public String getPromotionDesc() {
        return promotionDesc;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }

    public String getVipPriceStr() {
        return vipPriceStr;
    }

    public void setVipPriceStr(String vipPriceStr) {
        this.vipPriceStr = vipPriceStr;
    }

    public String getPreCostStr() {
        return preCostStr;
    }

    public void setPreCostStr(String preCostStr) {
        this.preCostStr = preCostStr;
    }

    public String getCostAmtStr() {
        return costAmtStr;
    }

    public void setCostAmtStr(String costAmtStr) {
        this.costAmtStr = costAmtStr;
    }

    public String getReturnCostStr() {
        return returnCostStr;
    }

    public void setReturnCostStr(String returnCostStr) {
        this.returnCostStr = returnCostStr;
    }

    public String getDeductionCostStr() {
        return deductionCostStr;
    }

    public void setDeductionCostStr(String deductionCostStr) {
        this.deductionCostStr = deductionCostStr;
    }

    public String getServiceStr() {
        return serviceStr;
    }

    public void setServiceStr(String serviceStr) {
        this.serviceStr = serviceStr;
    }

    public Boolean getFirstOrder() {
        return firstOrder;
    }

    public void setFirstOrder(Boolean firstOrder) {
        this.firstOrder = firstOrder;
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public void setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }
}
