/*
 * Write-only query values: a lawyer name, a list of lawfirm strings, and a page number and size;
 * every field has a setter and none has a getter.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.lawyervideo;

import java.util.List;

public class RequestLawVideoBean {
    private String lawyerName;
    private List<String> lawfirmList;
    private int pageNum;
    private int pageSize;

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change this request.
     */
    public void setLawfirmList(List<String> lawfirmList) {
        this.lawfirmList = lawfirmList;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
