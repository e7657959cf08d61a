/*
 * Request body carrying one list of strings, set only through setList.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class AggCaseReq {
    private List<String> list;

    public void setList(List<String> list) {
        this.list = list;
    }

}
