/*
 * Declares the two sides of an account wizard screen as nested interfaces: a view with a show or
 * set method for each kind of result, and a presenter with a request method for each operation.
 * Every presenter method returns void, so results have to reach the view by some other route.
 * Neither interface holds state or requires an order of calls.
 */
package com.galvorio.user.app.ui.accountwizard.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.accountwizard.bean.AccountBookBean;
import com.galvorio.user.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.galvorio.user.app.ui.accountwizard.bean.AmtChangeBean;
import com.galvorio.user.app.ui.accountwizard.bean.BatchRequest;
import com.galvorio.user.app.ui.accountwizard.bean.RemindBean;
import com.galvorio.user.app.ui.accountwizard.bean.RemindSettingsBean;
import com.galvorio.user.app.ui.accountwizard.bean.RemindType;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsRequest;

import java.util.ArrayList;

public interface AccountWizardContract {
    /**
     * Several callbacks take Object or Boolean rather than a bean, so an implementation has to
     * know which type arrives for the delete, remark, unread and gesture results.
     */
    interface View2 extends BaseView {
        void showAccountBookList(ArrayList<AccountBookBean> list);

        void showRemindTypes(ArrayList<RemindType> list);

        void showRemindList(ArrayList<RemindBean> list);

        void showDeleteResult(Object bean);

        void showAccountBookDetail(AccountBookBean bean);

        void showGradeHistory(AccountsGradeHistoryBean bean);

        void showRemindChildType(RemindType.ChildType bean);

        void showRemindSetting(RemindSettingsBean bean);

        void showMessage(String message);

        void showAccountsDetail(WizardAccountsDetailReps bean);

        void showAccountsList(WizardAccountsListReps bean);

        void showAddReceiptResult(Boolean b);

        void showAccountsCount(Integer resultBean);

        void showSavedAccountsDetail(WizardAccountsDetailReps accountDetail);

        void showUpdatedAccountsDetail(WizardAccountsDetailReps resultBean);

        void setCheckedState(Boolean b);

        void showEciResult(Object o);

        void showRemarkResult(Object result);

        void showAccountsDetailList(ArrayList<WizardAccountsDetailReps> list);

        void showAmtChangeList(ArrayList<AmtChangeBean> list);

        void showUnreadResult(Object o);

        void showGestureResult(Object o);
    }

    interface Presenter extends Marker {

        void getAccountBookList();

        void addAccountBook(String accountBookName, String dateFrom, String dateTo, String periodType, String operationType);

        void delAccountBook(int id);

        void getAccountBookDetils(Integer id);

        void getAccountsGradeHistoryList(Integer id, int pageNum, int pageSize);

        void getRemindCount(Integer remindTypeId, Integer noticeStartDate, String levelType, String periodType);

        /**
         * Takes noticeStartDate before remindTypeId, the reverse of getRemindCount; both are
         * Integer, so swapped arguments still compile.
         */
        void getRemindList(Integer noticeStartDate,Integer remindTypeId, String bizType, String levelType, int pageNum,int pageSize);

        void getRemindCondition(Integer remindTypeId, Integer acId,String keyword);

        void queryRemindSetting();

        void setRemindSetting(RemindSettingsBean bean);

        /**
         * Book and account ids are Strings here but Integer in the other account methods, so
         * callers holding Integer ids must convert them.
         */
        void queryAccountsInfo(String bookId, String accountId);

        void getAmtChangeList(Integer accountId);

        void queryECI(String id);

        void addAccountCredit(WizardAccountsRequest bean);

        void updateAccountsRemark(Integer accountId, String remark);

        void addAccountsReceiptById(WizardAccountsRequest bean);

        /**
         * Takes the account id apart from the request bean, unlike addAccountCredit and
         * addAccountsReceiptById, which take only the bean.
         */
        void editAccountsInfoById(Integer accountId, WizardAccountsRequest bean);

        void getAccountsInfoById(Integer accountId);

        void pollAccountBill(Integer accountId);

        void pollAccountBillBatch(BatchRequest batchRequest);

        /**
         * Paging uses boxed Integer here, so null can be passed, unlike the int pageNum and
         * pageSize of getAccountsGradeHistoryList and getRemindList.
         */
        void getBookOfAccountsList(Integer bookId, Integer type, String levelType, Integer isArchive, String keyword, Integer pageNum, Integer pageSize);

        void unRead();
        void queryGesture(String serviceCode);
    }
}
