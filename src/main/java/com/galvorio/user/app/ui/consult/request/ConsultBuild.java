/*
 * Gives screens one place to call the consult, hot Q&A, case-article and common-phrase endpoints,
 * each method handing back the Single from the matching ConsultService call unchanged. The service
 * proxy is shared by every instance and created in the constructor, so an instance must be built
 * before any call. Only smartQa builds its own request body, and only queryCaseExampleList adds a
 * value the caller did not pass.
 */
package com.galvorio.user.app.ui.consult.request;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.consult.bean.ChangeWordsSortBean;
import com.galvorio.user.app.ui.consult.bean.CommonWordsBean;
import com.galvorio.user.app.ui.consult.bean.HotQaBean;
import com.galvorio.user.app.ui.consult.bean.LikeRequestBean;
import com.galvorio.user.app.ui.consult.bean.SmartQaBean;
import com.galvorio.user.app.ui.consult.bean.ZQKIndexReps;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;

import io.reactivex.Single;

import java.util.ArrayList;

public class ConsultBuild {

    /**
     * Static, so all instances share one proxy; it stays null until the first constructor runs.
     */
    private static ConsultService mService;

    public ConsultBuild() {
        // Later constructions find the field set and reuse the first proxy instead of asking the
        // factory again.
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(ConsultService.class);
        }
    }

    public Single<BaseBean<Object>> getInfo(String caseId) {
        return mService.getInfo(caseId);
    }

    //智能问答
    public Single<BaseBean<SmartQaBean>> smartQa(String content) {
        JsonObject jsonObject = new JsonObject();
        try {
            // Sends {"question": content}; with Gson a null content is stored as a JSON null, not
            // skipped.
            jsonObject.addProperty("question", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.smartQa(jsonObject);
    }

    public Single<BaseBean<BaseBodyBean<HotQaBean>>> getHotqaList(int pageNum, int pageSize) {
        return mService.getHotqaList(pageNum, pageSize);
    }

    public Single<BaseBean<Object>> likeAction(LikeRequestBean likeRequestBean) {
        return mService.likeAction(likeRequestBean);
    }

    public Single<BaseBean<BaseBodyBean<DiscoverReps>>> queryCaseExampleList(int pageNum, int pageSize) {
        // The identity is read at call time, so each request carries the current value.
        return mService.queryCaseExampleList(pageNum, pageSize, UserUtils.getIdentity());
    }

    public Single<BaseBean<ZQKIndexReps>> getZQKCountsAndAvatar(int type) {
        return mService.getZQKCountsAndAvatar(type);
    }

    /**
     * 获取常用语列表
     */
    public Single<BaseBean<java.util.ArrayList<CommonWordsBean>>> getCommonWordsList(int lawyerUserID) {
        return mService.getCommonWordsList(lawyerUserID);
    }

    public Single<BaseBean<Object>> addCommonWords(CommonWordsBean bean) {
        return mService.addCommonWords(bean);
    }
    public Single<BaseBean<Object>> editCommonWords(int id,CommonWordsBean bean) {
        return mService.editCommonWords(id, bean);
    }

    public Single<BaseBean<java.util.ArrayList<CommonWordsBean>>> changeCommonWordsSort(ChangeWordsSortBean changeWordsSortBean) {
        return mService.changeCommonWordsSort(changeWordsSortBean);
    }

    public Single<BaseBean<Object>> delCommonWords(int id) {
        return mService.delCommonWords(id);
    }

}
