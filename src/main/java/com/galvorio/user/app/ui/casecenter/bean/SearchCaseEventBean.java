/*
 * Serializable pair of search keywords and an int type. Both are set by the only constructor,
 * since there is no empty one, and can be changed later through the setters.
 */
package com.galvorio.user.app.ui.casecenter.bean;

import java.io.Serializable;

public class SearchCaseEventBean implements Serializable {
    private String keyWords;
    private int type;

    public SearchCaseEventBean( String keyWords,int type) {
        this.keyWords = keyWords;
        this.type = type;
    }

    public String getKeyWords() {
        return keyWords;
    }


    public int getType() {
        return type;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setType(int type) {
        this.type = type;
    }
}
