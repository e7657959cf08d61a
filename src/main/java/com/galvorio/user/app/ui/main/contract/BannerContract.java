package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.main.bean.BannerBean;

import java.util.List;

/**
 * Banner request by category. The list comes back through showBannerList.
 */
public interface BannerContract {

    interface BannerPresenter extends Marker {

        void requestBannerAt(int category);

    }

    interface BannerView extends BaseView {

        void showBannerList(List<BannerBean> data);

    }
}
