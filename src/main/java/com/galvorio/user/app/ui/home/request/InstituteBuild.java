/*
 * Passes the research institute calls to one shared InstituteService proxy and returns each Single
 * unchanged for the caller to subscribe.
 */
package com.galvorio.user.app.ui.home.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.home.bean.AcademyMemberBean;
import com.galvorio.user.app.ui.home.bean.ArticleBean;

import io.reactivex.Single;

/**
 * Forwards the research institute calls to one shared InstituteService.
 */
public class InstituteBuild {

    /**
     * Created by the first constructor call and reused by every later instance.
     */
    private static InstituteService mService;

    public InstituteBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(InstituteService.class);
        }
    }

    /**
     * The member list arrives as a raw String, not a typed list, so the caller must parse it.
     */
    public Single<BaseBean<String>> getAcademyMembersList(String areaCode, String academyName) {
        return mService.getAcademyMembersList(areaCode, academyName);
    }

    public Single<BaseBean<AcademyMemberBean>> getAcademyMembersDetail(int id) {
        return mService.getAcademyMembersDetail(id);
    }

    /**
     * Like the member list, the content list comes back as a String. Note that page is passed as a
     * string while type is an int.
     */
    public Single<BaseBean<String>> getContentList(int type, String keyword, String page) {
        return mService.getContentList(type, keyword, page);
    }

    public Single<BaseBean<ArticleBean>> getContentDetail(int id) {
        return mService.getContentDetail(id);
    }

    /**
     * This call also returns its data as a String.
     */
    public Single<BaseBean<String>> addReadCounts(int id) {
        return mService.addReadCounts(id);
    }
}
