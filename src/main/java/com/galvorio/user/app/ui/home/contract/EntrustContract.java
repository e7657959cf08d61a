package com.galvorio.user.app.ui.home.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.home.bean.ApplyEntrustBean;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.ui.home.bean.MyEntrustRequestBean;
import com.galvorio.user.app.ui.home.bean.PublishEntrustBean;
import com.galvorio.user.app.ui.home.bean.RequestEntrustBean;
import com.galvorio.user.app.ui.home.bean.SubmitEntrustResultBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;

/**
 * Groups entrust requests with the view callbacks that report them.
 */
public interface EntrustContract {
    /**
     * Requests return nothing, and outcomes arrive through EntrustView. Most methods take an int
     * id, but updateEntrustInfo and saveEntrustDraft take it as a String, and fee and money travel
     * as text there. createPayOrder alone takes money as a double, so fractional amounts are
     * binary floating point and may not round exactly.
     */
    interface EntrustPresenterApi extends Marker {
        /**
         * 提交委托结果
         *
         * @param bean
         */
        void submitEntrustResult(SubmitEntrustResultBean bean);

        /**
         * 发起发布诉源
         *
         * @param bean
         */
        void publishEntrust(PublishEntrustBean bean);

        /**
         * 发起签约认证
         *
         * @param certifyBean
         * @param entrustId
         * @param applyAmt
         */
        void submitLawyerCertify(UserLawyerCertifyBean certifyBean, int entrustId, String applyAmt);

        /**
         * 创建订单
         * @param payType
         * @param money
         * @param diagnoseNo
         */
        void createPayOrder(String payType, double money, String diagnoseNo);

        /**
         * 提交发起诉源
         *
         * @param bean
         */
        void newAplyEntrust(ApplyEntrustBean bean);

        /**
         * 获取oss令牌
         *
         * @param type
         * @param entrust
         */
        void getALiYunOSSToken(String type, String entrust);

        /**
         * 保存邮箱信息
         *
         * @param email
         */
        void saveEmailInfo(String email);

        /**
         * 查询委托列表
         */
        void getEntrustList(RequestEntrustBean bean);

        /**
         * 获取律师诉源详情
         *
         * @param id
         */
        void getApplyEntrustDetail(int id);

        /**
         * 获取委托诉源详情
         *
         * @param id
         */
        void getEntrustDetail(int id);

        /**
         * 我的委托诉源
         */
        void queryMyEntrust(MyEntrustRequestBean bean);

        /**
         * 获取律师委托诉源详情
         *
         * @param id
         */
        void getMyEntrustDetail(int id);

        /**
         * 撤回申请
         *
         * @param id
         */
        void cancelApply(int id);

        /**
         * 撤回委托
         *
         * @param id
         */
        void rejectEntrust(int id, String caseId);

        /**
         * 委托完成
         *
         * @param id
         */
        void finishEntrust(int id);

        /**
         * 编辑委托诉源
         */
        void updateEntrustInfo(String id, String fee, String way, int type, String money);

        /**
         * 保存草稿
         */
        void saveEntrustDraft(String id, String fee, String way, String careerplaintiff, String careerdefendant,String debtorAreas,String creditorAreas);

        /**
         * 委托委托状态变更
         */
        void updateEntrustStatus(int id, String owner);

        /**
         * 删除委托申请
         *
         * @param id
         */
        void deleteEntrust(int id);
    }

    /**
     * Declares showCertifyResult and hideProgress itself alongside the BaseView methods, so every
     * implementation must provide both.
     */
    interface EntrustView extends BaseView {
        /**
         * 展示创建订单结果
         * @param bean
         */
        void showCreateOrderResult(WinCreateOrderBean bean);

        /**
         * Payment responses come through this callback, separate from showCreateOrderResult.
         * Creating an order and receiving the payment response reach the view in two steps.
         */
        void showPayResult(PayAliResponse bean);

        /**
         * 展示新发起申请结果
         *
         * @param o
         */
        void showSubmitResult(Object o);

        /**
         * Called when submitLawyerCertify succeeds, also when the reply has no body.
         */
        void showCertifyResult();

        /**
         * Call this on every outcome, failures included.
         */
        void hideProgress();

        /**
         * 保存邮箱
         *
         * @param o
         */
        void showEmailSaveResult(Object o);

        /**
         * 展示发布结果
         *
         * @param o
         */
        void showPublishResult(Object o);

        /**
         * 展示列表结果
         *
         * @param bean
         */
        void showEntrustList(EntrustResponseBean bean);

        /**
         * 展示我的委托列表结果
         *
         * @param bean
         */
        void showMyEntrustList(EntrustResponseBean bean);

        /**
         * 展示委托撤回结果
         *
         * @param o
         */
        void showCancelResult(Object o);

        /**
         * 展示委托完成结果
         *
         * @param o
         */
        void showFinishResult(Object o);

        /**
         * 展示委托申请详情
         *
         * @param bean
         */
        void showApplyEntrustDetail(EntrustResponseBean.ApplyEntrustBean bean);

        /**
         * 展示委托详情
         *
         * @param bean
         */
        void showEntrustDetail(EntrustResponseBean.EntrustBean bean);

        /**
         * 展示草稿箱成功
         *
         * @param o
         */
        void showEntrustSaved(Object o);

        /**
         * 展示 OSS Token 请求结果
         *
         * @param bean
         */
        void showOssToken(AliOssResponse bean);


    }
}
