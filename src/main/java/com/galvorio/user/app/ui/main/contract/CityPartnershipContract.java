/*
 * Declares one presenter call that submits a city partnership application bean, and one view
 * callback that receives a String message.
 */
package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.main.bean.CityPartnershipBean;

public interface CityPartnershipContract {

    interface CityPartnershipPresenter extends Marker {

        void applyCityPartnership(CityPartnershipBean cityPartnershipBean);
    }

    interface CityPartnershipView extends BaseView {

        void showApplyResult(String msg);
    }
}
