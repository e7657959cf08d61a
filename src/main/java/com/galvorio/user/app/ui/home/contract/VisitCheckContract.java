package com.galvorio.user.app.ui.home.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.home.bean.ChairBean;
import com.galvorio.user.app.ui.home.bean.VisitCheckInfoBean;
import com.galvorio.user.app.ui.home.bean.VisitCheckList;
import com.galvorio.user.app.ui.home.bean.WenshuBean;

import java.util.ArrayList;

/**
 * Groups visit check requests with the view callbacks that report them.
 */
public interface VisitCheckContract {

    /**
     * The ECI, document and lecture lookups deliver plain strings. The view must parse or display
     * that text itself.
     */
    interface VisitCheckView extends BaseView {

        /**
         * 展示查访结果列表
         *
         * @param datas
         */
        void showVisitCheckList(ArrayList<VisitCheckList> datas);

        /**
         * 展示文书列表
         *
         * @param beans
         */
        void showWenshuList(ArrayList<WenshuBean> beans);

        /**
         * 展示董监高结果
         *
         * @param beans
         */
        void showChairList(ArrayList<ChairBean> beans);

        /**
         * 展示查访详情
         *
         * @param bean
         */
        void showVisitCheckDetail(VisitCheckInfoBean bean);

        /**
         * 根据 eci 返回的结果
         *
         * @param message
         */
        void showEciResult(String message);

        /**
         * 提交查访结果
         *
         * @param message
         */
        void showVisitCheckSubmitResult(String message);

        /**
         * 查访列表总数
         *
         * @param count
         */
        void showVisitCheckCount(String count);
    }

    /**
     * Requests return nothing, and outcomes reach VisitCheckView. visitcheck sends a
     * VisitCheckInfoBean, the same type showVisitCheckDetail receives. document and lecture each
     * take an int page beside the id.
     */
    interface VisitCheckPresenterApi extends Marker {

        /**
         * 查访列表
         */
        void loadVisitCheckList(int pageNum, int pageSize);

        /**
         * 查询查访详情
         *
         * @param id
         */
        void visitcheckDetail(int id);

        /**
         * 根据查访人查询 ECI 信息
         *
         * @param name
         */
        void queryECI(String name);

        /**
         * 查询裁判文书
         *
         * @param id
         * @param page
         */
        void document(int id, int page);

        /**
         * 庭审公告详情
         *
         * @param id
         * @param page
         */
        void lecture(int id, int page);

        /**
         * 提交查访
         *
         * @param request
         */
        void visitcheck(VisitCheckInfoBean request);
    }
}
