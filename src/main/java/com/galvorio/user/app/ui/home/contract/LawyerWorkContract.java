package com.galvorio.user.app.ui.home.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.home.bean.lawyerwork.AddCaiBaoBean;
import com.galvorio.user.app.ui.home.bean.lawyerwork.AddKaiTingBean;
import com.galvorio.user.app.ui.home.bean.lawyerwork.AddNoteBean;
import com.galvorio.user.app.ui.home.bean.lawyerwork.IndexCardBean;
import com.galvorio.user.app.ui.home.bean.lawyerwork.WorkFlagBean;
import com.galvorio.user.app.ui.home.bean.lawyerwork.WorkPlaceAllDataReps;
import com.galvorio.user.app.ui.home.bean.lawyerwork.WorkTimeLineReps;

import java.util.ArrayList;

/**
 * Groups workbench note, hearing and property requests with their view callbacks.
 */
public interface LawyerWorkContract {

    /**
     * Note ids differ in type. deleteNote takes a String, while the detail queries take a long.
     * getNoteList takes doState as an Integer, so null may be passed there. addKaiTing and
     * addCourtSession share AddKaiTingBean, and addCaiBao and addPropertyInfo share AddCaiBaoBean.
     */
    interface LawyerWorkPresenterApi extends Marker {

        /**
         * 查询首页卡片
         */
        void getIndexCard();

        /**
         * 查询记事时间线
         *
         * @param dueDate
         * @param pageNum
         * @param pageSize
         */
        void getNoteTimeLineList(String dueDate, int pageNum, int pageSize);

        /**
         * 根据条件查询时间线
         *
         * @param pageNum
         * @param pageSize
         * @param keyWord
         * @param doDataType
         * @param doState
         */
        void getNoteList(int pageNum, int pageSize, String keyWord, String doDataType, Integer doState);

        /**
         * 删除记事
         *
         * @param id
         */
        void deleteNote(String id);

        /**
         * 查询记事详情
         *
         * @param id
         */
        void checkNoteDetail(long id);

        /**
         * 查询开庭记详情
         *
         * @param id
         */
        void checkNoteKaiTingDetail(long id);

        /**
         * 新增开庭记
         *
         * @param bean
         */
        void addKaiTing(AddKaiTingBean bean);

        /**
         * 添加庭审信息
         *
         * @param request
         */
        void addCourtSession(AddKaiTingBean request);

        /**
         * 查询法院数据
         *
         * @param name
         */
        void queryCourtList(String name);

        /**
         * 新增财保
         *
         * @param bean
         */
        void addCaiBao(AddCaiBaoBean bean);

        /**
         * 添加财产信息
         *
         * @param request
         */
        void addPropertyInfo(AddCaiBaoBean request);

        /**
         * 查询财保详情
         *
         * @param id
         */
        void checkNoteCaiBaoDetail(long id);

        /**
         * 添加记事
         *
         * @param bean
         */
        void addNote(AddNoteBean bean);

        /**
         * 查询标签
         */
        void findFlag();

        /**
         * 首页文件，记事，审批近期消息
         *
         * @param pageNum
         * @param pageSize
         * @param type
         */
        void getNearlyNoteList(int pageNum, int pageSize, int type);
    }

    /**
     * Callbacks typed Object carry the raw result, and the view must cast to read anything from
     * it. The typed callbacks hand over the bean directly.
     */
    interface LawyerWorkView extends BaseView {

        /**
         * 标签查询结果
         *
         * @param bean
         */
        void showFindFlagResult(Object bean);

        /**
         * This is untyped, unlike showAddCaiBaoResult, which receives an AddCaiBaoBean.
         */
        void showAddPropertyResult(Object bean);

        /**
         * This is untyped, unlike showAddKaiTingResult, which receives an AddKaiTingBean.
         */
        void showCourtSessionResult(Object bean);

        /**
         * 展示财保详情
         *
         * @param bean
         */
        void showAddCaiBaoResult(AddCaiBaoBean bean);

        /**
         * 展示开庭记详情
         *
         * @param bean
         */
        void showAddKaiTingResult(AddKaiTingBean bean);

        /**
         * 展示新增记事结果
         *
         * @param bean
         */
        void showAddNoteResult(AddNoteBean bean);

        /**
         * 展示编辑记事结果
         *
         * @param bean
         */
        void showEditNoteResult(AddNoteBean bean);


        /**
         * 首页卡片数据
         *
         * @param bean
         */
        void showIndexCard(IndexCardBean bean);

        /**
         * 标签管理一级卡
         *
         * @param bean
         */
        void showFlagDetail(WorkFlagBean bean);

        /**
         * 工作台，首页文件，记事，审批
         *
         * @param bean
         */
        void showWorkPlaceData(WorkPlaceAllDataReps bean);

        /**
         * 时间线结果
         *
         * @param bean
         */
        void showTimeLine(WorkTimeLineReps bean);

        /**
         * 添加或者移除标签结果
         *
         * @param o
         */
        void showFlagResult(Object o);

        /**
         * 展示标签列表
         *
         * @param beans
         */
        void showFlagList(ArrayList<WorkFlagBean> beans);

        /**
         * Court names arrive as plain strings with no ids attached.
         */
        void showCourtNames(ArrayList<String> data);
    }
}
