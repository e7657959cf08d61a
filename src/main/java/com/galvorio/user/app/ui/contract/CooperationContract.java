/*
 * Declares a view interface extending BaseView and a presenter interface extending Marker for
 * lawyer cooperation records. The presenter methods cover publishing, listing, loading a detail
 * and five order actions, and all of them return void. Most view callbacks take Object, so a view
 * gets no typed payload for those results.
 */
package com.galvorio.user.app.ui.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.PublishCooperationEntity;

public interface CooperationContract {

    interface CooperationView extends BaseView {
        void showCooperationError(String message);

        /**
         * The list arrives wrapped in BaseBodyBean, while showCooperationDetail takes the bare
         * CooperationDetailEntity.
         */
        void showCooperationList(BaseBodyBean<CooperationListEntity> response);

        void showCooperationPublished(Object response);

        void showCooperationDetail(CooperationDetailEntity response);

        void showCooperationApplied(Object response);

        void showCooperationConfirmed(Object response);

        void showCooperationOrderCancelled(Object response);

        void showCooperationCancelled(Object response);

        void showCooperationOrderFinished(Object response);

        /**
         * The new record's id is a boxed Integer and may be null.
         */
        void showCooperationPublishedId(Integer response);
    }

    interface CooperationPresenter extends Marker {
        void publishCooperation(PublishCooperationEntity body);

        /**
         * All three arguments are primitive ints, unlike loadCooperationDetail's boxed Integer id.
         */
        void queryApplyLawyerList(int lawyerServiceId, int pageNum, int pageSize);

        /**
         * This method and the next four take the same CooperationDetailEntity.LawyerInfoBean, so
         * one bean taken from a loaded detail can drive any of the five order actions.
         */
        void finishCooperationOrder(CooperationDetailEntity.LawyerInfoBean infoBean);

        void cancelApplyCooperation(CooperationDetailEntity.LawyerInfoBean infoBean);

        void applyCooperation(CooperationDetailEntity.LawyerInfoBean infoBean);

        void confirmCooperation(CooperationDetailEntity.LawyerInfoBean infoBean);

        void cancelCooperationOrder(CooperationDetailEntity.LawyerInfoBean infoBean);

        /**
         * Because id is a boxed Integer, null can be passed here.
         */
        void loadCooperationDetail(Integer id);

        /**
         * lawyerServiceSubType is a boxed Integer and province a String. pageNum and pageSize are
         * primitive ints, so they cannot be passed as null.
         */
        void getCooperationList(Integer lawyerServiceSubType, String province, String city, int pageNum, int pageSize);
    }
}
