package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.main.bean.LawyerFirmBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;

public interface LawyerDetailContract {
    interface Presenter extends Marker {
        /**
         * Law firm ids are long while success case ids are int. Callers must pass the matching type.
         */
        void queryLawyerDetail(long lawfirmId);

        void querySuccessCaseDetail(int id);
    }

    interface View extends BaseView {
        void showLawyerDetail(LawyerFirmBean bean);

        void showSuccessCaseDetail(SuccessCaseBean bean);
    }
}
