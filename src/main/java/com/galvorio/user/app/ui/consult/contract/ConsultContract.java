/*
 * Declares the presenter calls a consultation screen can make: paged hot questions, asking,
 * rating, common-words list/add/edit/delete/sort, and info by case id. It also declares the view
 * callbacks a screen implements to receive results. AiConsultAcy uses the hot-question, ask and
 * rating calls and leaves the other callbacks empty.
 */
package com.galvorio.user.app.ui.consult.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.consult.bean.ChangeWordsSortBean;
import com.galvorio.user.app.ui.consult.bean.CommonWordsBean;
import com.galvorio.user.app.ui.consult.bean.HotQaBean;
import com.galvorio.user.app.ui.consult.bean.LikeRequestBean;
import com.galvorio.user.app.ui.consult.bean.SmartQaBean;

import java.util.ArrayList;

public interface ConsultContract {
    interface ConsultPresenter extends Marker {
        /**
         * AiConsultAcy passes a one-based page number and a page size of 4.
         */
        void getHotqaList(int pageNum, int pageSize);

        void askQuestion(String question);

        /**
         * AiConsultAcy calls this only for a positive answer id and once per answer.
         */
        void likeAction(LikeRequestBean likeRequestBean);

        void getCommonWordsList(int lawyerUserId);

        void addCommonWords(CommonWordsBean commonWordsBean);

        void editCommonWords(int wordsId, CommonWordsBean commonWordsBean);

        void delCommonWords(int wordsId);

        void changeCommonWordsSort(ChangeWordsSortBean changeWordsSortBean);

        void getInfo(String caseId);

    }


    interface ConsultView extends BaseView {
        void onHotQaLoaded(BaseBodyBean<HotQaBean> bodyBean);

        void onHotQaEmpty();

        void onSmartAnswer(SmartQaBean smartQaBean);

        void onLikeSubmitted(Object object);

        void onOperationDone(Object object);

        void onCommonWordsLoaded(ArrayList<CommonWordsBean> wordsBeans);

        void onCommonWordsChanged(Object obj);

        void onCommonWordsSortChanged(Object obj);


        void onInfoLoaded(Object object);
    }
}
