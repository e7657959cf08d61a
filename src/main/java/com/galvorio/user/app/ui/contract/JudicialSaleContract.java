/*
 * Declares a view interface extending BaseView and a presenter interface extending Marker for
 * judicial-sale listings, notices and push subscriptions. The presenter's add, list, change and
 * delete methods manage subscriptions, and the view's callbacks take typed lists or plain message
 * strings.
 */
package com.galvorio.user.app.ui.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicalNoticeBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicialDeleteBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicialSalePushBean;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialSaleRequestBean;

import java.util.ArrayList;

public interface JudicialSaleContract {

    interface JudicialSaleView extends BaseView {

        /**
         * Message, error and tip all take a plain String, so only the callback chosen tells them
         * apart.
         */
        void showJudicialMessage(String message);

        void showJudicialError(String message);

        void showJudicialTip(String message);

        void showJudicialNotices(ArrayList<JudicalNoticeBean> response);

        void showJudicialPushList(ArrayList<JudicialSalePushBean> response);

        /**
         * The new subscription's id is a primitive int, so there is no null case.
         */
        void showJudicialPushAdded(int response);

        void showJudicialResponses(ArrayList<JudicialResponse> response);
    }

    interface JudicialSalePresenter extends Marker {
        /**
         * The sale list and the push-record loads take the same JudicialSaleRequestBean type.
         */
        void loadJudicialSaleList(JudicialSaleRequestBean body);

        void loadJudicialPushRecords(JudicialSaleRequestBean body);

        void noticeDelete(JudicialDeleteBean body);

        /**
         * Paging is named pageNo here, not pageNum, and both values are primitive ints.
         */
        void noticeList(int pageNo, int pageSize);

        /**
         * pushAdd and pushChange take the same JudicialSalePushBean, while pushDelete needs only
         * an int id.
         */
        void pushAdd(JudicialSalePushBean body);

        void pushList(int pageNo, int pageSize);

        void pushDelete(int id);

        void pushChange(JudicialSalePushBean body);
    }
}
