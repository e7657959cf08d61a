/*
 * Holds a list of item names, read through its one getter.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class SelfServicebean {
    private List<String> itemNameList;

    public List<String> getItemNameList() {
        return itemNameList;
    }

}
