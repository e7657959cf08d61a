package com.galvorio.user.app.ui.me.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The fields and industries a lawyer is good at.
 */
public class LawyerRelateInfoEntity implements Serializable {
    private ArrayList<String> advFiledNewList;
    private ArrayList<String> advIndustryList;

    public ArrayList<String> getAdvFiledNewList() {
        return advFiledNewList;
    }

    public ArrayList<String> getAdvIndustryList() {
        return advIndustryList;
    }
}
