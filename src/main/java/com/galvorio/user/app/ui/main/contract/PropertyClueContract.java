/*
 * Pairs property clue lookups with their View callbacks. getPropertyCreditorList searches by a
 * keyword string, and getPropertyClueInfo takes a RequestPropertyClueBean. The View receives
 * creditor and clue lists, a count as a string, and an untyped query result.
 */
package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.lawyerservice.bean.PropertyCreditorListBean;
import com.galvorio.user.app.ui.main.bean.property.PropertyClueBodyBean;
import com.galvorio.user.app.ui.main.bean.property.RequestPropertyClueBean;

import java.util.ArrayList;

public interface PropertyClueContract {
    interface Presenter extends Marker {
        void getPropertyCreditorList(String keyWord);
        void getPropertyClueInfo(RequestPropertyClueBean bean);
    }

    interface View extends BaseView {
        void showClueCount(String msg);
        /**
         * Takes Object, so the View must cast it to whatever type the producing call sends.
         */
        void showClueQueryResult(Object result);

        void showCreditorList(ArrayList<PropertyCreditorListBean> value);
        void showPropertyClues(ArrayList<PropertyClueBodyBean> value);
    }
}
