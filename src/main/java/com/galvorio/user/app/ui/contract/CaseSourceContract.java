/*
 * Declares a view interface that extends BaseView and a presenter interface that extends Marker,
 * both for case sources. The view's callbacks take case-source beans, applicant lawyer lists, an
 * int count and plain message strings. Every presenter method returns void, so no result comes
 * back from a call as a return value; the view's callbacks are the only result signatures declared
 * here.
 */
package com.galvorio.user.app.ui.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceCancleBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.galvorio.user.app.ui.lawyerservice.bean.RejectCancleBean;

import java.util.List;

public interface CaseSourceContract {
    interface CaseSourceView extends BaseView {
        /**
         * Receives the case source returned by caseSourceDetail, myPubCaseSource and
         * publishCaseSource.
         */
        void showCaseSource(CaseSourceNewBean bean);

        /**
         * Takes a list of the same CaseSourceNewBean type that showCaseSource takes singly, so
         * list and single results share one model.
         */
        void showCaseSourceItems(List<CaseSourceNewBean> items);

        void showCaseEmailResult(String message);

        void showCaseSourceDetail(CaseSourceNewBean info);

        void showApplyLawyers(List<CaseApplyLawyerBean> items);

        void showDeleteCasePubResult(String message);

        void showPubFailure(String message);

        void showFavorResult(String message);

        void showApplyCancelResult(String message);

        void showTipMessage(String message);

        /**
         * The count is a primitive int, so it can be zero but never null.
         */
        void showActiveCount(int count);

        void showCaseApplyResult(String message);
    }

    interface CaseSourcePresenter extends Marker {
        void publishCaseSource(CaseSourceNewBean bean);

        void myPubCaseSource(int id);

        void caseEmail(int id, String email);

        void casePubFavors(int pubId, String favor);

        /**
         * userId is an int here, while casePubFavors takes a String favor flag in the same
         * position, so callers must pass the type each method expects.
         */
        void acceptApply(int id, int userId);

        /**
         * The only presenter method that takes no arguments.
         */
        void activenumber();

        void caseApply(int id);

        void caseSourceDetail(int id);

        void getApplyLawyer(int id);

        /**
         * All five parameters are Strings, including the paging ones, so a caller converts numbers
         * first: page 1 of 20 is passed as "1" and "20".
         */
        void getCaseSource(String caseAmtSign, String province, String orderSign, String pageNum, String pageSize);

        /**
         * caseApplyCancle and deleteCasepub both take CaseSourceCancleBean, while reject takes a
         * separate RejectCancleBean.
         */
        void caseApplyCancle(CaseSourceCancleBean bean);

        void reject(RejectCancleBean bean);

        void deleteCasepub(CaseSourceCancleBean bean);
    }
}
