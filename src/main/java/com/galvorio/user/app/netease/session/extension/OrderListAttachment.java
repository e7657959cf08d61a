/*
 * Product-list attachment with type code 202: three strings, plus a list of WinCoinProductBean
 * packed as a JSON array and rebuilt by element type in parseData.
 */
package com.galvorio.user.app.netease.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.minevan.base.model.res.WinCoinProductBean;

import java.util.List;

/**
 * 咨询产品列表消息: the lawyer's products, with a title for each side.
 */
public class OrderListAttachment extends CustomAttachment {

    private String titleFrom;
    private String titleTo;
    private String serviceDesc;
    /**
     * Items are rebuilt as WinCoinProductBean, so their JSON keys must match that bean's
     * properties.
     */
    private List<WinCoinProductBean> productList;

    public OrderListAttachment() {
        super(202);
    }

    public String getTitleFrom() {
        return titleFrom;
    }

    public String getTitleTo() {
        return titleTo;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public List<WinCoinProductBean> getProductList() {
        return productList;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("titleFrom", titleFrom);
        data.put("titleTo", titleTo);
        data.put("serviceDesc", serviceDesc);
        data.put("productList", productList);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        titleFrom = data.getString("titleFrom");
        titleTo = data.getString("titleTo");
        serviceDesc = data.getString("serviceDesc");
        // The array is read as text and parsed by element type. With no productList key, the list
        // stays null rather than empty.
        productList = JSON.parseArray(data.getString("productList"), WinCoinProductBean.class);
    }
}
