/*
 * Declares a view interface extending BaseView and a presenter interface extending Marker for
 * debtor records on persons and companies. List loads take a request bean, while detail loads take
 * an id, a query type and int paging, in that order.
 */
package com.galvorio.user.app.ui.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatCountBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatRequestBean;

import java.util.List;

public interface DeadBeatContract {
    interface DeadBeatView extends BaseView {
        void showDeadBeatCompanies(List<DeadBeatBean> items);

        void showDeadBeatPersons(List<DeadBeatBean> items);

        void showDeadBeatError(String message);

        /**
         * Takes an Object, so no typed data reaches an empty-result callback.
         */
        void showDeadBeatEmpty(Object response);

        void showDeadBeatDetail(DeadBeatBean item);

        /**
         * The total arrives as a DeadBeatCountBean, not as a plain number.
         */
        void showDeadBeatTotal(DeadBeatCountBean count);

        void showDeadBeatItem(DeadBeatBean item);
    }

    interface DeadBeatPresenter extends Marker {
        /**
         * The persons and companies loaders share one DeadBeatRequestBean type.
         */
        void loadDeadBeatPersons(DeadBeatRequestBean body);

        void loadDeadBeatCompanies(DeadBeatRequestBean body);

        /**
         * id, queryType, pageNum and pageSize are positional, and deadBeatPersonDetail takes the
         * same four in the same order.
         */
        void deadBeatCompanyDetail(String id, String queryType, int pageNum, int pageSize);

        void deadBeatPersonDetail(String id, String queryType, int pageNum, int pageSize);

        /**
         * The only presenter method here that takes a bare keyword.
         */
        void getTotalCount(String keyword);
    }
}
