/*
 * Thin facade over AnyuanService: each method forwards its arguments unchanged to the matching
 * endpoint and returns the Retrofit Single, so no request is made until the caller subscribes. The
 * service proxy lives in a static field shared by every instance.
 */
package com.galvorio.user.app.ui.main.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.main.bean.anyuan.AnYuanFeedbackBean;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanIndexReps;

import io.reactivex.Single;

import java.util.ArrayList;

public class AnyuanBuild {
    private static AnyuanService mService;

    public AnyuanBuild() {
        // Only the first constructed instance creates the proxy through ServiceFactory; later
        // instances reuse it.
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(AnyuanService.class);
        }
    }

    /**
     * 安源案件数据列表
     */
    public Single<BaseBean<ArrayList<AnyuanDetailReps>>> queryCaseChanceList(String areaCode, int type) {
        return mService.queryCaseChanceList(areaCode,  type);
    }

    /**
     * 安源案件数据——首页接口
     */
    public Single<BaseBean<AnyuanIndexReps>> queryCaseChanceIndex() {
        return mService.queryCaseChanceIndex();
    }

    /**
     * 安源案件数据——近期案件
     */
    public Single<BaseBean<ArrayList<AnyuanDetailReps>>> queryCaseChanceNearlyList(String areaCode, int month,int type) {
        // month is sent as queryHistory. queryCaseChanceList hits the same endpoint without that
        // parameter.
        return mService.queryCaseChanceNearlyList(areaCode, month,type);
    }

    /**
     * 安源案件数据——反馈
     */
    public Single<BaseBean<Object>> caseChanceFeedBack(AnYuanFeedbackBean anYuanFeedbackBean) {
        return mService.caseChanceFeedBack(anYuanFeedbackBean);
    }

    /**
     * 安源案件数据——详情
     */
    public Single<BaseBean<AnyuanDetailReps>> queryCaseChanceDetail(String caseChanceId) {
        return mService.queryCaseChanceDetail(caseChanceId);
    }


}
