package com.galvorio.user.app.ui.me.bean.customer;

import java.io.Serializable;

/**
 * A self-service entry of the customer service centre: its name and icon.
 */
public class ZiZhuBean implements Serializable {
    private String name;
    private int res;

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public ZiZhuBean(String name, int res) {
        this.name = name;
        this.res = res;
    }
}
