/*
 * Declares one request interface and two view interfaces for the measure screens: a list view and
 * a detail view, both extending BaseView. Requests return nothing, so results can only arrive
 * through a view's show methods, and the types alone do not tie a request to a particular view.
 */
package com.galvorio.user.app.ui.home.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.home.bean.ZxMeasureBean;
import com.galvorio.user.app.ui.home.bean.ZxMeasureList;
import com.galvorio.user.app.ui.home.bean.zxmeasure.CommitZxRequestBean;
import com.galvorio.user.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.galvorio.user.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps;
import com.galvorio.user.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;

import java.util.ArrayList;

public interface ZxMeasureContract {

    /**
     * Ids and paging are typed unevenly. myRecord takes String page values while getHistoryList
     * takes ints. loopRecord takes an int id, and the detail lookups take boxed Long values that
     * can be null.
     */
    interface ZxMeasurePresenterApi extends Marker {

        void submitZxAmount(String caseNo, double enforcedAmount, double reEnforcedAmount, String remark);

        void queryZxByCase(String caseNo);

        void myRecord(String pageNum, String pageSize);

        void queryCourt(String name);

        void queryECI(String name);

        void queryCourtOrgan(String name, int type);

        void loopRecord(int id, String type);

        void addMeasureRecord(int type, String mergerId, String mergerName, String remark);

        void getDebtDetailInfo(Long debtId, Long type);

        void checkZxDetailInfo(Long caseId);

        void checkFsDetailInfo(Long fsNo);

        void getHistoryList(int pageNum, int pageSize, int caseBizMode);

        void deleteRecords(ArrayList<Long> ids);

        /**
         * Unlike deleteRecords, it takes no id, so the call itself names no record.
         */
        void deleteRecord();

        void commitFangAn(CommitZxRequestBean request);
    }

    interface ZxMeasureListView extends BaseView {

        void showZxFileUrl(String url);

        void showZxId(long id);

        void showZxBean(ZxMeasureBean bean);

        void showZxResult(String message);

        void showZxOperationResult(Object object);

        void showZxNames(ArrayList<String> names);

        void showZxList(ArrayList<ZxMeasureList> datas);

    }

    interface ZxMeasureDetailView extends BaseView {

        void showDiaList(ArrayList<ZxMeasureDetailReps.ResultDiaVOBean> datas);

        void showFsDetail(FsMeasureDetailReps bean);

        void showZxMessage(String message);

        void showZxDetail(ZxMeasureDetailReps bean);

        void showHistory(ZxMeasureHistoryReps resps);

        /**
         * showRecordId takes a boxed Long and showDeleteResult a Boolean, and either may be null.
         * showZxId in the list view takes a primitive long.
         */
        void showRecordId(Long id);

        void showDeleteResult(Boolean aBoolean);

        void showNames(ArrayList<String> data);
    }
}
