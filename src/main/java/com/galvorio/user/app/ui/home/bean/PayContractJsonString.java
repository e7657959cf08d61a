/*
 * Carries four strings read through getters; because the class is Serializable, the object can be
 * passed whole as one serialized value.
 */
package com.galvorio.user.app.ui.home.bean;

import java.io.Serializable;

/**
 * The contract being paid for, handed to the pay screen.
 */
public class PayContractJsonString implements Serializable {
    private String contractName;
    /**
     * transAmt is text, so the caller parses it before any arithmetic.
     */
    private String transAmt;
    private String productCode;
    private String goodsJson;

    public String getContractName() {
        return contractName;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getGoodsJson() {
        return goodsJson;
    }
}
