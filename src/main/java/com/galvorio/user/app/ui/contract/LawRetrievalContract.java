package com.galvorio.user.app.ui.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;

import java.util.ArrayList;

public interface LawRetrievalContract {
    /**
     * The view adds only a result callback, and no error callback is declared here.
     */
    interface LawRetrievalView extends BaseView {
        void showLawRetrievalResult(String response);
    }

    interface LawRetrievalPresenter extends Marker {
        void getLawRetrievalList(String orderBy, String pageNum, String pageSize, ArrayList<String> queryCondition);

        void getCaseRetrievalList(String orderBy, Integer searchType, String pageNum, String pageSize, ArrayList<String> queryCondition, int listType);
    }
}
