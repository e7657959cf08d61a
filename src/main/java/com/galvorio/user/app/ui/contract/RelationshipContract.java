/*
 * Declares a view interface extending BaseView and a presenter interface extending Marker for
 * relationship queries, their history and company details. Queries take request beans or ids, and
 * results reach the view typed or as Object.
 */
package com.galvorio.user.app.ui.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipDetailItemBean;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipListRequest;

import java.util.List;

public interface RelationshipContract {
    interface RelationshipView extends BaseView {
        /**
         * The conditions arrive wrapped in BaseBodyBean.
         */
        void showRelationshipConditions(BaseBodyBean<RelationshipConditionReq> response);

        void showRelationshipDetail(RelationshipDetailItemBean response);

        void showRelationshipHistory(List<RelationHistoryBean> response);

        /**
         * Takes an Object, so no typed data comes with the cleared result.
         */
        void showRelationshipCleared(Object response);
    }

    interface RelationshipPresenter extends Marker {
        void queryRelationship(RelationshipListRequest body);

        /**
         * Both history methods take no arguments.
         */
        void queryRelationshipHistory();

        /**
         * withMonitor is a primitive boolean, so it is always true or false.
         */
        void queryRelationshipComDetail(String companyId, boolean withMonitor);

        void clearRelationshipHistory();
    }
}
