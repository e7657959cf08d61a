/*
 * Consult-order attachment with type code 201. Its seven string fields are written by packData and
 * read by parseData under the same keys, so renaming a key on one side requires renaming it on the
 * other.
 */
package com.galvorio.user.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 咨询下单消息: one consult product offered by the lawyer (account "from").
 */
public class OrderAttachment extends CustomAttachment {

    private String from;
    private String productCode;
    private String productDesc;
    private String productDetail;
    private String specification;
    /**
     * The price arrives as ready-made text, so it is shown as sent and never parsed as a number
     * here.
     */
    private String costAmtStr;
    private String serviceModeUnit;

    public OrderAttachment() {
        // 201 must match the OrderAttachment case in CustomAttachParser.
        super(201);
    }

    public String getFrom() {
        return from;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public String getSpecification() {
        return specification;
    }

    public String getCostAmtStr() {
        return costAmtStr;
    }

    public String getServiceModeUnit() {
        return serviceModeUnit;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("from", from);
        data.put("productCode", productCode);
        data.put("productDesc", productDesc);
        data.put("productDetail", productDetail);
        data.put("specification", specification);
        data.put("costAmtStr", costAmtStr);
        data.put("serviceModeUnit", serviceModeUnit);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Every field is read with getString. It gives null for an absent key and the text form of
        // a value that is not a string, so a numeric price still reads as text.
        from = data.getString("from");
        productCode = data.getString("productCode");
        productDesc = data.getString("productDesc");
        productDetail = data.getString("productDetail");
        specification = data.getString("specification");
        costAmtStr = data.getString("costAmtStr");
        serviceModeUnit = data.getString("serviceModeUnit");
    }
}
