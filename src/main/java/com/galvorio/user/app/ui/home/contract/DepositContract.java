package com.galvorio.user.app.ui.home.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.home.bean.AddDepositRequestBean;
import com.galvorio.user.app.ui.home.bean.DepositAmtBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseDetailBean;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;

import java.util.ArrayList;

/**
 * Groups the deposit presenter requests with the view callbacks they report to.
 */
public interface DepositContract {

    /**
     * Each method starts a request and returns nothing. Outcomes reach the view only through
     * DepositView. Ids are typed inconsistently: int for detail, report and setDepositAmt's caseId,
     * String for the depositId given to deleteDeposit, and Long for the diagnose id, which may
     * therefore be null.
     */
    interface DepositPresenterApi extends Marker {

        /**
         * 添加回款
         *
         * @param bean
         */
        void addDeposit(AddDepositRequestBean bean);

        /**
         * 编辑回款和法院、账号、文件等
         *
         * @param bean
         */
        void editCourtAndFile(AddDepositRequestBean bean);

        /**
         * 编辑回款
         *
         * @param bean
         * @param caseId
         */
        void setDepositAmt(DepositAmtBean bean, int caseId);

        /**
         * 获取回款详情
         *
         * @param id
         */
        void getDepositDetailInfo(int id);

        /**
         * 回款动态列表
         *
         * @param id
         * @param keywords
         * @param pageNum
         * @param pageSize
         */
        void getDepositDynamicList(int id, String keywords, int pageNum, int pageSize);

        /**
         * 删除回款
         *
         * @param depositId
         * @param type 当前状态（回款）或（实际回款）
         */
        void deleteDeposit(String depositId, int type);

        /**
         * 生成报告
         *
         * @param depositId
         */
        void getDepositReport(int depositId);

        /**
         * 获取列表
         * @param keyword 模糊搜索
         * @param pageNum
         * @param pageSize
         */
        void getDepositList(String keyword, String pageNum, String pageSize);

        /**
         * Sets the limitation period: its unit, its length and the case.
         */
        void setDepositTime(String unit, int length, int trustId);

        /**
         * 上传文件获取 oss token
         *
         * @param folderId
         * @param path
         */
        void getALiYunOSSToken(String folderId, String path);

        /**
         * 查询诊断信息
         *
         * @param id
         */
        void queryDiagnoseDetailInfo(Long id);

        void deleteOssFile(String filePath);
    }

    /**
     * Callbacks typed Object receive the raw response result. Reading anything from it requires a
     * cast.
     */
    interface DepositView extends BaseView {
        /**
         * 展示编辑回款金额结果
         *
         * @param o
         */
        void showDepositAmtResult(Object o);

        /**
         * This is untyped like showDepositAmtResult, so the view can only cast or check that it arrived.
         */
        void showDepositReportResult(Object o);

        /**
         * 显示删除回款结果
         *
         * @param o
         */
        void showDeleteDepositResult(Object o);

        /**
         * 展示回款详情
         *
         * @param bean
         */
        void showDepositDetail(DepositCaseDetailBean bean);

        /**
         * 展示回款动态
         *
         * @param beans
         */
        void showDynamicList(ArrayList<ClaimsDynamicBean> beans);

        /**
         * 展示编辑法院、账号、文件结果
         *
         * @param o
         */
        void showCourtAndFileResult(Object o);

        /**
         * 展示设置时效结果
         *
         * @param o
         */
        void showDepositTimeResult(Object o);

        /**
         * 展示案件列表
         *
         * @param beans
         */
        void showDepositList(ArrayList<DepositCaseBean> beans);

        /**
         * 返回新增回款的 trustId
         *
         * @param trustId
         */
        void showAddDepositResult(Integer trustId);

        /**
         * 请求阿里令牌结果
         *
         * @param bean
         */
        void showOssToken(AliOssResponse bean);

        /**
         * 展示诊断结果
         *
         * @param bean
         */
        void showDiagnoseDetail(DiagnoseListResposeBean bean);

    }
}
