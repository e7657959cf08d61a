package com.galvorio.user.app.ui.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;

import java.util.ArrayList;

public interface LawRetrievalContract {
    /**
     * The view adds only an error callback, and no success callback is declared here.
     */
    interface LawRetrievalView extends BaseView {
        void showLawRetrievalError(String message);
    }

    interface LawRetrievalPresenter extends Marker {
        void getLawRetrievalList(String collect, String medl, String companyId, ArrayList<String> conditions);

        void loadLawRetrievalByCondition(String keyword, Integer type, String documentType, String documentId, ArrayList<String> conditions, int pageNum);
    }
}
