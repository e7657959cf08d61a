/*
 * Declares the presenter and view for case chances. Presenter calls cover the index, one detail by
 * id, area lists and feedback. The view receives the index, one detail, a list of details or an
 * untyped feedback result.
 */
package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.main.bean.anyuan.AnYuanFeedbackBean;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanIndexReps;

import java.util.ArrayList;

public interface CaseChanceContract {

    interface CaseChancePresenter extends Marker {

        void queryCaseChanceIndex();

        void queryCaseChanceDetail(String caseChanceId);

        /**
         * queryType is a primitive int, so it always carries a value, while areaCode is a String.
         */
        void queryCaseChanceList(String areaCode, int queryType);

        /**
         * Takes the same areaCode and queryType as queryCaseChanceList, with queryHistory between them.
         */
        void queryCaseChanceNearlyList( String areaCode, int queryHistory, int queryType);

        void caseChanceFeedBack(AnYuanFeedbackBean anYuanFeedbackBean);

    }

    interface CaseChanceView extends BaseView {

        void showIndex(AnyuanIndexReps anyuanIndexReps);

        void showDetail(AnyuanDetailReps anyuanDetailReps);

        void showDetailList(ArrayList<AnyuanDetailReps> anyuanDetailReps);

        /**
         * The result arrives as a plain Object, so the receiver has to cast it.
         */
        void onFeedbackResult(Object result);
    }
}
