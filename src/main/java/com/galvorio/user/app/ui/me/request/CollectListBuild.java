/*
 * Gives presenters paged access to the people, companies and lawyers the user follows. The
 * Retrofit service is built on the first construction and kept in a static field that all
 * instances share. Each method returns the service's Single, so no request is sent until the
 * caller subscribes.
 */
package com.galvorio.user.app.ui.me.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.WatchLawyerListRes;
import com.galvorio.user.app.ui.me.bean.CollectCompany;
import com.galvorio.user.app.ui.me.bean.CollectPerson;

import io.reactivex.Single;

import java.util.List;

public class CollectListBuild {


    private static CollectService mService;

    public CollectListBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(CollectService.class);
        }
    }

    public Single<BaseBean<List<CollectPerson>>> getPersonListInfo(String pageNum, String pageSize) {
        // Page number and size are strings and go out unchanged as the pageNum and pageSize query
        // parameters.
        return mService.followsPersonList(pageNum, pageSize);
    }

    public Single<BaseBean<List<CollectCompany>>> getCompanyListInfo(String pageNum, String pageSize) {
        return mService.followsEciList(pageNum, pageSize);
    }

    public Single<BaseBean<List<WatchLawyerListRes>>> getLawyerListInfo(String pageNum, String pageSize) {
        return mService.followsLawyerList(pageNum, pageSize);
    }

}
