/*
 * Declares a presenter and view pair. The presenter pages case examples and fetches counts and
 * avatar by a type code. The view receives the index data and a paged discover list.
 */
package com.galvorio.user.app.ui.consult.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.consult.bean.ZQKIndexReps;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;

public interface ZqkContract {
    interface ZqkPresenter extends Marker{
        void queryCaseExampleList(int pageNum,int pageSize);

        void getZQKCountsAndAvatar(int type);
    }

    interface ZqkView extends BaseView{
        /**
         * Receives the result of getZQKCountsAndAvatar.
         */
        void onZqkIndexLoaded(ZQKIndexReps zqkIndexReps);

        void onDiscoverLoaded(BaseBodyBean<DiscoverReps> discoverReps);
    }
}
