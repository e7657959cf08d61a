/*
 * Carries an expert service tip as a custom attachment of type 204, made of four strings plus a
 * list of WinCoinProductBean products. packData puts each field, with the list as a Java list,
 * into a JSONObject. parseData rebuilds the fields from the same keys and turns the list back into
 * beans through its JSON text. toString lists all five fields on one line.
 */
package com.galvorio.user.app.netease.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.minevan.base.model.res.WinCoinProductBean;

import java.util.List;

/**
 * 专家服务消息
 */
public class ZhuanJiaTipAttachment extends CustomAttachment {


    private static final String KEY_TITLE_TO = "titleTo";
    private static final String KEY_SERVICE_DESC = "serviceDesc";
    private static final String KEY_SERVICE_TYPE = "serviceType";
    private static final String KEY_PRODUCT_LIST = "productList";
    private static final String KEY_EXTRA_DESC = "extraDesc";

    private String titleTo;
    private String serviceDesc;
    /**
     * serviceType is kept as text and read with getString, so a numeric or a string value in the
     * payload both come back as a string.
     */
    private String serviceType;
    private String extraDesc;
    /**
     * This is null until set or parsed; parseData replaces the whole list rather than merging into
     * it.
     */
    private List<WinCoinProductBean> productList;


    public String getExtraDesc() {
        return extraDesc;
    }

    public List<WinCoinProductBean> getProductList() {
        return productList;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTitleTo() {
        return titleTo;
    }

    /**
     * Passes 204 to CustomAttachment; all fields start null.
     */
    public ZhuanJiaTipAttachment() {
        super(204);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_TITLE_TO, titleTo);
        data.put(KEY_SERVICE_DESC, serviceDesc);
        data.put(KEY_SERVICE_TYPE, serviceType);
        data.put(KEY_EXTRA_DESC, extraDesc);
        // The list object is stored in the map as is, and fastjson turns its beans into a JSON
        // array when the object is serialized.
        data.put(KEY_PRODUCT_LIST, productList);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        titleTo = data.getString(KEY_TITLE_TO);
        serviceDesc = data.getString(KEY_SERVICE_DESC);
        serviceType = data.getString(KEY_SERVICE_TYPE);
        extraDesc = data.getString(KEY_EXTRA_DESC);
        // The productList value is turned back into text and parsed into WinCoinProductBean
        // objects. Like the string fields above, it just becomes null when missing. An empty
        // array gives an empty list.
        Object productListValue = data.get(KEY_PRODUCT_LIST);
        productList = productListValue == null ? null
                : JSON.parseArray(productListValue.toString(), WinCoinProductBean.class);

    }

    public void setExtraDesc(String extraDesc) {
        this.extraDesc = extraDesc;
    }

    public void setProductList(List<WinCoinProductBean> productList) {
        this.productList = productList;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTitleTo(String titleTo) {
        this.titleTo = titleTo;
    }

    @Override
    public String toString() {
        // Prints productList through the list's own toString, so each bean appears as
        // WinCoinProductBean's toString renders it.
        return "ZhuanJiaTipAttachment{" +
                "titleTo='" + titleTo + '\'' +
                ", serviceDesc='" + serviceDesc + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", extraDesc='" + extraDesc + '\'' +
                ", productList=" + productList +
                '}';
    }
}
