/*
 * Write-only request: a keyword list, a relatedDimension flag, and page number and page size as
 * strings.
 */
package com.galvorio.user.app.ui.main.bean.property;

import java.io.Serializable;
import java.util.List;

public class RequestPropertyClueBean implements Serializable {
    private List<String> keyWords;
    private boolean relatedDimension;
    /**
     * The paging values are strings, not ints, so callers must convert numbers to text before
     * setting them.
     */
    private String pageNum;
    private String pageSize;

    public void setKeyWords(List<String> keyWords) {
        this.keyWords = keyWords;
    }

    public void setRelatedDimension(boolean relatedDimension) {
        this.relatedDimension = relatedDimension;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
