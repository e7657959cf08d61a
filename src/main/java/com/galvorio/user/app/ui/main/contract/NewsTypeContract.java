/*
 * Pairs a news type query and a glad reports query with View callbacks. showNewsTypes receives a
 * list of NewsTypeBean and showGladReportsInfo a raw String message. Unlike CaseCenterContract's
 * version keyed by id and title, getGladReportsInfo here takes an int type and a time range.
 */
package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.main.bean.NewsTypeBean;

import java.util.List;

public interface NewsTypeContract {
    interface Presenter extends Marker {
        void queryNewsTypes();
        /**
         * type is an int, but startTime and endTime are Strings.
         */
        void getGladReportsInfo(int type,String startTime,String endTime);
    }

    interface View extends BaseView {
        void showGladReportsInfo(String message);
        void showNewsTypes(List<NewsTypeBean> data);
    }
}
