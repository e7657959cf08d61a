package com.galvorio.user.app.ui.me.bean.customer;

import java.io.Serializable;

/**
 * A question type of the customer service centre.
 */
public class CusTypeReps implements Serializable {
    private int id;
    private String typeName;

    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
