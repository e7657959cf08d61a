/*
 * Wraps a list of CommonWordsBean entries in one Serializable object, which
 * ConsultPresenter.changeCommonWordsSort hands to ConsultBuild.
 */
package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ChangeWordsSortBean implements Serializable {

    /**
     * The list is declared as ArrayList, not List, so callers must pass that concrete type.
     */
    private ArrayList<CommonWordsBean> lawyerServiceCommonWords;

    public ArrayList<CommonWordsBean> getLawyerServiceCommonWords() {
        return lawyerServiceCommonWords;
    }

    public void setLawyerServiceCommonWords(ArrayList<CommonWordsBean> lawyerServiceCommonWords) {
        this.lawyerServiceCommonWords = lawyerServiceCommonWords;
    }


}
