/*
 * Declares the collected-items contract. Presenter is a Marker with three void loaders, for
 * lawyers, companies and persons. View2 is a BaseView with a list-taking method for each of those
 * three kinds.
 */
package com.galvorio.user.app.ui.contract2;

import com.galvorio.user.app.ui.lawyerservice.bean.WatchLawyerListRes;
import com.galvorio.user.app.ui.me.bean.CollectCompany;
import com.galvorio.user.app.ui.me.bean.CollectPerson;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;

import java.util.List;

public interface CollectContract {

    interface View2 extends BaseView {

        void showPersons(List<CollectPerson> data);

        void showCompanies(List<CollectCompany> data);

        void showLawyers(List<WatchLawyerListRes> list);
    }


    interface Presenter extends Marker {
        /**
         * The paging values are Strings rather than ints, so formatting the numbers is left to the
         * caller.
         */
        void loadCollectedLawyers(String pageNum, String pageSize);

        void loadCollectedCompanies(String pageNum, String pageSize);

        void loadCollectedPersons(String pageNum, String pageSize);

    }
}
