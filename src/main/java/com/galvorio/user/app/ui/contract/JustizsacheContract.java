/*
 * Declares a view interface extending BaseView and a presenter interface extending Marker with two
 * requests: a list query and a data export, each taking its own request bean.
 */
package com.galvorio.user.app.ui.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.lawyerservice.bean.JustisacheExportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JustizsacheRequestBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JustizsacheResponse;

import java.util.ArrayList;

/**
 * @Description: 查封情况
 */
public interface JustizsacheContract {

    interface JustizsacheView extends BaseView {

        void showJustizsacheList(ArrayList<JustizsacheResponse> response);

        void showRequestSuccess(Object response);

        void showExportSuccess(Object response);

        /**
         * The count is passed as a String, not a number.
         */
        void showJustizsacheCount(String count);
    }

    interface JustizsachePresenter extends Marker {
        void requestJustizsacheListInfo(JustizsacheRequestBean body);

        void exportData(JustisacheExportBean body);
    }
}
