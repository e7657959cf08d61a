package com.galvorio.user.app.ui.contract2;

import com.galvorio.user.app.ui.me.bean.customer.CusAnswerListReps;
import com.galvorio.user.app.ui.me.bean.customer.CusTypeReps;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;

import java.util.List;

/**
 * Customer service contract: presenter queries on one side, view callbacks that receive their
 * results on the other.
 */
public interface CustomerServiceContract {

    interface View2 extends BaseView {

        void showTypeList(List<CusTypeReps> list);

        void showAnswerList(List<CusAnswerListReps> list);

        void showAnswerDetail(CusAnswerListReps data);

        void showSolveResult(Object object);

        void showAnswerPageCount(String pageCount);

    }


    interface Presenter extends Marker {
        void typeList(String type);


        /**
         * typeId is an int here, while type is a String as in typeList, so the two do not share a
         * parameter type.
         */
        void answerList(int typeId, String type, int pageNum, int pageSize);

        void answerDetail(int answerId);

        void isSolve(int isSolve, String problemId);
    }
}
