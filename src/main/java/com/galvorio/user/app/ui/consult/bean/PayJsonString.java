/*
 * Bundles what a payment screen shows and sends: the title and subtitle, the fee strings, the
 * boolean second flag, and the SendDataBean that goes into the pay request. It is Serializable so
 * it can travel as an Intent extra. It is mutable, and the caller fills it through setters before
 * handing it over. The nested SendDataBean is set once through its constructor and is only read
 * afterwards.
 */
package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;

/**
 * The service order being paid for, handed to CommonPayAcy under "payjson".
 */
public class PayJsonString implements Serializable {
    private String title;
    private String subTitle;
    private String yiXiangJin;
    private String lvShiFei;
    /**
     * returnCost and deductionCost have setters but no getter in this class, so nothing here reads
     * them back.
     */
    private String returnCost;
    private String deductionCost;
    private boolean second;
    private SendDataBean sendData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getYiXiangJin() {
        return yiXiangJin;
    }

    public void setYiXiangJin(String yiXiangJin) {
        this.yiXiangJin = yiXiangJin;
    }

    public String getLvShiFei() {
        return lvShiFei;
    }

    public void setLvShiFei(String lvShiFei) {
        this.lvShiFei = lvShiFei;
    }

    public void setReturnCost(String returnCost) {
        this.returnCost = returnCost;
    }

    public void setDeductionCost(String deductionCost) {
        this.deductionCost = deductionCost;
    }

    public boolean isSecond() {
        return second;
    }

    public void setSecond(boolean second) {
        this.second = second;
    }

    public SendDataBean getSendData() {
        return sendData;
    }

    public void setSendData(SendDataBean sendData) {
        this.sendData = sendData;
    }

    /**
     * Product code, amount and goods JSON sent with the pay request.
     */
    public static class SendDataBean implements Serializable {
        /**
         * No setter exists, so the constructor is the only place these three values are set.
         */
        private String productCode;
        private String transAmt;
        /**
         * Held as text, so the caller must build the JSON before constructing the bean.
         */
        private String goodsJson;

        public SendDataBean(String productCode, String transAmt, String goodsJson) {
            this.productCode = productCode;
            this.transAmt = transAmt;
            this.goodsJson = goodsJson;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getTransAmt() {
            return transAmt;
        }

        public String getGoodsJson() {
            return goodsJson;
        }
    }
}
